/*
 * Stand-in for the cluster stack's ClusterEventsException: the error of a cluster events call,
 * with its return code.
 */
package oracle.clsce;

public class ClusterEventsException extends Exception
{
  private final int m_ret;

  public ClusterEventsException(int ret, String message, Throwable cause)
  {
    super(message, cause);
    m_ret = ret;
  }

  public int getRet()
  {
    return m_ret;
  }

  public String getExtendedMsg()
  {
    return getMessage();
  }
}
