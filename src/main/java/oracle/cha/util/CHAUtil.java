/*
 * Static helpers for cluster identity, log level, environment settings, OS naming and a database
 * lock. The cluster name, local host and default-monitor flag are fetched once and cached in
 * static fields. A failed fetch leaves the cache empty, so the next call retries.
 */
package oracle.cha.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

public class CHAUtil {
    private final static Logger s_logger = Logger.getLogger(CHAUtil.class.getPackage().getName());

    private final static String PROPERTY_LOG_LEVEL = "oracle.cha.logging.level";

    private static String s_clusterName = null;
    
    private static String s_localHost = null;
    
    private static Boolean defaultMonitor = null;
    
    /**
     * Synchronized, so concurrent first calls build only one ClusterUtil. A failure is logged and
     * rethrown unchecked.
     */
    public static synchronized String getClusterName() {
        if (s_clusterName == null) {
            final ClusterUtil cu;
            try {
                cu = new ClusterUtil();
                s_clusterName = cu.getClusterName();
                
            } catch (ClusterUtilException e) {
                s_logger.log(Level.SEVERE, "Unable to get clustername", e);
                throw new RuntimeException (e);
            }
        }
        return s_clusterName;
    }
    
    /**
     * Unlike getClusterName this is not synchronized, so concurrent first calls may each query the
     * node before the value is cached.
     */
    public static String getLocalHost() {
        if (s_localHost == null) {
            try {
                s_localHost = Cluster.getLocalNode();
            } catch (ClusterException e) {
                s_logger.log(Level.SEVERE, "Unable to get hostname: ", e);
                throw new RuntimeException(e);
            }
        }
        return s_localHost;
    }

    /**
     * Returns null when the property is unset, unreadable or not a valid level. Level.parse
     * accepts names such as FINE and integers such as 500.
     */
    public static Level getLogLevel () {
        String levelStr = null;
        try {
            levelStr = System.getProperty(PROPERTY_LOG_LEVEL);
        } catch (Exception e) {
            // access is not permitted
            s_logger.log(Level.WARNING, "unable to get log level property", e);
        }
        Level level = null;
        if (levelStr != null) {
            try {
                level = Level.parse(levelStr);
            } catch (Exception e) {
                s_logger.log(Level.WARNING, "unable to parse log level property: " + levelStr, e);
            }
        }
        return level;
    }
    
    /**
     * Joins the elements with a comma and a space, so [a, b] gives "a, b". A null or empty list
     * gives an empty string.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = null;
        for (String elem : list) {
            if (sb == null) {
                sb = new StringBuilder();
            } else {
                sb.append(", ");
            }
            sb.append(elem);
        }
        if (sb == null) 
            return ""; 
        else 
            return sb.toString();
    }

    /**
     * Only a case-insensitive "true" enables this, and the result is cached on the first call.
     */
    public static synchronized boolean monitorByDefault () {
        if (defaultMonitor == null) {
            String defMonStr = System.getenv("ORA_OCHAD_DEFAULT_MONITOR");
            if (defMonStr != null && defMonStr.equalsIgnoreCase("true")) {
                defaultMonitor = Boolean.TRUE;
            } else {
                defaultMonitor = Boolean.FALSE;
            }
        }
        return defaultMonitor;
    }
    
    /**
     * Falls back to defaultVal when the variable is unset or not an integer, then clamps to
     * whichever bounds are non-null, so the default is clamped too. With bounds 1 and 100, "500"
     * gives 100, "0" gives 1 and "abc" gives the default.
     */
    public static int  getNumericEnv(String env, Integer minVal, Integer maxVal, int defaultVal) {
        int val = defaultVal;
        String envStr = System.getenv(env);
        if (envStr != null) {
            try {
                val = Integer.parseInt(envStr);      
            } catch (NumberFormatException ne) {
                    val = defaultVal;
            }
        }
        if (minVal != null && val < minVal) {
                val = minVal;
        }
        if (maxVal != null && val > maxVal) {
            val = maxVal;
        }
        return val;
    }
    
    /**
     * Get a String ="" + operatingSystem +" "+ architecture;
     * eg, "Linux x86_64".   The name is normalized to only one word.
     * @return a non-null String.
     */
    public static String getOS() {
        // Keeps only the first word of os.name, so "Windows 10" becomes "Windows".
        String osName = System.getProperty("os.name").split(" ", 2)[0];
        String osArch = System.getProperty("os.arch");
        return osName +" "+ osArch;
    }


    /** Get a global cluster lock.
     * 
     * Calls the global_lock procedure with the lockName string passed in.
     * @param conn
     * @param lockName
     * @return true if we got the lock.  false if someone else has the lock.
     * @throws SQLException if there's some sort of failure in the DB
     */
    public static boolean getGlobalLock (Connection conn, String lockName) throws SQLException {
        // Error code 20010 from the procedure means another holder has the lock and yields false.
        // Any other database error is rethrown.
        final String GLOBAL_LOCK_PROCEDURE = "begin global_lock(?); end;";
        final int ERROR_ALREADY_LOCKED = 20010;
        boolean gotLock = true;

        try (CallableStatement cs = conn.prepareCall(GLOBAL_LOCK_PROCEDURE)) {
            cs.setString(1, lockName);
            cs.execute();
        } catch (SQLException e) {
            if (e.getErrorCode() == ERROR_ALREADY_LOCKED) {
                gotLock = false;
            } else {
                throw e;
            }
        }
        
        return gotLock;
    }
    
    
}
