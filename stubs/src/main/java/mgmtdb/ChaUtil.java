/*
 * Stand-in for the management database's package CHA_UTIL: GET_DIAGNOSIS returns the incident
 * state changes of cha_incident. Without a time range it gives each incident's latest change,
 * with one every change in the range (20000 when there is none); a database is known when it has
 * monitored data or incidents (20001 otherwise), the cluster always.
 */
package mgmtdb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public final class ChaUtil
{
  private static final int NO_INCIDENT = 20000, NO_TARGET = 20001;

  private static final String[] COLUMNS = { "TARGET_TYPE", "TARGET_NAME", "HOST_NAME",
                                            "DECISION_NAME", "STATE", "EVENT_TIME",
                                            "INSTANCE_NAME" };
  private static final int[] TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                                       Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR };
  private static final String SELECT = "SELECT target_type, target_name, host_name,"
    + " decision_name, state, event_time, instance_name FROM cha_incident i WHERE 1 = 1";
  private static final String LATEST = " AND event_time = (SELECT MAX(event_time)"
    + " FROM cha_incident j WHERE j.target_type = i.target_type"
    + " AND j.target_name = i.target_name AND j.decision_name = i.decision_name"
    + " AND j.host_name IS NOT DISTINCT FROM i.host_name"
    + " AND j.instance_name IS NOT DISTINCT FROM i.instance_name)";
  private static final String TARGET = " AND target_name = ? AND target_type = ?";
  private static final String RANGE = " AND event_time BETWEEN ? AND ?";
  private static final String ORDER = " ORDER BY event_time";

  private ChaUtil()
  {
  }

  public static ResultSet getDiagnosis(Connection conn)
    throws SQLException
  {
    return diagnosis(conn, null, null, null, null);
  }

  /** Either a target's name and type, or the start and end of a range (as timestamp text). */
  public static ResultSet getDiagnosis(Connection conn, String first, String second)
    throws SQLException
  {
    try
    {
      return diagnosis(conn, null, null, Timestamp.valueOf(first.trim()),
                       Timestamp.valueOf(second.trim()));
    }
    catch (IllegalArgumentException | NullPointerException e)
    {
      return diagnosis(conn, first, second, null, null);
    }
  }

  public static ResultSet getDiagnosis(Connection conn, String name, String type,
                                       Timestamp start, Timestamp end)
    throws SQLException
  {
    return diagnosis(conn, name, type, start, end);
  }

  private static ResultSet diagnosis(Connection conn, String name, String type, Timestamp start,
                                     Timestamp end)
    throws SQLException
  {
    SimpleResultSet rs = Db.table(COLUMNS, TYPES);
    if (Db.columnList(conn))
      return rs;
    if (name != null && !"CW".equals(type)
        && Db.row(conn, "SELECT 1 FROM cha_fte_num_phase_data WHERE target_name = ?"
                        + " AND target_type = ? UNION SELECT 1 FROM cha_incident"
                        + " WHERE target_name = ? AND target_type = ?",
                  name, type, name, type) == null)
      throw Db.error(NO_TARGET, "target " + name + " is unknown");
    StringBuilder sql = new StringBuilder(SELECT);
    List<Object> params = new ArrayList<>();
    if (name != null)
    {
      sql.append(TARGET);
      params.add(name);
      params.add(type);
    }
    if (start == null)
    {
      sql.append(LATEST);
    }
    else
    {
      sql.append(RANGE);
      params.add(start);
      params.add(end);
    }
    List<Object[]> rows = Db.rows(conn, sql.append(ORDER).toString(), params.toArray());
    if (rows.isEmpty() && start != null)
      throw Db.error(NO_INCIDENT, "no incidents from " + start + " to " + end);
    for (Object[] row : rows)
      rs.addRow(row);
    return rs;
  }
}
