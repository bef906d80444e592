/*
 * Entry point and lifecycle of the chad daemon. It sets up logging and a native analysis context,
 * configures database connections, and starts the control, database-monitor, discovery and
 * event-publisher threads. startCHAD registers the local host as a target once those threads are
 * running. stopCHAD signals the background threads and waits for the discovery and event-publisher
 * threads to end. It then tears down the native and SRVM contexts and exits. exit writes an
 * alert-log entry before any nonzero exit.
 */
package oracle.cha.server;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.impl.nativesystem.CLSCHNative;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Target;
import oracle.cha.util.CHALogHandler;
import oracle.cha.util.CHAUtil;
import oracle.cluster.util.SRVMContext;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;

public class CHADDriver {

    public static CLSCHNative s_native = new CLSCHNative();
    private final static Logger s_logger = Logger.getLogger(CHADDriver.class.getPackage().getName());
    /**
     * 300 seconds expressed in milliseconds.
     */
    private final static int JDBC_NETWORK_TIMEOUT_MS = 300 * 1000;
    private final static String s_localHost = CHAUtil.getLocalHost();
    private final static String CHA_OCHAD_PROC_NAME = "chad";
    private final static String OCHAD_LOG_FILE_NAME = "ochad.trc";
    private static SRVMContext s_srvmctx;
    /**
     * Package-visible so request classes such as CHAAgentRequest share it. It is loaded by the
     * static initializer before main runs.
     */
    static MessageBundle s_msgBndl;
    private static ControlThread s_controlThread = new ControlThread();
    private static DiscoveryThread s_discoveryThread = new DiscoveryThread();
    private static MGMTDBMonitorThread s_mdbMonThread = new MGMTDBMonitorThread();
    private static EventPublisher s_eventPublisherThread = new EventPublisher();

    static {
        s_msgBndl = MessageBundle.getMessageBundle(CLSCHMsgID.facility);
    }

    public static void main(String[] args) {
        try {
            // Printed to standard output because logging is not yet set up at this point.
            System.out.printf("%s env is %s%n", "ORA_OCHAD_FTE",
                    System.getenv("ORA_OCHAD_FTE"));
            System.out.printf("%s env is %s%n", "CRS_ADR_ENABLE",
                    System.getenv("CRS_ADR_ENABLE"));
            startCHAD();
        } catch (Throwable th) {
            s_logger.log(Level.SEVERE, th.toString(), th);
            exit(1);
        }
    }

    public static void startCHAD() {
        // Must come first, because initLogger also sets s_srvmctx, which stopCHAD later
        // terminates.
        initLogger();

        try {
            s_native.initAnalyzeServerContext();
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new RuntimeException(e);
        }

        // These settings are applied before the threads start, so the first connections already
        // use them.
        ConnectionFactory.setWaitOnline(true);
        ConnectionFactory.setDefaultAutoRecovery(true);
        ConnectionFactory.setNetworkTimeout(JDBC_NETWORK_TIMEOUT_MS);
        ConnectionFactory.setModule("ochad");

        s_controlThread.start();
        s_mdbMonThread.start();
        s_discoveryThread.start();
        s_eventPublisherThread.start();

        // create local host target
        Target.getTarget(Target.TYPE_HOST, s_localHost);
    }

    public static void stopCHAD() {
        // stop discovery thread first
        s_discoveryThread.setStopping();
        s_mdbMonThread.setStopping();
        s_eventPublisherThread.setStopping();
        // The join is retried after each interrupt until the thread has really ended.
        while (s_discoveryThread.isAlive()) {
            try {
                s_discoveryThread.join();
            } catch (InterruptedException e) {
            }
        }

        while (s_eventPublisherThread.isAlive()) {
            try {
                s_eventPublisherThread.join();
            } catch (InterruptedException e) {
            }
        }

        // Teardown errors are only logged, so the process still exits with status 0.
        try {
            s_native.exitAnalyzeServerContext();
            s_srvmctx.term();
        } catch (Exception e) {
            s_logger.log(Level.WARNING, e.toString(), e);
        }

        exit(0);
    }

    public static void exit(int exitStatus) {
        // Only a nonzero status produces the alert. A failed alert-log write is logged and does
        // not stop the exit.
        if (exitStatus != 0) {
            // write to alert log
            String alertMsg = s_msgBndl.getMessage(CLSCHMsgID.OCHAD_FAILED,
                    true, new Object[] { s_localHost, CHALogHandler.getLogFileName() });
            try {
                new Util().writeToAlertLog(
                        10001, alertMsg);
            } catch (UtilException e) {
                s_logger.log(Level.WARNING,
                        "Unable to write to alert log", e);
            }
            s_logger.log(Level.SEVERE, alertMsg);
        }
        System.exit(exitStatus);
    }

    /**
     * If SRVM init or handler creation fails, this returns early and leaves the existing root
     * handlers and level in place.
     */
    private static void initLogger() {
        s_srvmctx = SRVMContext.getInstance();

        Logger rootLogger;
        CHALogHandler logHandler;

        try {
            s_srvmctx.init(SRVMContext.ProcType.DAEMON, CHA_OCHAD_PROC_NAME);
            rootLogger = Logger.getLogger("");
            logHandler = CHALogHandler.newInstance(OCHAD_LOG_FILE_NAME, true);
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            return;
        }

        // Removing every existing root handler sends all records only to the ochad trace file
        // handler.
        Handler[] handlers = rootLogger.getHandlers();
        for (Handler handler : handlers) {
            rootLogger.removeHandler(handler);
        }

        rootLogger.addHandler(logHandler);

        Level level = CHAUtil.getLogLevel();
        // INFO is used when no log level is configured.
        if (level == null) {
            level = Level.INFO;
        }
        rootLogger.setLevel(level);
        logHandler.setLevel(level);
    }
}
