package oracle.cha.scan.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.Test;

class ScannerTest {
   @Test
   void deepScanStoresTheVectorsOfRowsWithinTheIncidentLimit() throws Exception {
      File dir = new File("target/mgmtdb/ScannerTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + dir + "/cha", "CHA", "CHA")) {
         PreparedStatement data = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type,"
               + " target_name, host_name, model_id, val_timestamp, signal_name, correlation_name, obs_value,"
               + " pred_value, is_sys_metric) VALUES ('CW', 'clu', 'h1', 7, ?, ?, 'g', ?, ?, 'Y')");
         long t0 = Timestamp.valueOf("2024-01-01 00:00:00").getTime();
         for (int i = 0; i < 10; i++) {
            for (String signal : new String[] {"cpu", "io"}) {
               data.setTimestamp(1, new Timestamp(t0 + i * 20000L));
               data.setString(2, signal);
               data.setDouble(3, 10 + i);
               data.setDouble(4, 11 + i);
               data.executeUpdate();
            }
         }
         // From the eighth sample on one incident is open, over the limit of none.
         conn.createStatement().executeUpdate("INSERT INTO cha_incident VALUES ('CW', 'clu', 'h1', NULL,"
               + " 'HIGH_CPU', 'ABNORMAL', TIMESTAMP '2024-01-01 00:02:20')");
         conn.commit();

         Properties props = new Properties();
         props.setProperty("maxIncidents", "0");
         props.setProperty("misValue", "-9999");
         props.setProperty("debug", "false");
         props.setProperty("misLimit", "50");
         props.setProperty("maxAlarms", "5");
         props.setProperty("CMSHandling", "reject");
         props.setProperty("reduceSize", "1000");
         props.setProperty("storeRejected", "true");
         Scanner scanner = new Scanner(conn, "2024-01-01 00:00:00", "2024-01-01 01:00:00");
         scanner.initScan(props, "S_TEST", "pdb", "12.2.0.1");
         scanner.startScan(true);

         ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(DISTINCT val_timestamp), COUNT(*),"
               + " MIN(sig_group), MAX(calibration_val) FROM cha_scanner_output WHERE container_name = 'clu'");
         rs.next();
         assertEquals(7, rs.getInt(1));
         assertEquals(14, rs.getInt(2));
         assertEquals("g-CM", rs.getString(3));
         assertEquals(16.0, rs.getDouble(4));
      }
   }
}
