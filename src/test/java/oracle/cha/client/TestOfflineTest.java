/*
 * Runs chactl's offline test with the DEFAULT_CLUSTER model on a copy of a sample host-metrics
 * CSV, in a fresh database with the gold models installed. It checks that the HTML report written
 * beside the data file covers only the requested window, and that a missing input file is reported
 * as an invalid path.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.Test;

/** chactl test offline, with a default model on the sample host metrics (CPU abnormal 10:16:40 to 10:19:10). */
class TestOfflineTest {
   @Test
   void writesTheReportOfTheDataWithinTheWindow() throws Exception {
      File dir = new File("target/mgmtdb/TestOfflineTest");
      // Deletes any database of an earlier run, so the models are installed into an empty
      // database.
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      // The location must be set before the models are installed and before chactl runs, so both
      // use the same database.
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      ImportAction.installGoldModels();
      File data = new File(dir, "data.csv");
      File report = new File(dir, "data.html");
      // The copy puts the data in the test directory, where the report named after it (data.html)
      // is written; REPLACE_EXISTING lets reruns overwrite it.
      Files.copy(new File("stubs/samples/host.csv").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
      // Removes an earlier report, so the checks below read only this run's output.
      report.delete();

      Chactl run = Chactl.run("test", "offline", "-model", "DEFAULT_CLUSTER", "-file", data.getPath(),
            "-dataset", "OfflineFILE", "-start", "2024-01-15 10:10:00", "-end", "2024-01-15 10:18:00");
      assertEquals(0, run.exit, run.out);
      // A successful run prints nothing; the report is its only output.
      assertEquals("", run.out);
      String page = new String(Files.readAllBytes(report.toPath()), "UTF-8");
      // 10:16:40, where the abnormal CPU period begins, lies inside 10:10 to 10:18 and must be
      // reported; 10:19:10 lies after the end and must not appear.
      assertTrue(page.contains("2024-01-15 10:16:40"), page);
      assertFalse(page.contains("2024-01-15 10:19:10"), page);

      // A file that does not exist makes the command exit 1 with the invalid-path message carrying
      // its id.
      Chactl missing = Chactl.run("test", "offline", "-model", "DEFAULT_CLUSTER", "-file", new File(dir, "none.csv").getPath());
      assertEquals(1, missing.exit, missing.out);
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.INVALID_FILE_PATH, true) + "\n", missing.out);
   }
}
