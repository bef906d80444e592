/*
 * Fills a fresh H2 database with monitored data before any test runs, then checks the text that
 * chactl query calibration prints. The data are 720 samples 20 s apart: 720 × 20 s is four hours,
 * so the last sample is at 03:59:40. Each sample has one cluster row for cpuusagepercent at 25 and
 * one orcl row for db_time_per_call, alternating 1000 and 2000. The tests check the statistics,
 * slicing by -interval and filtering by -kpiset, and how unknown targets and a zero interval are
 * refused.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** chactl query calibration, on four hours of data that monitoring recorded, a sample each 20 s. */
class QueryCalibrationTest {
   private static final String INSUFFICIENT = MessageBundle.getMessage(CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES, false);

   @BeforeAll
   static void monitoredDataRecorded() throws Exception {
      File dir = new File("target/mgmtdb/QueryCalibrationTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      String cluster = new ClusterUtil().getClusterName();
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false);
           PreparedStatement ps = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type, target_name,"
                 + " host_name, instance_name, val_timestamp, signal_name, obs_value, pred_value) VALUES (?, ?, 'h1', ?, ?, ?, 0, ?)")) {
         long start = Timestamp.valueOf("2001-01-01 00:00:00").getTime();
         // i = 719 gives start + 14,380,000 ms, which is 03:59:40.
         for (int i = 0; i < 720; i++) {
            Timestamp time = new Timestamp(start + i * 20000L);
            Object[][] rows = { { "CW", cluster, null, "cpuusagepercent", 25 },
                                { "DB", "orcl", "orcl1", "db_time_per_call", i % 2 == 0 ? 1000 : 2000 } };
            for (Object[] row : rows) {
               ps.setString(1, (String) row[0]);
               ps.setString(2, (String) row[1]);
               ps.setString(3, (String) row[2]);
               ps.setTimestamp(4, time);
               ps.setString(5, (String) row[3]);
               ps.setInt(6, (Integer) row[4]);
               ps.addBatch();
            }
         }
         // All 1440 rows are sent in one batch and committed together.
         ps.executeBatch();
         conn.commit();
      }
   }

   @Test
   void showsTheStatisticsOfAllTheClustersData() throws Exception {
      Chactl run = Chactl.run("query", "calibration", "-cluster");
      assertEquals(0, run.exit, run.out);
      // Every CPU sample is 25, so the mean, median, min and max are all 25.00, the deviation is
      // 0, and the whole histogram falls in the <30 bucket.
      assertEquals("Cluster name : cha_cluster\nStart time : 2001-01-01 00:00:00\nEnd time : 2001-01-01 03:59:40\n"
            + "Total Samples : 720\nPercentage of filtered data : 100.0%\n\n"
            + "1) CPU utilization (Percent)\n\n"
            + "MEAN      MEDIAN    STDDEV    MIN       MAX     \n"
            + "25.00     25.00     0.00      25.00     25.00   \n\n"
            + "<10       <20       <30       <40       <50       <60       <70       <80       <90       >=90     \n"
            + "0.00%     0.00%     100.00%   0.00%     0.00%     0.00%     0.00%     0.00%     0.00%     0.00%    \n\n",
            run.out);
   }

   @Test
   void showsEachSliceOfTheRangesWithinTheKpiBounds() throws Exception {
      // Two-hour slices over 00:00 to 05:00 give 00–02 and 02–04 with data, and 04–05 with none.
      Chactl run = Chactl.run("query", "calibration", "-db", "orcl", "-interval", "2",
            "-timeranges", "start=2001-01-01 00:00:00,end=2001-01-01 05:00:00",
            "-kpiset", "name=DBTIMEPERCALL min=0 max=1500");
      assertEquals(0, run.exit, run.out);
      String[] slices = run.out.split("Database name : orcl\n");
      // Splitting on the header leaves the text before the first slice plus the two slices that
      // have data.
      assertEquals(3, slices.length, run.out);
      for (int i = 1; i < 3; i++) {
         assertTrue(slices[i].startsWith("Start time : 2001-01-01 0" + (2 * i - 2) + ":00:00\n"
               + "End time : 2001-01-01 0" + (2 * i) + ":00:00\n"), run.out);
         // Only the 1000 samples pass max=1500, so each slice shows statistics of 1000 with zero
         // spread and reports too few samples.
         assertTrue(slices[i].contains(INSUFFICIENT + "\n\n1) Database time per user call (usec/call)\n"), run.out);
         assertTrue(slices[i].contains("\n1000.00   1000.00   0.00      1000.00   1000.00 \n"), run.out);
      }
      // The empty last slice is reported as NO_DATA_EXIST with its own start and end.
      assertTrue(run.out.endsWith(MessageBundle.getMessage(CLSCHMsgID.NO_DATA_EXIST, true,
            "2001-01-01 04:00:00", "2001-01-01 05:00:00") + "\n"), run.out);
      // The KPI set limits the output to database time, so no CPU section is printed.
      assertFalse(run.out.contains("CPU"), run.out);
   }

   @Test
   void unknownTargetsAndEmptyIntervalsAreRefused() throws Exception {
      Chactl db = Chactl.run("query", "calibration", "-db", "sales");
      assertEquals(1, db.exit, db.out);
      // An unknown database exits 1 here, unlike query diagnosis, which reports it with exit 0.
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.NO_DATABASE, true, "sales") + "\n", db.out);

      System.setProperty("cluster.name", "other");
      Chactl cluster = Chactl.run("query", "calibration", "-cluster");
      // Cleared right after the run so that the other tests see the real cluster name.
      System.clearProperty("cluster.name");
      assertEquals(1, cluster.exit, cluster.out);
      // A cluster name with no data gives the internal-error message with exit 1.
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true) + "\n", cluster.out);

      // An interval of 0 is refused as a syntax error that names "-interval 0".
      Chactl interval = Chactl.run("query", "calibration", "-cluster", "-interval", "0");
      assertEquals(1, interval.exit, interval.out);
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true, "-interval 0") + "\n", interval.out);
   }
}
