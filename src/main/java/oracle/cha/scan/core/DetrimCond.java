/*
 * Holds, for one leaf model, a map from timestamp to the DEC names found at that timestamp, and
 * reports the first and last timestamps by the map's insertion order.
 */
package oracle.cha.scan.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//This class holds the DEC names per timestamp of a leaf model

public class DetrimCond{
  
    private String lmName;
    /**
     * Kept by reference, not copied; LeafModel.reportDECs inserts keys in its own timestamp order.
     */
    private LinkedHashMap<String, List<String>> hsmDEC;
    public DetrimCond(String lmName, LinkedHashMap<String, List<String>> hsmDEC)
    {
        this.lmName = lmName;
        this.hsmDEC = hsmDEC;
    }    
    
    public String getlmName() {
      return lmName;
    }
    
    public void setLMName(String lmName) {
      this.lmName = lmName;
    }
    
    public String getStartDate() {
      Map.Entry<String, List<String>> entry = 
          hsmDEC.entrySet().iterator().next();
      return entry.getKey();
    }
    
    public String getEndDate() {
      Set<Map.Entry<String, List<String>>> mapValues = 
          hsmDEC.entrySet();
      int maplength = mapValues.size();
      // On an empty map the index below becomes -1 and throws, just as next() throws in
      // getStartDate.
      Map.Entry<String, List<String>>[] entries = new Map.Entry[maplength];
      mapValues.toArray(entries);
      return entries[maplength - 1].getKey();
    }
    
    public Map getDECMap() {
      return hsmDEC;
    }

}
