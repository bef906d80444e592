/*
 * Replays one data set of a project from a CSV file through offline monitoring within a time
 * window, and writes an HTML report beside the file. The constructor captures the project, window
 * and file. runTask points every reader of the data set at that file and window, then runs
 * OfflineMonitoring.
 */
package oracle.cha.target;

import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.process.OfflineMonitoring;
import com.phm.embedded.process.ProcessControl;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import plugin.reader.csv.CSV_READER;

public class OfflineTestThread extends TaskThread {
  private final static Logger logger = 
    Logger.getLogger(OfflineTestThread.class.getName());

  EProject project;
  String dataSet = null;
  String dataFile = null;
  long startTime = 0;
  long stopTime = 0;

  public OfflineTestThread(Model model, 
                           String dataSetIn,
                           String dataFileIn,
                           long startTimeIn,
                           long stopTimeIn) {
    project = model.getProject();
    startTime = startTimeIn;
    stopTime = stopTimeIn;
    dataSet = dataSetIn;
    dataFile = dataFileIn;
    keepConnectionOpen(model);
  }

  @Override
  public boolean runTask(ProcessControl procCtl, ProcessStatus procStat) 
                         throws Throwable {
    OfflineMonitoring offMon = new OfflineMonitoring();
    // Each reader of the data set gets the same start time, stop time and file.
    for (OfflineDataReader reader : project.getOfflineReaders(dataSet)) {
      reader.setPrefStartTime(startTime);
      reader.setPrefStopTime(stopTime);
      if (reader instanceof CSV_READER) {
        ((CSV_READER) reader).setFile(new File(dataFile));
      } else {
        logger.log(Level.SEVERE, "dataSet '{0}' not CSV reader", dataSet);
        // Any reader that is not a CSV_READER ends the whole JVM with status 1, not just this
        // task.
        System.exit(1);
      }
    }
    // Every ".csv" in the path becomes ".html", so "/tmp/run.csv" gives "/tmp/run.html". A path
    // without ".csv" yields the data file's own path.
    String reportFile = dataFile.replace(".csv", ".html");
    logger.info("starting offline testing");
    boolean succ = offMon.monitor(procCtl, procStat, project, false, dataSet, reportFile);
    logger.info("finished offline testing");
    return succ;
  }
}
