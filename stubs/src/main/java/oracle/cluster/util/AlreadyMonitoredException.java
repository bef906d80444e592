/*
 * Stand-in for the cluster stack's AlreadyMonitoredException: the target is already monitored.
 * Its message is the key's text formatted by MessageBundle, with the facility and number in front.
 */
package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyMonitoredException extends Exception
{
  public AlreadyMonitoredException(MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
