/*
 * A lazily created single instance holds the Properties installed by Scanner's initScan, and
 * getScanProp reads keys from them. setProp must run before any getScanProp call, or that call
 * throws NullPointerException.
 */
package oracle.cha.scan.core;

import java.util.Properties;

/**
 * Contains the scanner properties
 * A singleton pattern is used
 */
public class ScannerProps {
   
   private static ScannerProps instance = null;
   private Properties props = null;

   
   private ScannerProps() {};
   
   
    public static synchronized ScannerProps getInstance() 
    {
        // Runs under the class lock of getInstance, so concurrent first calls share one instance.
        if (instance == null)
            instance = new ScannerProps(); 
        return instance;
    }
    
    public void setProp(Properties props)
    {
        this.props = props;
    }
    
    public String getScanProp(String propKey)
    {
        return props.getProperty(propKey);
    }
    
}
