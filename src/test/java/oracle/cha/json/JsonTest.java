package oracle.cha.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class JsonTest {

   private static Object parse(String json) throws Exception {
      return new JsonParser().parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
   }

   @Test
   void parsesEscapesAndValues() throws Exception {
      Map<?, ?> map = (Map<?, ?>) parse("{\"s\":\"a\\nb\\t\\u0041\\\"\\\\\\/\",\"n\":[1,2.5,true,null]}");
      assertEquals("a\nb\tA\"\\/", map.get("s"));
      assertEquals(Arrays.asList(1, 2.5, true, null), map.get("n"));
   }

   @Test
   void exponentMayHaveAPlusSign() throws Exception {
      assertEquals(Arrays.asList(150.0, 0.25), parse("[1.5e+2,25E-2]"));
   }

   @Test
   void generatedControlCharactersParseBack() throws Exception {
      Map<String, Object> map = new LinkedHashMap<>();
      map.put("k", "line1\nline2\r\t\"q\"\\\u0001");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      new JsonGenerator(map).generate(out);
      String json = out.toString(StandardCharsets.UTF_8.name());
      assertEquals("{\"k\":\"line1\\nline2\\r\\t\\\"q\\\"\\\\\\u0001\"}", json);
      assertEquals(map, parse(json));
   }

   @Test
   void badUnicodeEscapeIsAParsingError() {
      assertThrows(JsonParsingException.class, () -> parse("[\"\\uZZZZ\"]"));
   }
}
