/*
 * Stand-in texts of the cluster resource layer's "PrCr" facility, keyed by PrCrMsgID names.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCrMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"RES_ATTR_VALUE_INVALID", "The value \"{1}\" of resource attribute {0} is not valid."}
  };

  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
