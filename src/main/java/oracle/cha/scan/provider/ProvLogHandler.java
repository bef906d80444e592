package oracle.cha.scan.provider;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.cluster.common.CommonFactory;
import oracle.cluster.logger.FileOutput;
import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.ops.mgmt.cluster.Cluster;

/**
 * Bridges java.util.logging into a TraceLogger that writes one rotating file. Only one instance
 * can exist per process, because newInstance refuses once s_logFile is set.
 */
public class ProvLogHandler extends Handler {

    private static final Logger s_logger = Logger.getLogger(ProvLogHandler.class.getName());

    private static final String s_newLine = System.getProperty("line.separator");

    private static final String CHA_SCAN_PROC_NAME = "chascan";
    private static final String TRC_EXTENSION = ".trc";
    private static final String LOG_EXTENSION = ".log";

    private static final int MB = 1024 * 1024;

    //size of CHA trace/log file in MB
    private static final String CHA_SCAN_LOG_SIZE_MB = "CHA_SCAN_LOG_SIZE_MB";
    private static final int FILE_SIZE_DEFAULT_MB = 4;
    private static final int FILE_SIZE_LOWLIMIT_MB = 2;
    private static final int FILE_SIZE_HIGHLIMIT_MB = 100;

    //maximum number of old log files to maintain
    private static final String CHA_SCAN_LOG_ROTATE = "CHA_SCAN_LOG_ROTATE";
    private static final int FILE_ROTATE_DEFAULT = 10;
    private static final int FILE_ROTATE_LOWLIMIT = 4;
    private static final int FILE_ROTATE_HIGHLIMIT = 10;


    /** Current log file name */
    private static String s_logFile = null;

    /** Trace logger object to do all the logging work */
    private TraceLogger m_srvmTL = null;

    private static final String PROPERTY_LOG_LEVEL = "oracle.chascan.logging.level";

    /**
     * Constructor for the log handler. Creates a trace file and writes all the messages to that file
     * 
     * @throws SecurityException
     * 
     * @throws IOException
     */
    private ProvLogHandler() throws SecurityException, IOException {
        //Create a file output and instantiate the trace logger
        int limit = MB * getNumericEnv(CHA_SCAN_LOG_SIZE_MB, FILE_SIZE_LOWLIMIT_MB,
                FILE_SIZE_HIGHLIMIT_MB, FILE_SIZE_DEFAULT_MB);
        int rotate = getNumericEnv(CHA_SCAN_LOG_ROTATE, FILE_ROTATE_LOWLIMIT, FILE_ROTATE_HIGHLIMIT,
                FILE_ROTATE_DEFAULT);

        // limit is 2 to 100 MB, default 4 MB, so 2097152 to 104857600 bytes, well inside int
        // range. rotate is 4 to 10, and its default 10 is also the upper limit. s_logFile must
        // already be set, which only newInstance does.
        FileOutput flstr = new FileOutput(s_logFile, limit, rotate , true);
        TraceLoggerFactory.getInstance();
        m_srvmTL = TraceLoggerFactory.getTraceLogger();
        m_srvmTL.addOutput(flstr);
        m_srvmTL.traceEnabled(true);
        m_srvmTL.nativeTraceEnabled(true);

        //These 2 classes need to be skipped when finding caller method name.
        m_srvmTL.addClassToSkip(Logger.class.getName());
        m_srvmTL.addClassToSkip(ProvLogHandler.class.getName());
    }

    @Override
    public void setLevel(Level level) {
        // Handler.setLevel rejects null, so the trace logger is never given a null level. Both
        // levels are kept in step.
        super.setLevel(level);
        m_srvmTL.setLevel(new SRVLevel(level.getName(), level.intValue()));
    }

