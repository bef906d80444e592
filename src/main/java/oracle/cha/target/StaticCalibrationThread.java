/*
 * Calibrates a project's model from one or more stored data sets, then clears the project history
 * and drops the last good and bad training data. The constructor captures the project, data sets,
 * KPIs, paired time-range lists and target name. runTask configures the readers and calls
 * ProjectCalibration.calibrate. The history is cleared only on success, and the database cleanup
 * runs after every calibrate call that returns.
 */
package oracle.cha.target;

import com.phm.core.daccess.OfflineDataReader;
import com.phm.embedded.process.ProcessControl;
import com.phm.embedded.process.ProjectCalibration;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.logging.Logger;

import oracle.cha.client.KPI;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.NUMBER;

import plugin.reader.osfte_offline.OSFTE_OFFLINE;

public class StaticCalibrationThread extends TaskThread {
    private final static Logger s_logger = 
        Logger.getLogger(StaticCalibrationThread.class.getName());

    private EProject project;
    private boolean update;
    private List<String> dataSets = null;
    private List<KPI> kpis;
    private List<Timestamp> startTime;
    private List<Timestamp> stopTime;
    private String targetName;

    public StaticCalibrationThread(Model model,
                                   boolean updateIn,
                                   List<String> dataSetsIn,
                                   List<KPI> kpisIn,
                                   List<Timestamp> startTimeIn,
                                   List<Timestamp> stopTimeIn,
                                   String targetNameIn) {
        project = model.getProject();
        update = updateIn;
        kpis = kpisIn;
        startTime = startTimeIn;
        stopTime = stopTimeIn;
        dataSets = dataSetsIn;
        targetName = targetNameIn;
        keepConnectionOpen(model);
    }

    @Override
    public boolean runTask(ProcessControl procCtl,
                           ProcessStatus procStat) throws Throwable {
        ProjectCalibration pc = new ProjectCalibration();
        for (String ds : dataSets) {
          for (OfflineDataReader reader : project.getOfflineReaders(ds)) {
            // Readers get an unbounded window. For OSFTE_OFFLINE readers, the actual time ranges
            // come from the startTime and stopTime lists, together with the target name and KPIs.
            // Other readers keep only the unbounded window.
            reader.setPrefStartTime(Long.MIN_VALUE);
            reader.setPrefStopTime(Long.MAX_VALUE);
            if (reader instanceof OSFTE_OFFLINE) {
              ((OSFTE_OFFLINE) reader).setTarget(targetName);
              ((OSFTE_OFFLINE) reader).setKPIs(kpis);
              ((OSFTE_OFFLINE) reader).setTimeRanges(startTime, stopTime);
            }
          }
        }
        s_logger.info("starting static calibration.");
        boolean succ = pc.calibrate(procCtl, procStat, project, dataSets, update);
        s_logger.info("finished static calibration");
        if (succ) {
          long projID = project.getProject().getIdentifier();
          // The history is cleared only when calibrate returns true.
          project.getProject().getProjectHistory().clearHistory(projID);
          s_logger.info("history cleared. current ID: " + projID);
        }
        // This runs after both a successful and a failed calibrate. It does not run when calibrate
        // throws.
        deleteGoodBadLastCalibrationData(project.getProject().getIdentifier());
        return succ;
    }

    /**
     * Calls the PL/SQL function CHA_CAL_DATA.DROP_GOOD_BAD_LAST_TRAIN_DATA with the project id and
     * logs the text it returns. A SQLException is rethrown unchecked, so it escapes runTask.
     */
    private void deleteGoodBadLastCalibrationData(long projID) {
      final String DELETE_TRAIN_DATA_SQL =
        "BEGIN ? := CHA_CAL_DATA.DROP_GOOD_BAD_LAST_TRAIN_DATA(?); END;" ;
      try (Connection conn =
           ConnectionFactory.getInstance().getConnection(false)) {
        try (OracleCallableStatement cs =
             (OracleCallableStatement) conn.prepareCall(DELETE_TRAIN_DATA_SQL)) {
          cs.registerOutParameter(1, OracleTypes.CHAR);
          // The long project id is wrapped in an Oracle NUMBER for the second bind parameter.
          cs.setNUMBER(2, new NUMBER(projID));
          cs.executeUpdate();
          s_logger.info("sub partitions dropped: " + cs.getString(1));
        }
      } catch (SQLException e) {
        throw new RuntimeException(e.toString(), e);
      }
    }
}
