/*
 * Acts as the dynamic-proxy handler that ConnectionFactory puts around a connection when auto
 * recovery is on. It records each set* call and registers every StatementProxy created through it.
 * recover keeps a connection that is still valid within one second. Otherwise it takes a new bare
 * connection from ConnectionFactory, replays the setter calls, and has each open statement rebuild
 * itself on that connection. commit and rollback clear the statements' call histories.
 */
package oracle.cha.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

import oracle.jdbc.OracleConnection;

public class ConnectionProxy
  extends SuperProxy
  implements InvocationHandler
{
  /**
   * Logs under ConnectionFactory's logger name, so that logger controls this output.
   */
  private static final Logger logger =
    Logger.getLogger(ConnectionFactory.class.getName());

  private Connection conn;
  private LinkedList<StatementProxy> stmtList;
  /**
   * LinkedHashMap keyed by Method: calling a setter again keeps its first position but stores the
   * latest arguments. For example, setAutoCommit(false) then setAutoCommit(true) replays once,
   * with true.
   */
  private Map<Method, Object[]> setterHistory;

  static Connection newInstance(Connection conn)
    throws SQLException
  {
    logger.finest("entered");
    // The proxy implements only OracleConnection and uses the real connection's class loader.
    return (Connection) Proxy.newProxyInstance(
      conn.getClass().getClassLoader(),
      new Class[] { OracleConnection.class },
      new ConnectionProxy(conn));
  }

  private ConnectionProxy(Connection connIn)
    throws SQLException
  {
    logger.finest("entered");
    stmtList = new LinkedList<>();
    setterHistory = new LinkedHashMap<>();
    conn = connIn;
  }

  Connection getConnection()
  {
    return conn;
  }

  @Override
  Object getProxied()
  {
    return conn;
  }

  void addStatement(StatementProxy stmt)
  {
    logger.finest("entered");
    stmtList.add(stmt);
  }

  void removeStatement(StatementProxy stmt)
  {
    logger.finest("entered");
    stmtList.remove(stmt);
  }

  @Override
  void recover()
    throws Exception
  {
    logger.fine("recovering Connection");
    if (conn.isValid(1))
    {
      logger.info("connection is valid. not recovering.");
      return; // connection may not be a stale one, don't do anything
    }

    logger.info("connection is stale. reconnecting.");
    ConnectionFactory cf = ConnectionFactory.getInstance();
    // A bare connection is taken, so the replacement is not wrapped again. If waitOnline is set,
    // this may block until mgmtdb is online.
    conn = cf.getBareConnection();

    for (Method method : setterHistory.keySet())
    {
      Object[] args = setterHistory.get(method);
      log("replaying", method, args);
      method.invoke(conn, args);
    }

    // Statements are rebuilt after the setters are replayed, so they are created on a connection
    // whose state has already been restored.
    for (StatementProxy stmt : stmtList)
    {
      stmt.recoverSingleStmt(conn);
    }
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable
  {
    log("called", method, args);

    Object result = super.invoke(proxy, method, args);

    if (method.getName().equals("createStatement")
        || method.getName().equals("prepareCall")
        || method.getName().equals("prepareStatement"))
    {
      result = StatementProxy.newInstance(
        this, (Statement) result, method, args);
    }
    else if (method.getName().equals("commit")
          || method.getName().equals("rollback"))
    {
      // Ends the transaction's replay history. Each statement keeps only its set* calls for later
      // recovery.
      for (StatementProxy stmt : stmtList)
        stmt.deleteHistory();
    }
    else if (method.getName().startsWith("set"))
    {
      setterHistory.put(method, args);
    }
    return result;
  }
}
