/*
 * Runs live monitoring for one FTETarget on a worker thread and reacts when monitoring fails or
 * cannot start. When the thread reaches its running state it records the start time and checks the
 * database retention setting. runTask opens the target's model and hands it to OLM.monitor; its
 * finally block always closes the model again. After the superclass run finishes, run writes a
 * failure alert if needed and then asks the target to restart monitoring. Both an incompatible
 * model and a retention below 24 start an UnmonitorThread in the background before an exception is
 * thrown.
 */
package oracle.cha.target;

import com.phm.embedded.process.OLM;
import com.phm.embedded.process.ProcessControl;
import com.phm.gui.utils.ProcessStatus;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.client.FrameworkException;
import oracle.cha.client.UnmonitorAction;
import oracle.cha.config.CHAConfig;
import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAConstants;
import oracle.cha.config.CHADatabase;
import oracle.cha.config.CHANoElementException;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.server.CHAAgentRequest;
import oracle.cha.util.CHALogHandler;
import oracle.cha.util.CHAUtil;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;

public class MonitoringThread extends TaskThread {
    private static final Logger logger =
        Logger.getLogger(MonitoringThread.class.getName());

    /**
     * Every callback on this thread delegates to this target, so it holds the model, status,
     * timing and result state.
     */
    private FTETarget target;

    public MonitoringThread(FTETarget targetIn) {
        target = targetIn;
        reportEnabled = false;
    }

    @Override
    protected void inRunningState() {
        target.recordStartTime();
        // This throws a RuntimeException when retention is below 24, so the running state is
        // abandoned right after the start time is recorded.
        checkRetention();
    }

    @Override
    protected void appendResult(CHAAgentRequest req, int ret, String err) {
        target.appendResult(req, ret, err);
    }

    @Override
    public void run() {
        // checkError and restartMonitoringIfNeeded run only after the superclass run returns, and
        // restartMonitoringIfNeeded runs whether or not monitoring failed.
        super.run();
        checkError();
        target.restartMonitoringIfNeeded();
    }

    private void checkError() {
        // When exitedSuccessfully() reports true, no alert is written.
        if (exitedSuccessfully()) {
            return;
        }
        String tgtType = target.getType();
        // Host targets pass an empty name into the message, and all other types pass their
        // container name.
        String tgtName = tgtType.equals(Target.TYPE_HOST)
                           ? ""
                           : target.getContainerName();
        String alertMsg =
            MessageBundle.getMessage(CLSCHMsgID.OCHAD_MONITORING_FAILED,
                                     true,
                                     new Object[] { tgtType,
                                                    tgtName,
                                                    target.getHostName(),
                                                    CHALogHandler.getLogFileName() });
        try {
            new Util().writeToAlertLog(10001, alertMsg);
        } catch (UtilException e) {
            logger.log(Level.WARNING, e.toString(), e);
        }
        // The SEVERE log entry is written even when writing to the alert log failed.
        logger.log(Level.SEVERE, alertMsg);
    }

    @Override
    public boolean runTask(ProcessControl procCtl,
                           ProcessStatus procStat) throws Throwable {
        // With no start request and monitoring disabled, this returns true before the try, so the
        // finally block's close and status changes do not run.
        if (startReq == null && !target.isMonitoringEnabled()) {
            return true;
        }
        try {
            logger.log(Level.INFO,
                       "start monitoring {0}:{1} model:{2}",
                       new Object[] { target.type, target.getUniqName(),
                                      target.getCurrentModel() });

            // The target is bound to the thread and its model is opened before OLM receives
            // target.model.getProject().
            target.setTargetForThread();
            target.openModel();
            target.recordEndTime();
            OLM olm = new OLM();
            // The poll interval in milliseconds comes from ORA_OCHAD_DATA_POLL_MSEC, with 100,
            // 60000 and 5000 passed to getNumericEnv.
            int pollInterval =
                CHAUtil.getNumericEnv("ORA_OCHAD_DATA_POLL_MSEC",
                                      100, 60000,
                                      5000);
            return olm.monitor(procCtl,
                               procStat,
                               target.model.getProject(),
                               false,
                               pollInterval);
        } catch (ModelIncompatibleException me) {
            logger.log(Level.SEVERE, me.toString(), me);
            try {
                new Util().writeToAlertLog(10001, me.getMessage());
            } catch (UtilException ue) {
                logger.log(Level.WARNING, ue.toString(), ue);
            }
            // Passing false limits unmonitoring to this target's own database or the cluster. It
            // runs on its own thread so that this thread can rethrow and run its finally block.
            new UnmonitorThread(false).start();
            throw me;
        } finally {
            // The status moves to TERMINATING, then the model is closed and the end time recorded,
            // then the status moves to TERMINATED. This happens on a normal return, on the model
            // exception and on any other throwable.
            target.setStatus(Target.STATUS.TERMINATING);
            target.closeModel();
            target.recordEndTime();
            target.setStatus(Target.STATUS.TERMINATED);
        }
    }

