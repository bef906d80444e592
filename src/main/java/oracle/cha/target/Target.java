package oracle.cha.target;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAConstants;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.config.CHATargetRWI;
import oracle.cha.impl.config.Attributes;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.impl.nativesystem.CLSCHNative;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.server.CHAAgentRequest;
import oracle.cha.server.CHARequestResult;
import oracle.cha.util.CHAUtil;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Class to represent abstract target.
 * CHA Agent looks after multiple targets.
 * Targets can be cluster, machine, database instance etc.
 * Inorder to monitor all the targets uniformly Target interface is
 * documented.
 *
 * User can set ORA_OCHAD_FTE environment variable to "false" to instruct
 * CHA to enable emulation implementation.
 */
public abstract class Target
{

    /**
     * Target status
     */
    public static enum STATUS {
        INIT,
            INITED,
            STARTING,
            STARTED,
        MONITORING, CALIBRATING,
            STOPPING,
            STOPPED,
            TERMINATING,
            TERMINATED,
    }
    /**
     * Static variables declaration
     */
    private static final Logger s_logger = Logger.getLogger(Target.
            class.getPackage().getName());
    protected static final MessageBundle msgBndl = MessageBundle.getMessageBundle(
            CLSCHMsgID.facility);

    /**
     * Global variables for enlisiting target types
     */
    public static final String TYPE_CLUSTER = CLSCHNative.
            getTargetTypeCluster();
    public static final String TYPE_HOST = CLSCHNative.
            getTargetTypeHost();
    public static final String TYPE_DB = CLSCHNative.
            getTargetTypeDb();
    public static final String TYPE_ASM = CLSCHNative.
            getTargetTypeAsm();
    public static final String TYPE_INST = CLSCHNative.
            getTargetTypeInst();
    public static final String TYPE_ALL = CLSCHNative.
            getTargetTypeAll();
    public static final String NAME_SEP = CLSCHNative.
            getTargetNameSep();
    /**
     * Read once when the class loads. Any value other than "false" in any case, including an unset
     * variable, keeps FTE enabled.
     */
    static boolean FTEEnabled = !"false".
            equalsIgnoreCase(System.getenv("ORA_OCHAD_FTE"));
    /**
     * Plain HashMap, so every access must stay inside a static synchronized method, which locks on
     * the class.
     */
    private static HashMap<String, Target> targetMap = new HashMap<String, Target>();
    /**
     * Booleans for maintaining status of target
     */
    volatile boolean isDiscovered = false;
    volatile boolean monitoringEnabled = false;
    /**
     * Variables for storing the Target specific info for monitoring.
     */
    /* Type refers to clusterware, database, ASM etc... */
    protected String type;
    /* Component Type correspond to Database, Clusterware or Rac */
    protected String compType;
    protected String containerName = null;
    protected String hostName = null;
    protected String instName = "";
    protected String currentModel = null;
    protected Model model;

    /**
     * Get method for Target instances based on type, container name and host
     * name
     *
     * @param type Type of component to be monitored
     * @param containerName Name of the cluster
     * @param hostName Name of the host on which the targets are running
     *
     *
     * @return Target instance matching the type, containerName and hostName
     */
    public static synchronized Target getTarget(String type,
            String containerName, String hostName)
    {
        // Cluster requests are stored as host targets and database requests as instance targets,
        // so both spellings of a type share one cache entry and one instance.
        if (type.equals(TYPE_CLUSTER)) {
            type = TYPE_HOST;
        } else if (type.equals(TYPE_DB)) {
            type = TYPE_INST;
        }
        // The key joins type, container and host with NAME_SEP. For example, host type, container
        // "c1" and host "h1" give host, c1 and h1 joined by the separator.
        String key = type + NAME_SEP + containerName + NAME_SEP + hostName;
        Target tgt = targetMap.get(key);
        if (tgt == null) {
            s_logger.info(
                    String.format(
                    "No target exists for type:%s cont:%s host:%s",
                    type,
                    containerName,
                    hostName));
            // The first lookup for a key decides between the FTE and the emulated implementation.
            // Later lookups return the cached instance whatever the flag says.
            if (FTEEnabled == true) {
                tgt = new FTETarget(type, containerName, hostName);
            } else {
                tgt = new EmulatedTarget(type, containerName, hostName);
            }
            targetMap.put(key, tgt);
        }
        return tgt;
    }

