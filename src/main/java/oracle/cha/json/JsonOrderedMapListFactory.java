/*
 * Factory for JsonParser whose maps keep keys in the order they were read.
 */
package oracle.cha.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonOrderedMapListFactory implements JsonMapListFactory {
   @Override
   public Map<String, Object> newMap() {
      // Insertion order lets JsonGenerator write keys back in parsed order.
      return new LinkedHashMap<String, Object>();
   }

   @Override
   public List<Object> newList() {
      return new ArrayList<Object>();
   }
}
