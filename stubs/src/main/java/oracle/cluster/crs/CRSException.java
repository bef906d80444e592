/*
 * Stand-in for the cluster stack's CRSException: the error of a cluster resource call.
 */
package oracle.cluster.crs;

import oracle.cluster.common.SoftwareModuleException;

public class CRSException extends SoftwareModuleException
{
  public CRSException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
