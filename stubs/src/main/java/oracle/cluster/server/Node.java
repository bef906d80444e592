/*
 * Stand-in for the cluster stack's Node: a cluster node, known by its name.
 */
package oracle.cluster.server;

import oracle.ops.mgmt.nodeapps.NodeException;

public class Node
{
  private final String m_name;

  Node(String name)
  {
    m_name = name;
  }

  public String getName() throws NodeException
  {
    return m_name;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof Node && ((Node) o).m_name.equalsIgnoreCase(m_name);
  }

  @Override
  public int hashCode()
  {
    return m_name.toLowerCase().hashCode();
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
