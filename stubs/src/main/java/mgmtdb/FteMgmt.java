/*
 * Stand-in for the management database's package FTE_MGMT: the monitored data of a time window
 * [start, end) as text lines, a header and then one comma-separated line per observation.
 */
package mgmtdb;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public final class FteMgmt
{
  private static final int BAD_DATES = 20001, TOO_LARGE = 20007;
  /** The most observations one window may hold. */
  private static final int MAX_ROWS = 50000;
  private static final String COLUMNS = "val_timestamp, target_type, target_name, host_name,"
    + " instance_name, model_id, signal_name, obs_value, pred_value, correlation_name,"
    + " pred_model, fault_detected, is_sys_metric";

  private FteMgmt()
  {
  }

  public static Clob getFteData(Connection conn, Timestamp start, Timestamp end)
    throws SQLException
  {
    if (start == null || end == null || !start.before(end))
      throw Db.error(BAD_DATES, "start " + start + " is not before end " + end);
    String where = " FROM cha_fte_num_phase_data WHERE val_timestamp >= ? AND val_timestamp < ?";
    if (Db.number(conn, "SELECT COUNT(*)" + where, start, end) > MAX_ROWS)
      throw Db.error(TOO_LARGE, "window holds more than " + MAX_ROWS + " rows");
    List<Object[]> rows = Db.rows(conn, "SELECT " + COLUMNS + where
                                        + " ORDER BY val_timestamp, target_name, host_name,"
                                        + " instance_name, signal_name", start, end);
    StringBuilder text = new StringBuilder(COLUMNS.replace(" ", "")).append('\n');
    for (Object[] row : rows)
    {
      for (int i = 0; i < row.length; i++)
        text.append(i == 0 ? "" : ",").append(row[i] == null ? "" : row[i]);
      text.append('\n');
    }
    Clob clob = conn.createClob();
    clob.setString(1, text.toString());
    return clob;
  }
}
