/*
 * Stand-in for the database driver's callable statement interface, with its binds of driver
 * values: a mapped object or collection, and a number.
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.NUMBER;
import oracle.sql.ORAData;

public interface OracleCallableStatement
  extends OraclePreparedStatement, CallableStatement
{
  void setORAData(int parameterIndex, ORAData value)
    throws SQLException;

  void setNUMBER(int parameterIndex, NUMBER value)
    throws SQLException;
}