    /**
     * Calls the stored function cha_lcmgmt.assure_retention and returns its integer result. Any
     * SQLException is rethrown unchecked, and try-with-resources closes both the statement and the
     * connection.
     */
    private int getRetention() {
        try (Connection conn =
                ConnectionFactory.getInstance().getConnection();
             CallableStatement cs =
                 conn.prepareCall("{? = call cha_lcmgmt.assure_retention()}")) {
            cs.registerOutParameter(1, java.sql.Types.INTEGER);
            cs.execute();
            int retention = cs.getInt(1);
            logger.info("retention :" + retention);
            return retention;
        } catch (SQLException e) {
            throw new RuntimeException(e.toString(), e);
        }
    }

    /**
     * Unmonitors databases or the cluster under a global lock whose name is built in the
     * constructor.
     */
    private class UnmonitorThread extends Thread {
        private static final String LOCK_NAME_BASE = "stop monitoring ";
        private String lockName;
        private boolean allDB;

        public UnmonitorThread(boolean allDBIn) {
            allDB = allDBIn;
            // The lock name joins the base, the component type and, for a single target, the
            // container name, with no separators between them. An all-databases request therefore
            // uses a different lock than any single-container request.
            lockName = LOCK_NAME_BASE + target.getCompType();
            if (!allDB) {
                lockName += target.getContainerName();
            }
        }

        private void unmonitorDB(CHADatabase db) {
            logger.info("unmonitor " + db.getDBName());
            // Databases that are not monitored are skipped and only logged.
            if (db.isMonitored()) {
                try {
                    UnmonitorAction.unmonitorDatabase(db.getDBName());
                } catch (FrameworkException e) {
                    logger.log(Level.SEVERE, e.toString(), e);
                }
            }
        }

        @Override
        public void run() {
            try (Connection conn =
                    ConnectionFactory.getInstance().getConnection(false)) {
                // If getGlobalLock returns false, nothing is unmonitored and nothing further is
                // logged.
                if (CHAUtil.getGlobalLock(conn, lockName)) {
                    CHAConfig cfg = CHAConfigFactory.getInstance().getConfig(conn);
                    if (allDB) {
                        for (CHADatabase db : cfg.getDatabases()) {
                            unmonitorDB(db);
                        }
                    } else {
                        // Database components unmonitor only their container's database. Every
                        // other component type unmonitors the cluster, if it is monitored.
                        if (target.getCompType().equals(CHAConstants.COMPSTR_DB)) {
                            String dbName = target.getContainerName();
                            try {
                                unmonitorDB(cfg.getDatabase(dbName));
                            } catch (CHANoElementException ex) {
                                logger.warning("db not found: " + dbName);
                            }
                        } else {
                            try {
                                if (cfg.getCluster().isMonitored()) {
                                    UnmonitorAction.unmonitorCluster();
                                }
                            } catch (CHANoElementException | FrameworkException ex) {
                                logger.log(Level.SEVERE, ex.toString(), ex);
                            }
                        }
                    }
                    logger.info("unmonitor complete");
                }
            } catch (SQLException e) {
                logger.log(Level.SEVERE, e.toString(), e);
            }
        }
    }

    /**
     * Example: a retention of 12 is below 24, so this writes an alert, starts unmonitoring of
     * every configured database and throws. A retention of 24 or more passes silently.
     */
    private void checkRetention() {
        if (getRetention() < 24) {
            String msg =
                MessageBundle.getMessage(CLSCHMsgID.OCHAD_MIN_RETENTION,
                                         true,
                                         new Object[] { 24 });
            logger.log(Level.SEVERE, msg);
            try {
                new Util().writeToAlertLog(10001, msg);
            } catch (UtilException e) {
                logger.log(Level.WARNING, e.toString(), e);
            }
            new UnmonitorThread(true).start();
            throw new RuntimeException(msg);
        }
    }
}
