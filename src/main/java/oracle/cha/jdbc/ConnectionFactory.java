/*
 * Provides one lazily created, shared factory for connections to mgmtdb, backed by a
 * ConnectionPool. The constructor probes once: it records whether the database is remote, then
 * opens and closes one connection to set the online flag. When waitOnline is set,
 * getBareConnection blocks until setOnline runs, called either from outside or by a PollingThread
 * that retries with growing delays; polling starts only for a remote database. getConnection may
 * wrap the connection in ConnectionProxy and then applies session settings. The static settings
 * are read on each call, so they apply to connections taken after they are set.
 */
package oracle.cha.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.util.CHAMgmtdbUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

public class ConnectionFactory
{
  private static final Logger logger =
    Logger.getLogger(ConnectionFactory.class.getName());

  /**
   * The retry delay doubles from this minimum and is capped at the maximum: 30000, 60000, 120000,
   * 240000, then min(480000, 300000) = 300000 for every later try.
   */
  private static final long MIN_POLL_INTERVAL_MS = 30000; // 30 seconds
  private static final long MAX_POLL_INTERVAL_MS = 300000; // 5 minutes

  private static ConnectionFactory connFactory = null;
  /**
   * When false, getBareConnection goes straight to the pool and an offline database shows up as a
   * SQLException.
   */
  private static boolean waitOnline = false;
  private static boolean defaultAutoRecovery = false;
  /**
   * Read once at class load; any case of "true" in the environment variable turns on session
   * tracing for every connection handed out.
   */
  private static boolean sqlTrace =
    "true".equalsIgnoreCase(System.getenv("ORA_CHA_SQL_TRACE"));
  private static int networkTimeoutMS = 0;
  /**
   * Created lazily in setNetworkTimeout and required by Connection.setNetworkTimeout.
   */
  private static ExecutorService executor;
  private static String module, action;

  /**
   * Null while offline or after a failed probe; getBareConnection rebuilds it on demand.
   */
  private volatile ConnectionPool pool;
  private volatile boolean online = false;
  private boolean remoteDB;
  private volatile PollingThread pollingThread;
  /**
   * Set by the polling thread when it hits a RuntimeException, so that threads blocked in
   * waitOnline rethrow it instead of waiting forever.
   */
  private volatile RuntimeException rex;

  // false implies we won't wait if mgmtdb is offline
  // true implies we will wait until it is online
  public static void setWaitOnline(boolean b)
  {
    waitOnline = b;
  }

  public static void setModule(String moduleIn)
  {
    module = moduleIn;
  }

  public static void setAction(String actionIn)
  {
    action = actionIn;
  }

  // 0 implies no network timeouts
  public static void setNetworkTimeout(int timeout)
  {
    networkTimeoutMS = timeout;
    // The executor is created once and kept, even if the timeout is later set back to 0.
    if (executor == null)
      executor = Executors.newCachedThreadPool();
  }

  public static void setDefaultAutoRecovery(boolean b)
  {
    defaultAutoRecovery = b;
  }

  public static synchronized ConnectionFactory getInstance()
  {
    if (connFactory == null)
    {
      connFactory = new ConnectionFactory();
    }
    return connFactory;
  }

  private ConnectionFactory()
  {
    try
    {
      remoteDB = new CHAMgmtdbUtil().isRemote();
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      logger.log(Level.SEVERE, e.toString(), e);
      // If the check fails, the database is treated as remote so that polling is still allowed.
      remoteDB = true;
    }

    try
    {
      pool = new ConnectionPool();
      Connection conn = pool.getConnection();
      conn.close();
      online = true;
    }
    catch (SQLException e)
    {
      // On failure, pool is left null and online stays false.
      if (pool != null)
      {
        pool.close();
        pool = null;
      }
      logger.log(Level.INFO, e.toString(), e);
      logger.log(Level.INFO, "mgmtdb is not online.");
    }
  }

  public boolean isRemoteDB()
  {
    return remoteDB;
  }

  public Connection getConnection()
    throws SQLException
  {
    return getConnection(defaultAutoRecovery);
  }

