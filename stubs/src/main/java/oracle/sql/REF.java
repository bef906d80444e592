/*
 * Stand-in for the database driver's reference to a stored object: the object's value and the
 * connection it came from.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class REF
  extends Datum
{
  private static final long serialVersionUID = 1L;

  private transient Connection conn;
  private STRUCT value;

  public REF(Connection conn, STRUCT value)
  {
    this.conn = conn;
    this.value = value;
  }

  public STRUCT getSTRUCT()
    throws SQLException
  {
    return value;
  }

  public void setValue(STRUCT value)
    throws SQLException
  {
    this.value = value;
  }

  public Connection getJavaSqlConnection()
    throws SQLException
  {
    return conn;
  }
}
