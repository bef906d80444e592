/*
 * Implements the monitor verb of chactl for a cluster or a database target. execute routes the
 * noun to one of two paths. Each path checks its options, saves the monitor setting through
 * SaveConfig, then asks CHAResource to start monitoring, with or without a named model. The
 * database path also checks the version, estimates repository retention before saving anything,
 * and registers the database first. Option values are read from the shared static Options fields,
 * so they must already be parsed when execute runs.
 */
package oracle.cha.client;

import java.util.logging.Logger;

import oracle.cha.config.CHAConstants;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

class MonitorAction extends Action {

    private static final Logger s_logger =
            Logger.getLogger(MonitorAction.class.getName());

    // Minimum retention, in hours, required before a new target can be monitored
    private static final int MINIMUM_RETENTION = 24;
    
    public MonitorAction() {

    }

    @Override
    void usage() {
            Output.msg("chactl monitor cluster [-model <model_name> " +
                "[-force]]\n" +
                "chactl monitor database -db <db_unique_name>\n" +
                "                        [-model <model_name> [-force]]");
    }

    @Override
    public void execute(String noun) throws FrameworkException {
        checkHelp();
        if (noun.equals("cluster")) {
            executeCLUSTER();
        } else if (noun.equals("database")) {
            executeDatabase();
        } else {
            throw new FrameworkException(m_msgBndl.getMessage(
                    CLSCHMsgID.INVALID_SYNTAX, true));
        }
    }

    private void executeDatabase() throws FrameworkException {
        s_logger.fine("In monitor action executeDatabase");
        checkMandatoryOptions(Options.DB);
        checkSupportedOptions(Options.DB, Options.MODEL, Options.FORCE);
        String dbName = Options.DB.getVal();
        String modelName = Options.MODEL.getVal();
        boolean force = Options.FORCE.isOptSet();
        Database db;
        boolean lowRetention;
        try {
            DatabaseFactory dbf = DatabaseFactory.getInstance();
            // Releases that Version.isPre11204 flags are refused before the Database object is
            // built.
            Version version = dbf.getSupportedDatabaseVersion(dbName);
            if (Version.isPre11204(version)) {
                throw new FrameworkException(
                        m_msgBndl.getMessage(CLSCHMsgID.UNSUPPORTED_DB_VERSION,
                            true));
            }
            db = dbf.getDatabase(dbName, version);
            // Retention is checked before SaveConfig runs, so a target that would drop retention
            // under the minimum fails without changing the saved configuration.
            lowRetention = checkLowRetention(db);
        } catch (SoftwareModuleException | NotExistsException e) {
            throw new FrameworkException(
                    m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_DB_FAILED, true,
                            new Object[ ] { dbName }),
                            e);
        }
        // The returned flag records whether the saved setting changed; the already-monitored
        // handler below uses it to decide between success and failure.
        boolean configUpdated = SaveConfig.save(Boolean.TRUE, modelName, force,
                CHAConstants.COMPSTR_DB, dbName, null, null);
        try {
            // Registration and the config save both come before the running check, so a stopped
            // database stays registered and saved when the next line throws.
            CHAFactory.getInstance().getCHA().registerDB4Monitor(dbName);
            if (!db.isRunning()) {
                throw new FrameworkException(m_msgBndl.getMessage(
                        CLSCHMsgID.WILL_MONITOR, false));
            }
            CHAResource chaRes = new CHAResource();
            if (null != modelName) {
                chaRes.monitorDB(dbName, modelName);
            } else {
                chaRes.monitorDB(dbName);
            }
            // Printed only once monitoring has started; true here means the estimate passed the
            // minimum but is under the target retention.
            if (lowRetention) {
                Output.msg(m_msgBndl.getMessage(CLSCHMsgID.LOW_RETENTION, true));
            }
            s_logger.fine("End: monitor CHA");
        } catch (AlreadyMonitoredException ase) {
            if (!configUpdated) {
                throw new FrameworkException(true,
                        m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_DB_FAILED, true,
                                new Object[ ] { dbName }),
                                ase);
            }
        } catch (SoftwareModuleException | NotExistsException ce) {
            throw new FrameworkException(true,
                    m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_DB_FAILED, true,
                            new Object[ ] { dbName }),
                            ce);
        }
    }

    /**
     * Estimates the hours of data the repository could keep once this database's running instances
     * are added as targets. For example, a tablespace of 4800 at 10 per target per hour, with 2
     * existing targets and 2 running instances, gives 4800/10/4 = 120; that clears the 24-hour
     * floor and returns true only if the target retention exceeds 120. Integer division truncates,
     * so a true 23.9 becomes 23 and the request is refused.
     */
    private boolean checkLowRetention(Database db) throws FrameworkException, SoftwareModuleException {
        RetentionInfo retInfo = new RetentionInfo();
        long numTgt = retInfo.getActualTargets();
        long spaceTotal = retInfo.getTablespaceSize();
        long spacePerTgtPerHr = retInfo.getSpacePerTargetPerHour();
        long targetRetention = retInfo.getTargetRetention();
        // Each running instance adds one target; stopped instances add none.
        for (DatabaseInstance inst : db.instances()) {
            if (inst.isRunning()) {
                numTgt++;
            }
        }
        // With no targets at all there is nothing to divide among, so no warning is given and the
        // division is skipped.
        if (numTgt == 0) {
            return false;
        }
        
        long newRetention = spaceTotal/spacePerTgtPerHr/numTgt;
        if (newRetention < MINIMUM_RETENTION) {
            throw new FrameworkException(true,
                    m_msgBndl.getMessage(CLSCHMsgID.MONITOR_MIN_RETENTION, true,
                            new Object[ ] { MINIMUM_RETENTION }));
        }
        return (newRetention < targetRetention);
    }

    private void executeCLUSTER() throws FrameworkException {
        s_logger.fine("In monitor action executeHost");
        checkSupportedOptions(Options.MODEL, Options.FORCE);
        String modelName = Options.MODEL.getVal();
        boolean force = Options.FORCE.isOptSet();
        // Stays false if SaveConfig.save does not return, so the already-monitored handler then
        // treats the exception as a failure.
        boolean configUpdated = false;
        try {
            ClusterUtil cu = new ClusterUtil();
            String clName = cu.getClusterName();
            CHAResource chaRes = new CHAResource();
            configUpdated = SaveConfig.save(Boolean.TRUE, modelName, force,
                    CHAConstants.COMPSTR_CW, clName, null, null);
            if (null != modelName) {
                chaRes.monitor(modelName);
            } else {
                chaRes.monitor();
            }
            s_logger.fine("End: monitor CHA");
        } catch (AlreadyMonitoredException ase) {
            if (!configUpdated) {
                throw new FrameworkException(true,
                        m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER, 
                                true), ase);
            }
        } catch (CHAException ce) {
            throw new FrameworkException(
                    m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER, 
                            true), ce);
        } catch (ClusterUtilException cue) {
            throw new FrameworkException(
                    m_msgBndl.getMessage(CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER, 
                            true), cue);
        }
    }

}
