package oracle.cha.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;

/**
 * Records the creating call, the calls since the last reset and the latest setter arguments, and
 * registers itself with its connection proxy for replay.
 */
public class StatementProxy extends SuperProxy implements InvocationHandler
{
  private static final Logger logger =
    Logger.getLogger(StatementProxy.class.getName());

  private ConnectionProxy connPrxy;
  private Statement stmt;
  private Method creatorMethod;
  private Object[] creatorArgs;
  private List<MethodCall> callHistory;
  private SetterHistory setterHistory;

  public static Statement newInstance(ConnectionProxy cp, Statement st,
      Method method, Object[] args)
  {
    logger.finest("entered");
    // One proxy implements all six statement interfaces, so callers may cast to any of them
    // whatever kind was created.
    return (Statement) Proxy
        .newProxyInstance(st.getClass().getClassLoader(), new Class[] {
            Statement.class, CallableStatement.class, PreparedStatement.class,
            OracleStatement.class, OraclePreparedStatement.class,
            OracleCallableStatement.class }, new StatementProxy(cp, st, method,
            args));
  }

  private StatementProxy(ConnectionProxy cp, Statement st, Method method,
      Object[] args)
  {
    logger.finest("entered");
    callHistory = new LinkedList<>();
    setterHistory = new SetterHistory();
    connPrxy = cp;
    stmt = st;
    creatorMethod = method;
    creatorArgs = args;
    connPrxy.addStatement(this);
  }

  @Override
  Object getProxied()
  {
    return stmt;
  }

  void recoverSingleStmt(Connection conn) throws Exception
  {
    logger.finest("entered");
    log("replaying", creatorMethod, creatorArgs);
    // Recreated on the new connection with the original arguments, then the kept setters are
    // applied, then the calls since the last reset.
    stmt = (Statement) creatorMethod.invoke(conn, creatorArgs);

    setterHistory.recover();

    for (MethodCall call : callHistory)
    {
      log("replaying", call.method, call.args);
      call.method.invoke(stmt, call.args);
    }
  }

  @Override
  void recover() throws Exception
  {
    logger.fine("recovering Statement");
    // Statement recovery goes through the connection. If it is still valid nothing happens;
    // otherwise the connection proxy rebuilds every registered statement.
    if (stmt.getConnection().isValid(1))
    {
      return; // potential invalidation is by connection, not by statement
    }

    logger.finest("recovering statement");
    connPrxy.recover();
  }

  @SuppressWarnings("boxing")
  void updateStatementDone() throws SQLException
  {
    // With auto-commit on, a finished update is already committed, so its history is dropped. With
    // it off, history lasts until commit or rollback.
    Boolean autocommit = connPrxy.getConnection().getAutoCommit();
    if (autocommit)
    {
      deleteHistory();
    }
  }

  void deleteHistory()
  {
    for (MethodCall call : callHistory)
    {
      // Only setter calls survive, as the latest value per method and first argument; executes and
      // other calls are discarded.
      if (call.method.getName().startsWith("set"))
        setterHistory.put(call.method, call.args);
    }
    callHistory = new LinkedList<>();
  }

  @SuppressWarnings("boxing")
  @Override
  public Object invoke(Object proxy, Method method, Object[] args)
      throws Throwable
  {
    log("called", method, args);

    if (method.getName().equals("close"))
    {
      connPrxy.removeStatement(this);
      return method.invoke(getProxied(), args);
    }

    Object result = super.invoke(proxy, method, args);

    callHistory.add(new MethodCall(method, args));

    if (method.getName().equals("execute"))
    {
      // execute returning false means an update count rather than a result set. null means a
      // retried update hit a unique-constraint error, so its earlier attempt took effect.
      if (result == null)
        result = false;
      if ((boolean) result == false)
        updateStatementDone();
    }
    else if (method.getName().equals("executeUpdate")
        || method.getName().equals("executeBatch"))
    {
      updateStatementDone();
    }
    else if (method.getName().equals("getResultSet")
        || method.getName().equals("executeQuery"))
    {
      result = ResultSetProxy.newInstance(this, (ResultSet) result, method, args);

      // Once a result set exists the history is cleared; the result set proxy replays from its own
      // creating call.
      deleteHistory();
    }
    else if (method.getName().equals("getMoreResults"))
    {
      // multiple result sets are not supported
      throw new UnsupportedOperationException("getMoreResults");
    }

    return result;
  }

  private class SetterHistory
  {
    private Map<Method, Map<Object, Object[]>> history;

    SetterHistory()
    {
      history = new HashMap<>();
    }

    public void put(Method method, Object[] args)
    {
      Map<Object, Object[]> calls = history.get(method);
      if (calls == null)
      {
        calls = new LinkedHashMap<>();
        history.put(method, calls);
      }
      // With two or more args the key is the first argument, so each index keeps its latest value,
      // whichever method set it. With fewer args all calls share the null key and only the last is
      // kept.
      Object arg0 = null;
      if (args == null || args.length < 2)
        arg0 = null;
      else
        arg0 = args[0];
      if (arg0 != null)
        for (Map<Object, Object[]> other : history.values())
          other.remove(arg0);
      calls.put(arg0, args);
    }

    public void recover()
      throws Exception
    {
      // Order across methods follows HashMap iteration and is unspecified, which does not matter
      // as put keeps an index under one method only; within one method, calls replay in
      // first-call order.
      for (Method method : history.keySet())
      {
        for (Object[] args : history.get(method).values())
        {
          log("replaying", method, args);
          method.invoke(stmt, args);
        }
      }
    }
  }
}
