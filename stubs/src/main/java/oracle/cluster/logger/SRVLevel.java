/*
 * Stand-in for the cluster stack's SRVLevel: a trace level.
 */
package oracle.cluster.logger;

import java.util.logging.Level;

public class SRVLevel extends Level
{
  public SRVLevel(String name, int value)
  {
    super(name, value);
  }
}
