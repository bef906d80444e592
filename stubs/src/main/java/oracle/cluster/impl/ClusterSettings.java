/*
 * Part of the cluster stack stand-in: reads the facts of the one-node cluster from one Java
 * properties file, for every stand-in that needs one. The file is named by the system property
 * cha.settings, else the environment variable CHA_SETTINGS, else it is stubs/cluster.properties
 * under the working directory. A system property with a key's name overrides that key. Relative
 * paths resolve against the file's folder. The file is read again when it changes, so a value
 * such as a database's running state is current at each call. It also writes the time that starts
 * each line of the stand-ins' log files.
 */
package oracle.cluster.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public final class ClusterSettings
{
  public static final String FILE_PROPERTY = "cha.settings";
  private static final String FILE_ENV = "CHA_SETTINGS";

  private static Path s_loadedFile = null;
  private static long s_loadedTime = -1;
  private static long s_loadedSize = -1;
  private static Properties s_props = new Properties();

  private ClusterSettings()
  {
  }

  /** The settings file (it need not exist; then every key takes its default). */
  public static Path getFile()
  {
    String name = System.getProperty(FILE_PROPERTY);
    if (name == null || name.isEmpty())
    {
      name = System.getenv(FILE_ENV);
    }
    if (name == null || name.isEmpty())
    {
      name = Paths.get("stubs", "cluster.properties").toString();
    }
    return Paths.get(name).toAbsolutePath().normalize();
  }

  /** The value of key: its system property, else its value in the file; def when unset or empty. */
  public static String get(String key, String def)
  {
    String value = System.getProperty(key);
    if (value == null)
    {
      value = load().getProperty(key);
    }
    return value == null || value.trim().isEmpty() ? def : value.trim();
  }

  public static String get(String key)
  {
    return get(key, null);
  }

  /** The key's value as a path resolved against the file's folder; null when unset and def is. */
  public static Path getPath(String key, String def)
  {
    String value = get(key, def);
    if (value == null)
    {
      return null;
    }
    return getFile().getParent().resolve(value).toAbsolutePath().normalize();
  }

  public static boolean getBoolean(String key, boolean def)
  {
    String value = get(key);
    return value == null ? def : Boolean.parseBoolean(value);
  }

  public static int getInt(String key, int def)
  {
    String value = get(key);
    return value == null ? def : Integer.parseInt(value);
  }

  /** The key's value as a comma-separated list; empty when unset. */
  public static List<String> getList(String key)
  {
    List<String> list = new ArrayList<>();
    String value = get(key);
    if (value != null)
    {
      for (String item : value.split(","))
      {
        if (!item.trim().isEmpty())
        {
          list.add(item.trim());
        }
      }
    }
    return list;
  }

  /** This node's name: node.name, else this machine's host name up to its first dot. */
  public static String getLocalNode()
  {
    String node = get("node.name");
    if (node == null)
    {
      try
      {
        node = InetAddress.getLocalHost().getHostName().split("\\.", 2)[0];
      }
      catch (UnknownHostException e)
      {
        throw new UncheckedIOException("Cannot find the name of this node: " + e.getMessage(), e);
      }
    }
    return node;
  }

  /** The cluster software home (crs.home); its cha/model/ holds the default models. */
  public static Path getCRSHome()
  {
    return getPath("crs.home", "crshome");
  }

  /** The cluster base folder (crs.base), where runs write. */
  public static Path getCRSBase()
  {
    return getPath("crs.base", "../run/crsbase");
  }

  /** The management database's location (mgmtdb.location, else <crs.base>/mgmtdb/cha). */
  public static Path getMgmtdbLocation()
  {
    Path location = getPath("mgmtdb.location", null);
    return location != null ? location : getCRSBase().resolve("mgmtdb").resolve("cha");
  }

  /** The cluster alert log, under the CRS base. */
  public static Path getAlertLog()
  {
    return getCRSBase().resolve("log").resolve("alert.log");
  }

  /** The file where published cluster events are appended, under the CRS base. */
  public static Path getEventsFile()
  {
    return getCRSBase().resolve("log").resolve("events.log");
  }

  /** The current time, as it starts each line of a log file. */
  public static String timestamp()
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
  }

  /** Appends a line to the file, creating its folders: the current time, a space and the text. */
  public static void appendLine(Path file, String text) throws IOException
  {
    Files.createDirectories(file.getParent());
    String line = timestamp() + " " + text + System.lineSeparator();
    Files.write(file, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                StandardOpenOption.APPEND);
  }

  private static synchronized Properties load()
  {
    Path file = getFile();
    long time = -1;
    long size = -1;
    try
    {
      if (Files.isRegularFile(file))
      {
        time = Files.getLastModifiedTime(file).toMillis();
        size = Files.size(file);
      }
      if (!file.equals(s_loadedFile) || time != s_loadedTime || size != s_loadedSize)
      {
        Properties props = new Properties();
        if (time != -1)
        {
          try (InputStream in = Files.newInputStream(file))
          {
            props.load(in);
          }
        }
        s_props = props;
        s_loadedFile = file;
        s_loadedTime = time;
        s_loadedSize = size;
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("cannot read cluster settings " + file, e);
    }
    return s_props;
  }
}
