/*
 * Stand-in for the analytics engine: replays an offline data set through a project, as online
 * monitoring would see it, and writes the HTML report of what it found.
 */
package com.phm.embedded.process;

import com.phm.core.BeliefEvent;
import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineMonitoring
{
    /**
     * The flag is not used by the stand-in. Returns false if the project has no such data set or
     * the process was stopped before its end.
     */
    public boolean monitor(ProcessControl ctl, ProcessStatus status, EProject eproject, boolean flag,
                           String dataSetName, String htmlReportFile) throws Exception
    {
        Project project = eproject.getProject();
        List<OfflineDataReader> readers = eproject.getOfflineReaders(dataSetName);
        if (readers.isEmpty())
        {
            status.append(ProcessStatus.STATUS_MSG_TYPE.ERROR, "no offline data set " + dataSetName);
            return false;
        }
        ctl.started();
        Beliefs beliefs = new Beliefs(project);
        HtmlReport report = new HtmlReport("Offline test of data set " + dataSetName, project);
        List<BeliefEvent> events = new ArrayList<BeliefEvent>();
        int observations = 0;
        for (OfflineDataReader reader : readers)
        {
            for (Observation obs : reader.read(project))
            {
                if (!status.isProcessRequired())
                    return false;
                ctl.obsReturned();
                observations++;
                events.addAll(beliefs.observe(obs));
                for (SignalModel s : project.getSignals().values())
                    if (obs.getValues().containsKey(s.getName()))
                        report.count(s.getName(), beliefs.isAbnormal(s.getName()));
            }
        }
        status.append(observations + " observations tested, " + events.size() + " state changes");
        if (ctl.isHtmlReportReq())
            report.write(new File(htmlReportFile), observations, events);
        return true;
    }
}
