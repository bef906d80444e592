/*
 * Exercises chactl's repository commands (query, set maxretention, resize and export) by running
 * `Chactl.run` or `Chactl.runWithInput` against a database under target. Each result's printed
 * output and exit code are compared with texts built from `MessageBundle`. One static connection,
 * opened once before all tests, prepares the state each command reads: `update` rewrites
 * `cha_lc_settings` or clears data, and `observe` inserts observations. Every change is committed
 * before chactl runs. Observation rows persist across tests unless a test deletes them, so the
 * export tests use their own years, 2002 and 2003, keeping rows from other tests out of their
 * windows.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.store.fs.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * query repository, set maxretention, resize repository and export repository, on a database that
 * this test's process serves to chactl's runs (so its stored procedures run here).
 */
class RepositoryJobsTest {
   /**
    * Made absolute so the paths handed over in system properties, and the dump paths compared in
    * messages, are full paths.
    */
   private static final File DIR = new File("target/RepositoryJobsTest").getAbsoluteFile();
   /**
    * The database file name without suffix; on disk the store is this path plus ".mv.db", which
    * the query test measures.
    */
   private static final File DB = new File(DIR, "mgmtdb/cha");
   private static final File CRS_BASE = new File(DIR, "crsbase");
   /**
    * Bytes in one gigabyte as the commands report sizes (1024³ = 1073741824), used to convert byte
    * counts to the "gb" figures.
    */
   private static final double GB = 1024.0 * 1024 * 1024;
   /**
    * Shared by all tests; it is the only connection the test itself writes through, while chactl's
    * runs read the same database.
    */
   private static Connection conn;

   @BeforeAll
   static void openDatabase() throws Exception {
      // Wipes the database and the dump directories of an earlier run, so counts start empty and
      // the expdp export file does not already exist.
      FileUtils.deleteRecursive(DIR.getPath(), false);
      // Set before the connection opens, so the test and the chactl runs point at the same
      // database file.
      System.setProperty("mgmtdb.location", DB.getPath());
      System.setProperty("crs.base", CRS_BASE.getPath());
      // Where ochad writes its trace and the dumps go.
      new File(CRS_BASE, "trace/chad").mkdirs();
      // The jdbc:oracle:thin URL is built from the database path, which serves this process's
      // database to chactl's runs.
      conn = DriverManager.getConnection("jdbc:oracle:thin:@" + DB, "CHA", "CHA");
   }

   @AfterAll
   static void closeDatabase() throws Exception {
      conn.close();
   }

   /**
    * With prefix true the text starts with the message id (for example "CLSCH-2407: ..."), as
    * error outputs here expect; with false only the text is returned.
    */
   private static String msg(CLSCHMsgID id, boolean prefix, Object... args) {
      return MessageBundle.getMessage(id, prefix, args);
   }

   /**
    * Commits after the statement so the change is visible to the connections chactl's runs use.
    */
   private static void update(String sql) throws Exception {
      try (Statement st = conn.createStatement()) {
         st.executeUpdate(sql);
      }
      conn.commit();
   }

   /** Records count observations of the host at the time t, each of another signal. */
   private static void observe(String host, String t, int count) throws Exception {
      try (PreparedStatement ps = conn.prepareStatement("INSERT INTO cha_fte_num_phase_data (target_type,"
            + " target_name, host_name, val_timestamp, signal_name, obs_value) VALUES ('CW', 'c1', ?, ?, ?, 1)")) {
         // Each row gets a distinct signal name s0, s1, …, so observe("h1", t, 2) inserts two rows
         // for h1 at t, both with value 1.
         for (int i = 0; i < count; i++) {
            ps.setString(1, host);
            ps.setTimestamp(2, Timestamp.valueOf(t));
            ps.setString(3, "s" + i);
            ps.addBatch();
         }
         ps.executeBatch();
      }
      conn.commit();
   }

   /**
    * Counts every observation row in the table, whatever its host or time.
    */
   private static long rows() throws Exception {
      try (Statement st = conn.createStatement();
            ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM cha_fte_num_phase_data")) {
         rs.next();
         return rs.getLong(1);
      }
   }

   /**
    * Example: 104857600 bytes / 1073741824 = 0.0977, printed as "0.10".
    */
   private static String gb(double bytes) {
      return String.format("%.2f", bytes / GB);
   }

   /** The last figure with two decimals that out shows. */
   private static double lastFigure(String out) {
      // Takes the last match, because in the size messages the figure the test needs to read back
      // comes last; a longer decimal such as 1.234 matches as 1.23.
      Matcher m = Pattern.compile("\\d+\\.\\d\\d").matcher(out);
      // NaN is returned when the output has no such figure, so any comparison with it fails.
      double last = Double.NaN;
      while (m.find()) {
         last = Double.parseDouble(m.group());
      }
      return last;
   }

