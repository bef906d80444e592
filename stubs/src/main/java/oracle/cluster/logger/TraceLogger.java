/*
 * Stand-in for the cluster stack's TraceLogger: writes trace entries of its level or above to its
 * files, each with the time, the thread and the calling method (frames of the classes to skip
 * are passed over).
 */
package oracle.cluster.logger;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import oracle.cluster.impl.ClusterSettings;

public class TraceLogger
{
  private static final String NL = System.lineSeparator();

  private final List<FileOutput> m_outputs = new CopyOnWriteArrayList<>();
  private final Set<String> m_skip = ConcurrentHashMap.newKeySet();
  private volatile boolean m_enabled = true;
  private volatile Level m_level = Level.INFO;

  TraceLogger()
  {
    m_skip.add(TraceLogger.class.getName());
  }

  public void addOutput(FileOutput out)
  {
    m_outputs.add(out);
  }

  public void traceEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  /** There is no native code here to trace. */
  public void nativeTraceEnabled(boolean enabled)
  {
  }

  public void addClassToSkip(String className)
  {
    m_skip.add(className);
  }

  public void setLevel(Level level)
  {
    m_level = level;
  }

  public void write(Level level, String text)
  {
    if (!m_enabled || level.intValue() < m_level.intValue() || m_outputs.isEmpty())
    {
      return;
    }
    String caller = StackWalker.getInstance().walk(frames -> frames
      .filter(f -> !m_skip.contains(f.getClassName()))
      .findFirst()
      .map(f -> f.getClassName() + "." + f.getMethodName() + ":" + f.getLineNumber())
      .orElse(""));
    String entry = ClusterSettings.timestamp()
      + " [" + Thread.currentThread().getName() + "] [" + caller + "] " + text + NL;
    for (FileOutput out : m_outputs)
    {
      out.write(entry);
    }
  }

  public void close()
  {
    for (FileOutput out : m_outputs)
    {
      out.close();
    }
  }
}
