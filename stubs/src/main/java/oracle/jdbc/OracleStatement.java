/*
 * Stand-in for the database driver's statement interface; the driver stand-in's statements
 * implement it.
 */
package oracle.jdbc;

import java.sql.Statement;

public interface OracleStatement
  extends Statement
{
}