   @Test
   void queryRepositoryShowsTheRetentionInfo() throws Exception {
      // Starts from no observations so the entity count sees exactly the two hosts inserted next.
      update("DELETE FROM cha_fte_num_phase_data");
      observe("h1", "2001-01-01 00:00:00", 1);
      observe("h2", "2001-01-01 00:00:00", 1);
      // 100 MB hold 100 target hours: 50 hours for each of the 2 targets, less than the 72 asked.
      update("UPDATE cha_lc_settings SET target_retention = 72, tablespace_size = 104857600, space_per_target_per_hour = 1048576");

      // The allocated size is the database file's length measured after the run, since the file
      // can grow while the command works.
      Chactl query = Chactl.run("query", "repository");
      String used = gb(new File(DB + ".mv.db").length());
      // Expected figures: available entities 1 because 100 MB / (72 h × 1 MB) = 1.39, rounded
      // down; total size 104857600 bytes = 0.10 gb. The low-retention line follows because the
      // available 50 hours are below the 72 asked.
      assertEquals("specified max retention time(hrs): 72\navailable retention time(hrs)    : 50\n"
            + "available number of entities     : 1\nallocated number of entities     : 2\n"
            + "total repository size(gb)        : 0.10\nallocated repository size(gb)    : " + used + "\n"
            + msg(CLSCHMsgID.LOW_RETENTION, false) + "\n", query.out);
      assertEquals(0, query.exit);
   }

   @Test
   void setMaxretentionWithinTheBounds() throws Exception {
      // Clears the data so only the retention bounds and the 80 MB tablespace decide the outcome.
      update("DELETE FROM cha_fte_num_phase_data");
      update("UPDATE cha_lc_settings SET min_user_retention_time = 48, max_user_retention_time = 96,"
            + " target_retention = 72, tablespace_size = 83886080, space_per_target_per_hour = 1048576");

      // 47 is below the minimum 48; the command exits 1 and prints the minimum with the message
      // id.
      Chactl low = Chactl.run("set", "maxretention", "-time", "47");
      assertEquals(1, low.exit);
      assertEquals(msg(CLSCHMsgID.TIME_LESS_THAN_DEFAULT, true, 48) + "\n", low.out);
      // 97 is above the maximum 96 and is refused with the maximum in the message.
      assertEquals(msg(CLSCHMsgID.TIME_MORE_THAN_MAX, true, 96) + "\n", Chactl.run("set", "maxretention", "-time", "97").out);

      // The maximum is allowed; 80 MB hold only 80 hours of one target.
      Chactl set = Chactl.run("set", "maxretention", "-time", "96");
      assertEquals(0, set.exit);
      // The warning carries 80 hours as a long: 83886080 bytes / 1048576 bytes per hour = 80 hours
      // for one target, less than the 96 set.
      assertEquals(msg(CLSCHMsgID.SET_RETENTION_SUCCESSFUL, false, 96) + "\n" + msg(CLSCHMsgID.WARNING_MAX_RETENTION, false, 80L) + "\n", set.out);
      // Reads the setting back through RetentionInfo to show the command stored it, not only
      // printed success.
      assertEquals(96, new RetentionInfo().getTargetRetention());
   }

   @Test
   void resizeRepositoryWithinTheEntityBounds() throws Exception {
      // Bounds of 8 to 64 entities; 131072 bytes per target and hour make the sizes below small.
      update("UPDATE cha_lc_settings SET min_entity = 8, max_entity = 64, target_retention = 72, space_per_target_per_hour = 131072");

      // 7 and 65 lie just outside the bounds and are refused with the bound in the message.
      assertEquals(msg(CLSCHMsgID.ENTITY_LESS_THAN_MIN, true, 8) + "\n", Chactl.run("resize", "repository", "-entities", "7").out);
      assertEquals(msg(CLSCHMsgID.ENTITY_MORE_THAN_MAX, true, 64) + "\n", Chactl.run("resize", "repository", "-entities", "65").out);

      Chactl resized = Chactl.run("resize", "repository", "-entities", "64");
      assertEquals(msg(CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL, false, 64) + "\n", resized.out);
      // The new tablespace size is entities × retention hours × bytes per target-hour: 64 × 72 ×
      // 131072 = 603979776 bytes.
      assertEquals(64L * 72 * 131072, new RetentionInfo().getTablespaceSize());

      // Too small for the data stored, then too large for the disk.
      update("UPDATE cha_lc_settings SET space_per_target_per_hour = 1");
      // With 1 byte per target-hour the same 64 entities need only 64 × 72 = 4608 bytes, so the
      // resize would shrink the repository and is refused with exit 1.
      Chactl shrink = Chactl.run("resize", "repository", "-entities", "64");
      assertEquals(1, shrink.exit);
      assertEquals(msg(CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA, true) + "\n", shrink.out);
      update("UPDATE cha_lc_settings SET space_per_target_per_hour = 1099511627776");
      // Gb still lacking: 64 × 72 × 1024 gb asked (1 TB per target-hour) less the current
      // 603979776-byte tablespace and the disk's free space, both converted to gb.
      double needed = 64 * 72 * 1024.0 - (64L * 72 * 131072 + DB.getParentFile().getUsableSpace()) / GB;
      Chactl tooLarge = Chactl.run("resize", "repository", "-entities", "64");
      // The figure is read from the output itself, because free disk space changes between the
      // command's measurement and the test's.
      assertEquals(msg(CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE, true, gb(lastFigure(tooLarge.out) * GB)) + "\n", tooLarge.out);
      // Compared with a tolerance of 1 gb for the same reason.
      assertEquals(needed, lastFigure(tooLarge.out), 1);
   }

