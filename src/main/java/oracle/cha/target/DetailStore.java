/*
 * Contract for a store of per-signal detail maps, keyed by signal name and then by detail name,
 * with bulk add and lookups.
 */
package oracle.cha.target;

import java.util.Map;
import java.util.Set;

public interface DetailStore {

    public void addDetails(Map<String, Map<String, Object>> newDetails);

    public Set<String> signals();

    public Map<String, Map<String, Object>> allDetails();

    public Map<String, Object> detailMapForSignal(String signalName);

    public Object detailForSignal(String signalName, String detailName);
}
