/*
 * Part of the cluster stack stand-in: it stands in for the native agent library behind ochad's
 * CLSCHNative. Started in ochad (start()), it listens on this node's loopback port (AgentLink).
 * It answers a ping; hands each resource action "action_target" to
 * ControlThread.addAgentRequest(action, target type, target name, model) and sends back the
 * result's status, progress and error text; and calls CHADDriver.stopCHAD() on a stop request.
 * It also tells CLSCHNative where the management database runs.
 * Run as a program with the argument "stop", it sends a stop request to this node's ochad.
 */
package oracle.cluster.impl.crs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.server.CHADDriver;
import oracle.cha.server.CHARequestResult;
import oracle.cha.server.ControlThread;
import oracle.cluster.impl.ClusterSettings;

public class ActionAgent
{
  private static final Logger s_logger = Logger.getLogger(ActionAgent.class.getName());

  private static final String ACTION_TARGET = "action_target";

  private static ServerSocket s_socket = null;

  /** Listens on this node's ochad port; throws when the port cannot be had. */
  public static synchronized void start() throws IOException
  {
    if (s_socket != null)
    {
      return;
    }
    ServerSocket socket = new ServerSocket();
    socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), AgentLink.getPort()));
    s_socket = socket;
    Thread acceptor = new Thread(() -> accept(socket), "ActionAgent");
    acceptor.setDaemon(true);
    acceptor.start();
    s_logger.info("agent listening on port " + socket.getLocalPort());
  }

  /** Stops listening. */
  public static synchronized void stop()
  {
    if (s_socket != null)
    {
      try
      {
        s_socket.close();
      }
      catch (IOException e)
      {
        s_logger.log(Level.WARNING, e.toString(), e);
      }
      s_socket = null;
    }
  }

  /**
   * The node where the management database runs (this node when it is local), or null while the
   * settings say it is down (mgmtdb.running).
   */
  public static String getMgmtdbHost()
  {
    return ClusterSettings.getBoolean("mgmtdb.running", true) ? ClusterSettings.getLocalNode()
                                                              : null;
  }

  /** With the argument "stop", asks this node's ochad to stop. */
  public static void main(String[] args) throws IOException
  {
    if (args.length != 1 || !args[0].equals(AgentLink.STOP))
    {
      System.err.println("usage: ActionAgent stop");
      System.exit(2);
    }
    AgentLink.call(AgentLink.PING_MSEC, Collections.singletonList(AgentLink.STOP));
  }

  private static void accept(ServerSocket socket)
  {
    while (!socket.isClosed())
    {
      try
      {
        Socket client = socket.accept();
        Thread worker = new Thread(() -> serve(client), "ActionAgent request");
        worker.setDaemon(true);
        worker.start();
      }
      catch (IOException e)
      {
        if (!socket.isClosed())
        {
          s_logger.log(Level.WARNING, e.toString(), e);
        }
      }
    }
  }

  private static void serve(Socket client)
  {
    boolean stop = false;
    try (Socket s = client)
    {
      List<String> request = AgentLink.read(s);
      List<String> reply;
      switch (request.get(0))
      {
        case AgentLink.PING:
          reply = Collections.singletonList(AgentLink.OK);
          break;
        case AgentLink.STOP:
          reply = Collections.singletonList(AgentLink.OK);
          stop = true;
          break;
        case AgentLink.ACTION:
          reply = act(request);
          break;
        default:
          reply = failure("unknown request " + request.get(0));
      }
      AgentLink.write(s, reply);
    }
    catch (IOException e)
    {
      s_logger.log(Level.WARNING, "agent link: " + e, e);
    }
    if (stop)
    {
      s_logger.info("stop requested");
      CHADDriver.stopCHAD();
    }
  }

  /** Runs an action: its name, then its attributes as name, value pairs. */
  private static List<String> act(List<String> request)
  {
    String action = request.size() > 1 ? request.get(1) : "";
    if (!action.equals(ACTION_TARGET))
    {
      return failure("unknown action " + action);
    }
    Map<String, String> attrs = new HashMap<>();
    for (int i = 2; i + 1 < request.size(); i += 2)
    {
      attrs.put(request.get(i), request.get(i + 1));
    }
    try
    {
      CHARequestResult result = ControlThread.addAgentRequest(attrs.get("ACTION_TYPE"),
        attrs.get("TARGET_TYPE"), attrs.getOrDefault("TARGET_NAME", ""),
        attrs.getOrDefault("MODEL_NAME", ""));
      return Arrays.asList(String.valueOf(result.getStatus()), result.getProgressMsg(),
                           result.getErrorMsg());
    }
    catch (Exception e)
    {
      s_logger.log(Level.WARNING, e.toString(), e);
      return failure(e.toString());
    }
  }

  private static List<String> failure(String error)
  {
    return Arrays.asList(String.valueOf(CHARequestResult.FAIL), "", error);
  }
}
