/*
 * Stand-in for the cluster stack's CRSResourceImpl: the health daemon's cluster resource. It runs
 * on a node when that node's ochad answers on its loopback port, and carries resource actions to
 * the ochad of each node there (AgentLink), handing the replies to the action's listener.
 */
package oracle.cluster.impl.crs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerFactory;

public class CRSResourceImpl implements CRSResource
{
  CRSResourceImpl()
  {
  }

  public Map<Node, ResourceStatusOnNode> fetchStatusByNodes() throws CRSException
  {
    Map<Node, ResourceStatusOnNode> status = new HashMap<>();
    for (Node node : nodes())
    {
      status.put(node, AgentLink.answers() ? ResourceStatusOnNode.RUNNING_ON_NODE
                                           : ResourceStatusOnNode.NOT_RUNNING_ON_NODE);
    }
    return status;
  }

  /**
   * Runs the action on each of the nodes (every node when null). Each node's reply reaches the
   * listener as an INFO message with the progress text and, when there is one, an ERROR message
   * with the error text. Throws when the action failed on a node (it replied FAIL or sent error
   * text, such as a warning that the target is already monitored) or a node could not be reached.
   */
  public void requestAction(String actionName, ActionAttribute[] attrs, Node[] nodes,
                            ActionListener l) throws CompositeActionException
  {
    List<String> request = new ArrayList<>();
    request.add(AgentLink.ACTION);
    request.add(actionName);
    for (ActionAttribute attr : attrs)
    {
      request.add(attr.getName());
      request.add(attr.getValue());
    }

    List<Node> targets = nodes == null ? nodes() : Arrays.asList(nodes);

    StringBuilder failures = new StringBuilder();
    for (Node node : targets)
    {
      List<String> reply;
      try
      {
        reply = AgentLink.call(AgentLink.ACTION_MSEC, request);
      }
      catch (IOException e)
      {
        failures.append(" ").append(node).append(": not reached (").append(e).append(").");
        continue;
      }
      String progress = reply.size() > 1 ? reply.get(1) : "";
      String error = reply.size() > 2 ? reply.get(2) : "";
      if (!progress.isEmpty() || error.isEmpty())
      {
        l.notifyActionMessage(node, message(ActionMessage.Type.ACTION_MESSAGE_INFO, progress));
      }
      if (!error.isEmpty())
      {
        l.notifyActionMessage(node, message(ActionMessage.Type.ACTION_MESSAGE_ERROR, error));
      }
      if (!"0".equals(reply.get(0)) || !error.isEmpty())
      {
        failures.append(" ").append(node).append(": failed.");
      }
    }
    if (failures.length() > 0)
    {
      throw new CompositeActionException("Action " + actionName + " did not succeed on every node:"
                                         + failures);
    }
  }

  /** The cluster's nodes: this node. */
  private static List<Node> nodes()
  {
    return Collections.singletonList(ServerFactory.getLocalNode());
  }

  private static ActionMessage message(ActionMessage.Type type, String text)
  {
    return new ActionMessage()
    {
      public Type getType()
      {
        return type;
      }

      public String getMessage()
      {
        return text;
      }
    };
  }
}
