/*
 * Stand-in for the cluster stack's ServerFactory: the nodes and server pools of the one-node
 * cluster that the cluster settings describe.
 */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.impl.ClusterSettings;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

public class ServerFactory
{
  private static final ServerFactory s_instance = new ServerFactory();

  public static ServerFactory getInstance() throws ServerException
  {
    return s_instance;
  }

  /** The node of that name; the cluster's only node is this one. */
  public Node getNode(String name) throws NodeException
  {
    Node local = getLocalNode();
    if (!local.equals(new Node(name)))
    {
      throw new NodeException("Node " + name + " is not a node of the cluster.");
    }
    return local;
  }

  public ServerPool getServerPool(String name) throws NotExistsException, ServerGroupException
  {
    for (String pool : ClusterSettings.getList("serverpools"))
    {
      if (pool.equals(name))
      {
        return new ServerPool(pool);
      }
    }
    throw new NotExistsException("Server pool " + name + " does not exist.");
  }

  public List<ServerPool> getServerPools() throws ServerGroupException
  {
    List<ServerPool> pools = new ArrayList<>();
    for (String pool : ClusterSettings.getList("serverpools"))
    {
      pools.add(new ServerPool(pool));
    }
    return pools;
  }

  /** This node, for the other stand-ins. */
  public static Node getLocalNode()
  {
    return new Node(ClusterSettings.getLocalNode());
  }
}
