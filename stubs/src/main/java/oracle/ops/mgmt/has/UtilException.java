/*
 * Stand-in for the cluster stack's UtilException: the error of a cluster utility call (alert log,
 * CRS home).
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