  public Connection getConnection(boolean autoRecovery)
    throws SQLException
  {
    Connection conn = getBareConnection();
    if (autoRecovery)
    {
      // The connection is wrapped before any setter runs, so setAutoCommit, setNetworkTimeout and
      // setClientInfo pass through the proxy. They are recorded there and replayed on recovery.
      conn = ConnectionProxy.newInstance(conn);
    }
    conn.setAutoCommit(false);

    if (networkTimeoutMS != 0)
    {
      conn.setNetworkTimeout(executor, networkTimeoutMS);
    }

    if (module != null)
      conn.setClientInfo("OCSID.MODULE", module);

    if (action != null)
      conn.setClientInfo("OCSID.ACTION", action);

    if (sqlTrace)
    {
      Statement stmt = conn.createStatement();
      stmt.execute(
        "ALTER SESSION SET events '10046 trace name context forever, level 12'");
      stmt.close();
    }

    return conn;
  }

  // returns a connection without the auto recovery proxy
  synchronized Connection getBareConnection()
    throws SQLException
  {
    if (waitOnline)
    {
      // wait() inside waitOnline releases this object's lock, so setOnline and setOffline can
      // still run while a caller is blocked here.
      waitOnline();
    }

    try
    {
      if (pool == null)
        pool = new ConnectionPool();
      return pool.getConnection();
    }
    catch (SQLException e)
    {
      logger.info(e.getErrorCode() + ": " + e.toString());
      throw e;
    }
  }

  private synchronized void waitOnline()
  {
    logger.finest("entered");
    if (!online)
    {
      // For a local database no polling thread starts, so only an outside setOnline call ends the
      // wait.
      startPolling();
    }
    // online is re-checked after every wake-up, because notifyAll is also sent when rex is set. An
    // interrupt is logged and the wait continues.
    while (!online)
    {
      logger.finest("waiting");
      try
      {
        wait();
        if (rex != null)
          throw rex;
      }
      catch (InterruptedException e)
      {
        logger.log(Level.WARNING, e.toString(), e);
      }
    }
  }

  public synchronized void setOnline()
  {
    logger.finest("entered");
    if (!online)
    {
      logger.info("online");
      online = true;
      // Waiters are notified only on the offline-to-online transition; repeated calls do nothing.
      notifyAll();
    }
  }

  public synchronized void setOffline()
  {
    logger.finest("entered");
    if (online)
    {
      logger.info("offline");
      online = false;
      // Going offline drops the pool and starts polling, so the next connection comes from a new
      // pool.
      if (pool != null)
      {
        pool.close();
        pool = null;
      }
      startPolling();
    }
  }

  private synchronized void startPolling()
  {
    // Starts a thread only for a remote database with none already running, and clears rex so an
    // earlier failure is not rethrown.
    if (remoteDB && pollingThread == null)
    {
      rex = null;
      pollingThread = new PollingThread();
      pollingThread.start();
    }
  }

  private class PollingThread
    extends Thread
  {
    @Override
    public void run()
    {
      try
      {
        connect();
      }
      finally
      {
        // Clearing the reference in finally lets a later startPolling start a new thread,
        // whichever way this one ended.
        pollingThread = null;
      }
    }

    private void connect()
    {
      long interval = MIN_POLL_INTERVAL_MS;
      while (true)
      {
        try
        {
          logger.info("connecting to mgmtdb");
          pool = new ConnectionPool();
          Connection conn = pool.getConnection();
          conn.close();
          // The polling thread installs the new pool itself and then marks the factory online,
          // waking any waiters.
          setOnline();
          logger.info("connected to mgmtdb");
          break; // stop polling, connection established
        }
        catch (SQLException e)
        {
          logger.info("unable to connect to mgmtdb: " + e);
          logger.log(Level.FINE, e.toString(), e);
          if (isInterrupted())
            break; // stop polling, shutting down
          try
          {
            Thread.sleep(interval);
          }
          catch (InterruptedException ex)
          {
            break; // stop polling, shutting down
          }
          if (interval < MAX_POLL_INTERVAL_MS)
          {
            interval = Math.min(2 * interval, MAX_POLL_INTERVAL_MS);
          }
          continue; // keep polling, establish connection
        }
        catch (RuntimeException e)
        {
          logger.log(Level.SEVERE, e.toString(), e);
          // online stays false; waiters wake up, see rex and throw it to their callers.
          rex = e;
          // wake up the threads waiting in waitOnline
          synchronized (ConnectionFactory.this)
          {
            ConnectionFactory.this.notifyAll();
          }
          break; // stop polling, shutting down
        }
      }
    }
  }
}