    /**
     * Get method for Target instances based on type, container name and host
     * name
     *
     * @param type Type of component to be monitored
     * @param name Name of the target(container name)
     * @return Target instance matching the type and target name
     */
    public static synchronized Target getTarget(String type, String name)
    {
        // For cluster and host types the name is a host name inside the local cluster. For
        // database and instance types it is a container name on the local host. Any other type,
        // ASM and ALL included, is rejected.
        Target target = null;
        if (type.equals(TYPE_CLUSTER) || type.equals(TYPE_HOST)) {
            target = getTarget(type, CHAUtil.getClusterName(), name);
        } else if (type.equals(TYPE_DB) || type.equals(TYPE_INST)) {
            target = getTarget(type, name, CHAUtil.getLocalHost());
        } else {
            String errmsg = MessageBundle.getMessage(
                    CLSCHMsgID.TARGET_TYPE_INVALID, true, new Object[]{type});
            s_logger.warning(errmsg);
            throw new UnsupportedOperationException(errmsg);
        }
        return target;
    }

    /**
     * Disable gathering of metrics for all targets
     */
    public static synchronized void stopAll(CHAAgentRequest req)
    {
        // The requestee count is set to the map size before any stop runs, so each target's
        // completion counts against the full total.
        req.setNumRequestee(targetMap.size());
        for (Target tgt : targetMap.values()) {
            // The flag is cleared before stopping, so the target is not seen as enabled while the
            // stop is in progress.
            tgt.monitoringEnabled = false;
            tgt.stopMonitoring(req);
        }

    }

    /**
     * get current status of all targets
     */
    public static synchronized void getStatusAll(CHAAgentRequest req)
    {
        // Each target appends one result and notifies once, which matches the requestee count set
        // above. An empty map sets the count to zero.
        req.setNumRequestee(targetMap.size());
        for (Target tgt : targetMap.values()) {
            tgt.appendResult(req, CHARequestResult.SUCC, null);
            req.notifyCompletion();
        }
    }

    /**
     * check if type is valid
     *
     * @param type
     * @return true if valid, false otherwise
     */
    public static boolean isTypeValid(String type)
    {
        // ALL and ASM pass this check, but getTarget and getCompType still throw
        // UnsupportedOperationException for them.
        return (type.equals(TYPE_ALL)
                || type.equals(TYPE_DB)
                || type.equals(TYPE_HOST)
                || type.equals(TYPE_CLUSTER)
                || type.equals(TYPE_ASM)
                || type.equals(TYPE_INST));
    }

    /**
     *
     * @param typeIn
     * @param containerNameIn
     * @param hostNameIn
     */
    protected Target(String typeIn, String containerNameIn,
            String hostNameIn)
    {
        /* Set Target variables */
        this.type = typeIn;
        this.containerName = containerNameIn;
        this.hostName = hostNameIn;
        // getCompType throws for types it does not map, so a target cannot be built with such a
        // type.
        this.compType = getCompType(this.type);
    }

    /**
     *
     * @param type
     * @return
     */
    public static String getCompType(String type)
    {
        // Cluster and host map to the clusterware component. Database and instance map to the
        // database component.
        if (type.equals(TYPE_CLUSTER) || type.equals(TYPE_HOST)) {
            return CHAConstants.COMPSTR_CW;
        } else if (type.equals(TYPE_DB) || type.equals(TYPE_INST)) {
            return CHAConstants.COMPSTR_DB;
        } else {
            String msg = "unexpected type: " + type;
            s_logger.severe(msg);
            throw new UnsupportedOperationException(msg);
        }
    }

    /**
     * @return the type
     */
    public String getType()
    {
        return type;
    }

    /**
     * @return the compType
     */
    public String getCompType()
    {
        return compType;
    }

