/*
 * Stand-in for the cluster stack's NotExistsException: the error for an entity (database, server
 * pool, resource, local management database) that does not exist.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;

public class NotExistsException extends ManageableEntityException
{
  public NotExistsException(String message)
  {
    super(message);
  }
}
