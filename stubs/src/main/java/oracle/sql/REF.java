/*
 * Stand-in for the database driver's reference to a stored object: it carries the object's
 * value. No column of the management database holds a reference, so none is ever fetched and
 * none has a connection.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class REF
  extends Datum
{
  private static final long serialVersionUID = 1L;

  private STRUCT value;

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
    return null;
  }
}
