/*
 * Stand-in for the cluster stack's CRSResource: a cluster resource and its state on each node.
 */
package oracle.cluster.crs;

import java.util.Map;

import oracle.cluster.server.Node;

public interface CRSResource
{
  enum ResourceStatusOnNode
  {
    RUNNING_ON_NODE,
    STARTING_ON_NODE,
    STOPPING_ON_NODE,
    NOT_RUNNING_ON_NODE,
    CLEANING_ON_NODE,
    UNKNOWN_ON_NODE
  }

  Map<Node, ResourceStatusOnNode> fetchStatusByNodes() throws CRSException;
}
