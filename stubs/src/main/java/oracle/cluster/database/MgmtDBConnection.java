/*
 * Stand-in for the cluster stack's MgmtDBConnection: how to reach the management database, from
 * the cluster settings (mgmtdb.location, mgmtdb.<user>.user and .password).
 */
package oracle.cluster.database;

import oracle.cluster.impl.ClusterSettings;
import oracle.cluster.util.NotExistsException;

public class MgmtDBConnection
{
  MgmtDBConnection()
  {
  }

  /** The driver URL, jdbc:oracle:thin:@<location>. */
  public String getConnectString(GIMRComponent user, boolean b1, boolean b2)
    throws DatabaseException
  {
    return "jdbc:oracle:thin:@" + ClusterSettings.getMgmtdbLocation();
  }

  public String getGIMRUser(GIMRComponent user) throws DatabaseException, NotExistsException
  {
    return ClusterSettings.get(key(user, "user"), user.name());
  }

  public char[] getGIMRPassword(GIMRComponent user) throws DatabaseException, NotExistsException
  {
    String password = ClusterSettings.get(key(user, "password"));
    if (password == null)
    {
      throw new NotExistsException("No password is set for user " + user + ".");
    }
    return password.toCharArray();
  }

  private static String key(GIMRComponent user, String item)
  {
    return "mgmtdb." + user.name().toLowerCase() + "." + item;
  }
}
