/*
 * Records four incidents for host h1 in a fresh H2 database, then checks the text and HTML that
 * chactl query diagnosis prints. The cluster CPU problem is detected at 10:00 and cleared at
 * 10:05. The orcl problem is detected at 11:00. A row at 11:30 carries an unknown decision name,
 * which never appears in output. Without -start and -end only the latest state of each problem is
 * listed; with them, every change inside the range is listed.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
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

/** chactl query diagnosis, on incidents that monitoring recorded. */
class QueryDiagnosisTest {
   private static final File DIR = new File("target/mgmtdb/QueryDiagnosisTest");

   @BeforeAll
   static void incidentsRecorded() throws Exception {
      DeleteDbFiles.execute(DIR.getPath(), "cha", true);
      // A leftover report is removed, since writing to an existing file is refused.
      new File(DIR, "report.html").delete();
      System.setProperty("mgmtdb.location", new File(DIR, "cha").getAbsolutePath());
      String cluster = new ClusterUtil().getClusterName();
      try (Connection conn = ConnectionFactory.getInstance().getConnection(false);
           PreparedStatement ps = conn.prepareStatement("INSERT INTO cha_incident (target_type, target_name,"
                 + " host_name, instance_name, decision_name, state, event_time) VALUES (?, ?, 'h1', ?, ?, ?, ?)")) {
         Object[][] rows = {
            { "CW", cluster, null, "HOST_CPU_UTILIZATION", "ABNORMAL", "2001-01-01 10:00:00" },
            { "CW", cluster, null, "HOST_CPU_UTILIZATION", "NORMAL", "2001-01-01 10:05:00" },
            { "DB", "orcl", "orcl1", "DB_TIME_PER_CALL", "ABNORMAL", "2001-01-01 11:00:00" },
            { "DB", "orcl", "orcl1", "NO_SUCH_DECISION", "ABNORMAL", "2001-01-01 11:30:00" } };
         for (Object[] row : rows) {
            // Binds target type, name, instance, decision and state as parameters 1 to 5; host is
            // fixed at 'h1', and parameter 6 is the event time, converted from text.
            for (int i = 0; i < 5; i++) {
               ps.setObject(i + 1, row[i]);
            }
            ps.setTimestamp(6, Timestamp.valueOf((String) row[5]));
            ps.executeUpdate();
         }
         conn.commit();
      }
   }

   @Test
   void showsTheLatestStateOfEachProblemAndExplainsIt() throws Exception {
      Chactl all = Chactl.run("query", "diagnosis");
      assertEquals(0, all.exit, all.out);
      // CPU appears once, in its latest state (cleared, 10:05), followed by the orcl incident;
      // explanations start after a blank line.
      assertTrue(all.out.startsWith("2001-01-01 10:05:00.0  Host h1  Host CPU utilization out of range [cleared]\n"
            + "2001-01-01 11:00:00.0  Database orcl  Database time per call out of range (orcl1) [detected]\n"
            + "\nProblem: Host CPU utilization out of range\nDescription: "), all.out);
      assertTrue(all.out.contains("\nProblem: Database time per call out of range\n"), all.out);

      Chactl cluster = Chactl.run("query", "diagnosis", "-cluster");
      // With -cluster, database incidents are left out.
      assertTrue(cluster.out.startsWith("2001-01-01 10:05:00.0  Host h1  Host CPU utilization out of range [cleared]\n\n"),
            cluster.out);
      assertFalse(cluster.out.contains("Database"), cluster.out);
   }

   @Test
   void showsEveryChangeWithinATimeRangeOrWritesThemToAReport() throws Exception {
      // Between 09:00 and 10:30 both CPU changes are listed, detected then cleared.
      Chactl range = Chactl.run("query", "diagnosis", "-start", "2001-01-01 09:00:00", "-end", "2001-01-01 10:30:00");
      assertTrue(range.out.startsWith("2001-01-01 10:00:00.0  Host h1  Host CPU utilization out of range [detected]\n"
            + "2001-01-01 10:05:00.0  Host h1  Host CPU utilization out of range [cleared]\n\nProblem: "), range.out);

      File report = new File(DIR, "report.html");
      // The database name matches orcl regardless of case; with -htmlfile nothing is printed and
      // the table goes to the file.
      Chactl html = Chactl.run("query", "diagnosis", "-db", "ORCL", "-start", "2001-01-01 09:00:00",
            "-end", "2001-01-01 12:00:00", "-htmlfile", report.getPath());
      assertEquals(0, html.exit, html.out);
      assertEquals("", html.out);
      String page = new String(Files.readAllBytes(report.toPath()), "UTF-8");
      assertTrue(page.contains("<td>2001-01-01 11:00:00.0</td>\n        <td>Database orcl (orcl1) </td>\n"
            + "        <td><a href=\"#Database time per call out of range\">"), page);
      assertTrue(page.contains("<tr id=\"Database time per call out of range\">"), page);
      // Restricted to orcl, the report holds no host rows.
      assertFalse(page.contains("Host"), page);
      assertTrue(page.endsWith("</table></body></html>\n"), page);
      // An existing report file is never overwritten.
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.FILE_ALREADY_EXISTS, true) + "\n",
            Chactl.run("query", "diagnosis", "-htmlfile", report.getPath()).out);
   }

   @Test
   void noIncidentAndUnknownTargetAreReported() throws Exception {
      String noIncident = MessageBundle.getMessage(CLSCHMsgID.NO_INCIDENT, false) + "\n";
      Chactl none = Chactl.run("query", "diagnosis", "-cluster", "-start", "2002-01-01 00:00:00", "-end", "2002-01-02 00:00:00");
      assertEquals(0, none.exit, none.out);
      assertEquals(noIncident, none.out);
      // From 11:10 to 12:00 only the unknown decision falls inside the range, so the result is "no
      // incident".
      Chactl unknownDecisions = Chactl.run("query", "diagnosis", "-db", "orcl", "-start", "2001-01-01 11:10:00",
            "-end", "2001-01-01 12:00:00");
      assertEquals(noIncident, unknownDecisions.out);

      Chactl noDb = Chactl.run("query", "diagnosis", "-db", "sales");
      // An unknown database exits 0 here, though it still prints NO_DATABASE with its prefix.
      assertEquals(0, noDb.exit, noDb.out);
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.NO_DATABASE, true, "sales") + "\n", noDb.out);

      System.setProperty("cluster.name", "other");
      Chactl noCluster = Chactl.run("query", "diagnosis", "-cluster");
      // Cleared right after the run so that the other tests see the real cluster name.
      System.clearProperty("cluster.name");
      assertEquals(0, noCluster.exit, noCluster.out);
      // A cluster with no incidents simply reports "no incident".
      assertEquals(noIncident, noCluster.out);
   }
}
