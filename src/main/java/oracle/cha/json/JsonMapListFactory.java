/*
 * Lets JsonParser choose which Map and List types hold parsed JSON.
 */
package oracle.cha.json;

import java.util.List;
import java.util.Map;

public interface JsonMapListFactory {
   public Map<String, Object> newMap();

   public List<Object> newList();
}
