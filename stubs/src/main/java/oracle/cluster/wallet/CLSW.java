/*
 * Stand-in for the cluster stack's credential wallet. Its only secrets are the management
 * database users' passwords (wallet key MGMTDB), from the cluster settings.
 */
package oracle.cluster.wallet;

import oracle.cluster.impl.ClusterSettings;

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
      for (String component : new String[] {"cha", "pcmradmin"})
      {
        String password = ClusterSettings.get("mgmtdb." + component + ".password");
        if (user.equalsIgnoreCase(ClusterSettings.get("mgmtdb." + component + ".user"))
            && password != null)
        {
          return password;
        }
      }
    }
    throw new CLSWException("The wallet holds no secret " + walletKey + " for " + user + ".");
  }

  public void terminateCLSW() throws CLSWException
  {
  }
}
