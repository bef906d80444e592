package oracle.cha.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.HashMap;

/**
 * Lexer for the parser, with one character and one token of pushback. Bytes are decoded with the
 * platform default charset.
 */
public class JsonTokenizer {

   /** Character used to quote a String */
   public final static char QUOTE_CHAR = '"';

   /** Character used to escape a character */
   public final static char ESCAPE_CHAR = '\\';

   /** Letters that follow the escape character for the control characters at the same place in ESCAPED_CHARS */
   static final String ESCAPED_LETTERS = "bfnrt";

   static final String ESCAPED_CHARS = "\b\f\n\r\t";

   /** Character used to open a Map */
   public final static char MAP_OPEN_CHAR = '{';

   /** Character used to close a Map */
   public final static char MAP_CLOSE_CHAR = '}';

   /** Character used to open a List */
   public final static char LIST_OPEN_CHAR = '[';

   /** Character used to close a List */
   public final static char LIST_CLOSE_CHAR = ']';

   /** Character used to separate key and value in a Map */
   public final static char ENDKEY_CHAR = ':';

   /** Character used to separate entries in a Map or List */
   public final static char SEPARATOR_CHAR = ',';

   /**
    * The value read() returns at end of stream; savedChar also uses it to mean nothing is pushed
    * back.
    */
   private static final int EndOfData = -1;

   /**
    * states of the tokenizer
    */
   private static enum State {
      INIT, IN_STRING, IN_INTEGER, IN_FLOAT, IN_LITERAL;
   }

   /**
    * token types
    */
   public static enum Token {
      EOF, MAP_OPEN, MAP_CLOSE, LIST_OPEN, LIST_CLOSE, ENDKEY, SEPARATOR, STRING, INTEGER, FLOAT, TRUE, FALSE, NULL;
   }

   /**
    * Keywords are case-sensitive, so True or NULL are illegal tokens.
    */
   private static final HashMap<String, Token> keywords = new HashMap<String, Token>();

   static {
      keywords.put("true", Token.TRUE);
      keywords.put("false", Token.FALSE);
      keywords.put("null", Token.NULL);
   }

   private final InputStreamReader in;

   private StringBuilder sb = new StringBuilder();

   private Token token = null;

   private String tokenText;

   private int savedChar = EndOfData;

   private Token savedToken = null;

   private String savedTokenText;

   /**
    * Set only for strings, numbers and keywords; after a bracket or separator it still holds the
    * earlier value, so read it right after the token it belongs to.
    */
   private Object tokenObject = null;

   /**
    * constructor
    * @param in
    *          stream
    */
   public JsonTokenizer(InputStream in) {
      this.in = new InputStreamReader(in);
   }

   /**
    * returns next token
    * @return Token
    * @throws JsonParsingException
    * @throws IOException
    */
   public Token nextToken() throws JsonParsingException, IOException {
      Token next;
      // Replaying a pushed-back token leaves tokenObject as is, which still matches because no
      // token was read in between.
      if (this.savedToken != null) {
         next = this.token = this.savedToken;
         this.tokenText = this.savedTokenText;
         this.savedToken = null;
         this.savedTokenText = null;
      }
      else {
         next = this.token = readToken();
      }
      return next;
   }

   /**
    * pushes back the current token so that the next call to nextToken returns it again
    * @throws JsonParsingException
    */
   public void pushBackToken() throws JsonParsingException {
      // Only one token can wait; a second pushBackToken() before nextToken() throws.
      if (this.savedToken != null) {
         String msg = "Internal parser error 2. Cannot push back token.";
         throw new JsonParsingException(msg);
      }
      this.savedToken = this.token;
      this.savedTokenText = this.tokenText;
   }

   /**
    * returns current token string
    * @return String
    */
   public String getTokenText() {
      return this.tokenText;
   }

   /**
    * returns current token object
    * @return Object
    */
   public Object getTokenObject() {
      return this.tokenObject;
   }

