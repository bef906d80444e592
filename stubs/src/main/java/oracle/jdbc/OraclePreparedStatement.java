/*
 * Stand-in for the database driver's prepared statement interface; the driver stand-in's
 * statements implement it.
 */
package oracle.jdbc;

import java.sql.PreparedStatement;

public interface OraclePreparedStatement
  extends OracleStatement, PreparedStatement
{
}
