/*
 * Tests ConnectionFactory's connections on a database under target, created fresh once for the
 * whole class. A plain connection (argument false) is checked for working queries and autocommit
 * off. The proxied connection (argument true) is checked over a database shut down mid-test: it
 * re-runs a statement with the latest bound values, completes an insert that another connection
 * already performed, reports the SQLException of a failed reconnect, and refuses changes through
 * an updatable result set. The last test checks that the named global lock from CHAUtil is held by
 * one connection at a time and freed when it closes. All tests share the factory singleton and the
 * one database file.
 */
package oracle.cha.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import oracle.cha.util.CHAUtil;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConnectionFactoryTest {
   private static final File dir = new File("target/mgmtdb/ConnectionFactoryTest");

   @BeforeAll
   static void managementDatabaseUnderTarget() {
      // Deleted once before all tests, so the database starts from its initial rows, such as the 5
      // reader rules counted below.
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
   }

   @Test
   void handsOutAWorkingConnection() throws Exception {
      // false asks for a plain connection, not the proxied one.
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false)) {
         ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM cha_reader_rules_tbl");
         assertTrue(rs.next());
         assertEquals(5, rs.getInt(1));
         assertFalse(conn.getAutoCommit());
      }
   }

   @Test
   void proxyCarriesAStatementOverALostConnection() throws Exception {
      try (Connection conn = ConnectionFactory.getInstance().getConnection(true)) {
         PreparedStatement ps = conn.prepareStatement("SELECT signal FROM cha_reader_rules_tbl WHERE seq = ?");
         // Executed once before the shutdown, so the statement and its parameter exist before the
         // connection is lost.
         ps.setInt(1, 2);
         ps.executeQuery().close();
         try (Connection other = ConnectionFactory.getInstance().getConnection(false)) {
            // SHUTDOWN through a second connection closes the database, breaking the session the
            // proxied statement was using.
            other.createStatement().execute("SHUTDOWN");
         }
         // The proxy reconnects and re-runs the prepared statement with the bound value 2, which
         // returns that rule's signal.
         ResultSet rs = ps.executeQuery();
         assertTrue(rs.next());
         assertEquals("asm_db_bytes_read_persec", rs.getString(1));
      }
   }

   /**
    * Closes the database under any open connection; the next getConnection call opens it again.
    */
   private static void shutDownTheDatabase() throws Exception {
      try (Connection other = ConnectionFactory.getInstance().getConnection(false)) {
         other.createStatement().execute("SHUTDOWN");
      }
   }

   @Test
   void proxyBindsTheLatestValueOfAParameterAfterRecovery() throws Exception {
      try (Connection conn = ConnectionFactory.getInstance().getConnection(true)) {
         PreparedStatement ps = conn.prepareStatement("SELECT signal FROM cha_reader_rules_tbl WHERE seq = ?");
         // The parameter is bound first as the string "1", then replaced by the int 2; after
         // recovery the result is row 2's, so the latest binding is replayed, not the first.
         ps.setString(1, "1");
         ps.executeQuery().close();
         ps.setInt(1, 2);
         ps.executeQuery().close();
         shutDownTheDatabase();
         ResultSet rs = ps.executeQuery();
         assertTrue(rs.next());
         assertEquals("asm_db_bytes_read_persec", rs.getString(1));
      }
   }

   @Test
   void proxyReturnsFromARetriedInsertThatHadTakenEffect() throws Exception {
      String insert = "INSERT INTO cha_config_target (target_type, container_name) VALUES ('DB', 'retried')";
      try (Connection conn = ConnectionFactory.getInstance().getConnection(true)) {
         PreparedStatement ps = conn.prepareStatement(insert);
         // The insert is prepared before the shutdown but never executed before it.
         shutDownTheDatabase();
         try (Connection other = ConnectionFactory.getInstance().getConnection(false)) {
            // Another connection performs the same insert and commits, so the row is already in
            // place when the proxy's statement runs.
            other.createStatement().executeUpdate(insert);
            other.commit();
         }
         // The proxy's execute must complete and report an update count (false) rather than throw.
         assertFalse(ps.execute());
      }
   }

   @Test
   void proxyRefusesARowUpdateBeforeTheRowChanges() throws Exception {
      try (Connection conn = ConnectionFactory.getInstance().getConnection(true)) {
         // An updatable result set is asked for, so refusal of updates comes from the proxy, not
         // from a read-only cursor.
         ResultSet rs = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE)
               .executeQuery("SELECT rule_set, seq, scale_unit FROM cha_reader_rules_tbl WHERE seq = 3");
         assertTrue(rs.next());
         // Both changing a column and writing the row throw UnsupportedOperationException.
         assertThrows(UnsupportedOperationException.class, () -> rs.updateString(3, "changed"));
         assertThrows(UnsupportedOperationException.class, rs::updateRow);
         // A new query shows the stored value was left unchanged.
         ResultSet again = conn.createStatement().executeQuery("SELECT scale_unit FROM cha_reader_rules_tbl WHERE seq = 3");
         assertTrue(again.next());
         assertFalse("changed".equals(again.getString(1)));
      }
   }

   @Test
   void proxyReportsTheErrorOfAFailedReconnect() throws Exception {
      Path db = new File(dir, "cha.mv.db").toPath();
      Path kept = new File(dir, "cha.mv.db.kept").toPath();
      try (Connection conn = ConnectionFactory.getInstance().getConnection(true)) {
         Statement st = conn.createStatement();
         shutDownTheDatabase();
         // Moving the database file away and putting a directory in its place makes the reconnect
         // after the shutdown fail.
         Files.move(db, kept);
         Files.createDirectory(db);
         try {
            // The failed reconnect surfaces as an SQLException from the statement.
            assertThrows(SQLException.class, () -> st.executeQuery("SELECT seq FROM cha_reader_rules_tbl"));
         }
         finally {
            // Restores the file in finally, so later tests can open the database again.
            Files.delete(db);
            Files.move(kept, db);
         }
      }
   }

   @Test
   void globalLockRefusesASecondHolderUntilTheFirstCloses() throws Exception {
      ConnectionFactory factory = ConnectionFactory.getInstance();
      // Not in try-with-resources, because the test closes it midway to free the lock.
      Connection first = factory.getConnection();
      try (Connection second = factory.getConnection()) {
         // The first connection takes the lock; the second is refused while the first is open.
         assertTrue(CHAUtil.getGlobalLock(first, "calibration lock"));
         assertFalse(CHAUtil.getGlobalLock(second, "calibration lock"));
         first.close();
         // Once the first connection is closed, the second can take the lock.
         assertTrue(CHAUtil.getGlobalLock(second, "calibration lock"));
      }
   }
}
