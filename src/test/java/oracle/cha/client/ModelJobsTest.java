/*
 * Works with models through the Model API, with no daemon running. One test stores a clone of the
 * default OS model, reopens it by name, inspects its project and removes it. The other runs static
 * calibration over too little stored data and checks the error it reports. Each test uses a clone
 * name of its own in a database rebuilt with the gold models by the BeforeAll method.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import oracle.cha.impl.config.Attributes;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModelJobsTest {
   @BeforeAll
   static void defaultModelsInstalled() throws Exception {
      File dir = new File("target/mgmtdb/ModelJobsTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      ImportAction.installGoldModels();
   }

   @Test
   void aCopyOfTheDefaultModelOpensSavesAndIsRemoved() {
      Model copy = Model.getModel(Model.getDefaultOSModelName(), "CW").clone("ModelJobsTest", false);
      // Saved and closed first so that getModel below reads the stored copy, not this object.
      copy.save();
      copy.close();

      Model stored = Model.getModel("ModelJobsTest");
      stored.open();
      assertEquals("CW", stored.getProject().getProject().getProjectSettings().getProperties().get(Attributes.MODEL_TYPE));
      // The stored project must keep its CalibrationJDBC offline readers, which calibration reads
      // through.
      assertFalse(stored.getProject().getOfflineReaders("CalibrationJDBC").isEmpty());
      // Closed before remove(); afterwards lookup by name gives null.
      stored.close();
      stored.remove();
      assertNull(Model.getModel("ModelJobsTest"));
   }

   @Test
   void calibrationWithTooFewPointsReportsTheCount() throws Exception {
      String cluster = new ClusterUtil().getClusterName();
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false);
           PreparedStatement ps = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type,"
                 + " target_name, host_name, val_timestamp, signal_name, obs_value) VALUES ('CW', ?, 'h1', ?, 'cpuusagepercent', 20)")) {
         // Three samples at 00:01, 00:02 and 00:03; the string concatenation only forms a valid
         // time for single-digit minutes.
         for (int minute = 1; minute <= 3; minute++) {
            ps.setString(1, cluster);
            ps.setTimestamp(2, Timestamp.valueOf("2001-01-01 00:0" + minute + ":00"));
            ps.executeUpdate();
         }
         conn.commit();
      }
      List<Timestamp> start = Collections.singletonList(Timestamp.valueOf("2001-01-01 00:00:00"));
      List<Timestamp> end = Collections.singletonList(Timestamp.valueOf("2001-01-01 01:00:00"));
      Model model = Model.getModel(Model.getDefaultOSModelName(), "CW").clone("ModelJobsTest2", false);
      try {
         FrameworkException e = assertThrows(FrameworkException.class,
               () -> new CalibrateAction().startStaticCalibration(model, false, null, start, end, cluster));
         assertEquals(MessageBundle.getMessage(CLSCHMsgID.INSUFFICIENT_CALIB_DATA, true, 3, 720), e.getMessage());
      } finally {
         // The clone is closed even when the assertion fails.
         model.close();
      }
   }
}
