/*
 * Starts ochad inside this JVM with CHADDriver.startCHAD, then runs chactl and direct agent
 * requests against it. The tests share one daemon and its targets, so @Order is required: orcl is
 * monitored in test 2, read back by config in test 3 and unmonitored in test 4, while sales,
 * started and ended in test 5, is reused in test 7. Databases are switched up and down through
 * database.<name>.running properties, and waitFor polls target status, because the daemon reacts
 * asynchronously.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.server.CHADDriver;
import oracle.cha.server.CHARequestResult;
import oracle.cha.server.ControlThread;
import oracle.cha.target.Target;
import oracle.cha.util.CHAUtil;
import oracle.cluster.impl.ClusterSettings;
import oracle.ops.mgmt.nls.MessageBundle;
import org.h2.tools.DeleteDbFiles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * chactl's monitor, unmonitor, status and config against ochad running in this JVM (started as
 * CHADDriver starts it, its agent on a free port), in the order a user would run them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MonitorJobsTest {
   private static final File BASE = new File("target/crsbase/MonitorJobsTest");
   /**
    * The local host name, read once after startup; status messages and agent errors are compared
    * against it.
    */
   private static String node;

   @BeforeAll
   static void ochadRunsInThisJvm() throws Exception {
      System.setProperty("crs.base", BASE.getAbsolutePath());
      // crs.base is set first and the old events file deleted, so only incidents from this run can
      // satisfy the wait in test 1.
      Files.deleteIfExists(ClusterSettings.getEventsFile());
      File dir = new File("target/mgmtdb/MonitorJobsTest");
      DeleteDbFiles.execute(dir.getPath(), "cha", true);
      System.setProperty("mgmtdb.location", new File(dir, "cha").getAbsolutePath());
      // The socket is closed before startCHAD so the daemon can bind the free port it found.
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("ochad.port", String.valueOf(free.getLocalPort()));
      }
      ImportAction.installGoldModels();
      CHADDriver.startCHAD();
      node = CHAUtil.getLocalHost();
   }

   @Test
   @Order(1)
   void monitorClusterMonitorsTheHostAndReportsItsIncidents() throws Exception {
      assertEquals(0, Chactl.run("monitor", "cluster").exit);
      assertEquals(msg(CLSCHMsgID.MONITORING_HOST_MODEL, node, "DEFAULT_CLUSTER"),
            Chactl.run("status", "cluster", "-verbose").out.trim());
      Path events = ClusterSettings.getEventsFile();
      // Monitoring is confirmed by an incident for target type CW reaching the events file, not
      // only by status.
      waitFor(() -> Files.exists(events) && read(events).contains("TARGET_TYPE='CW'"));

      Chactl again = Chactl.run("monitor", "cluster");
      // Monitoring an already monitored cluster exits 2 rather than 1.
      assertEquals(2, again.exit);
      assertTrue(again.out.contains(MessageBundle.getMessage(CLSCHMsgID.CHA_ALREADY_MONITORED_2, true)));

      // An empty cluster name makes the monitor fail with exit 1; it is cleared in finally so
      // later tests see the real name.
      System.setProperty("cluster.name", "");
      try {
         Chactl unnamed = Chactl.run("monitor", "cluster");
         assertEquals(1, unnamed.exit);
         assertTrue(unnamed.out.startsWith(MessageBundle.getMessage(CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER, true)));
      } finally {
         System.clearProperty("cluster.name");
      }
   }

   @Test
   @Order(2)
   void monitorDatabaseMonitorsItsInstanceWithItsModel() throws Exception {
      assertEquals(0, Chactl.run("monitor", "database", "-db", "orcl", "-model", "DEFAULT_DB").exit);
      // Verbose status gives the database line, then one line per instance, joined by the platform
      // line separator.
      assertEquals(msg(CLSCHMsgID.MONITORING_DB_MODEL, "orcl", "DEFAULT_DB") + System.lineSeparator()
            + msg(CLSCHMsgID.MONITORING_INST_NODE, "orcl1", node),
            Chactl.run("status", "database", "-db", "orcl", "-verbose").out.trim());
      assertEquals(msg(CLSCHMsgID.NOT_MONITORING_DB, "sales"), Chactl.run("status", "database", "-db", "sales").out.trim());
      // An unmonitored database gives the same single line with or without -verbose.
      assertEquals(msg(CLSCHMsgID.NOT_MONITORING_DB, "sales"),
            Chactl.run("status", "database", "-db", "sales", "-verbose").out.trim());
   }

   @Test
   @Order(3)
   void configShowsWhatIsMonitoredWithWhichModel() throws Exception {
      assertEquals(msg(CLSCHMsgID.MONITORING_ENABLED) + System.lineSeparator()
            + msg(CLSCHMsgID.MONITORING_MODEL, "DEFAULT_CLUSTER"), Chactl.run("config", "cluster").out.trim());
      assertEquals(msg(CLSCHMsgID.MONITORING_ENABLED) + System.lineSeparator()
            + msg(CLSCHMsgID.MONITORING_MODEL, "DEFAULT_DB"), Chactl.run("config", "database", "-db", "orcl").out.trim());
      // Plain config lists only monitored databases; orcl is there because test 2 added it.
      assertEquals(msg(CLSCHMsgID.MONITORING_DATABASE, "orcl"), Chactl.run("config").out.trim());
   }

   @Test
   @Order(4)
   void unmonitorDatabaseStopsItsInstance() throws Exception {
      assertEquals(0, Chactl.run("unmonitor", "database", "-db", "orcl").exit);
      assertEquals(msg(CLSCHMsgID.NOT_MONITORING_DB, "orcl"), Chactl.run("status", "database", "-db", "orcl").out.trim());
   }

   @Test
   @Order(5)
   void aMonitoredDatabaseIsMonitoredWhileItRuns() throws Exception {
      Chactl down = Chactl.run("monitor", "database", "-db", "sales");
      // Monitoring a database that is not running exits 1 with WILL_MONITOR, and monitoring begins
      // once the database comes up.
      assertEquals(1, down.exit);
      assertEquals(msg(CLSCHMsgID.WILL_MONITOR), down.out.trim());

      // The same Target object is polled, so its status changes in place as the daemon sees the
      // property change.
      Target sales = Target.getTarget(Target.TYPE_INST, "sales");
      System.setProperty("database.sales.running", "true");
      waitFor(() -> sales.getStatus() == Target.STATUS.MONITORING);
      assertEquals(msg(CLSCHMsgID.MONITORING_DB, "sales"), Chactl.run("status", "database", "-db", "sales").out.trim());
      System.setProperty("database.sales.running", "false");
      waitFor(() -> sales.getStatus() == Target.STATUS.TERMINATED);
   }

   @Test
   @Order(6)
   void theAgentRefusesAnInvalidTypeAndAPoolWithoutThisNodeAndStopsNoStoppedTarget() throws Exception {
      // Requests go straight to the agent; an unknown type such as node fails with
      // TARGET_TYPE_INVALID.
      CHARequestResult invalid = ControlThread.addAgentRequest("status_target", "node", node, "");
      assertEquals(CHARequestResult.FAIL, invalid.getStatus());
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.TARGET_TYPE_INVALID, true, "node"), invalid.getErrorMsg());

      System.setProperty("serverpools", "pool1,pool2");
      System.setProperty("serverpool.pool2.nodes", "othernode");
      String cluster = CHAUtil.getClusterName();
      // pool2 lists only othernode, so the request for it fails with TARGET_NAME_IGNORED naming
      // cluster:node.
      CHARequestResult ignored = ControlThread.addAgentRequest("start_target", "cluster", cluster + ":pool2", "");
      assertEquals(CHARequestResult.FAIL, ignored.getStatus());
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.TARGET_NAME_IGNORED, true, cluster + ":" + node),
            ignored.getErrorMsg());

      // Stopping a target that never ran counts as success but still carries
      // TARGET_ALREADY_STOPPED, with name "hr:".
      CHARequestResult stopped = ControlThread.addAgentRequest("stop_target", "database", "hr", "");
      assertEquals(CHARequestResult.SUCC, stopped.getStatus());
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.TARGET_ALREADY_STOPPED, true, "hr:"), stopped.getErrorMsg());
   }

   @Test
   @Order(7)
   void enablingAMonitoredTargetOrDisablingAStoppedOneWithoutARequestChangesNothing() {
      // Enabling a target that is already monitored, or disabling one that is already terminated,
      // leaves its status as it was.
      Target host = Target.getTarget(Target.TYPE_HOST, node);
      host.enableMonitoring();
      assertEquals(Target.STATUS.MONITORING, host.getStatus());
      Target sales = Target.getTarget(Target.TYPE_INST, "sales");
      sales.disableMonitoring();
      assertEquals(Target.STATUS.TERMINATED, sales.getStatus());
   }

   /**
    * Messages without the error prefix, as status and config print them.
    */
   private static String msg(CLSCHMsgID id, Object... args) {
      return MessageBundle.getMessage(id, false, args);
   }

   private static String read(Path file) {
      // Wraps IOException unchecked because BooleanSupplier cannot throw checked exceptions.
      try {
         return Files.readString(file);
      } catch (java.io.IOException e) {
         throw new java.io.UncheckedIOException(e);
      }
   }

   /**
    * Polls every 100 ms and fails with "timed out" after 60 s.
    */
   private static void waitFor(BooleanSupplier condition) throws InterruptedException {
      long deadline = System.currentTimeMillis() + 60000;
      while (!condition.getAsBoolean()) {
         assertTrue(System.currentTimeMillis() < deadline, "timed out");
         Thread.sleep(100);
      }
   }
}
