/*
 * Runs a monitoring task on its own thread and answers agent requests waiting for it to start or
 * stop. startThread stores the optional start request, marks STARTING and starts the thread; run
 * optionally binds a management database connection to the model's project, calls runTask with the
 * two inner adapters, then marks STOPPED and answers every pending request. The task checks
 * isProcessRequired to learn whether to keep going, which turns false once setStopping marks
 * STOPPING. Stop requests queue in a list, and each request collection has its own lock separate
 * from the monitor that guards status changes.
 */
package oracle.cha.target;

import com.phm.embedded.process.ProcessControl;
import com.phm.gui.utils.ProcessStatus;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.server.CHAAgentRequest;
import oracle.cha.server.CHARequestResult;

abstract class TaskThread extends Thread
{

    public static enum STATUS {
        STARTING, STARTED, RUNNING, STOPPING, STOPPED
    }
    private static final Logger logger =
            Logger.getLogger(TaskThread.class.getPackage().getName());
    private ProcessControlImpl procCtl = new ProcessControlImpl();
    private ProcessStatusImpl procStat = new ProcessStatusImpl();
    /**
     * Starts as STOPPED, so a setStopping call before the thread ever starts answers its request
     * at once instead of queuing it.
     */
    private volatile STATUS status = STATUS.STOPPED;
    private boolean exitSucc = false;
    private Throwable ex = null;
    /**
     * Set by keepConnectionOpen, which has to be called before startThread so that run, on the new
     * thread, sees the flag and the model.
     */
    private boolean keepConnectionOpen = false;
    private Model model;
    CHAAgentRequest startReq = null;
    private List<CHAAgentRequest> stopReqList = new LinkedList<CHAAgentRequest>();
    private final Object startReqLock = new Object();
    private final Object stopReqLock = new Object();
    boolean reportEnabled = true;

    public void startThread()
    {
        startThread(null);
    }

    public void startThread(CHAAgentRequest req)
    {
        synchronized (startReqLock) {
            this.startReq = req;
        }
        // If a stop was already requested this has no effect, because setStatus keeps STOPPING,
        // and the task will then see isProcessRequired return false.
        this.setStatus(STATUS.STARTING);
        this.start();
    }

    protected void keepConnectionOpen(Model modelIn)
    {
        this.keepConnectionOpen = true;
        this.model = modelIn;
    }

    protected abstract boolean runTask(ProcessControl ctl,
            ProcessStatus stat) throws Throwable;

    protected void inRunningState()
    {
    }

    protected void appendResult(CHAAgentRequest req, int ret, String err)
    {
    }

