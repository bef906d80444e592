/*
 * Stand-in for the cluster stack's Util: appends to the cluster alert log under the CRS base and
 * names the CRS home, both from the cluster settings.
 */
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.nio.file.Path;

import oracle.cluster.impl.ClusterSettings;

public class Util
{
  /** Appends one line: the time, the message number and the text. */
  public void writeToAlertLog(int msgId, String text) throws UtilException
  {
    Path log = ClusterSettings.getAlertLog();
    try
    {
      ClusterSettings.appendLine(log, "[" + msgId + "] " + text);
    }
    catch (IOException e)
    {
      throw new UtilException("Cannot write to the alert log " + log + ": " + e, e);
    }
  }

  public String getCRSHome() throws UtilException
  {
    return ClusterSettings.getCRSHome().toString();
  }
}
