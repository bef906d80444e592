/*
 * Stand-in for the cluster stack's Cluster: names this node, from the cluster settings.
 */
package oracle.ops.mgmt.cluster;

import java.net.UnknownHostException;

import oracle.cluster.impl.ClusterSettings;

public class Cluster
{
  public static String getLocalNode() throws ClusterException
  {
    try
    {
      return ClusterSettings.getLocalNode();
    }
    catch (UnknownHostException e)
    {
      throw new ClusterException("Cannot find the name of this node: " + e.getMessage(), e);
    }
  }
}
