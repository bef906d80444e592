/*
 * A target that skips real monitoring work. Starting only opens the model and records MONITORING.
 * Stopping only records TERMINATED. When an agent request is supplied, each path appends a result
 * to it and notifies completion. Status lives in a volatile field, so getStatus reads it without
 * locking.
 */
package oracle.cha.target;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.server.CHAAgentRequest;
import oracle.cha.server.CHARequestResult;
import oracle.ops.mgmt.nls.MessageBundle;

public class EmulatedTarget extends Target{

    private static final Logger logger = Logger.getLogger(EmulatedTarget.class.getPackage().getName());
    private volatile STATUS status = STATUS.TERMINATED;

    protected EmulatedTarget(String type,String containerName,String hostName){
        super(type, containerName, hostName);
    }

    @Override
    protected synchronized void startMonitoring(CHAAgentRequest req) {
        // A call without a request comes from the target itself and is ignored when monitoring is
        // disabled. An explicit request proceeds even if monitoring is disabled.
        if (req==null && !isMonitoringEnabled()){
            return;
        }

        logger.info("starting monitoring "+type+": " + this.getUniqName());

        try {
            openModel();
            setStatus(STATUS.MONITORING);
        }catch (Exception e){
            logger.log(Level.SEVERE, e.toString(), e);
            if (req != null) {
                String errmsg = MessageBundle.getMessage(CLSCHMsgID.START_MONITORING, true,
                        new Object[]{getUniqName()});
                appendResult(req,CHARequestResult.FAIL,errmsg);
                req.notifyCompletion();
            }
            //nothing more to do, just exit
            setStatus(STATUS.TERMINATED);
            return;
        }
        if (req != null) {
            appendResult(req, CHARequestResult.SUCC, null);
            req.notifyCompletion();
        }
    }

    @Override
    protected void stopMonitoring(CHAAgentRequest req) {
        setStatus(STATUS.TERMINATED);
        if (req != null) {
            appendResult(req, CHARequestResult.SUCC, null);
            req.notifyCompletion();
        }
    }

    @Override
    public STATUS getStatus() {
        return status;
    }

    @Override
    void setStatus(STATUS statusIn) {
        status = statusIn;
    }
}
