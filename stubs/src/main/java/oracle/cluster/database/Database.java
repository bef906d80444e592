/*
 * Stand-in for the cluster stack's Database: a database of the cluster settings
 * (database.<db>.running, .cluster, .instances).
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.ClusterSettings;

public class Database
{
  private final String m_name;

  Database(String name)
  {
    m_name = name;
  }

  public boolean isRunning() throws DatabaseException
  {
    return ClusterSettings.getBoolean("database." + m_name + ".running", false);
  }

  public List<DatabaseInstance> instances() throws DatabaseException
  {
    List<DatabaseInstance> instances = new ArrayList<>();
    for (String inst : ClusterSettings.getList("database." + m_name + ".instances"))
    {
      instances.add(new DatabaseInstance(this, inst));
    }
    return instances;
  }

  public boolean isClusterDatabase() throws DatabaseException
  {
    return ClusterSettings.getBoolean("database." + m_name + ".cluster", false);
  }

  /** The database's unique name. */
  public String getUserAssignedName() throws DatabaseException
  {
    return m_name;
  }
}
