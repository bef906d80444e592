package oracle.cha.json;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser over JsonTokenizer. The top value must be a Map or a List; state is
 * kept in fields, so one instance parses one stream at a time.
 */
public class JsonParser {
   private final JsonMapListFactory factory;

   /**
    * Last token read; used in error messages.
    */
   private JsonTokenizer.Token token = null;

   private JsonTokenizer tokenizer = null;

   /**
    * constructor
    */
   public JsonParser() {
      this.factory = new JsonDefaultMapListFactory();
   }

   /**
    * constructor
    * @param jmlFactory
    *           factory creating the maps and lists
    */
   public JsonParser(JsonMapListFactory jmlFactory) {
      this.factory = jmlFactory;
   }

   /**
    * parses a JSON string
    * @param in
    *          the input stream
    * @return Object
    * @throws JsonParsingException
    */
   public Object parse(InputStream in) throws JsonParsingException {
      try {
         // A new tokenizer per call, so nothing carries over between parses.
         this.tokenizer = new JsonTokenizer(in);
         return parseMapOrList();
      }
      catch (IOException e) {
         throw new JsonParsingException("IO Error.", e);
      }
   }

   /**
    * parses a JSON string for a Map or List
    * @return the Map or List; an empty Map for empty input
    * @throws JsonParsingException
    * @throws IOException
    */
   private Object parseMapOrList() throws JsonParsingException, IOException {
      Object retVal = null;

      // optional() consumed the opening token; pushing it back lets parseMap() expect it itself.
      if (optional(JsonTokenizer.Token.MAP_OPEN)) {
         this.tokenizer.pushBackToken();
         retVal = parseMap();
      }
      else if (optional(JsonTokenizer.Token.LIST_OPEN)) {
         this.tokenizer.pushBackToken();
         retVal = parseList();
      }
      else if (optional(JsonTokenizer.Token.EOF)) {
         // Input with only whitespace gives an empty Map.
         retVal = this.factory.newMap();
      }
      else {
         throw new JsonParsingException(String.format("Unexpected token '%s'.", this.token.name()));
      }
      // Input after the closing bracket is not read.
      return retVal;
   }

   /**
    * parses a Map
    * @return Map
    * @throws JsonParsingException
    * @throws IOException
    */
   private Map<String, Object> parseMap() throws JsonParsingException, IOException {
      Map<String, Object> map = this.factory.newMap();

      expect(JsonTokenizer.Token.MAP_OPEN);
      // Keys must be quoted strings. A separator has to be followed by another entry, so {"a":1,}
      // fails with "Expected STRING but found MAP_CLOSE".
      if (!optional(JsonTokenizer.Token.MAP_CLOSE)) {
         do {
            expect(JsonTokenizer.Token.STRING);
            final String key = this.tokenizer.getTokenText();
            expect(JsonTokenizer.Token.ENDKEY);
            // A repeated key keeps the last value.
            map.put(key, parseValue());
         } while (optional(JsonTokenizer.Token.SEPARATOR));
         expect(JsonTokenizer.Token.MAP_CLOSE);
      }
      return map;
   }

   /**
    * parses a List
    * @return a List type
    * @throws JsonParsingException
    * @throws IOException
    */
   private List<Object> parseList() throws JsonParsingException, IOException {
      List<Object> list = this.factory.newList();

      expect(JsonTokenizer.Token.LIST_OPEN);
      if (!optional(JsonTokenizer.Token.LIST_CLOSE)) {
         do {
            list.add(parseValue());
         } while (optional(JsonTokenizer.Token.SEPARATOR));
         expect(JsonTokenizer.Token.LIST_CLOSE);
      }
      return list;
   }

   /**
    * Parses a value of a map entry or a list element.
    * @return an object value
    * @throws JsonParsingException
    * @throws IOException
    */
   private Object parseValue() throws JsonParsingException, IOException {
      this.token = this.tokenizer.nextToken();
      // Numbers arrive as Integer, Long, BigInteger or Double, as the tokenizer sized them.
      switch (this.token) {
         case STRING:
            return this.tokenizer.getTokenObject();

         case INTEGER:
            return this.tokenizer.getTokenObject();

         case FLOAT:
            return this.tokenizer.getTokenObject();

         case TRUE:
            return Boolean.TRUE;

         case FALSE:
            return Boolean.FALSE;

         case NULL:
            return null;

         case LIST_OPEN:
            this.tokenizer.pushBackToken();
            return parseList();
         case MAP_OPEN:
            this.tokenizer.pushBackToken();
            return parseMap();

         // Reached for EOF, closing brackets, ':' and ',', e.g. [1,] or [,].
         default:
            String msg = String.format("%s not expected here.", this.token.name());
            throw new JsonParsingException(msg);
      }
   }

   /**
    * validates the token pattern
    * @param expected
    *           the expected token
    * @throws JsonParsingException
    * @throws IOException
    */
   private void expect(JsonTokenizer.Token expected) throws JsonParsingException, IOException {
      this.token = this.tokenizer.nextToken();
      if (this.token != expected) {
         String msg = String.format("Expected %s but found %s.", expected.name(), this.token.name());
         throw new JsonParsingException(msg);
      }
   }

   /**
    * returns boolean value on if token matches the expected parameter
    * @param expected
    *           the expected token
    * @return boolean
    * @throws JsonParsingException
    * @throws IOException
    */
   private boolean optional(JsonTokenizer.Token expected) throws JsonParsingException, IOException {
      // One token of lookahead: a match is consumed, a mismatch is pushed back for the next read.
      this.token = this.tokenizer.nextToken();
      if (this.token == expected) {
         return true;
      }
      this.tokenizer.pushBackToken();
      return false;
   }
}
