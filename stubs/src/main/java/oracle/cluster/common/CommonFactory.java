/*
 * Stand-in for the cluster stack's CommonFactory: gives the cluster, whose CRS base folder comes
 * from the cluster settings.
 */
package oracle.cluster.common;

import oracle.cluster.impl.ClusterSettings;

public class CommonFactory
{
  private static final CommonFactory s_instance = new CommonFactory();

  public static CommonFactory getInstance() throws ManageableEntityException
  {
    return s_instance;
  }

  public ClusterInfo getCluster() throws ManageableEntityException
  {
    return new ClusterInfo();
  }

  /** The cluster. */
  public static class ClusterInfo
  {
    public String getCRSBaseLoc() throws ManageableEntityException
    {
      return ClusterSettings.getCRSBase().toString();
    }
  }
}
