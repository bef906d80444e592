/*
 * Checks that CHAParameters reads five settings from cha_lc_settings over the connection it is
 * given, and that it closes the first statement it makes on it. A dynamic proxy around the real
 * connection forwards every call and records each Statement that a call returns.
 */
package oracle.cha.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.Test;

class CHAParametersTest {
   @Test
   void readsTheRetentionConstantsStruct() throws Exception {
      File dir = new File("target/mgmtdb/CHAParametersTest");
      // The database files named cha under the test directory are deleted first, so each run
      // starts without a previous run's files.
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + dir + "/cha", "CHA", "CHA");
            Statement st = conn.createStatement()) {
         // The five values 8, 64, 48, 96 and 12 all differ, so a getter that read the wrong column
         // would fail its assertion.
         st.executeUpdate("UPDATE cha_lc_settings SET min_entity = 8, max_entity = 64,"
               + " min_user_retention_time = 48, max_user_retention_time = 96, min_retention_time = 12");
         List<Statement> prepared = new ArrayList<>();
         Connection watched = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
               new Class<?>[] { Connection.class }, (proxy, method, args) -> {
                  // Every call goes on to the real connection; prepareStatement and
                  // createStatement both return a Statement, so both kinds are recorded.
                  Object result = method.invoke(conn, args);
                  if (result instanceof Statement)
                     prepared.add((Statement) result);
                  return result;
               });
         CHAParameters params = new CHAParameters(watched);
         // If CHAParameters made no statement through the proxy, get(0) throws and the test fails.
         assertTrue(prepared.get(0).isClosed());
         assertEquals(8, params.getMinEntity());
         assertEquals(64, params.getMaxEntity());
         assertEquals(48, params.getMinUserRetentionTime());
         assertEquals(96, params.getMaxUserRetentionTime());
         assertEquals(12, params.getMinRetentionTime());
      }
   }
}
