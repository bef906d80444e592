/*
 * Stand-in for the cluster stack's DatabaseException: the error of a database query.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class DatabaseException extends SoftwareModuleException
{
  public DatabaseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
