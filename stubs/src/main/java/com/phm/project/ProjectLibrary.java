/*
 * Stand-in for the analytics engine: a project together with the version of the application that
 * wrote it, and the XML document that holds them (the body of project files and of stored
 * projects).
 */
package com.phm.project;

import com.phm.core.SDKException;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.project.daccess.OnlineDataSet;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.cha.impl.config.Attributes;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ProjectLibrary
{
    private final Project project;
    private final String appVersion;

    public ProjectLibrary(Project project, String appVersion)
    {
        this.project = project;
        this.appVersion = appVersion;
    }

    public Project getProject()
    {
        return project;
    }

    public String toXML()
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element lib = doc.createElement("library");
            if (appVersion != null)
                lib.setAttribute("appVersion", appVersion);
            doc.appendChild(lib);
            Element p = child(lib, "project");
            p.setAttribute("name", project.getName());
            p.setAttribute("historyStart", Long.toString(project.getProjectHistory().getStart()));
            for (Map.Entry<Attributes, String> e : project.getProjectSettings().getProperties().entrySet())
            {
                if (e.getValue() == null)
                    continue;
                Element prop = child(p, "property");
                prop.setAttribute("key", e.getKey().name());
                prop.setTextContent(e.getValue());
            }
            for (OnlineDataSet ds : project.getOnlineDataSetManager().getElements())
            {
                Element set = child(p, "onlineDataSet");
                set.setAttribute("name", ds.getName());
                for (OnlineDataReader r : ds.getElements())
                    child(set, "reader").setAttribute("class", r.getClass().getName());
            }
            for (Map.Entry<String, List<OfflineDataReader>> e : project.getOfflineDataSets().entrySet())
            {
                Element set = child(p, "offlineDataSet");
                set.setAttribute("name", e.getKey());
                for (OfflineDataReader r : e.getValue())
                    child(set, "reader").setAttribute("class", r.getClass().getName());
            }
            for (SignalModel s : project.getSignals().values())
            {
                Element sig = child(p, "signal");
                sig.setAttribute("name", s.getName());
                sig.setAttribute("problem", s.getProblem());
                sig.setAttribute("mean", Double.toString(s.getMean()));
                sig.setAttribute("deviation", Double.toString(s.getDeviation()));
                double[] train = s.getTrainData();
                sig.setAttribute("count", Long.toString(s.getCount()));
                sig.setAttribute("sum", Double.toString(train[0]));
                sig.setAttribute("sumSquares", Double.toString(train[1]));
            }
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e.toString(), e);
        }
    }

    /**
     * Reads what toXML wrote. The project gets the name given, or the one in the document if
     * that is null.
     */
    public static ProjectLibrary parse(String xml, String name) throws SDKException
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
            Element lib = doc.getDocumentElement();
            Element p = (Element) lib.getElementsByTagName("project").item(0);
            Project project = new Project(name != null ? name : p.getAttribute("name"));
            project.getProjectHistory().setStart(Long.parseLong(p.getAttribute("historyStart")));
            for (Element prop : children(p, "property"))
                project.getProjectSettings().getProperties()
                    .put(Attributes.valueOf(prop.getAttribute("key")), prop.getTextContent());
            for (Element set : children(p, "onlineDataSet"))
            {
                OnlineDataSet ds = new OnlineDataSet(set.getAttribute("name"));
                for (Element r : children(set, "reader"))
                    ds.getElements().add(Project.newReader(r.getAttribute("class"), OnlineDataReader.class));
                project.getOnlineDataSetManager().getElements().add(ds);
            }
            for (Element set : children(p, "offlineDataSet"))
            {
                List<OfflineDataReader> readers = new ArrayList<OfflineDataReader>();
                for (Element r : children(set, "reader"))
                    readers.add(Project.newReader(r.getAttribute("class"), OfflineDataReader.class));
                project.getOfflineDataSets().put(set.getAttribute("name"), readers);
            }
            for (Element sig : children(p, "signal"))
            {
                SignalModel s = new SignalModel(sig.getAttribute("name"), sig.getAttribute("problem"),
                    Double.parseDouble(sig.getAttribute("mean")),
                    Double.parseDouble(sig.getAttribute("deviation")));
                s.setTrainData(Long.parseLong(sig.getAttribute("count")),
                    Double.parseDouble(sig.getAttribute("sum")),
                    Double.parseDouble(sig.getAttribute("sumSquares")));
                project.getSignals().put(s.getName(), s);
            }
            return new ProjectLibrary(project, lib.getAttribute("appVersion"));
        }
        catch (Exception e)
        {
            throw new SDKException("not a project document: " + e, e);
        }
    }

    private static Element child(Element parent, String tag)
    {
        Element e = parent.getOwnerDocument().createElement(tag);
        parent.appendChild(e);
        return e;
    }

    private static List<Element> children(Element parent, String tag)
    {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            list.add((Element) nodes.item(i));
        return list;
    }
}
