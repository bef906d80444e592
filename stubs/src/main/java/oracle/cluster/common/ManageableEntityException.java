/*
 * Stand-in for the cluster stack's ManageableEntityException: the error of any managed entity of
 * the cluster.
 */
package oracle.cluster.common;

public class ManageableEntityException extends Exception
{
  public ManageableEntityException(String message)
  {
    super(message);
  }

  public ManageableEntityException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
