/*
 * Part of the cluster stack stand-in: the loopback link between the cluster resource (chactl's
 * side) and the agent in ochad (ActionAgent). Each call is one connection that carries one request
 * and one reply, each a list of strings. Requests: "ping"; "stop"; "action", the action's name and
 * then its attributes as name, value pairs. Replies: "ok" to ping and stop; to an action, the
 * result's status ("0" or "1"), progress text and error text.
 */
package oracle.cluster.impl.crs;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.impl.ClusterSettings;

final class AgentLink
{
  static final String PING = "ping";
  static final String STOP = "stop";
  static final String ACTION = "action";
  static final String OK = "ok";

  static final int PING_MSEC = 5000;
  /** ochad answers an action within 5 minutes; the reply may take a little longer. */
  static final int ACTION_MSEC = 6 * 60 * 1000;

  private static final int CONNECT_MSEC = 5000;
  private static final int MAX_STRINGS = 1024;

  private AgentLink()
  {
  }

  /** The loopback port of this node's ochad. */
  static int getPort()
  {
    return ClusterSettings.getInt("ochad.port", 27170);
  }

  /** Sends the request to this node's ochad and returns its reply. */
  static List<String> call(int timeoutMsec, List<String> request) throws IOException
  {
    try (Socket socket = new Socket())
    {
      socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), getPort()),
                     CONNECT_MSEC);
      socket.setSoTimeout(timeoutMsec);
      write(socket, request);
      return read(socket);
    }
  }

  /** True when this node's ochad answers. */
  static boolean answers()
  {
    try
    {
      return call(PING_MSEC, Collections.singletonList(PING)).equals(
        Collections.singletonList(OK));
    }
    catch (IOException e)
    {
      return false;
    }
  }

  static void write(Socket socket, List<String> strings) throws IOException
  {
    DataOutputStream out =
      new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    out.writeInt(strings.size());
    for (String s : strings)
    {
      byte[] bytes = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
      out.writeInt(bytes.length);
      out.write(bytes);
    }
    out.flush();
  }

  static List<String> read(Socket socket) throws IOException
  {
    DataInputStream in = new DataInputStream(socket.getInputStream());
    int n = in.readInt();
    if (n < 1 || n > MAX_STRINGS)
    {
      throw new IOException("bad message on the agent link");
    }
    List<String> strings = new ArrayList<>(n);
    for (int i = 0; i < n; i++)
    {
      byte[] bytes = new byte[in.readInt()];
      in.readFully(bytes);
      strings.add(new String(bytes, StandardCharsets.UTF_8));
    }
    return strings;
  }
}
