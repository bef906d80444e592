/*
 * Stand-in for the analytics engine: an open project, loaded from a project file or from a
 * project store.
 */
package com.phm.embedded.project;

import com.phm.core.PHMException;
import com.phm.core.SDKException;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.core.datastore.DataStore;
import com.phm.core.datastore.ProjectStore;
import com.phm.embedded.datastore.ProjectStores;
import com.phm.model.ProjectEncryptor;
import com.phm.project.ProjectLibrary;
import com.phm.project.daccess.OnlineDataSet;
import com.phm.project.model.Project;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.spec.SecretKeySpec;

import oracle.cha.impl.config.Attributes;
import oracle.cha.jdbc.ConnectionFactory;

public class EProject
{
    private static final String KEY_PHRASE = "cha project file";

    private static final Logger logger = Logger.getLogger(EProject.class.getName());

    private final Project project;
    /**
     * The properties as stored, or null for a project that is in no store.
     */
    private final Map<Attributes, String> storedProperties;

    private EProject(Project project, boolean stored)
    {
        this.project = project;
        storedProperties = stored ? new EnumMap<Attributes, String>(properties()) : null;
    }

    private Map<Attributes, String> properties()
    {
        return project.getProjectSettings().getProperties();
    }

    /**
     * Opens a project file, as written by encrypting the XML document of a ProjectLibrary with
     * getKey(). The project keeps the name it was written with.
     */
    public static EProject loadProject(URL projectFile) throws IOException, PHMException, SDKException
    {
        byte[] data;
        try (InputStream in = projectFile.openStream())
        {
            data = in.readAllBytes();
        }
        String xml = new String(ProjectEncryptor.decrypt(getKey(), data));
        return new EProject(ProjectLibrary.parse(xml, null).getProject(), false);
    }

    public static EProject loadProject(String projectName, ProjectStore store) throws SDKException, SQLException
    {
        return new EProject(store.load(projectName), true);
    }

    /**
     * The key of project files.
     */
    public static Key getKey() throws PHMException
    {
        try
        {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(KEY_PHRASE.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(hash, 0, 16, "AES");
        }
        catch (GeneralSecurityException e)
        {
            throw new PHMException("no project key", e);
        }
    }

    public Project getProject()
    {
        return project;
    }

    /**
     * Copies the project into the store under the new name, with its training data if asked, and
     * commits; the copy's history starts now.
     */
    public EProject clone(String newProjectName, DataStore store, boolean copyTrainData) throws SQLException
    {
        Project copy = project.copy(newProjectName, copyTrainData);
        store.store(copy);
        store.commit();
        return new EProject(copy, true);
    }

    /**
     * Stores the project, through a connection of the program's connection factory, if its
     * properties changed since it was loaded or stored.
     */
    public void close()
    {
        if (storedProperties == null || storedProperties.equals(properties()))
            return;
        try (Connection conn = ConnectionFactory.getInstance().getConnection())
        {
            ProjectStores.save(project, conn);
            storedProperties.clear();
            storedProperties.putAll(properties());
        }
        catch (SQLException e)
        {
            logger.log(Level.WARNING, "project " + project.getName() + " not stored: " + e, e);
        }
    }

    /**
     * Loading from a store makes no temporary file, so there is none to delete.
     */
    public void deleteTempFile()
    {
    }

    public List<OnlineDataReader> getOnlineReaders()
    {
        List<OnlineDataReader> readers = new ArrayList<OnlineDataReader>();
        for (OnlineDataSet ds : project.getOnlineDataSetManager().getElements())
            readers.addAll(ds.getElements());
        return readers;
    }

    /**
     * The readers of the named offline data set; none if the project has no such set.
     */
    public List<OfflineDataReader> getOfflineReaders(String dataSetName)
    {
        List<OfflineDataReader> readers = project.getOfflineDataSets().get(dataSetName);
        return readers == null ? Collections.<OfflineDataReader>emptyList() : readers;
    }
}