    /**
     * @return the containerName
     */
    public String getContainerName()
    {
        return containerName;
    }

    /**
     * @return the hostName
     */
    public String getHostName()
    {
        return hostName;
    }

    /**
     * @return the instName
     */
    public String getInstanceName()
    {
        return instName;
    }

    /**
     * @return the currentModel
     */
    public String getCurrentModel()
    {
        return currentModel;
    }

    /**
     * Get method for unique name of Target
     *
     * @return unique name of the target
     */
    public String getUniqName()
    {
        String uniqName = null;
        // Host targets are named by host and instance targets by instance. An instance name stays
        // empty until discovered(String) sets it. Cluster and database types give null here,
        // although getTarget never creates targets with those types.
        if (this.type.equals(TYPE_HOST) == true) {
            uniqName = this.hostName;
        } else if (this.type.equals(TYPE_INST) == true) {
            uniqName = this.instName;
        } else {
            s_logger.severe("unexpected type: " + this.type);
            return null;
        }
        return uniqName;
    }

    /**
     * Method called by ComponentDiscovery whenever it discovers an instance.
     * discovery thread invokes when an instance is discovered.
     *
     * @param instNameIn
     */
    public synchronized void discovered(String instNameIn)
    {
        // Set before discovered() so that monitoring, and the model opened for it, see the new
        // instance name.
        instName = instNameIn;
        s_logger.info(
                "discovered"
                + " dbname: " + this.containerName
                + " instance: " + this.instName);

        this.discovered();
    }

    /**
     * Method called by ComponentDiscovery whenever it discovers the target
     */
    public synchronized void discovered()
    {
        // Marked discovered before starting, so enableMonitoring calls made later go straight to
        // startMonitoring.
        this.isDiscovered = true;
        this.startMonitoring();
    }

    /**
     * Invoked by ComponentDiscovery when target is not found.
     */
    public synchronized void undiscovered()
    {
        this.isDiscovered = false;
        this.stopMonitoring();
    }

    /**
     * Invoked by Command Processor when a command to monitor target is processed
     *
     * @param req
     */
    public synchronized void enableMonitoring(CHAAgentRequest req)
    {
        // Any state up to MONITORING counts as already active. CALIBRATING and the stopping or
        // stopped states fall through and start monitoring again.
        STATUS status = this.getStatus();
        switch (status) {
            case INIT:
            case INITED:
            case STARTING:
            case STARTED:
            case MONITORING:
                // A request naming a different model switches models. The current monitoring is
                // stopped, and the request goes on only once that stop succeeds.
                if (req != null
                        && req.getModel() != null
                        && !req.getModel().equals(this.currentModel)) {
                    CHAAgentRequest stopReq =
                            new CHAAgentRequest("", "", "", "");
                    this.stopMonitoring(stopReq);
                    // Blocks while this target's lock is held, until the stop request reports
                    // completion.
                    stopReq.waitForCompletion();
                    CHARequestResult res = stopReq.getResult();
                    // Status 1 is a failed stop. The request fails with the same message and the
                    // old model is kept.
                    if (res.getStatus() == CHARequestResult.FAIL) {
                        s_logger.severe(res.getErrorMsg());
                        appendResult(req,
                                CHARequestResult.FAIL,
                                res.getErrorMsg());
                        req.notifyCompletion();
                        return;
                    }
                    this.currentModel = req.getModel();
                } else {
                    String tgtName = this.getContainerName() + ":"
                            + this.getUniqName();
                    String errMsg =
                            MessageBundle.getMessage(
                            CLSCHMsgID.TARGET_ALREADY_MONITORED, true,
                            new Object[]{tgtName});
                    s_logger.warning(errMsg);
                    // A repeated request for the same model is answered as success (0), with the
                    // warning as its message.
                    if (req != null) {
                        this.appendResult(req, CHARequestResult.SUCC, errMsg);
                        req.notifyCompletion();
                    }
                    return;
                }
        }

        // The flag is set even when the target is not yet discovered. In that case the request is
        // answered as success now, and monitoring starts from discovered().
        this.monitoringEnabled = true;

        if (req != null && req.getModel() != null) {
            this.currentModel = req.getModel();
        }
        if (this.isDiscovered == true) {
            this.startMonitoring(req);
        } else if (req != null) {
            this.appendResult(req, CHARequestResult.SUCC, null);
            req.notifyCompletion();
        }
    }

