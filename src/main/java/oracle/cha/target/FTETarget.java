/*
 * Manages a target's monitoring and dynamic calibration, each run on its own task thread. Start
 * and stop requests are checked against both threads' states, and results are reported on the
 * agent request. The calibration call blocks until its thread dies. getStatus combines both
 * threads and the stored status into one value, and monitoring takes precedence over calibration.
 */
package oracle.cha.target;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.server.CHAAgentRequest;
import oracle.cha.server.CHARequestResult;

public class FTETarget extends Target{

    private static final Logger logger = Logger.getLogger(FTETarget.class.getPackage().getName());

    private static final String CHA_USER = "CHA";
    private static final String ODS_NAME = "ORACLE";

    /**
     * Each thread sees only the target it registered through setTargetForThread, and gets null if
     * it registered none.
     */
    private static ThreadLocal<Target> targetForThread = new ThreadLocal<Target>();

    public static Target getTargetForThread(){
        return targetForThread.get();
    }

    void setTargetForThread(){
        targetForThread.set(this);
    }

    /**
     * This is reported only when neither task thread is active.
     */
    private volatile STATUS status = STATUS.TERMINATED;

    /**
     * Both thread fields stay null until first use and are replaced by a new thread on each start.
     */
    MonitoringThread monThread = null;
    DynamicCalibrationThread dynamicCalibThread = null;

    
    
    protected FTETarget(String type,String containerName,String hostName){
        super(type, containerName, hostName);
    }

    /**
     * Restarts monitoring without a request after the previous monitoring thread ended
     * successfully, provided the target is still discovered and enabled.
     */
    protected synchronized void restartMonitoringIfNeeded(){
        if (isDiscovered && monitoringEnabled && monThread.exitedSuccessfully()){
            logger.info("restarting monitoring");
            startMonitoring(null);
        }
    }

    /**
     * Rejects the start while calibration is active or monitoring is already running. Otherwise it
     * hands the request to a new monitoring thread.
     */
    @Override
    protected synchronized void startMonitoring(CHAAgentRequest req){
        String error = null;

        if (dynamicCalibThread != null && dynamicCalibThread.getStatus() != TaskThread.STATUS.STOPPED) {
            error = "Dynamic calibration is in progress. Unable to start monitoring.";
        }
        // A second check overwrites the first error. If both threads are active, a requester is
        // told "Monitoring already started.", while a call without a request returns silently.
        if (monThread != null && monThread.getStatus() != TaskThread.STATUS.STOPPED) {
            if (req == null) {
                return;
            }
            error = "Monitoring already started.";
        }
        if (error != null) {
            logger.warning(error);
            if (req != null) {
                appendResult(req,CHARequestResult.FAIL,error);
                req.notifyCompletion();
            }
            return;
        }

        logger.log(Level.INFO, "start monitoring {0}:{1} model:{2}",
                new Object[]{type, getUniqName(), getCurrentModel()});
        monThread = new MonitoringThread(this);
        monThread.startThread(req);
    }

    @Override
    protected void stopMonitoring(CHAAgentRequest req) {
        // With no monitoring thread ever started, stopping succeeds at once.
        if (monThread == null) {
            if (req != null) {
                appendResult(req, CHARequestResult.SUCC, null);
                req.notifyCompletion();
            }
            return;
        }
        logger.log(Level.INFO, "stop monitoring {0} : {1}",
                new Object[]{type, getUniqName()});

        // The request goes to the thread's stopping logic instead of being completed here.
        monThread.setStopping(req);
    }
    private static final String CLOSE_INCIDENTS_SQL = "SELECT decision_name FROM" +
                                      " TABLE(cha_util.recover_incidents(?,?,?))";

    /**
     * Starts dynamic calibration for the target and waits for it to finish.
     * 
     * @param modelName - the model to calibrate.
     */
    @Override
    public synchronized void startDynamicCalibration(String modelName) {
        // A calibration thread that is still running blocks a second calibration.
        if (dynamicCalibThread != null && dynamicCalibThread.getStatus() != TaskThread.STATUS.STOPPED) {
            throw new RuntimeException("Dynamic calibration already started.");
        }

        if (monThread != null) {
            TaskThread.STATUS monStatus = monThread.getStatus();
            if (monStatus != TaskThread.STATUS.STOPPED && monStatus != TaskThread.STATUS.STOPPING) {
            }
        }
        // The model named by the caller becomes the current model and is opened before the
        // calibration thread is built from it.
        currentModel = modelName;
        openModel();
        
        dynamicCalibThread = new DynamicCalibrationThread(model);
        dynamicCalibThread.startThread();
        // Interrupts do not cut the wait short. The loop joins again until the thread dies, then
        // restores the interrupt flag. Since the method holds this target's lock throughout,
        // startMonitoring waits for calibration to end.
        boolean interrupted = false;
        while (dynamicCalibThread.isAlive()) {
            try {
                dynamicCalibThread.join();
            }catch (InterruptedException e){
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        // The model is closed once calibration has ended, even when the wait was interrupted.
        model.close();
    }

    /**
     * Stops dynamic calibration.
     */
    public void stopDynamicCalibration() {
        // This is a no-op if calibration was never started. It is not synchronized, so it can run
        // while startDynamicCalibration holds the lock.
        if (dynamicCalibThread == null) {
            return;
        }
        dynamicCalibThread.setStopping();
    }

    @Override
    void setStatus(STATUS statusIn) {
        status = statusIn;
    }

    @Override
    public STATUS getStatus() {
        STATUS s;
        // For example, if monitoring is STOPPED and calibration is RUNNING, the result is
        // CALIBRATING. If both are STOPPED, the stored status is returned.
        s = getThreadStatus(monThread);
        if (s != STATUS.STOPPED) {
            return s;
        }

        s = getThreadStatus(dynamicCalibThread);
        if (s != STATUS.STOPPED) {
            return s;
        }

        return status;
    }

    /**
     * Maps a task thread's state to a target status, and treats a missing thread as STOPPED.
     */
    private STATUS getThreadStatus(TaskThread th) {
        if (th == null) {
            return STATUS.STOPPED;
        }
        switch (th.getStatus()) {
            case STOPPED: return STATUS.STOPPED;
            case STARTING: return STATUS.STARTING;
            case STARTED: return STATUS.STARTED;
            // RUNNING is split by which thread is asked: the monitoring thread maps to MONITORING
            // and the calibration thread to CALIBRATING.
            case RUNNING: 
                if (th == monThread) {
                    return STATUS.MONITORING;
                }else if (th == dynamicCalibThread) {
                    return STATUS.CALIBRATING;
                }
                throw new RuntimeException("unknown thread");
            case STOPPING: return STATUS.STOPPING;
        }
        throw new RuntimeException("unknown status: "+th.getStatus());
    }
}
