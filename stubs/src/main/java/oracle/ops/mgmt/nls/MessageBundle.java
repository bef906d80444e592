/*
 * Stand-in for the cluster stack's message formatter. A facility's texts live in a
 * ResourceBundle named <package>.<facility>Msg: the package of the key class for a MessageKey,
 * this package for a facility named by a string. A row's value is either the text or an array
 * whose first element is the text; the text is a MessageFormat pattern.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle
{
  private final String m_facility;
  private final String m_baseName;

  private MessageBundle(String facility, String baseName)
  {
    m_facility = facility;
    m_baseName = baseName;
  }

  public static MessageBundle getMessageBundle(MessageKey facilityKey)
  {
    return new MessageBundle(facilityKey.getFacility(), baseName(facilityKey));
  }

  public static MessageBundle getMessageBundle(String facility)
  {
    return new MessageBundle(facility,
                             MessageBundle.class.getPackage().getName() + "." + facility + "Msg");
  }

  /**
   * Formats the message of the key; with withId the text is preceded by "FACILITY-number: ".
   * A null args array means no arguments.
   */
  public static String getMessage(MessageKey key, boolean withId, Object... args)
  {
    return format(baseName(key), key.getFacility(), key.getName(), key.getID(), withId, args);
  }

  /** Formats the message with the number id of this bundle's facility. */
  public String getMessage(String id, boolean withId, Object... args)
  {
    return format(m_baseName, m_facility, id, id, withId, args);
  }

  private static String baseName(MessageKey key)
  {
    return key.getClass().getPackage().getName() + "." + key.getFacility() + "Msg";
  }

  private static String format(String baseName, String facility, String rowKey, String number,
                               boolean withId, Object[] args)
  {
    Locale locale = Locale.getDefault();
    Object row = ResourceBundle.getBundle(baseName, locale).getObject(rowKey);
    String pattern = row instanceof String[] ? ((String[]) row)[0] : (String) row;
    String text = new MessageFormat(pattern, locale).format(args == null ? new Object[0] : args);
    return withId ? facility + "-" + number + ": " + text : text;
  }
}
