/*
 * Stand-in for the cluster stack's ActionListener: takes the replies of a resource action.
 */
package oracle.cluster.crs;

import oracle.cluster.server.Node;

public interface ActionListener
{
  void notifyActionResult(ActionResult result);

  void notifyActionMessage(Node node, ActionMessage msg);
}