    @Override
    public void run()
    {
        // With FTE disabled the task is not run at all, and the thread stops and reports a
        // successful exit.
        if (!Target.FTEEnabled) {
            this.exitSucc = true;
            this.setStatus(STATUS.STOPPED);
            this.notifyStartCompletion(true);
            this.notifyStopCompletion(true);
            return;
        }
        this.ex = null;
        this.exitSucc = false;
        Connection conn = null;
        try {
            if (this.keepConnectionOpen) {
                // The connection is registered under the model's project name so model code inside
                // runTask can use it; it is closed in the finally block after the task returns or
                // throws.
                conn =
                        ConnectionFactory.getInstance().getConnection(true);
                String projectName = this.model.getProject().getProject().
                        getName();
                Model.setConnectionForProject(projectName, conn);
            }
            this.exitSucc = this.runTask(this.procCtl, this.procStat);
        } catch (Throwable t) {
            this.ex = t;
            this.exitSucc = false;
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    logger.log(Level.WARNING, e.toString(), e);
                }
            }
            // Logs each level of the cause chain separately, so a wrapped exception and every
            // cause beneath it each get their own SEVERE entry.
            Throwable t = this.ex;
            while (t != null) {
                logger.log(Level.SEVERE, t.toString() + " " + t.getMessage(), t);
                t = t.getCause();
            }
            // Status becomes STOPPED before any client is woken, so callers reading status after
            // waiting see the final state; a start request not yet answered gets the task's exit
            // result.
            this.setStatus(STATUS.STOPPED);
            this.notifyStartCompletion(this.exitSucc);
            this.notifyStopCompletion(this.exitSucc);
        }
    }

    private void notifyStartCompletion(boolean isSuccess)
    {
        synchronized (this.startReqLock) {
            if (this.startReq != null) {
                this.notifyClient(this.startReq, isSuccess);
                // Clearing the request makes the call from run's finally block a no-op once
                // running() has already answered it.
                this.startReq = null;
            }
        }
    }

    private void notifyStopCompletion(boolean isSuccess)
    {
        synchronized (this.stopReqLock) {
            for (CHAAgentRequest req : this.stopReqList) {
                this.notifyClient(req, isSuccess);
            }
            this.stopReqList.clear();
        }
    }

    private void notifyClient(CHAAgentRequest req, boolean success)
    {
        if (req == null) {
            return;
        }
        String err = null;
        int ret;
        if (success) {
            ret = CHARequestResult.SUCC;
        } else {
            ret = CHARequestResult.FAIL;
            // The message is set only when the task threw; if runTask returned false the client
            // gets FAIL with a null error.
            if (this.ex != null) {
                err = this.ex.toString();
            }
        }
        this.appendResult(req, ret, err);
        req.notifyCompletion();
    }

    public synchronized void setStopping()
    {
        setStopping(null);
    }

    public synchronized void setStopping(CHAAgentRequest req)
    {
        // Nothing is running, so the request succeeds immediately and is not queued; no thread
        // will ever drain the list.
        if (this.status == STATUS.STOPPED) {
            if (req != null) {
                this.appendResult(req, CHARequestResult.SUCC, null);
                req.notifyCompletion();
            }
            return;
        }

        if (req != null) {
            synchronized (stopReqLock) {
                this.stopReqList.add(req);
            }
        }
        this.setStatus(STATUS.STOPPING);
    }

    synchronized void setStatus(STATUS statusIn)
    {
        // STOPPING can be replaced only by STOPPED, so a late started() or running() callback from
        // the task cannot undo a stop. Example: setStopping then running() leaves STOPPING, and
        // the start request is still answered with success.
        if (this.status == STATUS.STOPPING &&
                statusIn != STATUS.STOPPED) {
            return;
        }
        this.status = statusIn;
    }

    public STATUS getStatus()
    {
        return this.status;
    }

    public boolean exitedSuccessfully()
    {
        return this.exitSucc;
    }

    public Throwable getException()
    {
        return this.ex;
    }

    private class ProcessControlImpl implements ProcessControl
    {

        /**
         * Zero means no observation has been returned yet.
         */
        volatile long lastObsTime = 0;

        @Override
        public long pause()
        {
            return -1;
        }

        @Override
        public boolean isHtmlReportReq()
        {
            return TaskThread.this.reportEnabled;
        }

        @Override
        public void obsReturned()
        {
            // The first observation marks the task as running, which moves status to RUNNING and
            // answers the start request.
            if (this.lastObsTime == 0) {
                this.running();
            }
            this.lastObsTime = System.nanoTime();
        }

        @Override
        public void started()
        {
            TaskThread.this.setStatus(STATUS.STARTED);
        }

        @Override
        public void running()
        {
            TaskThread.this.inRunningState();
            TaskThread.this.setStatus(STATUS.RUNNING);
            TaskThread.this.notifyStartCompletion(true);
        }

        @Override
        public long getTimeSinceLastObs()
        {
            return System.nanoTime() - this.lastObsTime;
        }
    }

    private class ProcessStatusImpl implements ProcessStatus
    {

        @Override
        public boolean isProcessRequired()
        {
            // False as soon as a stop is requested, which is how the running task is told to
            // finish.
            return TaskThread.this.getStatus() != STATUS.STOPPING &&
                    TaskThread.this.getStatus() != STATUS.STOPPED;
        }

        @Override
        public void append(String text)
        {
            // All status text goes to the package logger at INFO; the message type passed to the
            // other overloads is ignored.
            logger.info(text);
        }

        @Override
        public void append(ProcessStatus.STATUS_MSG_TYPE type, String text)
        {
            this.append(text);
        }

        public void append(Long time, String text)
        {
            // The time is treated as epoch milliseconds and prefixed as a Date string.
            this.append(new Date(time).toString() + " " + text);
        }

        public void append(ProcessStatus.STATUS_MSG_TYPE type, Long time,
                String text)
        {
            this.append(time, text);
        }

        public void appendln(String text)
        {
            this.append(text + "\n");
        }

        public void appendln(ProcessStatus.STATUS_MSG_TYPE type, String text)
        {
            this.append(type, text + "\n");
        }

        public void appendln(Long time, String text)
        {
            this.append(time, text + "\n");
        }

        public void appendln(ProcessStatus.STATUS_MSG_TYPE type, Long time,
                String text)
        {
            this.append(type, time, text + "\n");
        }
    }
}
