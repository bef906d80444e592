/*
 * Stand-in for the cluster stack's DatabaseInstance: an instance of a database of the cluster
 * settings. It runs on this node, the cluster's only one, while its database runs.
 */
package oracle.cluster.database;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerFactory;

public class DatabaseInstance
{
  private final Database m_db;
  private final String m_name;

  DatabaseInstance(Database db, String name)
  {
    m_db = db;
    m_name = name;
  }

  public boolean isRunning() throws InstanceException
  {
    try
    {
      return m_db.isRunning();
    }
    catch (DatabaseException e)
    {
      throw new InstanceException(e.getMessage(), e);
    }
  }

  public Node node() throws InstanceException
  {
    return ServerFactory.getLocalNode();
  }

  public String getUserAssignedName() throws InstanceException
  {
    return m_name;
  }

  public Database database() throws InstanceException
  {
    return m_db;
  }
}
