/*
 * Stand-in for the database driver's connection interface; the driver stand-in's connections
 * implement it.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection
  extends Connection
{
}
