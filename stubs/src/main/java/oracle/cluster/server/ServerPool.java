/*
 * Stand-in for the cluster stack's ServerPool: a named group of the cluster's servers, from the
 * cluster settings (serverpools, serverpool.<name>.builtin). It holds the cluster's only node,
 * unless serverpool.<name>.nodes names the nodes of its servers (as if the cluster had more).
 */
package oracle.cluster.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.impl.ClusterSettings;

public class ServerPool
{
  private final String m_name;

  ServerPool(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isBuiltinPool()
  {
    return ClusterSettings.getBoolean("serverpool." + m_name + ".builtin", false);
  }

  public List<Server> servers() throws ServerGroupException
  {
    List<Server> servers = new ArrayList<>();
    for (String node : ClusterSettings.getList("serverpool." + m_name + ".nodes"))
    {
      servers.add(new Server(new Node(node)));
    }
    if (!servers.isEmpty())
    {
      return servers;
    }
    return Collections.singletonList(new Server(ServerFactory.getLocalNode()));
  }
}
