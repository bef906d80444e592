package oracle.cha.client;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAConstants;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.config.CHATargetRWI;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAUtil;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Save the target's monitoring configuration in the database.
 *
 */
class SaveConfig
{
    private static final Logger logger = Logger.getLogger(SaveConfig.class.getName());

    private static final MessageBundle s_msgBndl = CHACTLDriver.s_msgBndl;

    /**
     * Save the target's monitoring configuration to the database.
     *
     * @param monitor   Boolean indicating if the target should be monitored.
     * @param modelName Name of the model to be used by the target.
     *                  Null indicates not to update.
     * @param force     Whether or not to override an already set model.
     * @param compType  Component type of the target, e.g. CHAConstants.COMPSTR_CW.
     * @param instName  Instance name of target.
     * @param spName    Server pool of target.
     * @param hostName  Hostname of target.
     *
     * @return True if the configuration was changed.
     *
     * @throws FrameworkException If saving the configuration fails.
     */
    public static boolean save(Boolean monitor, String modelName, boolean force,
                               String compType, String instName, String spName, String hostName)
                               throws FrameworkException
    {
        Connection conn = null;
        try {
            conn = Action.getMGMTDBConnection();
            CHAHandleConfig cfg = CHAConfigFactory.getInstance().handleConfig(conn);
            // Find target. It must exist
            CHATargetRWI tgt = cfg.getGlobalTarget(compType, instName);
            // Handle monitor
            boolean currentMonitor = (tgt.isMonitored() != null) ?
                tgt.isMonitored() : CHAUtil.monitorByDefault();
            // When the target is already monitored, the call is a no-op if no model or the current
            // model is given. A different model needs force. A null monitor flag changes only the
            // model and skips both checks.
            if (Boolean.TRUE.equals(monitor) && currentMonitor) {
                // Target is currently being monitored
                if (modelName == null) {
                    // Not trying to change anything
                    return false;
                }
                // Check if model is different
                if (modelName.equals(tgt.getModelName())) {
                    return false;
                }
                if (force == false) {
                    // User has not requested to override a already set model
                    if (compType.equals(CHAConstants.COMPSTR_CW)) {
                        // The CW component's message takes no instance name.
                        throw new FrameworkException(s_msgBndl.getMessage(CLSCHMsgID.CHA_ALREADY_MONITORED_2, true));
                    } else {
                        throw new FrameworkException(s_msgBndl.getMessage(CLSCHMsgID.CHA_ALREADY_MONITORED_8, true,  instName));
                    }
                }
            } else if (Boolean.FALSE.equals(monitor) && !currentMonitor) {
                if (compType.equals(CHAConstants.COMPSTR_CW)) {
                    throw new FrameworkException(s_msgBndl.getMessage(CLSCHMsgID.CHA_ALREADY_UNMONITORED_1, true, instName));
                } else {
                    throw new FrameworkException(s_msgBndl.getMessage(CLSCHMsgID.CHA_ALREADY_UNMONITORED_4, true, instName));
                }
            }
            // The monitor flag and the model are only staged on the target here. Nothing is
            // written until update().
            if (monitor != null) {
                tgt.setMonitor(monitor);
            }

            if (modelName != null) {
                // Look up the model
                    CHAModelRW model = cfg.getBaseModel(compType, modelName);
                // An unknown model aborts before update(), so the staged monitor change is not
                // saved either.
                if (model == null) {
                        throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, true, modelName));
                }
                tgt.setModelName(modelName);
            }
            // One update writes both the monitor flag and the model together.
            tgt.update();
        } catch (FrameworkException fe) {
            throw fe;
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(s_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR,
                                                              true));
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.log(Level.WARNING, e.toString(), e);
                }
            }
        }
        // Returns true whenever update() has run, including a forced model change on a target that
        // is already monitored.
        return true;
    }
}
