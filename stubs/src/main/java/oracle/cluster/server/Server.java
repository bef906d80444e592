/*
 * Stand-in for the cluster stack's Server: a member of a server pool, on a node.
 */
package oracle.cluster.server;

public class Server
{
  private final Node m_node;

  Server(Node node)
  {
    m_node = node;
  }

  public Node node() throws ServerException
  {
    return m_node;
  }
}
