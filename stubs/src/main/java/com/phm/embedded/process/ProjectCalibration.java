/*
 * Stand-in for the analytics engine: calibration, which learns the mean and standard deviation of
 * each signal of a project from data and stores the project. Static calibration learns from the
 * offline data sets, dynamic calibration from the project's history.
 */
package com.phm.embedded.process;

import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.datastore.MonitoredData;
import com.phm.embedded.datastore.ProjectStores;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectCalibration
{
    private static final int MIN_DATA_POINTS = 720;

    /**
     * With update set, the data adds to the project's training data; else it replaces it.
     */
    public boolean calibrate(ProcessControl ctl, ProcessStatus status, EProject eproject,
                             List<String> dataSetNames, boolean update) throws Exception
    {
        Project project = eproject.getProject();
        ctl.started();
        List<Observation> data = new ArrayList<Observation>();
        for (String ds : dataSetNames)
            for (OfflineDataReader reader : eproject.getOfflineReaders(ds))
                data.addAll(reader.read(project));
        return learn(ctl, status, project, data, update, "Calibration");
    }

    /**
     * Learns from what the project monitored since its history started.
     */
    public boolean updateCalibration(ProcessControl ctl, ProcessStatus status, EProject eproject) throws Exception
    {
        Project project = eproject.getProject();
        ctl.started();
        List<Observation> data = MonitoredData.read(MonitoredData.connectionFor(project),
            "model_id = ? AND val_timestamp >= ?", project.getIdentifier(),
            new Timestamp(project.getProjectHistory().getStart()));
        return learn(ctl, status, project, data, false, "Dynamic calibration");
    }

    private boolean learn(ProcessControl ctl, ProcessStatus status, Project project, List<Observation> data,
                          boolean update, String title) throws Exception
    {
        status.append(title + " of " + project.getName() + ": " + data.size() + " data points");
        if (data.size() < MIN_DATA_POINTS)
            throw new InsufficientDataPointsException(data.size(), MIN_DATA_POINTS);
        Map<String, List<Double>> values = new HashMap<String, List<Double>>();
        for (Observation obs : data)
        {
            if (!status.isProcessRequired())
                return false;
            ctl.obsReturned();
            for (Map.Entry<String, Double> e : obs.getValues().entrySet())
                values.computeIfAbsent(e.getKey(), k -> new ArrayList<Double>()).add(e.getValue());
        }
        HtmlReport report = new HtmlReport(title + " of " + project.getName(), project);
        for (SignalModel s : project.getSignals().values())
        {
            List<Double> v = values.getOrDefault(s.getName(), Collections.<Double>emptyList());
            s.learn(v, update);
            for (double x : v)
                report.count(s.getName(), s.isAbnormal(x));
        }
        ProjectStores.save(project, MonitoredData.connectionFor(project));
        String reportDir = project.getProjectSettings().getReportDirPath();
        if (ctl.isHtmlReportReq() && reportDir != null)
            report.write(new File(reportDir, "calibration.html"), data.size(), null);
        return true;
    }
}