    public void enableMonitoring()
    {
        enableMonitoring(null);
    }

    /**
     * Invoked by Command Processor when a command to stop monitoring is
     * processed
     *
     * @param req
     */
    public synchronized void disableMonitoring(CHAAgentRequest req)
    {
        // A target that is already stopping, stopped or terminating is answered as success (0)
        // with a warning, and no second stop is issued.
        STATUS status = this.getStatus();
        switch (status) {
            case STOPPING:
            case STOPPED:
            case TERMINATING:
            case TERMINATED:
                String tgtName = this.getContainerName() + ":"
                        + this.getUniqName();
                String errMsg =
                        MessageBundle.getMessage(
                        CLSCHMsgID.TARGET_ALREADY_STOPPED, true,
                        new Object[]{tgtName});
                s_logger.warning(errMsg);
                if (req != null) {
                    appendResult(req, CHARequestResult.SUCC, errMsg);
                    req.notifyCompletion();
                }
                return;
        }
        this.monitoringEnabled = false;
        this.stopMonitoring(req);
    }

    public void disableMonitoring()
    {
        disableMonitoring(null);
    }

    /**
     * Returns monitoringEnabled state
     *
     * @return boolean
     */
    boolean isMonitoringEnabled()
    {
        // Replaces the in-memory flag with the stored configuration on every call. The read may
        // also fill currentModel, and a database error yields false.
        this.monitoringEnabled = this.getConfig();
        return this.monitoringEnabled;
    }

    /**
     * Start monitoring the target
     */
    private synchronized void startMonitoring()
    {
        this.startMonitoring(null);
    }

    /**
     * Start monitoring the target
     */
    abstract void startMonitoring(CHAAgentRequest req);

    /**
     * Open model
     */
    synchronized void openModel()
    {
        // Status moves from INIT to INITED only after the model opens. If the base model is
        // missing, the status is left at INIT and a RuntimeException is thrown.
        this.setStatus(STATUS.INIT);
        Model baseModel = Model.getModel(this.currentModel, this.compType);
        if (baseModel == null) {
            throw new RuntimeException("base model not found: "
                    + this.currentModel);
        }
        this.model = Model.getModel(this.currentModel, this.compType,
                this.containerName, this.hostName);
        // A stored per-target model is reused only when both its calibration date and its version
        // match the base model. Otherwise a fresh clone replaces it, so a recalibrated or upgraded
        // base model takes effect.
        if ((this.model != null)
                && (this.model.attributeEquals(Attributes.CAL_DATE, baseModel))
                && (this.model.attributeEquals(Attributes.VERSION, baseModel))) {
            /*
             * This is a warm restart, assuming MODEL table is not emptied
             */
        } else {
            /*
             * This is the first time monitoring, create a clone, for monitoring
             */
            this.model =
                    baseModel.cloneForMonitoring(this.containerName, this.hostName);
        }
        // Applied on both paths, so a reused model also picks up the current instance name.
        this.model.setInstanceName(this.instName);

        this.model.open();
        this.setStatus(STATUS.INITED);
    }

    /**
     * Close model
     */
    void closeModel()
    {
        if (this.model != null) {
            this.model.close();
        }
    }

