/*
 * Stand-in for the cluster stack's ClusterUtilException: the error of a cluster utility call, such
 * as the cluster's name.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
  public ClusterUtilException(String message)
  {
    super(message);
  }
}
