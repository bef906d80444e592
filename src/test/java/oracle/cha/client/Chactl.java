package oracle.cha.client;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import oracle.cluster.impl.ClusterSettings;

/**
 * Runs chactl as bin/chactl does, in a process of its own (it ends in System.exit), on this
 * test's class path and cluster settings: every settings key that the test set as a system
 * property is handed on. Keeps the exit code and what chactl printed.
 */
final class Chactl {
   final int exit;
   final String out;

   private Chactl(int exit, String out) {
      this.exit = exit;
      this.out = out;
   }

   static Chactl run(String... args) throws Exception {
      return runWithInput("", args);
   }

   /** Runs chactl with the given text on its standard input. */
   static Chactl runWithInput(String input, String... args) throws Exception {
      List<String> cmd = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path")));
      Properties keys = new Properties();
      try (InputStream in = new FileInputStream(ClusterSettings.getFile().toFile())) {
         keys.load(in);
      }
      keys.setProperty(ClusterSettings.FILE_PROPERTY, "");
      keys.setProperty("mgmtdb.location", "");
      for (String key : keys.stringPropertyNames()) {
         if (System.getProperty(key) != null) {
            cmd.add("-D" + key + "=" + System.getProperty(key));
         }
      }
      cmd.add(CHACTLDriver.class.getName());
      cmd.addAll(Arrays.asList(args));
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      try (OutputStream stdin = p.getOutputStream()) {
         stdin.write(input.getBytes(StandardCharsets.UTF_8));
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      p.getInputStream().transferTo(out);
      return new Chactl(p.waitFor(), out.toString(StandardCharsets.UTF_8.name()));
   }
}
