/*
 * Stand-in for the cluster stack's InstanceException: the error of a database instance query.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class InstanceException extends SoftwareModuleException
{
  public InstanceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
