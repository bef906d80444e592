/*
 * Runs chactl in its own process and checks its exit code and output for help requests and bad
 * command lines. Help exits 0 and prints the usage, of every verb or of one. A bad command line
 * exits 1 with a CLSCH message from MessageBundle. For syntax errors and unknown options the full
 * usage follows the message, while other errors print the message line alone. assertRun checks
 * only a prefix of the output; assertOnly checks the whole of it.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import org.junit.jupiter.api.Test;

/** chactl's help and the errors of its command line, common to every job. */
class CommandLineTest {
   /**
    * Start of the full usage, which some errors print after their message line.
    */
   private static final String USAGE = "Usage:\nchactl monitor cluster";
   private static final String INVALID_SYNTAX = MessageBundle.getMessage(CLSCHMsgID.INVALID_SYNTAX, true);

   private static void assertRun(int exit, String out, Chactl run) {
      assertEquals(exit, run.exit, run.out);
      assertTrue(run.out.startsWith(out), run.out);
   }

   /**
    * Exactly one line and exit 1, with no usage after it.
    */
   private static void assertOnly(String line, Chactl run) {
      assertEquals(1, run.exit, run.out);
      assertEquals(line + "\n", run.out);
   }

   @Test
   void helpShowsTheUsageOfEveryVerbOrOfOne() throws Exception {
      Chactl all = Chactl.run("-help");
      assertRun(0, USAGE, all);
      assertTrue(all.out.contains("\nchactl calibrate {cluster|database -db <db_unique_name>}\n"), all.out);
      assertTrue(all.out.contains("\nchactl resize repository "), all.out);

      // Help after a verb prints only that verb's usage, including its KPI list.
      Chactl query = Chactl.run("query", "-help");
      assertRun(0, "Usage:\nchactl query diagnosis ", query);
      assertTrue(query.out.contains("\n    KPI for cluster:\n        CPUPERCENT - CPU utilization - Percent\n"), query.out);
   }

   @Test
   void badCommandLinesFailWithTheirMessage() throws Exception {
      // No arguments at all and an unknown verb both give INVALID_SYNTAX followed by the usage.
      assertRun(1, INVALID_SYNTAX + "\n" + USAGE, Chactl.run());
      assertRun(1, INVALID_SYNTAX + "\n" + USAGE, Chactl.run("frob", "cluster"));
      // Option names are case sensitive: -Model is not taken for -model.
      assertRun(1, MessageBundle.getMessage(CLSCHMsgID.INVALID_OPTION, true, "-Model") + "\n" + USAGE,
            Chactl.run("calibrate", "cluster", "-Model", "m"));
      // An option given without its value is a syntax error, not a missing option.
      assertRun(1, INVALID_SYNTAX + "\n" + USAGE, Chactl.run("calibrate", "cluster", "-model"));
      // These errors print their message alone: a missing -db, and -interval, which calibrate does
      // not accept.
      assertOnly(MessageBundle.getMessage(CLSCHMsgID.MISSING_MANDATORY_OPTION, true, "-db"),
            Chactl.run("calibrate", "database", "-model", "m"));
      assertOnly(MessageBundle.getMessage(CLSCHMsgID.INVALID_OPTION, true, "-interval"),
            Chactl.run("calibrate", "cluster", "-model", "m", "-interval", "4"));
      assertOnly(INVALID_SYNTAX, Chactl.run("query", "frob"));
   }
}
