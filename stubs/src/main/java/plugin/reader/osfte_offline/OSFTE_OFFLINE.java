/*
 * Stand-in for a reader plug-in of the analytics engine: reads the monitored data of the cluster's
 * hosts (of every cluster while no target is set) within the preferred time window and the time
 * ranges, and keeps the observations whose KPI signals lie within the KPIs' bounds.
 */
package plugin.reader.osfte_offline;

import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.datastore.MonitoredData;
import com.phm.project.model.Project;

import java.sql.Timestamp;
import java.util.List;

import oracle.cha.client.KPI;

public class OSFTE_OFFLINE extends OfflineDataReader
{
    private String target;
    private List<KPI> kpis;
    private List<Timestamp> starts;
    private List<Timestamp> stops;

    public void setTarget(String containerName)
    {
        target = containerName;
    }

    @Override
    public String getTarget()
    {
        return target;
    }

    /**
     * Null for no bounds.
     */
    public void setKPIs(List<KPI> kpis)
    {
        this.kpis = kpis;
    }

    /**
     * Parallel lists of the starts and ends of the ranges, or null for all time.
     */
    public void setTimeRanges(List<Timestamp> starts, List<Timestamp> stops)
    {
        this.starts = starts;
        this.stops = stops;
    }

    @Override
    public List<Observation> read(Project project) throws Exception
    {
        List<Observation> data = MonitoredData.readTarget(project, target);
        data.removeIf(o -> !inPrefWindow(o) || !inTimeRanges(o) || !withinKPIs(o));
        return data;
    }

    private boolean inTimeRanges(Observation obs)
    {
        if (starts == null)
            return true;
        for (int i = 0; i < starts.size(); i++)
            if (obs.getTime() >= starts.get(i).getTime() && obs.getTime() <= stops.get(i).getTime())
                return true;
        return false;
    }

    private boolean withinKPIs(Observation obs)
    {
        if (kpis == null)
            return true;
        for (KPI kpi : kpis)
        {
            Double value = obs.getValues().get(kpi.getName());
            if (value != null && (value < kpi.getMin() || value > kpi.getMax()))
                return false;
        }
        return true;
    }
}
