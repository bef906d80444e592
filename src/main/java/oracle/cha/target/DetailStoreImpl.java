/*
 * Thread-safe in-memory implementation of the signal detail store. It keeps a two-level map and
 * guards every read and write by locking the outer map. Callers receive copies of the signal set
 * and of the outer map, but the inner detail maps are shared.
 */
package oracle.cha.target;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DetailStoreImpl implements DetailStore {

    private static final Logger logger = Logger.getLogger(DetailStoreImpl.class.getPackage().getName());
    
    private final Map<String,Map<String,Object>> detailStore;

    public DetailStoreImpl() {
        detailStore = new HashMap<String,Map<String,Object>>(); 
    }

    @Override
    public void addDetails (Map<String,Map<String,Object>> details) {
        synchronized (detailStore) {
            logger.log(Level.FINEST, "Adding details");
            detailStore.putAll(details);
        }
    }

    @Override
    public Set<String> signals() {
        Set<String> signalNames;

        synchronized (detailStore) {
            // The key set is copied so callers can iterate it while other threads add details.
            signalNames = new HashSet<String>(detailStore.keySet());
        }

        return signalNames;
    }

    @Override
    public Map<String,Map<String,Object>> allDetails() {
        synchronized (detailStore) {
            // This copies only the outer map; each value is still the stored inner map.
            return new HashMap<String,Map<String,Object>>(detailStore);
        }
    }

    @Override
    public Map<String,Object> detailMapForSignal(String signalName) {
        Map<String,Object> details;

        synchronized (detailStore) {
            // Returns the stored inner map itself, or null for an unknown signal.
            details = detailStore.get(signalName);
        }

        return details;
    }
    
    @Override
    public Object detailForSignal(String signalName,String detailName){
        Map<String,Object> details;
        Object value = null;
        
        synchronized (detailStore) {
            // Both lookups happen under one lock, and an unknown signal yields null rather than an
            // exception.
            details = detailStore.get(signalName);
            if (details != null) {
                value = details.get(detailName);
            }
        }
        
        return value;
    }
}
