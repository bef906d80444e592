/*
 * Checks message formatting through MessageBundle under chosen default locales. It covers the id
 * prefix, argument substitution, a null argument array, falling back to the base texts for a key
 * missing from a localized bundle, and a second facility whose messages are looked up by number.
 * Each test changes the JVM's default locale, and it is put back after every test.
 */
package oracle.cha.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import oracle.ops.mgmt.nls.MessageBundle;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MessagesTest {
   /**
    * Captured when the test instance is created, which JUnit does per test method by default, so
    * it holds the locale in force before that test.
    */
   private final Locale saved = Locale.getDefault();

   @AfterEach
   void restoreLocale() {
      Locale.setDefault(saved);
   }

   @Test
   void formatsWithAndWithoutIdAndQuotes() {
      Locale.setDefault(Locale.ENGLISH);
      // Fetched by the facility id; the instance and the static getMessage give the same texts.
      MessageBundle bundle = MessageBundle.getMessageBundle(CLSCHMsgID.facility);
      // With prefix true the text starts with "CLSCH-2407: "; the argument is set in single
      // quotes.
      assertEquals("CLSCH-2407: The model 'm1' does not exist.",
                   bundle.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, true, "m1"));
      assertEquals("The model 'm1' does not exist.",
                   MessageBundle.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, false, new Object[] {"m1"}));
      // A null argument array is accepted for a message without arguments.
      assertEquals("Hosts are not being monitored.",
                   MessageBundle.getMessage(CLSCHMsgID.CHA_ALREADY_UNMONITORED_1, false, (Object[]) null));
   }

   @Test
   void localeBundleFallsBackToBaseForMissingKey() {
      Locale.setDefault(Locale.GERMANY);
      // The German bundle has this key, with the argument in double quotes.
      assertEquals("Das Modell \"m1\" ist nicht vorhanden.",
                   MessageBundle.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, false, "m1"));
      // The German bundle lacks this key, so the base English text is returned, with the argument
      // 2 filled in.
      assertEquals("Specified number of entities to be monitored is less than the allowed minimum 2.",
                   MessageBundle.getMessage(CLSCHMsgID.ENTITY_LESS_THAN_MIN, false, 2));
   }

   @Test
   void hostFacilityMessagesByNumber() {
      Locale.setDefault(Locale.ENGLISH);
      // The "Prkf" facility's messages are looked up by their number as a string.
      MessageBundle prkf = MessageBundle.getMessageBundle("Prkf");
      assertEquals("The health analysis service is not running on node node1.",
                   prkf.getMessage("1151", false, "node1"));
      // With prefix true the facility name and number ("Prkf-1121: ") come first.
      assertEquals("Prkf-1121: The health analysis service is not running on any node.",
                   prkf.getMessage("1121", true));
   }
}
