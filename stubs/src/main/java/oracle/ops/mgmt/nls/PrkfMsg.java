/*
 * Stand-in texts of the cluster stack's "Prkf" facility: the two messages that chactl prints
 * about where the health service runs. Rows are keyed by message number.
 */
package oracle.ops.mgmt.nls;

import java.util.ListResourceBundle;

public class PrkfMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"1121", "The health analysis service is not running on any node."},
    {"1151", "The health analysis service is not running on node {0}."}
  };

  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