    /**
     * Record start time
     */
    void recordStartTime()
    {

        // Database errors are logged, not thrown. The connection is closed on every path.
        Connection conn = null;
        try {
            conn = getMGMTDBConnection();
            CHAHandleConfig cfg =
                    CHAConfigFactory.getInstance().handleConfig(conn);
            CHAModelRW model =
                    cfg.getModel(this.compType, this.containerName,
                    this.hostName, this.currentModel);
            model.recordStartTime(this.instName);
        } catch (SQLException e) {
            s_logger.log(Level.WARNING, e.toString(), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    s_logger.log(Level.WARNING, e.toString(), e);
                }
            }
        }
    }

    /**
     * Record end time
     */
    void recordEndTime()
    {
        Connection conn = null;
        try {
            conn = getMGMTDBConnection();
            CHAHandleConfig cfg =
                    CHAConfigFactory.getInstance().handleConfig(conn);
            CHAModelRW model =
                    cfg.getModel(this.compType, this.containerName,
                    this.hostName, this.currentModel);
            // A missing stored model is skipped with a warning rather than failing.
            if (model == null) {
                s_logger.warning("skipping - model does not exist: "
                        + this.currentModel);
            } else {
                model.recordEndTime();
            }
        } catch (SQLException e) {
            s_logger.log(Level.WARNING, e.toString(), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    s_logger.log(Level.WARNING, e.toString(), e);
                }
            }
        }
    }

    /**
     * Stop monitoring the target
     */
    private void stopMonitoring()
    {
        stopMonitoring(null);
    }

    /**
     * Stop monitoring the target
     *
     * @param req
     */
    abstract void stopMonitoring(CHAAgentRequest req);

    /**
     * Start dynamic calibration of target
     *
     * @param modelName
     */
    public void startDynamicCalibration(String modelName)
    {
        s_logger.log(Level.INFO, "calibrating ");
    }

    /**
     * Set the status of Target(For FTE)
     *
     * @param status
     */
    abstract void setStatus(STATUS status);

    /**
     * Get the status of Target(For FTE)
     *
     * @return STATUS status of the Target
     */
    abstract public STATUS getStatus();

    /**
     * Get monitoring state based on component type and container name
     *
     * @return boolean returns true if monitoring for the Target is enabled,
     *                 false otherwise
     */
    private boolean getConfig()
    {
        Connection conn = null;
        // The model is resolved in this order: an already set currentModel, then the stored
        // target's model name, then the default for the component type.
        Boolean monitor = null;
        try {
            conn = getMGMTDBConnection();
            CHAHandleConfig cfg =
                    CHAConfigFactory.getInstance().handleConfig(conn);
            CHATargetRWI tgt =
                    cfg.getGlobalTarget(this.compType, this.containerName);
            if (monitor == null) {
                monitor = tgt.isMonitored();
            }
            if (this.currentModel == null) {
                this.currentModel = tgt.getModelName();
                if (this.currentModel == null) {
                    this.currentModel =
                            Model.getDefaultModelName(this.compType);
                }
            }
            // A target with no stored monitoring setting follows the agent-wide default.
            if (monitor == null) {
                return CHAUtil.monitorByDefault();
            } else {
                return monitor;
            }
        } catch (SQLException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    s_logger.log(Level.WARNING, e.toString(), e);
                }
            }
        }
        return false;
    }

    /**
     * Get a host's current server pool.
     *
     * @return Current serverpool name or null if the host is not assigned to
     * any serverpool.
     */
    private String getCurrentServerPoolName()
    {
        // Returns the first pool holding a server whose node name equals this host name. Any
        // failure during the lookup is rethrown as RuntimeException.
        try {
            for (ServerPool sp : ServerFactory.getInstance().getServerPools()) {
                for (Server srv : sp.servers()) {
                    if (srv.node().getName().equals(this.hostName)) {
                        return sp.getName();
                    }
                }
            }
        } catch (Exception e) {
            String errmsg = "unable to get current serverpool";
            s_logger.log(Level.SEVERE, errmsg);
            throw new RuntimeException(errmsg, e);
        }
        return null;
    }

    /**
     * Append results to the CHA agent request
     *
     * @param req
     * @param retCode
     * @param error
     */
    void appendResult(CHAAgentRequest req, int retCode, String error)
    {
        // req must be non-null. The unique name and status are read at the moment the result is
        // appended.
        req.getResult().append(this.type, this.containerName,
                this.getUniqName(), this.currentModel,
                retCode, this.getStatus().
                toString(), error);
    }

    /**
     * Callers own the returned connection and must close it.
     */
    static Connection getMGMTDBConnection() throws SQLException
    {
        return ConnectionFactory.getInstance().getConnection(true);
    }
}
