/*
 * Stand-in for the cluster stack's Event: a cluster event of a type, with properties and data
 * items. Its text is the type followed by NAME='value' for each property and then each data item,
 * with \, ' and line ends escaped by a backslash.
 */
package oracle.clsce;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event
{
  private final String m_type;
  private final Map<String, String> m_props = new LinkedHashMap<>();
  private final Map<String, String> m_data = new LinkedHashMap<>();

  public Event(String type) throws ClusterEventsException
  {
    if (type == null || type.isEmpty())
    {
      throw new ClusterEventsException(1, "An event needs a type.", null);
    }
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }

  public void setProperty(String name, String value) throws ClusterEventsException
  {
    m_props.put(name, value == null ? "" : value);
  }

  public void setData(String name, String value) throws ClusterEventsException
  {
    m_data.put(name, value == null ? "" : value);
  }

  public String getProperty(String name) throws ClusterEventsException
  {
    return item(m_props, name);
  }

  public String getData(String name) throws ClusterEventsException
  {
    return item(m_data, name);
  }

  public Map<String, String> getPropertyMap()
  {
    return Collections.unmodifiableMap(m_props);
  }

  public Map<String, String> getDataMap()
  {
    return Collections.unmodifiableMap(m_data);
  }

  @Override
  public String toString()
  {
    StringBuilder text = new StringBuilder(m_type);
    append(text, m_props);
    append(text, m_data);
    return text.toString();
  }

  private static void append(StringBuilder text, Map<String, String> items)
  {
    for (Map.Entry<String, String> item : items.entrySet())
    {
      String value = item.getValue().replace("\\", "\\\\").replace("'", "\\'")
        .replace("\r", "\\r").replace("\n", "\\n");
      text.append(' ').append(item.getKey()).append("='").append(value).append('\'');
    }
  }

  private static String item(Map<String, String> items, String name) throws ClusterEventsException
  {
    String value = items.get(name);
    if (value == null)
    {
      throw new ClusterEventsException(1, "The event has no item " + name + ".", null);
    }
    return value;
  }
}
