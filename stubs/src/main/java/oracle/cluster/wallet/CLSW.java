/*
 * Stand-in for the cluster stack's credential wallet. Its only secrets are the management
 * database users' passwords (wallet key MGMTDB), as MgmtDBConnection gives them.
 */
package oracle.cluster.wallet;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBConnection;

public class CLSW
{
  private static final CLSW s_instance = new CLSW();

  public static CLSW getInstance() throws CLSWException
  {
    return s_instance;
  }

  public void initializeCLSW() throws CLSWException
  {
  }

  /** The password of the management database user named user, under the key MGMTDB. */
  public String getSecret(String walletKey, String subKey, String user) throws CLSWException
  {
    if ("MGMTDB".equals(walletKey))
    {
      try
      {
        MgmtDBConnection mgmtdb = DatabaseFactory.getInstance().getMgmtDBConnection();
        for (GIMRComponent component : GIMRComponent.values())
        {
          if (user.equalsIgnoreCase(mgmtdb.getGIMRUser(component)))
          {
            return new String(mgmtdb.getGIMRPassword(component));
          }
        }
      }
      catch (ManageableEntityException e)
      {
        throw new CLSWException(e.getMessage());
      }
    }
    throw new CLSWException("The wallet holds no secret " + walletKey + " for " + user + ".");
  }

  public void terminateCLSW() throws CLSWException
  {
  }
}
