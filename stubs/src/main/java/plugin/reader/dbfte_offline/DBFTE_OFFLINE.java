/*
 * Stand-in for a reader plug-in of the analytics engine: reads the monitored data of a database
 * (of every database while no target is set) within the preferred time window.
 */
package plugin.reader.dbfte_offline;

import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.datastore.MonitoredData;
import com.phm.project.model.Project;

import java.util.List;

public class DBFTE_OFFLINE extends OfflineDataReader
{
    private String target;

    public void setTarget(String dbName)
    {
        target = dbName;
    }

    @Override
    public String getTarget()
    {
        return target;
    }

    @Override
    public List<Observation> read(Project project) throws Exception
    {
        List<Observation> data = MonitoredData.readTarget(project, target);
        data.removeIf(o -> !inPrefWindow(o));
        return data;
    }
}
