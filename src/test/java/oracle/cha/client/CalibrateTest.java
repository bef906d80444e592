/*
 * Runs chactl calibrate in a process of its own against an H2 management database that is rebuilt
 * in target/mgmtdb/CalibrateTest, with the gold models installed and CPU rows inserted straight
 * into cha_fte_num_phase_data. Each test then opens the model that chactl made and checks the mean
 * and count of its cpuusagepercent signal and the calibration attributes in its project settings.
 * Every row of a series carries the same value, so the mean shows which series a model learned and
 * the count how many rows it took. All tests share one database, so models made by one test stay
 * visible to the others.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Map;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;
import oracle.cha.impl.config.Attributes;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.cha.util.CHAUtil;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * chactl calibrate, on monitored data: 720 minutes of the cluster's host (CPU 20 %), of database
 * orcl on two days (CPU 30 % on the first, 50 % on the second) and of database hr (90 %).
 */
class CalibrateTest {
   /**
    * Target name of the CW rows and the expected CAL_TARGET_NAME of cluster models.
    */
   private static String cluster;

   /**
    * The files are deleted and mgmtdb.location is set before anything connects. Chactl hands that
    * property on to each chactl process, so the test and chactl work on the same database files.
    */
   @BeforeAll
   static void monitoredDataRecorded() throws Exception {
      File dir = new File("target/mgmtdb/CalibrateTest");
      // The last argument, true, makes the deletion quiet, so a first run with no files yet does
      // not fail.
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      ImportAction.installGoldModels();
      cluster = new ClusterUtil().getClusterName();
      // Four series: the host at 20, orcl at 30 on 1 Jan and 50 on 2 Jan, and hr at 90. No test
      // expects a mean that mixes in 90, so hr's rows reaching an orcl model would show as a wrong
      // mean.
      record("CW", cluster, null, 0, "2001-01-01 00:00:00", 20);
      record("DB", "orcl", "orcl1", 0, "2001-01-01 00:00:00", 30);
      record("DB", "orcl", "orcl1", 0, "2001-01-02 00:00:00", 50);
      record("DB", "hr", "hr1", 0, "2001-01-01 00:00:00", 90);
   }

