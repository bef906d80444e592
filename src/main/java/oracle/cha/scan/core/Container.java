package oracle.cha.scan.core;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.scan.base.SCANException;

/*
 *
 * Class Container
 * The container class contains a list of objects of type LeafModel
 * 
 *
 */
public class Container {

    private String name = null;

    private RawVectorArr rva = null;

    private Connection conn = null;

    private List<LeafModel> lmList = null;

    private static final Logger s_logger = Logger.getLogger(Container.class.getPackage().getName());
    
    public Container(String name, RawVectorArr rva, Connection conn) {
        
        this.name = name;
        this.rva = rva;
        this.conn = conn;
        // Empty until scan fills it.
        this.lmList = new LinkedList<>();

    }
    
    
    /** 
     * Method to scan a container which involves the following steps in the sequence mentioned below..
     * 1. Group the rawVectors of the container by their model id
     * 2. Create one LeafModel for each model id
     * 3. If deepScan is set, scan each LeafModel, report its DECs, impute, reduce and store it
     * 
     * @exception     : SCANException if any step fails
     */
    public void scan(boolean deepScan) throws SCANException {
        
        // LinkedHashMap keeps model ids in first-seen order, so leaf models are built and
        // processed in the order their first vector appears in rva.
        Map<String, List<RawVector>> hsm = new LinkedHashMap<>();
        String lgMsg = String.format("Entering scan() method for container \"%s\"", name);
        s_logger.log(Level.FINEST, lgMsg);
        
        try {
            
            // Build a Hash-map of usecases to vectors within the container 
            for (int i=0; i< rva.length(); i++) 
            {
                RawVector rv = rva.getElement(i);
                String key = rv.getModelId().toString();
                
                if (hsm.containsKey(key))
                {
                    List<RawVector> rvl = hsm.get(key);
                    rvl.add(rv);
                    
                } else 
                {
                    // Always an ArrayList; the cast to ArrayList when building leaf models depends
                    // on it.
                    List<RawVector> rvl = new ArrayList<>();
                    hsm.put(key, rvl);
                    rvl.add(rv);
                }

            }
            // Drops the container's hold on the vectors; a second scan would fail on rva, so scan
            // runs once per Container.
            rva = null;
            // Using the Hash-map containing unique use case to vectors mapping from above. 
            // Create a ordered list of leafModel objects for each container
            Iterator it = hsm.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry)it.next();
                ArrayList<RawVector> rv = (ArrayList<RawVector>) pair.getValue();
                RawVectorArr rvao = new RawVectorArr(rv.toArray(new RawVector[rv.size()]));
                LeafModel lm = new LeafModel((String)pair.getKey(), rvao, name, conn);
                lmList.add(lm);
            }
            
            // a) scan each LeafModel
            // b) report its DECs
            // c) impute it
            // d) reduce it
            // e) store its labels
            
            for (LeafModel lm : lmList) {
                // Without deepScan the leaf models are only created and their signal groups stay
                // empty.
                if (deepScan) {
                    // Order matters: scan fills the signal groups that reportDECs, impute, reduce
                    // and store walk; called before it they find none.
                    lm.scan(true);
                    
                    lm.reportDECs();
                    lm.impute();
                    lm.reduce();
                    lm.store();
                }
            }
            
            
        } catch (SQLException ex) {
            lgMsg = String.format("scan() failed for container \"%s\", ", name);
            lgMsg += ex.getMessage();
            s_logger.log(Level.SEVERE, lgMsg, ex);
            throw new SCANException(lgMsg, ex);
        } 
        catch (Exception e) {
            // Also catches SCANException from a leaf model, which is wrapped again with the
            // container name.
            lgMsg = String.format("scan() failed for container \"%s\", ", name);
            lgMsg += e.getMessage();
            s_logger.log(Level.SEVERE, lgMsg, e);
            throw new SCANException(lgMsg, e);
        }
        hsm = null;        
        lgMsg = String.format("Exiting scan() method for container \"%s\"", name);
        s_logger.log(Level.FINEST, lgMsg);
    }
    
    public List<DetrimCond> reportDECs() {
        // TODO:  implement me
                // aggregate all leaf model DEC lists
                return new ArrayList<>();
        }
        
        public String getName() {
      return name;
    }
    
    public List<LeafModel> getLModelList() {
      return lmList;
    }
    
    
}