   @Test
   void resizeRepositoryEvalTellsTheSpaceNeeded() throws Exception {
      // A 4 GiB repository, far more than 8 entities need, with 8 also being the minimum allowed.
      update("UPDATE cha_lc_settings SET min_entity = 8, target_retention = 72, tablespace_size = 4294967296, space_per_target_per_hour = 131072");
      // Needed: 8 × 72 × 131072 = 75497472 bytes = 0.07 gb, which the repository can hold.
      assertEquals(msg(CLSCHMsgID.SPACE_AVAILABLE, false, "0.07") + "\n", Chactl.run("resize", "repository", "-entities", "8", "-eval").out);

      // 1 TB a target and hour: 720 TB are needed, less what the repository and the disk hold.
      update("UPDATE cha_lc_settings SET space_per_target_per_hour = 1099511627776");
      Chactl eval = Chactl.run("resize", "repository", "-entities", "10", "-eval");
      // 10 × 72 h × 1 TB = 720 TB = 737280.00 gb needed; the second figure, what is still lacking,
      // is read back from the output since free disk space varies.
      assertEquals(msg(CLSCHMsgID.SPACE_NOT_AVAILABLE, false, "737280.00", gb(lastFigure(eval.out) * GB)) + "\n", eval.out);
      // Lacking = 737280 gb less the 4 GiB tablespace and the disk's free space, within 1 gb.
      assertEquals(737280 - (4294967296L + DB.getParentFile().getUsableSpace()) / GB, lastFigure(eval.out), 1);
      // An -eval run only reports and leaves the tablespace size as it was.
      assertEquals(4294967296L, new RetentionInfo().getTablespaceSize());
   }

   @Test
   void resizeRepositoryForceDeletesTheDataWhenAnsweredYes() throws Exception {
      update("UPDATE cha_lc_settings SET min_entity = 8, target_retention = 72, space_per_target_per_hour = 131072");
      // One observation, so there is data that -force would delete.
      observe("h1", "2001-01-01 00:00:00", 1);
      // The prompt ends without a newline, so repeated prompts run together in the output.
      String prompt = "All the monitored data will be deleted. Do you want to proceed? yes, no:";

      // "maybe" is not an accepted answer, so the prompt is shown again; "no" then ends the
      // command with exit 0 and the data kept.
      Chactl no = Chactl.runWithInput("maybe\nno\n", "resize", "repository", "-entities", "11", "-force");
      assertEquals(prompt + prompt, no.out);
      assertEquals(0, no.exit);
      assertTrue(rows() > 0);

      // "YES" in capitals is taken as yes: the prompt appears once, all observation rows are
      // deleted, and the size becomes 11 × 72 × 131072 = 103809024 bytes.
      Chactl yes = Chactl.runWithInput("YES\n", "resize", "repository", "-entities", "11", "-force");
      assertEquals(prompt + msg(CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL, false, 11) + "\n", yes.out);
      assertEquals(0, rows());
      assertEquals(11L * 72 * 131072, new RetentionInfo().getTablespaceSize());
   }

