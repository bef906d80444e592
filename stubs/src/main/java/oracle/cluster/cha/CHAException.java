/*
 * Stand-in for the cluster stack's CHAException: the error of a health service request. Its
 * message is the key's text formatted by MessageBundle, with the facility and number in front.
 */
package oracle.cluster.cha;

import oracle.cha.client.CompositeCHAStatus;
import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class CHAException extends SoftwareModuleException
{
  private final CompositeCHAStatus m_status;

  public CHAException(Throwable cause)
  {
    super(cause.toString(), cause);
    m_status = null;
  }

  public CHAException(MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
    m_status = null;
  }

  /** The text's first argument is s, followed by args. */
  public CHAException(MessageKey key, String s, Object... args)
  {
    super(MessageBundle.getMessage(key, true, prepend(s, args)));
    m_status = null;
  }

  public CHAException(MessageKey key, Throwable cause, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), cause);
    m_status = null;
  }

  public CHAException(MessageKey key, Throwable cause, CompositeCHAStatus status, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), cause);
    m_status = status;
  }

  /** The status given to the constructor, else null. */
  public CompositeCHAStatus getCompositeCHAStatus()
  {
    return m_status;
  }

  private static Object[] prepend(String s, Object[] args)
  {
    int n = args == null ? 0 : args.length;
    Object[] all = new Object[n + 1];
    all[0] = s;
    if (n > 0)
    {
      System.arraycopy(args, 0, all, 1, n);
    }
    return all;
  }
}