   /** 720 observations of the CPU, one a second from the start, each with the given value. */
   private static void record(String type, String target, String instance, long modelId, String start, int cpu)
         throws Exception {
      // The batch is committed at the end, before the method returns. The chactl process reads
      // through its own connection, so it sees only committed rows.
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false);
           PreparedStatement ps = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type, target_name,"
                 + " host_name, instance_name, model_id, val_timestamp, signal_name, obs_value)"
                 + " VALUES (?, ?, 'h1', ?, ?, ?, 'cpuusagepercent', ?)")) {
         for (int i = 0; i < 720; i++) {
            ps.setString(1, type);
            ps.setString(2, target);
            ps.setString(3, instance);
            ps.setLong(4, modelId);
            // Rows are 1000 ms apart, so the 720 rows span 12 minutes: 00:00:00 to 00:11:59 from a
            // start of midnight.
            ps.setTimestamp(5, new Timestamp(Timestamp.valueOf(start).getTime() + i * 1000L));
            ps.setInt(6, cpu);
            ps.addBatch();
         }
         ps.executeBatch();
         conn.commit();
      }
   }

   /**
    * Chactl merges chactl's error output into out, so any printed warning or error fails this
    * check as well as a non-zero exit. out is passed as the failure message to show what chactl
    * printed.
    */
   private static void assertCalibrated(Chactl run) {
      assertEquals(0, run.exit, run.out);
      assertEquals("", run.out);
   }

   /** The project of the model, read while it is open. */
   private static Project project(Model model) {
      // The model is opened before its project is read and closed in finally, even when getProject
      // throws.
      model.open();
      try {
         return model.getProject().getProject();
      } finally {
         model.close();
      }
   }

   /** What the model learned of the CPU: its mean and number of values. */
   private static String cpu(Model model) {
      SignalModel s = project(model).getSignals().get("cpuusagepercent");
      // A double mean and an int count, e.g. "20.0 of 720" for the host series.
      return s.getMean() + " of " + s.getCount();
   }

   private static Map<Attributes, String> attributes(String name) {
      return project(Model.getModel(name)).getProjectSettings().getProperties();
   }

   @Test
   void calibratesAClusterModelOnTheClustersDataAndRecordsHow() throws Exception {
      String ranges = "start=2001-01-01 00:00:00,end=2001-01-01 23:59:59";
      String kpis = "name=CPUPERCENT min=0 max=100";
      // The first calibration stores the ranges and KPI set exactly as passed, with the cluster as
      // target and the local OS.
      assertCalibrated(Chactl.run("calibrate", "cluster", "-model", "c1", "-timeranges", ranges, "-kpiset", kpis));
      assertEquals("20.0 of 720", cpu(Model.getModel("c1")));
      Map<Attributes, String> attr = attributes("c1");
      assertEquals(cluster, attr.get(Attributes.CAL_TARGET_NAME));
      assertEquals(ranges, attr.get(Attributes.CAL_DATA_TIME_RANGES));
      assertEquals(kpis, attr.get(Attributes.CAL_KPI));
      assertEquals(CHAUtil.getOS(), attr.get(Attributes.CAL_OS));

      // Without -force, calibrating an existing model name exits 1 and prints only
      // MODEL_ALREADY_EXISTS.
      Chactl again = Chactl.run("calibrate", "cluster", "-model", "c1");
      assertEquals(1, again.exit);
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.MODEL_ALREADY_EXISTS, true, "c1") + "\n", again.out);
      // -force replaces c1; with no -kpiset this time, CAL_KPI is stored as "not specified".
      assertCalibrated(Chactl.run("calibrate", "cluster", "-model", "c1", "-force", "-timeranges", ranges));
      assertEquals("not specified", attributes("c1").get(Attributes.CAL_KPI));

      // -include c1 adds c1's data to that of the new range: 720 + 720 = 1440 rows, and the mean
      // stays 20.0 since both sets are 20.
      assertCalibrated(Chactl.run("calibrate", "cluster", "-model", "c2", "-include", "c1", "-timeranges", ranges));
      assertEquals("20.0 of 1440", cpu(Model.getModel("c2")));
   }

   @Test
   void calibratesADatabaseModelOnThatDatabasesDataWithinTheRangesAndBounds() throws Exception {
      // Only the 2 Jan range is given, so d1 learns orcl's second day alone: 50.0 of 720.
      assertCalibrated(Chactl.run("calibrate", "database", "-db", "orcl", "-model", "d1",
            "-timeranges", "start=2001-01-02 00:00:00,end=2001-01-02 23:59:59"));
      assertEquals("50.0 of 720", cpu(Model.getModel("d1")));
      assertEquals("orcl", attributes("d1").get(Attributes.CAL_TARGET_NAME));

      // The name ORCL in upper case still finds orcl. With no time range, the bound max=40 keeps
      // the 30s and drops the 50s, giving 30.0 of 720.
      assertCalibrated(Chactl.run("calibrate", "database", "-db", "ORCL", "-model", "d2",
            "-kpiset", "name=CPUPERCENT min=0 max=40"));
      assertEquals("30.0 of 720", cpu(Model.getModel("d2")));
   }

   @Test
   void dynamicCalibrationLearnsWhatTheTargetsModelMonitored() throws Exception {
      String host = CHAUtil.getLocalHost();
      // The copy that monitors the default OS model on this cluster and host. Its identifier
      // becomes the model id of the new rows, and its history start plus one second becomes their
      // first timestamp.
      Project monitoring = project(Model.getModel(Model.getDefaultOSModelName(), "CW").cloneForMonitoring(cluster, host));
      long start = monitoring.getProjectHistory().getStart();
      record("CW", cluster, null, monitoring.getIdentifier(), new Timestamp(start + 1000).toString(), 42);

      // The range dyn calibrates from data recorded under the monitoring copy. The result, 42.0 of
      // 720, lands in that per-host copy and leaves out the 20-valued cluster rows, which were
      // recorded with model id 0.
      assertCalibrated(Chactl.run("calibrate", "cluster", "-model", Model.getDefaultOSModelName(), "-timeranges", "dyn"));
      assertEquals("42.0 of 720", cpu(Model.getModel(Model.getDefaultOSModelName(), "CW", cluster, host)));
   }
}
