/*
 * Part of the management database stand-in: what its stored procedures share (running SQL on the
 * caller's session, raising the database's error codes, the rows of table functions).
 */
package mgmtdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

final class Db
{
  private Db()
  {
  }

  /** A raised application error: the code is what the caller tests. */
  static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + code + ": " + text, "72000", code);
  }

  /**
   * H2 first calls a table function to learn its columns (with NULL arguments); it then gets
   * the empty result.
   */
  static boolean columnList(Connection conn)
    throws SQLException
  {
    return conn.getMetaData().getURL().startsWith("jdbc:columnlist:");
  }

  static SimpleResultSet table(String[] names, int[] types)
  {
    SimpleResultSet rs = new SimpleResultSet();
    for (int i = 0; i < names.length; i++)
      rs.addColumn(names[i], types[i], 0, 0);
    return rs;
  }

  static List<Object[]> rows(Connection conn, String sql, Object... params)
    throws SQLException
  {
    try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery())
    {
      List<Object[]> rows = new ArrayList<>();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getObject(i + 1);
        rows.add(row);
      }
      return rows;
    }
  }

  static Object[] row(Connection conn, String sql, Object... params)
    throws SQLException
  {
    List<Object[]> rows = rows(conn, sql, params);
    return rows.isEmpty() ? null : rows.get(0);
  }

  static long number(Connection conn, String sql, Object... params)
    throws SQLException
  {
    return ((Number) row(conn, sql, params)[0]).longValue();
  }

  static int update(Connection conn, String sql, Object... params)
    throws SQLException
  {
    try (PreparedStatement ps = prepare(conn, sql, params))
    {
      return ps.executeUpdate();
    }
  }

  private static PreparedStatement prepare(Connection conn, String sql, Object... params)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < params.length; i++)
      ps.setObject(i + 1, params[i]);
    return ps;
  }
}
