/*
 * Acts as the proxy handler for a result set obtained through a StatementProxy. It records the
 * statement method and arguments that created the set, plus every call whose name does not start
 * with "get". recover first recovers the statement, then re-runs the creator on the statement's
 * current real object and replays those calls. For example, after three calls to next, recovery
 * runs executeQuery again and calls next three times, returning to row 3. Row updates and
 * deleteRow are refused.
 */
package oracle.cha.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.jdbc.OracleResultSet;

public class ResultSetProxy
  extends SuperProxy
  implements InvocationHandler
{
  private static final Logger logger =
    Logger.getLogger(ResultSetProxy.class.getName());

  private StatementProxy stmtPrxy;
  private ResultSet resultSet;
  private Method creatorMethod;
  private Object[] creatorArgs;
  private List<MethodCall> callHistory;

  public static ResultSet newInstance(
    StatementProxy st, ResultSet rs, Method method, Object[] args)
  {
    logger.finest("entered");
    return (ResultSet) Proxy.newProxyInstance(
      rs.getClass().getClassLoader(),
      new Class[] { ResultSet.class, OracleResultSet.class },
      new ResultSetProxy(st, rs, method, args));
  }

  private ResultSetProxy(StatementProxy st, ResultSet rs, Method method,
    Object[] args)
  {
    logger.finest("entered");
    callHistory = new LinkedList<>();
    stmtPrxy = st;
    resultSet = rs;
    creatorMethod = method;
    creatorArgs = args;
  }

  @Override
  Object getProxied()
  {
    return resultSet;
  }

  @Override
  void recover()
    throws Exception
  {
    logger.fine("recovering ResultSet");
    stmtPrxy.recover();

    log("replaying", creatorMethod, creatorArgs);
    // getProxied returns the statement's current real object, which recoverSingleStmt may have
    // replaced during recovery.
    resultSet = (ResultSet) creatorMethod.invoke(
      stmtPrxy.getProxied(), creatorArgs);

    for (MethodCall call : callHistory)
    {
      log("replaying", call.method, call.args);
      call.method.invoke(resultSet, call.args);
    }
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable
  {
    log("called", method, args);

    if (method.getName().equals("close"))
    {
      // Closing clears the statement's replay history, keeping its set* calls, before the real
      // result set is closed.
      stmtPrxy.deleteHistory();
      return method.invoke(getProxied(), args);
    }

    // Row updates and deletes throw before they reach the result set or the recorded calls.
    if (method.getName().startsWith("update")
        || method.getName().equals("deleteRow"))
      throw new UnsupportedOperationException(method.getName());

    Object result = super.invoke(proxy, method, args);

    // Getters read values without moving the cursor, so they are left out of the replay list.
    if (! method.getName().startsWith("get"))
      callHistory.add(new MethodCall(method, args));

    return result;
  }
}
