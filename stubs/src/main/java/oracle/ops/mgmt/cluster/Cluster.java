/*
 * Stand-in for the cluster stack's Cluster: names this node, from the cluster settings.
 */
package oracle.ops.mgmt.cluster;

import java.io.UncheckedIOException;

import oracle.cluster.impl.ClusterSettings;

public class Cluster
{
  public static String getLocalNode() throws ClusterException
  {
    try
    {
      return ClusterSettings.getLocalNode();
    }
    catch (UncheckedIOException e)
    {
      throw new ClusterException(e.getMessage(), e.getCause());
    }
  }
}
