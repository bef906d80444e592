/*
 * Drives the query, export and import model commands through Chactl.run against a fresh H2
 * database that holds only the gold models. The first test clones the default cluster model for
 * target h1 so that verbose output has a "Used in Target" line. The second test stores a model
 * carrying calibration attributes, exports it to a file, imports it back under another name and
 * compares the two. Both tests share DIR, and the export file in DIR is removed up front so the
 * first export does not meet FILE_ALREADY_EXISTS.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import oracle.cha.config.CHAConfigFactory;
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

/** query model, export model and import model. */
class ModelFileJobsTest {
   /**
    * Absolute, because the path is handed to chactl as the -file argument and used as the database
    * location.
    */
   private static final File DIR = new File("target/ModelFileJobsTest").getAbsoluteFile();

   @BeforeAll
   static void defaultModelsInstalled() throws Exception {
      DeleteDbFiles.execute(DIR.getPath(), "cha", true);
      new File(DIR, "calibrated.svm").delete();
      System.setProperty("mgmtdb.location", new File(DIR, "cha").getPath());
      ImportAction.installGoldModels();
   }

   private static String msg(CLSCHMsgID id, boolean prefix, Object... args) {
      return MessageBundle.getMessage(id, prefix, args);
   }

   @Test
   void queryModelListsTheBaseModelsAndShowsOne() throws Exception {
      String cluster = new ClusterUtil().getClusterName();
      // Recording a start time on the monitoring copy is what makes the verbose query below end
      // with "Used in Target: h1".
      Model.getModel("DEFAULT_CLUSTER", "CW").cloneForMonitoring(cluster, "h1");
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false)) {
         CHAConfigFactory.getInstance().handleConfig(conn).getModel("CW", cluster, "h1", "DEFAULT_CLUSTER").recordStartTime(null);
      }

      // The list names only the gold models, comma-separated; the h1 copy does not appear in it.
      assertTrue(Chactl.run("query", "model").out.startsWith(msg(CLSCHMsgID.MONITORING_MODELS, false, "DEFAULT_CLUSTER, DEFAULT_DB")));
      String brief = Chactl.run("query", "model", "-name", "DEFAULT_CLUSTER").out;
      assertTrue(brief.startsWith(msg(CLSCHMsgID.MONITORING_MODEL, false, "DEFAULT_CLUSTER") + "\nTarget Type: CW\nVersion: 12.2.0.1_0\n"), brief);
      // The brief form stops after type and version; calibration and minimum-version lines appear
      // only with -verbose.
      assertFalse(brief.contains("Calibration KPIs") || brief.contains("Minimum Version"), brief);
      assertTrue(Chactl.run("query", "model", "-name", "DEFAULT_CLUSTER", "-verbose").out.endsWith("\nCalibration KPIs: \nUsed in Target: h1\n"));

      // An unknown name exits 1 with the prefixed MODEL_NOT_FOUND message.
      Chactl none = Chactl.run("query", "model", "-name", "nosuch");
      assertEquals(1, none.exit);
      assertEquals(msg(CLSCHMsgID.MODEL_NOT_FOUND, true, "nosuch") + "\n", none.out);
   }

   @Test
   void anExportedModelImportedBackReadsTheSame() throws Exception {
      // Stored as calibration stores a model.
      Model model = Model.getModel("DEFAULT_CLUSTER", "CW").clone("calibrated", false);
      // These attributes are what the verbose query prints, so the round trip checks that each one
      // survives export and import.
      model.setAttribute(Attributes.CAL_OS, CHAUtil.getOS());
      model.setAttribute(Attributes.CAL_TARGET_NAME, "c1");
      model.setAttribute(Attributes.CAL_DATE, "2001-01-01 00:00:00");
      model.setAttribute(Attributes.CAL_DATA_TIME_RANGES, "start=2001-01-01 00:00:00,end=2001-01-02 00:00:00");
      model.setAttribute(Attributes.CAL_KPI, "not specified");
      model.save();
      model.close();

      String file = new File(DIR, "calibrated.svm").getPath();
      assertEquals(0, Chactl.run("export", "model", "-name", "calibrated", "-file", file).exit);
      // Export never overwrites: the same file a second time gives FILE_ALREADY_EXISTS.
      assertEquals(msg(CLSCHMsgID.FILE_ALREADY_EXISTS, true) + "\n", Chactl.run("export", "model", "-name", "calibrated", "-file", file).out);
      assertEquals(0, Chactl.run("import", "model", "-name", "copy", "-file", file).exit);

      String original = Chactl.run("query", "model", "-name", "calibrated", "-verbose").out;
      assertTrue(original.contains("\nCalibration Date: 2001-01-01 00:00:00\n"), original);
      // The copy must print identically once every occurrence of the name is swapped, so names may
      // not appear anywhere else in the output.
      assertEquals(original.replace("calibrated", "copy"), Chactl.run("query", "model", "-name", "copy", "-verbose").out);

      // An existing model is replaced only with -force, and a default model never.
      Chactl again = Chactl.run("import", "model", "-name", "copy", "-file", file);
      assertEquals(1, again.exit);
      assertEquals(msg(CLSCHMsgID.MODEL_ALREADY_EXISTS, true, "copy") + "\n", again.out);
      // The BASE_MODEL refusal for a gold model holds even with -force.
      assertEquals(msg(CLSCHMsgID.BASE_MODEL, true) + "\n", Chactl.run("import", "model", "-name", "DEFAULT_DB", "-file", file, "-force").out);
      String dbGold = new File("stubs/crshome/cha/model/db_gold.svm").getAbsolutePath();
      // With -force the copy is replaced by a different model, and its target type changes from CW
      // to DB.
      assertEquals(0, Chactl.run("import", "model", "-name", "copy", "-file", dbGold, "-force").exit);
      assertTrue(Chactl.run("query", "model", "-name", "copy").out.contains("\nTarget Type: DB\n"));
   }
}
