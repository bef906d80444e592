/*
 * Stand-in for the cluster stack's ResourceAttribute: a resource attribute's value.
 */
package oracle.cluster.impl.crs;

public class ResourceAttribute
{
  private final String m_value;

  ResourceAttribute(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }
}
