/*
 * Stand-in for the cluster stack's MgmtDBInstance: the management database's instance. Its
 * listener's address is the database's location, which is also the whole connect string.
 */
package oracle.cluster.database;

public class MgmtDBInstance
{
  MgmtDBInstance()
  {
  }

  public String getTNSConnectString(String tnsAddressList) throws InstanceException
  {
    return tnsAddressList;
  }
}
