/*
 * Stand-in for the cluster stack's Version: a database release, as numbers joined by dots.
 */
package oracle.ops.mgmt.cluster;

public class Version
{
  private static final int[] V11204 = {11, 2, 0, 4};

  private final String m_text;
  private final int[] m_parts;

  /** Throws NumberFormatException when the text is not numbers joined by dots. */
  public Version(String text)
  {
    String[] parts = text.split("\\.");
    m_parts = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      m_parts[i] = Integer.parseInt(parts[i].trim());
    }
    m_text = text;
  }

  /** True for a release older than 11.2.0.4. */
  public static boolean isPre11204(Version v)
  {
    for (int i = 0; i < V11204.length; i++)
    {
      int part = i < v.m_parts.length ? v.m_parts[i] : 0;
      if (part != V11204[i])
      {
        return part < V11204[i];
      }
    }
    return false;
  }

  @Override
  public String toString()
  {
    return m_text;
  }
}
