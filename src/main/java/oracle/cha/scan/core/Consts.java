/*
 * Shared constants: a process exit code, numeric defaults, platform separators read from system
 * properties, configuration property key names, and bit flags for rejection reasons.
 */
package oracle.cha.scan.core;

public class Consts {
    
    // misc constants
    public static final int FAILURE_EXIT = -1;
    public static final double DEFAULT_CONFIDENCE = 0.95;
    public static final int CLUSTR_BLK_SIZE = 10000;
    /**
     * Read once when the class loads, so later changes to these system properties are not seen.
     */
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    public static final String PATH_SEPARATOR = System.getProperty("path.separator");
    public static final String NEW_LINE = System.getProperty("line.separator");

    // config. property keys
    public static final String MIS_VAL = "misValue";
    public static final String SPARSE_SIGS = "sparseSignals";
    public static final String CMDP_HANDLING = "CMDPHandling";
    public static final String CMS_HANDLING = "CMSHandling";
    public static final String STORE_REJ = "storeRejected";
    public static final String MIS_LIMIT = "misLimit";
    public static final String DEC = "DEC";
    public static final String MAX_INCIDENTS = "maxIncidents";
    public static final String MAX_ALARMS = "maxAlarms";
    public static final String REDUCE_SIZE = "reduceSize";
    public static final String CAL_VAL_ORDER = "calValOrder";
    public static final String REDUCE_METHOD = "reduce";
    public static final String DEBUG = "debug";
    public static final String SCAN_DEBUG_DIR = "scanDumpDir";
    
    // Reject reason bitmap
    public static final int REJ_INCIDENTS = 1; // bit 0
    /**
     * Each rejection flag is a distinct power of two, so reasons can be combined with bitwise OR
     * and tested with AND; for example REJ_ALARMS | REJ_CMS gives 10, and 10 & REJ_CMS is nonzero
     * while 10 & REJ_DEC is zero.
     */
    public static final int REJ_ALARMS = 2; // bit 1
    public static final int REJ_MISSINGNESS = 4; // bit 2
    public static final int REJ_CMS = 8; // bit 3
    public static final int REJ_CMDP = 16; // bit 4
    public static final int REJ_DEC = 32; // bit 5
    public static final int REJ_IMPUTE_FAIL = 64; // bit 6
    public static final int REJ_REDUCED = 128; // bit 7
    
}