   /**
    * reads the next token from the input
    * @return Token
    * @throws JsonParsingException
    * @throws IOException
    */
   private Token readToken() throws JsonParsingException, IOException {
      State state = State.INIT;
      boolean inEscape = false;
      int ch;
      // Reset per token; punctuation tokens return before createToken(), so their text stays null.
      this.sb = new StringBuilder();
      this.tokenText = null;

      while (true) {
         ch = getChar();
         // End of input finishes whatever token is open: in INIT it yields EOF, and an unclosed
         // string is returned with the text read so far.
         if (ch == EndOfData) {
            return createToken(state);
         }
         switch (state) {
            case INIT:
               if (Character.isWhitespace(ch)) {
                  continue;
               }
               if (ch == MAP_OPEN_CHAR) {
                  return Token.MAP_OPEN;
               }
               if (ch == MAP_CLOSE_CHAR) {
                  return Token.MAP_CLOSE;
               }
               if (ch == LIST_OPEN_CHAR) {
                  return Token.LIST_OPEN;
               }
               if (ch == LIST_CLOSE_CHAR) {
                  return Token.LIST_CLOSE;
               }
               if (ch == ENDKEY_CHAR) {
                  return Token.ENDKEY;
               }
               if (ch == SEPARATOR_CHAR) {
                  return Token.SEPARATOR;
               }
               if (ch == QUOTE_CHAR) {
                  state = State.IN_STRING;
                  continue;
               }
               // Only a digit or '-' starts a number; '+' or '.' at the start becomes a literal
               // and fails.
               if (Character.isDigit(ch) || (ch == '-')) {
                  state = State.IN_INTEGER;
                  this.sb.append((char) ch);
                  continue;
               }
               // Any other character starts a keyword; e.g. '@' ends at the next non-letter and
               // fails as Illegal token '@'.
               state = State.IN_LITERAL;
               this.sb.append((char) ch);
               continue;

            case IN_STRING:
               if (inEscape) {
                  if (ch == 'u') {
                     char[] hex = {(char) getChar(), (char) getChar(), (char) getChar(), (char) getChar()};
                     try {
                        ch = Integer.parseInt(new String(hex), 16);
                     }
                     catch (NumberFormatException e) {
                        throw new JsonParsingException("Illegal escape \\u" + new String(hex));
                     }
                  }
                  else if (ESCAPED_LETTERS.indexOf(ch) >= 0) {
                     ch = ESCAPED_CHARS.charAt(ESCAPED_LETTERS.indexOf(ch));
                  }
                  this.sb.append((char) ch);
                  inEscape = false;
               }
               else {
                  if (ch == QUOTE_CHAR) {
                     return createToken(state);
                  }
                  if (ch == ESCAPE_CHAR) {
                     inEscape = true;
                  }
                  else {
                     this.sb.append((char) ch);
                  }
               }
               continue;

            case IN_INTEGER:
               if (Character.isDigit(ch)) {
                  this.sb.append((char) ch);
               }
               else if ((ch == '.') || (ch == '-') || (ch == 'e') || (ch == 'E')) {
                  this.sb.append((char) ch);
                  state = State.IN_FLOAT;
               }
               else {
                  // The ending character is pushed back so it starts the next token, e.g. in
                  // [12,3] the comma becomes SEPARATOR.
                  pushBackChar(ch);
                  return createToken(state);
               }
               continue;

            case IN_FLOAT:
               if (Character.isDigit(ch) || (ch == '.') || (ch == '-') || (ch == '+') || (ch == 'e') || (ch == 'E')) {
                  this.sb.append((char) ch);
               }
               else {
                  pushBackChar(ch);
                  return createToken(state);
               }
               continue;

            case IN_LITERAL:
               // Only letters continue a keyword, so true1 reads as TRUE then INTEGER 1.
               if (Character.isLetter(ch)) {
                  this.sb.append((char) ch);
               }
               else {
                  pushBackChar(ch);
                  return createToken(state);
               }
               continue;

            default:
               String msg = "Internal parser error 1. Illegal state.";
               throw new JsonParsingException(msg);
         }
      }
   }

   /**
    * creates the token for the given state from the collected text
    * @param state
    *          the tokenizer state
    * @return Token
    * @throws JsonParsingException
    */
   private Token createToken(State state) throws JsonParsingException {
      Token t = Token.EOF;
      this.tokenText = this.sb.toString();

      switch (state) {
         case IN_STRING:
            this.tokenObject = this.tokenText;
            t = Token.STRING;
            break;

         case IN_INTEGER:
            this.tokenObject = createInteger();
            t = Token.INTEGER;
            break;

         case IN_FLOAT:
            this.tokenObject = createFloat();
            t = Token.FLOAT;
            break;

         case IN_LITERAL:
            this.tokenObject = null;
            t = keywords.get(this.tokenText);
            if (t == null) {
               t = Token.EOF;
               String msg = String.format("Illegal token '%s'.", this.tokenText);
               throw new JsonParsingException(msg);
            }
            break;

         case INIT:
         default:
            break;
      }

      return t;
   }

   /**
    * returns a default number type; type determined based on size
    * @return Object
    * @throws JsonParsingException
    */
   private Object createInteger() throws JsonParsingException {

      // try Integer
      try {
         // Smallest type that fits: 2147483647 is an Integer, 2147483648 a Long,
         // 9223372036854775808 a BigInteger. A lone - fails all three.
         return new Integer(this.tokenText);
      }
      catch (NumberFormatException e1) {
         // Number too large to fit in Integer
      }

      // try Long
      try {
         return new Long(this.tokenText);
      }
      catch (NumberFormatException e2) {
         // Number too large to fit in Long
      }

      // try BigInteger
      try {
         return new BigInteger(this.tokenText);
      }
      catch (NumberFormatException e3) {
         // not a valid integer value
      }

      String msg = String.format("Not a valid integer value: '%s'.", this.tokenText);
      throw new JsonParsingException(msg);
   }

   /**
    * returns a Double type
    * @return object
    * @throws JsonParsingException
    */
   private Object createFloat() throws JsonParsingException {
      try {
         // Out-of-range values do not throw: 1e400 gives Infinity.
         return Double.parseDouble(this.tokenText);
      }
      catch (NumberFormatException e) {
         // not a valid double
      }

      String msg = String.format("Not a valid double value: '%s'.", this.tokenText);
      throw new JsonParsingException(msg);
   }

   /**
    * returns the next character
    * @return int
    * @throws IOException
    */
   private int getChar() throws IOException {
      int ch;

      // A pushed-back character is returned once, then reading goes back to the stream.
      if (this.savedChar == EndOfData) {
         ch = this.in.read();
      }
      else {
         ch = this.savedChar;
         this.savedChar = EndOfData;
      }
      return ch;
   }

   private void pushBackChar(int ch) {
      this.savedChar = ch;
   }
}
