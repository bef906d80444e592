/*
 * Stand-in for the cluster stack's ClusterUtil: the cluster's name, from the cluster settings.
 */
package oracle.ops.mgmt.has;

import oracle.cluster.impl.ClusterSettings;

public class ClusterUtil
{
  public String getClusterName() throws ClusterUtilException
  {
    String name = ClusterSettings.get("cluster.name");
    if (name == null)
    {
      throw new ClusterUtilException("The cluster settings name no cluster (cluster.name).");
    }
    return name;
  }
}
