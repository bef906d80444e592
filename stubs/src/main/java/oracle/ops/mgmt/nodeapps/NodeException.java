/*
 * Stand-in for the cluster stack's NodeException: the error of a node lookup.
 */
package oracle.ops.mgmt.nodeapps;

public class NodeException extends Exception
{
  public NodeException(String message)
  {
    super(message);
  }
}
