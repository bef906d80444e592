/*
 * Runs a calibration pass for one project on its own task thread. The task first asks the OLM to
 * stop monitoring the project, then refreshes the project's calibration. It moves the thread's
 * status from STOPPING through STOPPED to STARTING, and the task's result is the calibration's
 * success flag.
 */
package oracle.cha.target;

import com.phm.embedded.process.OLM;
import com.phm.embedded.process.ProcessControl;
import com.phm.embedded.process.ProjectCalibration;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DynamicCalibrationThread extends TaskThread {

    private static final Logger s_logger = Logger.getLogger(DynamicCalibrationThread.class.getName());
    
    EProject project;

    /**
     * The project is captured from the model at construction, and keepConnectionOpen is applied to
     * that same model.
     */
    public DynamicCalibrationThread(Model model) {
        project = model.getProject();
        keepConnectionOpen(model);
    }

    @Override
    public boolean runTask(ProcessControl procCtl, ProcessStatus procStat) throws Throwable {
        
        //Disconnect the OLM from the monitor before calibrating
        try {
            setStatus(TaskThread.STATUS.STOPPING);
            new OLM().monitor(procCtl, procStat, project, false , 100L);
        }catch (Exception e){
            s_logger.log(Level.WARNING,e.toString(),e);
        }
        setStatus(TaskThread.STATUS.STOPPED);
        setStatus(TaskThread.STATUS.STARTING);
        
        ProjectCalibration pc = new ProjectCalibration();
        s_logger.info("starting dynamic calibration.");
        // The returned boolean becomes the task result unchanged.
        boolean succ = pc.updateCalibration(procCtl, procStat, project);
        s_logger.info("finished dynamic calibration");
        
        return succ;
    }
}
