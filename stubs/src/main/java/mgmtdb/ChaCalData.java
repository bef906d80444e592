/*
 * Stand-in for the management database's package CHA_CAL_DATA: drops a model's last training
 * data, and exports the whole database as a script to <dir>/cha_export_all.mdb (one export at a
 * time in the process that owns the database).
 */
package mgmtdb;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChaCalData
{
  private static final int EXPORT_RUNNING = 20010, FILE_EXISTS = 39001;
  private static final String EXPORT_FILE = "cha_export_all.mdb";
  private static final AtomicBoolean exporting = new AtomicBoolean();

  private ChaCalData()
  {
  }

  /** Returns how many parts (good, bad) were dropped; none is no failure. */
  public static String dropGoodBadLastTrainData(Connection conn, BigDecimal projectId)
    throws SQLException
  {
    long parts = Db.number(conn, "SELECT COUNT(DISTINCT label) FROM cha_last_train_data"
                                 + " WHERE project_id = ?", projectId);
    Db.update(conn, "DELETE FROM cha_last_train_data WHERE project_id = ?", projectId);
    conn.commit();
    return String.valueOf(parts);
  }

  public static void exportSchema(Connection conn, String dir)
    throws SQLException
  {
    if (!exporting.compareAndSet(false, true))
      throw Db.error(EXPORT_RUNNING, "another export is running");
    try
    {
      File file = new File(dir, EXPORT_FILE);
      if (file.exists())
        throw Db.error(FILE_EXISTS, "file " + file + " exists");
      file.getAbsoluteFile().getParentFile().mkdirs();
      try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SCRIPT");
           BufferedWriter out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
      {
        while (rs.next())
        {
          out.write(rs.getString(1));
          out.newLine();
        }
      }
      catch (IOException e)
      {
        throw new SQLException(e);
      }
    }
    finally
    {
      exporting.set(false);
    }
  }
}
