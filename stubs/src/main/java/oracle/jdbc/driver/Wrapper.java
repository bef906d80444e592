/*
 * Part of the database driver stand-in: wraps H2's connections, statements and result sets in
 * proxies of the driver's interfaces. It translates the statement texts (SqlText), the driver's
 * own binds and reads (mapped objects and collections, NUMBER, CLOB, STRUCT out parameters, dates
 * with their time of day) and the error codes the program tests.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

final class Wrapper
  implements InvocationHandler
{
  /** H2's codes of a session whose database went away, and of a unique-key violation. */
  private static final int H2_BROKEN = 90067, H2_CLOSED = 90098, H2_SHUTDOWN = 90121;
  private static final int H2_UNIQUE = 23505;
  /**
   * The program tests the Oracle driver's codes rather than H2's: 17002 is that driver's code for
   * a lost connection (the three H2 session codes above map to it), and 1 is the database's
   * unique-constraint error (H2's 23505 maps to it).
   */
  private static final int LOST = 17002, UNIQUE = 1;

  private final Object target;
  private final Object owner;
  private final SqlText text;
  private final Map<Integer, String> structTypes = new HashMap<>();
  private final Map<Integer, STRUCT> structs = new HashMap<>();

  private Wrapper(Object target, Object owner, SqlText text)
  {
    this.target = target;
    this.owner = owner;
    this.text = text;
  }

  static Connection connection(Connection h2)
  {
    return (Connection) proxy(new Wrapper(h2, null, null), OracleConnection.class);
  }

  private static Object proxy(Wrapper w, Class<?> type)
  {
    return Proxy.newProxyInstance(Wrapper.class.getClassLoader(), new Class<?>[] { type }, w);
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable
  {
    if (method.getDeclaringClass() == Object.class)
    {
      switch (method.getName())
      {
        case "equals":
          return proxy == args[0];
        case "hashCode":
          return System.identityHashCode(proxy);
        default:
          return "stand-in " + target;
      }
    }
    try
    {
      if (target instanceof Connection)
        return onConnection(proxy, method, args);
      if (target instanceof Statement)
        return onStatement(proxy, method, args);
      return onResultSet(proxy, method, args);
    }
    catch (SQLException e)
    {
      throw translate(e);
    }
  }

  private Object onConnection(Object proxy, Method method, Object[] args)
    throws SQLException
  {
    String name = method.getName();
    SqlText sql = null;
    if (name.equals("prepareStatement") || name.equals("prepareCall"))
    {
      sql = SqlText.translate((String) args[0]);
      args = args.clone();
      args[0] = sql.sql;
    }
    Object result = forward(method, args);
    if (result instanceof Statement)
      return proxy(new Wrapper(result, proxy, sql), OracleCallableStatement.class);
    return result;
  }

  private Object onStatement(Object proxy, Method method, Object[] args)
    throws SQLException
  {
    String name = method.getName();
    Class<?>[] types = method.getParameterTypes();
    if (types.length > 0 && types[0] == String.class && name.startsWith("execute"))
    {
      SqlText sql = SqlText.translate((String) args[0]);
      // An ALTER SESSION statement is not run: execute gives false and the other execute forms
      // give null without reaching H2, whereas the real driver sends it to the database and the
      // setting takes effect.
      if (sql.sql == null)
        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
      args = args.clone();
      args[0] = sql.sql;
    }
    else if (types.length > 0 && types[0] == int.class && isParameterMethod(method))
    {
      args = args.clone();
      args[0] = text == null ? args[0] : text.position((Integer) args[0]);
    }
    PreparedStatement ps = target instanceof PreparedStatement ? (PreparedStatement) target : null;
    switch (name)
    {
      case "getConnection":
        return owner;
      case "setDate":
        ps.setTimestamp((Integer) args[0], args[1] == null ? null
                                           : new Timestamp(((Date) args[1]).getTime()));
        return null;
      case "setNUMBER":
        ps.setBigDecimal((Integer) args[0],
                         args[1] == null ? null : ((NUMBER) args[1]).bigDecimalValue());
        return null;
      case "setORAData":
        if (args[1] == null)
          ps.setNull((Integer) args[0], Types.JAVA_OBJECT);
        else
          ps.setObject((Integer) args[0], ((ORAData) args[1]).toDatum((Connection) owner),
                       Types.JAVA_OBJECT);
        return null;
      case "registerOutParameter":
        if ((Integer) args[1] == OracleTypes.STRUCT)
          structTypes.put((Integer) args[0], args.length > 2 ? (String) args[2] : null);
        break;
      case "execute":
      case "executeQuery":
      case "executeUpdate":
        if (args == null && !structTypes.isEmpty())
          return readStructs(proxy, method);
        break;
      case "getObject":
        if (structs.containsKey(args[0]))
          return structs.get(args[0]);
        break;
      case "getClob":
        // The CLOB is built from the whole column read as a string, where the real driver returns
        // a locator to the database's LOB.
        String clob = ((CallableStatement) target).getString((Integer) args[0]);
        return clob == null ? null : new CLOB(clob);
      default:
        break;
    }
    Object result = forward(method, args);
    if (result instanceof ResultSet)
      return proxy(new Wrapper(result, proxy, null), OracleResultSet.class);
    return result;
  }

  /** An object-type result comes as the row of its attributes; it is kept as a STRUCT. */
  private Object readStructs(Object proxy, Method method)
    throws SQLException
  {
    // The real driver returns an object-type OUT parameter from the call itself. Here the
    // statement is run as a query, and the first row's columns become the attributes of every
    // parameter registered as STRUCT, all sharing one attribute array; with no row, no STRUCT is
    // stored.
    ResultSet rs = ((PreparedStatement) target).executeQuery();
    if (rs.next())
    {
      ResultSetMetaData md = rs.getMetaData();
      Object[] attributes = new Object[md.getColumnCount()];
      for (int i = 0; i < attributes.length; i++)
        attributes[i] = rs.getObject(i + 1);
      for (Map.Entry<Integer, String> e : structTypes.entrySet())
        structs.put(e.getKey(), new STRUCT(e.getValue(), attributes));
    }
    if (method.getName().equals("executeQuery"))
      return proxy(new Wrapper(rs, proxy, null), OracleResultSet.class);
    rs.close();
    return method.getName().equals("execute") ? (Object) Boolean.TRUE : (Object) 0;
  }

  private Object onResultSet(Object proxy, Method method, Object[] args)
    throws SQLException
  {
    switch (method.getName())
    {
      case "getStatement":
        return owner;
      case "getORAData":
        Object value = ((ResultSet) target).getObject((Integer) args[0]);
        return ((ORADataFactory) args[1]).create((Datum) value, value instanceof ARRAY
                                                                ? OracleTypes.ARRAY
                                                                : OracleTypes.STRUCT);
      default:
        return forward(method, args);
    }
  }

  private static boolean isParameterMethod(Method method)
  {
    Class<?> c = method.getDeclaringClass();
    return c == PreparedStatement.class || c == CallableStatement.class
        || c == OraclePreparedStatement.class || c == OracleCallableStatement.class;
  }

  private Object forward(Method method, Object[] args)
    throws SQLException
  {
    try
    {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof SQLException)
        throw (SQLException) cause;
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      if (cause instanceof Error)
        throw (Error) cause;
      throw new SQLException(cause);
    }
    catch (IllegalAccessException e)
    {
      throw new SQLException(e);
    }
  }

  /** H2's codes become the driver's codes that the program tests. */
  static SQLException translate(SQLException e)
  {
    switch (e.getErrorCode())
    {
      case H2_BROKEN:
      case H2_CLOSED:
      case H2_SHUTDOWN:
        return new SQLException(e.getMessage(), e.getSQLState(), LOST, e);
      case H2_UNIQUE:
        return new SQLException(e.getMessage(), e.getSQLState(), UNIQUE, e);
      default:
        return e;
    }
  }
}
