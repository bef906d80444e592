/*
 * Stand-in for the cluster stack's CompositeActionException: the error of a resource action that
 * failed on one or more nodes.
 */
package oracle.cluster.crs;

public class CompositeActionException extends Exception
{
  public CompositeActionException(String message)
  {
    super(message);
  }
}
