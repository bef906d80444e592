/*
 * Stand-in for the database driver. It takes jdbc:oracle:thin:@<location> URLs and hands the SQL
 * work on to H2: it opens the H2 database at <location> (a path without extension whose last name
 * is "cha", so that the catalog is CHA) in H2's compatibility mode, shared between processes: the
 * process that opens it first keeps it open until it exits (usually a running ochad) and serves
 * the others, rather than closing it with its last connection while another process opens it. A
 * database that does not exist yet is created from the program's schema file and the stand-in's
 * own tables and stored packages (mgmtdb/internal.sql). User and password are not checked: every
 * user works on the one schema.
 */
package oracle.jdbc.driver;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import org.h2.tools.RunScript;

public class OracleDriver
  implements Driver
{
  private static final String PREFIX = "jdbc:oracle:thin:@";
  private static final String[] SCRIPTS =
    { "/oracle/cha/mgmtdb/schema.sql", "/mgmtdb/internal.sql" };

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  public Connection connect(String url, Properties info)
    throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String location = new File(url.substring(PREFIX.length())).getAbsolutePath();
    boolean create = !new File(location + ".mv.db").exists();
    Properties h2 = new Properties();
    h2.setProperty("user", "CHA");
    h2.setProperty("password", "");
    Connection conn =
      org.h2.Driver.load().connect(
        "jdbc:h2:" + location + ";MODE=Oracle;AUTO_SERVER=TRUE;DB_CLOSE_DELAY=-1", h2);
    if (create)
    {
      for (String script : SCRIPTS)
      {
        try (Reader in = new InputStreamReader(OracleDriver.class.getResourceAsStream(script),
                                               StandardCharsets.UTF_8))
        {
          RunScript.execute(conn, in);
        }
        catch (IOException e)
        {
          throw new SQLException(e);
        }
      }
    }
    return Wrapper.connection(conn);
  }

  @Override
  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion()
  {
    return 1;
  }

  @Override
  public int getMinorVersion()
  {
    return 0;
  }

  @Override
  public boolean jdbcCompliant()
  {
    return false;
  }

  @Override
  public Logger getParentLogger()
    throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
