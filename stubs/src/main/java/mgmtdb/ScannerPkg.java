/*
 * Stand-in for the management database's package CHA.SCANNER_PKG. GET_SCANNER_ROWS gives one
 * raw vector per container (target) and time (to the millisecond) of the monitored data in a
 * range, ordered by both:
 * its model, the number of its incidents open at that time, and its signals as a
 * CHA.RAW_SIGNAL_ARR. PUT_SCANNER_OUTPUT stores the calibration vectors it is given.
 */
package mgmtdb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import org.h2.tools.SimpleResultSet;

public final class ScannerPkg
{
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
  private static final String ABNORMAL = "ABNORMAL";

  private ScannerPkg()
  {
  }

  public static ResultSet getScannerRows(Connection conn, Timestamp start, Timestamp end)
    throws SQLException
  {
    SimpleResultSet rs =
      Db.table(new String[] { "CONTAINERNAME", "TIMESTAMP", "MODEL_ID", "TARGET_DIAGNOSTIC_CNT",
                              "SIGNAL_DATA" },
               new int[] { Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL,
                           Types.JAVA_OBJECT });
    if (Db.columnList(conn))
      return rs;
    List<Object[]> rows = Db.rows(conn, "SELECT target_name, val_timestamp, model_id,"
                                        + " signal_name, correlation_name, obs_value, pred_value,"
                                        + " pred_model, fault_detected, is_sys_metric"
                                        + " FROM cha_fte_num_phase_data"
                                        + " WHERE val_timestamp BETWEEN ? AND ?"
                                        + " ORDER BY target_name, val_timestamp, host_name,"
                                        + " instance_name, signal_name", start, end);
    List<Object[]> incidents = Db.rows(conn, "SELECT target_name, host_name, instance_name,"
                                             + " decision_name, state, event_time FROM cha_incident"
                                             + " WHERE event_time <= ?"
                                             + " ORDER BY target_name, event_time", end);
    Map<Object, List<Object[]>> byContainer = new HashMap<>();
    for (Object[] inc : incidents)
      byContainer.computeIfAbsent(inc[0], k -> new ArrayList<>()).add(inc);
    ArrayDescriptor signalArr = ArrayDescriptor.createDescriptor("CHA.RAW_SIGNAL_ARR", conn);
    for (int i = 0; i < rows.size(); )
    {
      Object[] first = rows.get(i);
      List<STRUCT> signals = new ArrayList<>();
      for (; i < rows.size() && rows.get(i)[0].equals(first[0]) && rows.get(i)[1].equals(first[1]);
           i++)
      {
        Object[] r = rows.get(i);
        signals.add(new STRUCT("CHA.RAW_SIGNAL",
                               new Object[] { r[3], r[4], decimal(r[5]), decimal(r[6]), r[7], r[8],
                                              r[9] }));
      }
      rs.addRow(first[0], ((Timestamp) first[1]).toLocalDateTime().format(TIME), decimal(first[2]),
                BigDecimal.valueOf(open(byContainer.get(first[0]), (Timestamp) first[1])),
                new ARRAY(signalArr, conn, signals.toArray()));
    }
    return rs;
  }

  public static void putScannerOutput(Connection conn, Object vectors)
    throws SQLException
  {
    try (PreparedStatement ps =
           conn.prepareStatement("INSERT INTO cha_scanner_output (container_name, val_timestamp,"
                                 + " sig_group, model_id, signal_name, calibration_val, rejected,"
                                 + " rms, missingness, alarm_cnts, incidence_cnt)"
                                 + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      for (Object v : (Object[]) ((ARRAY) vectors).getArray())
      {
        Object[] vector = ((STRUCT) v).getAttributes();
        Object[] stats = ((STRUCT) vector[5]).getAttributes();
        for (Object s : (Object[]) ((ARRAY) vector[4]).getArray())
        {
          Object[] signal = ((STRUCT) s).getAttributes();
          Object[] values = { vector[0], vector[1], vector[2], vector[3], signal[0], signal[1],
                              stats[0], stats[1], stats[2], stats[3], stats[4] };
          for (int i = 0; i < values.length; i++)
            ps.setObject(i + 1, values[i]);
          ps.addBatch();
        }
      }
      ps.executeBatch();
    }
  }

  /** The incidents (host, instance, decision) whose last change up to the time is ABNORMAL. */
  private static int open(List<Object[]> incidents, Timestamp time)
  {
    Map<List<Object>, Object> states = new HashMap<>();
    for (Object[] inc : incidents == null ? new ArrayList<Object[]>() : incidents)
    {
      if (((Timestamp) inc[5]).after(time))
        break;
      states.put(Arrays.asList(inc[1], inc[2], inc[3]), inc[4]);
    }
    int open = 0;
    for (Object state : states.values())
    {
      if (ABNORMAL.equals(state))
        open++;
    }
    return open;
  }

  private static BigDecimal decimal(Object n)
  {
    return n == null ? null : new BigDecimal(n.toString());
  }
}
