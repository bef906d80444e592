package oracle.cha.json;

/**
 * Thrown for input that is not valid JSON or that cannot be read.
 */
public class JsonParsingException extends Exception {
   private static final long serialVersionUID = 1L;

   public JsonParsingException(String msg) {
      super(msg);
   }

   public JsonParsingException(String msg, Throwable cause) {
      super(msg, cause);
   }
}
