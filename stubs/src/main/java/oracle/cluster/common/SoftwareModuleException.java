/*
 * Stand-in for the cluster stack's SoftwareModuleException: the error of a cluster software module
 * (resources, databases).
 */
package oracle.cluster.common;

public class SoftwareModuleException extends ManageableEntityException
{
  public SoftwareModuleException(String message)
  {
    super(message);
  }

  public SoftwareModuleException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
