/*
 * Stand-in for the cluster stack's CHA: the cluster's health analysis service.
 */
package oracle.cluster.cha;

import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;

public interface CHA
{
  /** True when the service's daemon runs on the node. */
  boolean isRunning(Node node) throws CHAException;

  /** The service's cluster resource. */
  CRSResource crsResource() throws NotExistsException, CHAException;

  /** Registers the database for monitoring. */
  void registerDB4Monitor(String dbUniqueName) throws CHAException, NotExistsException;

  /** Removes the database's registration for monitoring. */
  void unregisterDB4Monitor(String dbUniqueName) throws CHAException, NotExistsException;
}
