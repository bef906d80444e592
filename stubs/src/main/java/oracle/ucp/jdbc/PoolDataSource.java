/*
 * Stand-in for the connection pool's data source: the settings the program makes, and
 * connections of the database driver stand-in.
 */
package oracle.ucp.jdbc;

import java.sql.SQLException;
import javax.sql.DataSource;

public interface PoolDataSource
  extends DataSource
{
  void setConnectionFactoryClassName(String className)
    throws SQLException;

  void setInitialPoolSize(int size)
    throws SQLException;

  void setMaxStatements(int count)
    throws SQLException;

  void setURL(String url)
    throws SQLException;

  void setUser(String user)
    throws SQLException;

  void setPassword(String password)
    throws SQLException;
}