   @Test
   void exportRepositoryMdbDumpsOneFilePerHour() throws Exception {
      // Two observations at 00:10 and one at 01:20, so the first hourly window holds two rows and
      // the second one row.
      observe("h1", "2002-01-01 00:10:00", 2);
      observe("h1", "2002-01-01 01:20:00", 1);
      File chad = new File(CRS_BASE, "trace/chad");
      // Dump names carry the window's start and end; windows are one hour, and the last is cut at
      // the requested end, 01:30.
      File first = new File(chad, "cha_dump_20020101_000000_20020101_010000.mdb");
      File second = new File(chad, "cha_dump_20020101_010000_20020101_013000.mdb");

      Chactl export = Chactl.run("export", "repository", "-format", "mdb", "-start", "2002-01-01 00:00:00", "-end", "2002-01-01 01:30:00");
      assertEquals(msg(CLSCHMsgID.DUMPED_STATS, false, first.getPath()) + "\n" + msg(CLSCHMsgID.DUMPED_STATS, false, second.getPath()) + "\n", export.out);
      List<String> lines = Files.readAllLines(first.toPath());
      // Three lines: one before the data plus one for each of the two observations at 00:10; the
      // second file has one plus one.
      assertEquals(3, lines.size());
      // The data line starts with the timestamp, then target type, target name and host, comma
      // separated.
      assertTrue(lines.get(1).startsWith("2002-01-01 00:10:00.0,CW,c1,h1,"), lines.get(1));
      assertEquals(2, Files.readAllLines(second.toPath()).size());

      // A start after the end is refused before anything is dumped.
      Chactl backwards = Chactl.run("export", "repository", "-format", "mdb", "-start", "2002-01-01 01:00:00", "-end", "2002-01-01 00:00:00");
      assertEquals(msg(CLSCHMsgID.START_END_DATE, true) + "\n", backwards.out);
   }

   @Test
   void exportRepositoryMdbHalvesTheWindowWhileTheDataDoesNotFit() throws Exception {
      // The database stand-in dumps at most 50000 observations at once.
      observe("h1", "2003-01-01 00:10:00", 25001);
      // 25001 + 25001 = 50002 observations within 00:00 to 01:00, one more than fits in one dump
      // of that hour.
      observe("h1", "2003-01-01 00:40:00", 25001);
      Chactl export = Chactl.run("export", "repository", "-format", "mdb", "-start", "2003-01-01 00:00:00", "-end", "2003-01-01 02:00:00");
      assertEquals(0, export.exit);
      // The expected names show 30-minute windows after halving, in the second hour as well, so
      // all four half-hour dumps must appear.
      for (String window : new String[] { "000000_20030101_003000", "003000_20030101_010000", "010000_20030101_013000", "013000_20030101_020000" }) {
         assertTrue(export.out.contains("cha_dump_20030101_" + window + ".mdb"), export.out);
      }

      // Down to the shortest window, the data at 00:10 still does not fit.
      observe("h2", "2003-01-01 00:10:00", 25000);
      Chactl tooMuch = Chactl.run("export", "repository", "-format", "mdb", "-start", "2003-01-01 00:00:00", "-end", "2003-01-01 00:30:00");
      // The command then fails with exit 1 and ends with the internal error message.
      assertEquals(1, tooMuch.exit);
      assertTrue(tooMuch.out.endsWith(msg(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true) + "\n"), tooMuch.out);
   }

   @Test
   void exportRepositoryExpdpWritesTheExportOnce() throws Exception {
      // The expdp export has one fixed file name, in the _global/chad directory under the test
      // directory.
      File file = new File(DIR, "_global/chad/cha_export_all.mdb");
      Chactl export = Chactl.run("export", "repository", "-format", "expdp");
      assertEquals(msg(CLSCHMsgID.EXPDP_STATS, false, file.getPath()) + "\n", export.out);
      // The file holds the exported tables; the observation table's name must appear in it.
      assertTrue(new String(Files.readAllBytes(file.toPath())).contains("CHA_FTE_NUM_PHASE_DATA"));

      // A second export finds the file from the first and is refused with exit 1, leaving the file
      // as it is.
      Chactl exists = Chactl.run("export", "repository", "-format", "expdp");
      assertEquals(1, exists.exit);
      assertEquals(msg(CLSCHMsgID.EXPDP_FILE_EXISTS, true, file.getPath()) + "\n", exists.out);

      // An export running in the database.
      file.delete();
      // Reaches the static AtomicBoolean "exporting" of mgmtdb.ChaCalData by reflection, since it
      // is not accessible, to mark an export as running.
      Field field = mgmtdb.ChaCalData.class.getDeclaredField("exporting");
      field.setAccessible(true);
      AtomicBoolean exporting = (AtomicBoolean) field.get(null);
      exporting.set(true);
      try {
         assertEquals(msg(CLSCHMsgID.EXPDP_ALREADY_RUNNING, true) + "\n", Chactl.run("export", "repository", "-format", "expdp").out);
      } finally {
         // Cleared in finally, so a failed assertion does not leave later exports refused.
         exporting.set(false);
      }
      // The refused run wrote no export file.
      assertFalse(file.exists());
   }
}
