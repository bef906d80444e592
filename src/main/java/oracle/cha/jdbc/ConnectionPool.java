/*
 * Holds one UCP PoolDataSource set up for mgmtdb. A single CHAMgmtdbUtil, built in the static
 * block, supplies the URL, user and password for every pool. If building it fails, class
 * initialization fails. The constructor configures a 5-second login timeout, an initial size of 1
 * and a statement cache of 10.
 */
package oracle.cha.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.cha.util.CHAMgmtdbUtil;
import oracle.ucp.jdbc.PoolDataSource;
import oracle.ucp.jdbc.PoolDataSourceFactory;

public class ConnectionPool
{
  private static final int LOGIN_TIMEOUT_SEC = 5;
  private static final int INIT_POOL_SIZE = 1;
  private static final int MAX_POOL_SIZE = 10;
  private static final int MAX_STATEMENT = 10;
  private static CHAMgmtdbUtil mdbutl;

  private PoolDataSource poolSrc;

  static
  {
    try
    {
      mdbutl = new CHAMgmtdbUtil();
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public ConnectionPool()
    throws SQLException
  {
    initConnectionPool();
  }

  public void initConnectionPool()
    throws SQLException
  {
    // Create an instance of PoolDataSource
    poolSrc = PoolDataSourceFactory.getPoolDataSource();

    // Set the connection factory first before all other properties
    poolSrc.setConnectionFactoryClassName("oracle.jdbc.pool.OracleDataSource");
    poolSrc.setLoginTimeout(LOGIN_TIMEOUT_SEC);
    poolSrc.setInitialPoolSize(INIT_POOL_SIZE);
    poolSrc.setMaxStatements(MAX_STATEMENT);

    try
    {
      poolSrc.setURL(mdbutl.getMgmtdbURL());
      poolSrc.setUser(mdbutl.getUser());
      poolSrc.setPassword(mdbutl.getPassword());
    }
    catch (Exception e)
    {
      // Errors while reading the URL or credentials become unchecked, so they pass by catch blocks
      // that handle only SQLException.
      throw new RuntimeException(e);
    }
  }

  public Connection getConnection()
    throws SQLException
  {
    return poolSrc.getConnection();
  }

  public void close()
  {
    // After close, this instance cannot hand out connections; ConnectionFactory creates a new pool
    // instead.
    poolSrc = null;
  }
}
