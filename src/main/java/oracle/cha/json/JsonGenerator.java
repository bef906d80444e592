package oracle.cha.json;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

/**
 * Writes a tree of Maps and Lists as compact JSON with no whitespace. Leaf values may be null,
 * String, Number, Boolean, Character or StringBuffer; anything else fails.
 */
@SuppressWarnings("unchecked")
public class JsonGenerator {

   private static final String QUOTE_STR = new Character(JsonTokenizer.QUOTE_CHAR).toString();

   private Object object;

   private PrintStream os;

   public JsonGenerator(Object obj) throws JsonGenerationException {
      this.object = obj;
   }

   public void generate(OutputStream out) throws JsonGenerationException {
      verifyObjectClass();
      // PrintStream does not throw on write failures; checkError reports them afterwards.
      this.os = new PrintStream(out);
      generateJsonFor(this.object);
      if (this.os.checkError()) {
         throw new JsonGenerationException("Cannot write JSON to the output stream.");
      }
   }

   /**
    * Generates JSON for the given object, which has to be a Map or a List.
    * 
    * @param o
    *           the object to generate JSON for
    * @param out
    *           the output stream
    * @throws JsonGenerationException
    */
   public void generate(Object o, OutputStream out) throws JsonGenerationException {
      // Replaces the stored object, so a later generate(out) writes o again.
      this.object = o;
      generate(out);
   }

   /**
    * verifies the object class
    * @throws JsonGenerationException
    */
   private void verifyObjectClass() throws JsonGenerationException {
      if (this.object == null) {
         throw new JsonGenerationException("Cannot generate JSON for null object.");
      }
      else if (!(this.object instanceof Map) && !(this.object instanceof List)) {
         String msg = String.format("Top object has to implement 'Map' or 'List' but is '%s'.",
               this.object.getClass().getName());
         throw new JsonGenerationException(msg);
      }
   }

   /**
    * prints Map or List
    * @param o
    *           the Map or List
    * @throws JsonGenerationException
    */
   private void generateJsonFor(Object o) throws JsonGenerationException {
      if (o instanceof Map) {
         printJsonMap((Map) o);
      }
      else if (o instanceof List) {
         printJsonList((List) o);
      }
      else if (o != null) { // null is allowed but just ignore it ...
         String msg = String.format("Don't know how to generate JSON for '%s'.", o.getClass().getName());
         throw new JsonGenerationException(msg);
      }
   }

   /**
    * generates and prints a JSON string
    * @param map
    *          The map
    * @throws JsonGenerationException
    */
   private void printJsonMap(Map<String, Object> map) throws JsonGenerationException {
      boolean isFirst = true;

      this.os.append(JsonTokenizer.MAP_OPEN_CHAR);
      for (Map.Entry<String, Object> e : map.entrySet()) {
         // The separator goes before every entry but the first: {"a":1,"b":2}.
         isFirst = printSeparator(isFirst);
         printKey(e.getKey());
         printValue(e.getValue());
      }
      this.os.append(JsonTokenizer.MAP_CLOSE_CHAR);
   }

   /**
    * generates and prints a JSON string
    * @param list
    *          The list
    * @throws JsonGenerationException
    */
   private void printJsonList(List<Object> list) throws JsonGenerationException {
      boolean isFirst = true;

      this.os.append(JsonTokenizer.LIST_OPEN_CHAR);
      for (Object o : list) {
         isFirst = printSeparator(isFirst);
         printValue(o);
      }
      this.os.append(JsonTokenizer.LIST_CLOSE_CHAR);
   }

   /**
    * prints a separator unless this is the first entry
    * @param isFirst
    *          true for the first entry
    * @return always false
    */
   private boolean printSeparator(boolean isFirst) {
      if (!isFirst) {
         this.os.append(JsonTokenizer.SEPARATOR_CHAR);
      }
      return false;
   }

   /**
    * prints the key in a key-value pair as follows: <br>
    * {@code "myKey" : "my Value"} <br>
    * as a JSON string
    * @param val
    *          The key
    * @throws JsonGenerationException
    */
   private void printKey(Object val) throws JsonGenerationException {
      // Non-String keys are written as their toString() text, always quoted.
      printQuotedString(val.toString());
      this.os.append(JsonTokenizer.ENDKEY_CHAR);
   }

   /**
    * prints the value in a key-value pair as follows: <br>
    * {@code "myKey" : "my Value"} <br>
    * as a JSON string
    * @param val
    *          The value
    * @throws JsonGenerationException
    */
   private void printValue(Object val) throws JsonGenerationException {
      if (val == null) {
         this.os.append("null");
      }
      else if (val instanceof String) {
         printQuotedString((String) val);
      }
      else if (val instanceof Number) {
         // Numbers and booleans are written unquoted, as their toString() text.
         this.os.append(val.toString());
      }
      else if (val instanceof Boolean) {
         this.os.append(val.toString());
      }
      else if (val instanceof Character) {
         printQuotedString(val.toString());
      }
      else if (val instanceof StringBuffer) {
         printQuotedString(val.toString());
      }
      else {
         generateJsonFor(val);
      }
   }

   /**
    * prints a quoted string, escaping backslashes, double quotes and control characters
    * @param s
    *          the string
    */
   private void printQuotedString(String s) {
      this.os.append(JsonTokenizer.QUOTE_CHAR);
      String sq = JsonTokenizer.ESCAPE_CHAR + QUOTE_STR;
      // Backslashes are doubled first so the backslash added before a quote is not doubled again:
      // a"b\ becomes "a\"b\\". Control characters are written as their escapes.
      for (char c : s.replace("\\", "\\\\").replace(QUOTE_STR, sq).toCharArray()) {
         int i = JsonTokenizer.ESCAPED_CHARS.indexOf(c);
         this.os.append(i >= 0 ? "\\" + JsonTokenizer.ESCAPED_LETTERS.charAt(i)
               : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
      }
      this.os.append(JsonTokenizer.QUOTE_CHAR);
   }
}
