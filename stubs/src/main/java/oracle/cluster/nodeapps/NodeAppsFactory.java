/*
 * Stand-in for the cluster stack's NodeAppsFactory: gives the node applications; the only one is
 * the management database's listener.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.NotExistsException;

public class NodeAppsFactory
{
  private static final NodeAppsFactory s_instance = new NodeAppsFactory();

  public static NodeAppsFactory getInstance() throws SoftwareModuleException
  {
    return s_instance;
  }

  public Listener getListener(String name) throws NotExistsException, SoftwareModuleException
  {
    if (!ResourceLiterals.MGMTLSNR.toString().equals(name))
    {
      throw new NotExistsException("Listener " + name + " does not exist.");
    }
    return new Listener();
  }
}
