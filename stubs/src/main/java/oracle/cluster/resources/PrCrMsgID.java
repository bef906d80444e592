/*
 * Stand-in for the cluster stack's PrCrMsgID: keys of the cluster resource layer's messages,
 * whose texts are in PrCrMsg.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrCrMsgID implements MessageKey
{
  RES_ATTR_VALUE_INVALID("1001");

  private final String m_id;

  PrCrMsgID(String id)
  {
    m_id = id;
  }

  public String getFacility()
  {
    return "PrCr";
  }

  public String getName()
  {
    return name();
  }

  public String getID()
  {
    return m_id;
  }
}
