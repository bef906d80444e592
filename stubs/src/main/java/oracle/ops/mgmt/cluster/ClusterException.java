/*
 * Stand-in for the cluster stack's ClusterException: the error of a cluster query, such as the
 * local node's name.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
