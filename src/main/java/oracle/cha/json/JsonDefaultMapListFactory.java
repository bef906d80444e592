/*
 * Default factory JsonParser uses when it is constructed without one.
 */
package oracle.cha.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonDefaultMapListFactory implements JsonMapListFactory {
   @Override
   public Map<String, Object> newMap() {
      // HashMap keeps no key order, so JSON written back from it may list keys in a different
      // order.
      return new HashMap<String, Object>();
   }

   @Override
   public List<Object> newList() {
      return new ArrayList<Object>();
   }
}
