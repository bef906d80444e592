/*
 * Stand-in for the cluster stack's event client. A subscriber gets CRS_RESOURCE_STATE_CHANGE
 * events when a database's running state in the cluster settings changes: one for each of its
 * instances, with the properties RESOURCE_CLASS ('database'), RESOURCE_LOCATION (the instance's
 * node) and DB_UNIQUE_NAME, and the data INSTANCE_NAME and CURRENT_STATE (ONLINE or OFFLINE).
 * waitEvent looks at the settings every second and hands the events that the filter finds to the
 * handler on its own thread. Published events are appended, one line each, to the events file
 * under the CRS base.
 */
package oracle.clsce.impl;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.EventHandler;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.impl.ClusterSettings;

public class ClusterEventsNative implements ClusterEvents
{
  private static final long POLL_MSEC = 1000;

  private Pattern m_filter = null;
  private EventHandler m_handler = null;
  private Map<String, Boolean> m_running = null;
  private boolean m_posted = false;

  public ClusterEventsNative(int flags) throws ClusterEventsException
  {
  }

  public synchronized void subscribe(String filter, EventHandler handler, int flags)
    throws ClusterEventsException
  {
    try
    {
      m_filter = Pattern.compile(filter);
    }
    catch (PatternSyntaxException e)
    {
      throw new ClusterEventsException(1, "Bad event filter: " + e.getMessage(), e);
    }
    m_handler = handler;
    m_running = null;
    stateChanges();
  }

  public synchronized void unsubscribe() throws ClusterEventsException
  {
    m_filter = null;
    m_handler = null;
  }

  public void waitEvent(int timeoutMsec) throws ClusterEventsException
  {
    long deadline = System.currentTimeMillis() + timeoutMsec;
    List<Event> events;
    EventHandler handler;
    synchronized (this)
    {
      while (true)
      {
        if (m_posted)
        {
          m_posted = false;
          return;
        }
        events = stateChanges();
        if (!events.isEmpty())
        {
          break;
        }
        long left = deadline - System.currentTimeMillis();
        if (left <= 0)
        {
          return;
        }
        try
        {
          wait(Math.min(left, POLL_MSEC));
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
          return;
        }
      }
      handler = m_handler;
    }
    for (Event event : events)
    {
      handler.handleEvent(event, 0);
    }
  }

  public synchronized void post() throws ClusterEventsException
  {
    m_posted = true;
    notifyAll();
  }

  /** Appends the event's time and text to the events file. */
  public void publish(Event event, int flags) throws ClusterEventsException
  {
    Path file = ClusterSettings.getEventsFile();
    synchronized (ClusterEventsNative.class)
    {
      try
      {
        ClusterSettings.appendLine(file, event.toString());
      }
      catch (IOException e)
      {
        throw new ClusterEventsException(1, "Cannot write to " + file + ": " + e, e);
      }
    }
  }

  /**
   * The events of the databases whose running state changed since the last look; none at the
   * first look after subscribing.
   */
  private List<Event> stateChanges() throws ClusterEventsException
  {
    List<Event> events = new ArrayList<>();
    if (m_handler == null)
    {
      return events;
    }
    Map<String, Boolean> running = new HashMap<>();
    try
    {
      for (Database db : DatabaseFactory.getInstance().getDatabases())
      {
        String name = db.getUserAssignedName();
        boolean online = db.isRunning();
        running.put(name, online);
        if (m_running == null || online == m_running.getOrDefault(name, false))
        {
          continue;
        }
        for (DatabaseInstance inst : db.instances())
        {
          Event event = new Event("CRS_RESOURCE_STATE_CHANGE");
          event.setProperty("RESOURCE_CLASS", "database");
          event.setProperty("RESOURCE_LOCATION", inst.node().getName());
          event.setProperty("DB_UNIQUE_NAME", name);
          event.setData("INSTANCE_NAME", inst.getUserAssignedName());
          event.setData("CURRENT_STATE", online ? "ONLINE" : "OFFLINE");
          if (m_filter.matcher(event.toString()).find())
          {
            events.add(event);
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new ClusterEventsException(1, "Cannot read the databases: " + e, e);
    }
    m_running = running;
    return events;
  }
}
