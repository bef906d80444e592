/*
 * Stand-in for the cluster stack's ActionAttribute: a named value sent with a resource action.
 */
package oracle.cluster.crs;

public class ActionAttribute
{
  private final String m_name;
  private final String m_value;

  public ActionAttribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
