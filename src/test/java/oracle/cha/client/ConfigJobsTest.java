/*
 * Builds an H2 database in target/mgmtdb/ConfigJobsTest holding three saved base DB models, m1 to
 * m3. It checks that SaveConfig.save refuses some changes with a FrameworkException whose message
 * starts with a CLSCH ID, and otherwise returns whether it changed anything. The stored result is
 * read back through chactl config in a separate process. It also checks that renaming and removing
 * a model fail while a monitoring copy of it has a start time and no end time, and succeed once
 * that copy's end time is recorded.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.target.Model;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ConfigJobsTest {
   @BeforeAll
   static void modelsInstalled() throws Exception {
      File dir = new File("target/mgmtdb/ConfigJobsTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false)) {
         // The base models are saved and committed before any test runs, so chactl processes can
         // see them.
         CHAHandleConfig cfg = CHAConfigFactory.getInstance().handleConfig(conn);
         for (String name : new String[] {"m1", "m2", "m3"}) {
            cfg.createBaseModel("DB", name).save();
         }
         conn.commit();
      }
   }

   @Test
   void saveConfigChangesTheSettingsOnlyWhenItMay() throws Exception {
      assertRefused("CLSCH-3645", () -> SaveConfig.save(false, null, false, "DB", "db1", null, null));
      assertRefused("CLSCH-2407", () -> SaveConfig.save(true, "none", false, "DB", "db1", null, null));
      // True means the settings changed; false means there was nothing to change. Repeating m1, or
      // passing a null model while monitoring is already on, returns false.
      assertTrue(SaveConfig.save(true, "m1", false, "DB", "db1", null, null));
      assertFalse(SaveConfig.save(true, null, false, "DB", "db1", null, null));
      assertFalse(SaveConfig.save(true, "m1", false, "DB", "db1", null, null));
      // Replacing the model of a configured database is refused unless the third argument is true,
      // as on the next line.
      assertRefused("CLSCH-3637", () -> SaveConfig.save(true, "m2", false, "DB", "db1", null, null));
      assertTrue(SaveConfig.save(true, "m2", true, "DB", "db1", null, null));

      Chactl config = Chactl.run("config", "database", "-db", "db1");
      assertEquals(0, config.exit, config.out);
      assertTrue(config.out.contains("m2"), config.out);

      // A null monitor flag changes only the model.
      assertTrue(SaveConfig.save(null, "m1", false, "DB", "db1", null, null));
      config = Chactl.run("config", "database", "-db", "db1");
      assertTrue(config.out.contains("Monitor: Enabled\nModel: m1"), config.out);
   }

   @Test
   void configOfADatabaseThatIsNotConfiguredFails() throws Exception {
      // A database with no saved settings makes config exit 1 with CLSCH-3687.
      Chactl config = Chactl.run("config", "database", "-db", "nodb");
      assertEquals(1, config.exit);
      assertTrue(config.out.startsWith("CLSCH-3687:"), config.out);
   }

   @Test
   void aModelIsRenamedAndRemovedOnlyWhileNoTargetMonitorsWithIt() throws Exception {
      CHAModelRW copy;
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false)) {
         // A copy of m3 for db3 on host1; recordStartTime marks it as monitoring.
         copy = CHAConfigFactory.getInstance().handleConfig(conn).createModel("DB", "db3", "host1", "m3");
         copy.save();
         conn.commit();
         copy.recordStartTime("db3_1");
      }
      // Both are refused with CLSCH-2408 while the copy has a start time and no end time.
      assertTrue(Chactl.run("rename", "model", "-from", "m3", "-to", "m4").out.startsWith("CLSCH-2408:"));
      assertTrue(Chactl.run("remove", "model", "-name", "m3").out.startsWith("CLSCH-2408:"));

      try (Connection conn = ConnectionFactory.getInstance().getConnection(false)) {
         // The first connection is closed, so the copy is given a new one before its end time is
         // recorded.
         copy.setConnection(conn);
         copy.recordEndTime();
      }
      // After the end time, the rename also renames the db3/host1 copy, and the remove deletes the
      // base model and the copy.
      assertEquals(0, Chactl.run("rename", "model", "-from", "m3", "-to", "m4").exit);
      assertNull(Model.getModel("m3"));
      assertNotNull(Model.getModel("m4", "DB", "db3", "host1"));
      assertEquals(0, Chactl.run("remove", "model", "-name", "m4").exit);
      assertNull(Model.getModel("m4"));
      assertNull(Model.getModel("m4", "DB", "db3", "host1"));
   }

   /**
    * Passes only on a FrameworkException whose message starts with the ID and a colon; any other
    * exception, or none, fails.
    */
   private static void assertRefused(String id, Executable save) {
      String message = assertThrows(FrameworkException.class, save).getMessage();
      assertTrue(message.startsWith(id + ":"), message);
   }
}
