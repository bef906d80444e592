/*
 * Stand-in for the database driver's result set interface, with its read of a column as a
 * mapped object or collection.
 */
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public interface OracleResultSet
  extends ResultSet
{
  ORAData getORAData(int columnIndex, ORADataFactory factory)
    throws SQLException;
}
