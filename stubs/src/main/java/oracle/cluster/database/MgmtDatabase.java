/*
 * Stand-in for the cluster stack's MgmtDatabase: the management database on this node.
 */
package oracle.cluster.database;

public class MgmtDatabase
{
  MgmtDatabase()
  {
  }

  public MgmtDBInstance getDBInstance() throws DatabaseException
  {
    return new MgmtDBInstance();
  }
}
