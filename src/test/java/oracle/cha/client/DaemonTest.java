/*
 * Runs the daemon in two ways. First, as a separate JVM that must come up, answer chactl status,
 * and exit with code 0 once ActionAgent asks it to stop. Second, as CLSCHNative calls that follow
 * the management database through the mgmtdb.running property. The BeforeAll method sets crs.base,
 * a freshly emptied H2 location and a free port as system properties, and the first test passes
 * each of them to the child JVM as a -D option, because a child process does not see properties
 * set in this one.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import oracle.cha.impl.nativesystem.CLSCHNative;
import oracle.cha.impl.nativesystem.ManagementDatabaseException;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.server.CHADDriver;
import oracle.cluster.impl.ClusterSettings;
import oracle.cluster.impl.crs.ActionAgent;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ochad as a process of its own: it starts, serves chactl and stops through its agent. */
class DaemonTest {
   private static final File BASE = new File("target/crsbase/DaemonTest");

   @BeforeAll
   static void settingsUnderTarget() throws Exception {
      System.setProperty("crs.base", BASE.getAbsolutePath());
      File dir = new File("target/mgmtdb/DaemonTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      // Binding port 0 lets the OS pick an unused port; the socket is closed before ochad starts
      // so the daemon can bind that port itself.
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("ochad.port", String.valueOf(free.getLocalPort()));
      }
   }

   @Test
   void ochadServesUntilItsAgentStopsItAndExitsZero() throws Exception {
      Path trace = BASE.toPath().resolve("trace/chad/ochad.trc");
      // Deleted so that a trace left by an earlier run cannot satisfy the readiness loop below.
      Files.deleteIfExists(trace);
      Process ochad = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"),
            "-Dcha.settings=" + ClusterSettings.getFile(), "-Dcrs.base=" + System.getProperty("crs.base"),
            "-Dmgmtdb.location=" + System.getProperty("mgmtdb.location"),
            "-Dochad.port=" + System.getProperty("ochad.port"), CHADDriver.class.getName())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      try {
         long deadline = System.currentTimeMillis() + 60000;
         // The daemon counts as ready once its trace holds "MGMTDB host"; the loop fails at once
         // if the child has exited, or after 60 s.
         while (!(Files.exists(trace) && Files.readString(trace).contains("MGMTDB host"))) {
            assertTrue(ochad.isAlive() && System.currentTimeMillis() < deadline);
            Thread.sleep(100);
         }
         Chactl running = Chactl.run("status");
         assertEquals(0, running.exit);
         assertTrue(running.out.contains(MessageBundle.getMessage(CLSCHMsgID.NOT_MONITORING_HOST, false)));

         // The daemon is stopped through the agent's stop action, not through destroy(); it must
         // then exit on its own within 60 s with code 0.
         ActionAgent.main(new String[] {"stop"});
         assertTrue(ochad.waitFor(60, TimeUnit.SECONDS));
         assertEquals(0, ochad.exitValue());
      } finally {
         // Only matters when an assertion failed; after a normal exit there is no process left to
         // kill.
         ochad.destroy();
      }
      // With no daemon running, status still exits 0 but prints the Prkf 1121 message in place of
      // a host status.
      Chactl stopped = Chactl.run("status");
      assertEquals(0, stopped.exit);
      assertEquals(MessageBundle.getMessageBundle("Prkf").getMessage("1121", false), stopped.out.trim());
   }

   @Test
   void theManagementDatabaseIsFollowedWhileItGoesDownAndComesBack() throws Exception {
      CLSCHNative agent = new CLSCHNative();
      String node = ClusterSettings.getLocalNode();
      assertEquals(node, agent.monitorManagementDatabase()[0]);
      // While this property says the database is down the call throws; clearing it in finally
      // makes the third call, and later tests, see the database running again.
      System.setProperty("mgmtdb.running", "false");
      try {
         assertThrows(ManagementDatabaseException.class, agent::monitorManagementDatabase);
      } finally {
         System.clearProperty("mgmtdb.running");
      }
      assertEquals(node, agent.monitorManagementDatabase()[0]);
   }
}
