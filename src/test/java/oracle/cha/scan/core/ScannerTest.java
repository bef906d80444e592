/*
 * Tests the scanner, using one provider made once per class from a scanner.properties written into
 * the test directory. The deep-scan test fills a fresh database with 20 generated rows of five
 * correlated signals in two groups, some values missing, plus an open incident. It then runs the
 * scan through the provider and checks which rows `cha_scanner_output` stores, rejects and
 * imputes. Other tests check that a scan closes the one statement it opens, that a scanner without
 * dates fails with SCANException, and that the provider's log handler writes messages verbatim.
 * The root logger's handlers and level are saved before the provider is made and restored after
 * all tests.
 */
package oracle.cha.scan.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import oracle.cha.scan.base.SCANException;
import oracle.cha.scan.provider.ProvLogHandler;
import oracle.cha.scan.provider.ScanProvider;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScannerTest {
   static final File dir = new File("target/mgmtdb/ScannerTest");
   /**
    * Shared by the provider file written below and by the scanners built directly in later tests.
    */
   static final Properties props = new Properties();
   static ScanProvider provider;
   static Handler[] handlers;
   static Level level;

   /**
    * The provider is made once per process and puts its log handler on the root logger; the
    * other tests get theirs back.
    */
   @BeforeAll
   static void provider() throws Exception {
      dir.mkdirs();
      props.setProperty("maxIncidents", "0");
      // -9999 is the value that marks a missing observation, which the output check below looks
      // for.
      props.setProperty("misValue", "-9999");
      props.setProperty("debug", "false");
      props.setProperty("misLimit", "50");
      props.setProperty("maxAlarms", "5");
      props.setProperty("CMSHandling", "reject");
      props.setProperty("reduceSize", "1000");
      props.setProperty("storeRejected", "true");
      // Written before getProvider, which is given the same directory.
      try (OutputStream out = new FileOutputStream(new File(dir, "scanner.properties"))) {
         props.store(out, null);
      }
      // Saved before the provider adds its handler, so restore can put the original handlers and
      // level back.
      Logger root = Logger.getLogger("");
      handlers = root.getHandlers();
      level = root.getLevel();
      provider = ScanProvider.getProvider(dir.getPath(), "cha", "12.2.0.1");
   }

   @AfterAll
   static void restore() {
      Logger root = Logger.getLogger("");
      // Removes every handler, including the provider's, before adding the saved ones back.
      for (Handler h : root.getHandlers()) root.removeHandler(h);
      for (Handler h : handlers) root.addHandler(h);
      root.setLevel(level);
   }

   /**
    * A deep scan run as an outside caller runs it, over the test window's monitored data: group g
    * (cpu, io, mem) has two rows with two of three values missing and three rows with one; group
    * h (net, disk) has one row with one missing. From 07:02 on an incident is open.
    */
   @Test
   void deepScanStoresImputedVectorsAndFlagsRejectedRows() throws Exception {
      // A fresh database for this test alone, separate from the provider's files.
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + dir + "/cha", "CHA", "CHA")) {
         PreparedStatement data = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type,"
               + " target_name, host_name, model_id, val_timestamp, signal_name, correlation_name, obs_value,"
               + " is_sys_metric) VALUES ('CW', 'clu', 'h1', 7, ?, ?, ?, ?, 'Y')");
         long t0 = Timestamp.valueOf("2015-01-13 06:45:00").getTime();
         // A fixed seed, so the same values and thus the same scan results come out on every run.
         Random rn = new Random(3);
         for (int i = 0; i < 20; i++) {
            double z1 = rn.nextGaussian(), z2 = rn.nextGaussian(), z3 = rn.nextGaussian();
            // Shared Gaussian terms correlate the signals: cpu and io share z1, mem and net share
            // z3, and disk takes z3 and z1, which gives the scan relations to impute from.
            Double[] row = {50 + 5 * z1, 20 + 3 * z1 + 2 * z2, 70 + 2 * z2 + 4 * z3, 100 + 10 * z3, 30 + 4 * z3 + 3 * z1};
            // Rows 3 and 9 lack two of the three g values; rows 5, 10 and 12 lack one; row 7 lacks
            // disk in group h.
            if (i == 3 || i == 9) row[0] = row[1] = null;
            if (i == 5 || i == 12) row[2] = null;
            if (i == 10) row[0] = null;
            if (i == 7) row[4] = null;
            String[] signals = {"cpu", "io", "mem", "net", "disk"};
            for (int s = 0; s < signals.length; s++) {
               // Rows 0 and 1 fall in one second, as observations read in one poll do.
               data.setTimestamp(1, new Timestamp(t0 + (i == 1 ? 400 : i * 60000L)));
               data.setString(2, signals[s]);
               // cpu, io and mem form group g; net and disk form group h.
               data.setString(3, s < 3 ? "g" : "h");
               // setObject with Types.DOUBLE stores a null Double as SQL NULL.
               data.setObject(4, row[s], Types.DOUBLE);
               data.executeUpdate();
            }
         }
         // Values in column order; the incident is ABNORMAL from 07:02 on, which covers the last
         // rows of the 06:45 to 07:04 series.
         conn.createStatement().executeUpdate("INSERT INTO cha_incident VALUES ('CW', 'clu', 'h1', NULL,"
               + " 'HIGH_CPU', 'ABNORMAL', TIMESTAMP '2015-01-13 07:02:00')");
         conn.commit();

         // setProperty returns the earlier value, restored in finally so the other tests keep
         // their database location.
         String location = System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
         try {
            provider.initScanner(ScanProvider.TEST_RUN_ID, "cha", "12.2.0.1").startScan(true);
         } finally {
            if (location == null) System.clearProperty("mgmtdb.location");
            else System.setProperty("mgmtdb.location", location);
         }

         ResultSet rs = conn.createStatement().executeQuery("SELECT sig_group, COUNT(DISTINCT val_timestamp)"
               + " FROM cha_scanner_output GROUP BY sig_group ORDER BY sig_group");
         // Output group names carry a "-CM" suffix; each group has 17 distinct timestamps.
         assertEquals(List.of("g-CM 17", "h-CM 17"), rows(rs));
         rs = conn.createStatement().executeQuery("SELECT DISTINCT sig_group, val_timestamp, rejected"
               + " FROM cha_scanner_output WHERE rejected <> 0 ORDER BY val_timestamp");
         // Only group g's rows at 06:48 and 06:54 (rows 3 and 9, two of three values missing) are
         // rejected; rows with one missing value, row 7 of group h included, are kept.
         assertEquals(List.of("g-CM 2015-01-13 06:48:00.000 4", "g-CM 2015-01-13 06:54:00.000 4"), rows(rs));
         // The other rows keep their observed values and carry imputed ones for the missing.
         rs = conn.createStatement().executeQuery("SELECT COUNT(*), COUNT(CASE WHEN o.calibration_val"
               + " = -9999 OR o.calibration_val <> COALESCE(d.obs_value, o.calibration_val) THEN 1 END)"
               + " FROM cha_scanner_output o JOIN cha_fte_num_phase_data d ON d.signal_name = o.signal_name"
               + " AND d.val_timestamp = CAST(o.val_timestamp AS TIMESTAMP) WHERE o.rejected = 0");
         assertEquals(List.of("79 0"), rows(rs));
      }
   }

   @Test
   void scanClosesItsQuery() throws Exception {
      File empty = new File(dir, "empty");
      DeleteDbFiles.execute(empty.getPath(), "cha", true);
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + empty + "/cha", "CHA", "CHA")) {
         List<Statement> statements = new ArrayList<>();
         // Passes every call through to the real connection while recording each Statement it
         // returns.
         Connection seen = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
               new Class<?>[] {Connection.class}, (proxy, method, args) -> {
                  Object result = method.invoke(conn, args);
                  if (result instanceof Statement) statements.add((Statement) result);
                  return result;
               });
         Scanner scanner = new Scanner(seen, ScanProvider.TEST_START_DATE, ScanProvider.TEST_END_DATE);
         scanner.initScan(props, ScanProvider.TEST_RUN_ID, "cha", "12.2.0.1");
         scanner.startScan(true);
         // A scan of an empty database opens exactly one statement and closes it before returning.
         assertEquals(1, statements.size());
         assertTrue(statements.get(0).isClosed());
      }
   }

   @Test
   void scannerWithoutDatesFailsAsScanException() throws Exception {
      // Built without a connection or dates; the scan must fail as a SCANException rather than
      // with another exception.
      Scanner scanner = new Scanner(null);
      scanner.initScan(props, ScanProvider.NORM_RUN_ID, "cha", "12.2.0.1");
      assertThrows(SCANException.class, () -> scanner.startScan(true));
   }

   /** The log handler takes every record of the process, the caller's too. */
   @Test
   void logHandlerWritesPlainMessagesAsTheyAre() throws Exception {
      Path file = Paths.get(ProvLogHandler.getLogFileName());
      // The file's size before logging, so only the text written by this test is examined.
      long start = Files.size(file);
      // Braces, one of them unmatched, must appear in the trace exactly as given.
      Logger.getLogger("caller").warning("can't read {settings}, {");
      // A record with a null message is written as "null" after the closing bracket of its header.
      Logger.getLogger("caller").log(Level.WARNING, (String) null);
      String trace = new String(Files.readAllBytes(file)).substring((int) start);
      assertTrue(trace.contains("can't read {settings}, {"), trace);
      assertTrue(trace.contains("] null"), trace);
   }

   /**
    * Each row's columns are read as strings and joined with single spaces, for example "g-CM 17".
    */
   private static List<String> rows(ResultSet rs) throws Exception {
      List<String> rows = new ArrayList<>();
      while (rs.next()) {
         StringBuilder row = new StringBuilder(rs.getString(1));
         for (int c = 2; c <= rs.getMetaData().getColumnCount(); c++) row.append(' ').append(rs.getString(c));
         rows.add(row.toString());
      }
      return rows;
   }
}
