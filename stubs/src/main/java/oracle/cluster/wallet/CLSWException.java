/*
 * Stand-in for the cluster stack's CLSWException: the error of a credential wallet call.
 */
package oracle.cluster.wallet;

public class CLSWException extends Exception
{
  public CLSWException(String message)
  {
    super(message);
  }
}