    /**
     * Method to create a new instance of this class. Ensures only one instance per process.
     * 
     * @param logFileBaseName : Base name of log file
     * 
     * @return the new handler
     * @throws Exception
     */
    public static synchronized ProvLogHandler newInstance(String logFileBaseName)
            throws Exception {

        // s_logFile is set below and cleared only when the handler cannot be made, so any call after
        // one that made a handler throws, even after close().
        if (s_logFile != null) {
            throw new RuntimeException("ProvLogHandler instance already exists");
        }

        if ((logFileBaseName == null) || logFileBaseName.isEmpty()) {
            throw new RuntimeException("log file name has to be specified");
        }

        String isAdr = System.getenv("CRS_ADR_ENABLE");

        // With ADR, an example base "scan" gives <crsBase>/trace/chascan/scan.trc. Otherwise it
        // gives <ORACLE_HOME>/log/<lower-case node>/chascan/scan.log.
        if ((isAdr != null) && (isAdr.equalsIgnoreCase("true"))) {
            //If Oracle ADR is enabled for this install, get the crs base home and create the trace
            //file there.
            String crsBase = CommonFactory.getInstance().getCluster().getCRSBaseLoc();
            s_logFile = crsBase + File.separator
                    + "trace"
                    + File.separator
                    + CHA_SCAN_PROC_NAME
                    + File.separator
                    + logFileBaseName
                    + TRC_EXTENSION;
        } else {
            String localHost = Cluster.getLocalNode();
            s_logFile = System.getenv("ORACLE_HOME")
                    + File.separator
                    + "log"
                    + File.separator
                    + localHost.toLowerCase()
                    + File.separator
                    + CHA_SCAN_PROC_NAME
                    + File.separator
                    + logFileBaseName
                    + LOG_EXTENSION;
        }

        try {
            return new ProvLogHandler();
        } catch (Exception e) {
            s_logFile = null;
            throw e;
        }
    }

    /**
     * @return the current log file name
     */
    public static String getLogFileName() {
        return s_logFile;
    }

    /**
     * Close the handler.
     */
    @Override
    public void close() throws SecurityException {
        m_srvmTL.close();
    }

    /**
     * Nothing to flush.
     */
    @Override
    public void flush() {
    }

    /**
     * Override the publish method to decide how to print the log.
     */
    @Override
    public void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }

        // Only a message with parameters goes through MessageFormat, where single quotes quote;
        // any other message, a null one too, is written as it is.
        Object[] params = record.getParameters();
        String msg = record.getMessage();
        m_srvmTL.write(record.getLevel(), (msg == null || params == null || params.length == 0)
                ? msg : MessageFormat.format(msg, params));

        // The stack is written as a second entry at the same level. It holds only the frames, not
        // the exception type, message or causes.
        if (record.getThrown() != null) {
            StackTraceElement[] stackTraceArr = record.getThrown().getStackTrace();
            // The leading " " plus newline puts the first frame on its own line. Two frames give "
            // \nf0\nf1\n" on a "\n" platform.
            String stackTraceStr = " " + s_newLine;

            for (int frame = 0; frame < stackTraceArr.length; frame++) {
                stackTraceStr = stackTraceStr.concat(stackTraceArr[frame].toString());
                stackTraceStr = stackTraceStr.concat(s_newLine);
            }

            m_srvmTL.write(record.getLevel(), stackTraceStr);
        }
    }

    /**
     * Fetches the value of the environment variable 
     * @param env
     * @param minVal
     * @param maxVal
     * @param defaultVal
     * @return the value, clamped to the given limits
     */
    public static int getNumericEnv(String env, Integer minVal, Integer maxVal, int defaultVal) {
        // An unset or non-integer variable gives the default. The result is then clamped, and a
        // null bound skips that side. With limits 2..100: "1" gives 2, "abc" gives the default,
        // "500" gives 100.
        int val = defaultVal;
        String envStr = System.getenv(env);

        if (envStr != null) {
            //Environment variable is set.. Get value
            try {
                val = Integer.parseInt(envStr);
            } catch (NumberFormatException ne) {
                //Not a number, fall back to the default
                val = defaultVal;
            }
        }

        if (minVal != null) {
            if (val < minVal) {
                val = minVal;
            }
        }

        if (maxVal != null) {
            if (val > maxVal) {
                val = maxVal;
            }
        }

        return val;
    }

    /**
     * Get the log level from system property.
     * 
     * @return the parsed level, or null if unset or invalid.
     */
    public static Level getLogLevel() {
        String levelStr = null;
        try {
            // getProperty can throw SecurityException. The warning is logged and the method
            // returns null.
            levelStr = System.getProperty(PROPERTY_LOG_LEVEL);
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "unable to get log level property", e);
        }
        
        Level level = null;

        if (levelStr != null) {
            try {
                // Accepts a level name such as "FINE" or an integer string such as "500". Anything
                // else is logged and null is returned, which the caller treats as ALL.
                level = Level.parse(levelStr);
            } catch (Exception e) {
                s_logger.log(Level.WARNING, "unable to parse log level property: " + levelStr, e);
            }
        }

        return level;
    }
}
