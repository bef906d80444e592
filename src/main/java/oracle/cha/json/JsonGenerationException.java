/*
 * Checked error JsonGenerator throws for a null or unsupported object, or when writing to the
 * stream fails.
 */
package oracle.cha.json;

public class JsonGenerationException extends Exception {
   private static final long serialVersionUID = 1L;

   public JsonGenerationException(String msg) {
      super(msg);
   }

   public JsonGenerationException(String msg, Throwable cause) {
      super(msg, cause);
   }
}
