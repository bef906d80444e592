/*
 * Stand-in for the cluster stack's Listener: the management database's listener, whose address
 * is the database's location in the cluster settings.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.ClusterSettings;

public class Listener
{
  Listener()
  {
  }

  public String getTNSAddressList() throws SoftwareModuleException
  {
    return ClusterSettings.getMgmtdbLocation().toString();
  }
}
