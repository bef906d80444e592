/*
 * Stand-in for the management database's package CHA_QUERY_CAL: builds a calibration data set
 * from a target's monitored data in a time range. A sample is what one host or instance observed
 * at one time; with KPI bounds only the samples whose KPI values all lie within them are kept.
 * The data set holds the moments of each bucketed signal the range holds, and its count per
 * bucket. The rows are left to the caller's transaction.
 */
package mgmtdb;

import java.sql.Array;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ChaQueryCal
{
  private static final int NO_DATA = 20001, NO_TARGET = 20002;

  private ChaQueryCal()
  {
  }

  /** type 1 takes the predicted values, 0 the observed ones. */
  public static long getDataSet(Connection conn, String name, String targetType,
                                Timestamp begin, Timestamp end, Array kpis, Array mins,
                                Array maxs, int type)
    throws SQLException
  {
    if (Db.number(conn, "SELECT COUNT(*) FROM cha_fte_num_phase_data"
                        + " WHERE target_name = ? AND target_type = ?", name, targetType) == 0)
      throw Db.error(NO_TARGET, "target " + name + " is unknown");
    List<Object[]> rows = Db.rows(conn, "SELECT val_timestamp, host_name, instance_name,"
                                        + " signal_name, " + (type == 1 ? "pred_value" : "obs_value")
                                        + " FROM cha_fte_num_phase_data"
                                        + " WHERE target_name = ? AND target_type = ?"
                                        + " AND val_timestamp BETWEEN ? AND ? AND signal_name IN"
                                        + " (SELECT signal_name FROM cha_cal_sig_bucket)",
                                  name, targetType, begin, end);
    if (rows.isEmpty())
      throw Db.error(NO_DATA, "no data for " + name + " from " + begin + " to " + end);

    Map<List<Object>, Map<String, Double>> samples = new LinkedHashMap<>();
    TreeSet<String> signals = new TreeSet<>();
    for (Object[] r : rows)
    {
      signals.add((String) r[3]);
      if (r[4] != null)
        samples.computeIfAbsent(Arrays.asList(r[0], r[1], r[2]), k -> new LinkedHashMap<>())
               .put((String) r[3], ((Number) r[4]).doubleValue());
    }
    List<Map<String, Double>> kept = new ArrayList<>();
    for (Map<String, Double> sample : samples.values())
    {
      if (kpis == null || within(sample, (Object[]) kpis.getArray(), (Object[]) mins.getArray(),
                                 (Object[]) maxs.getArray()))
        kept.add(sample);
    }

    long id = Db.number(conn, "SELECT NEXT VALUE FOR cha_cal_dataset_seq");
    Db.update(conn, "INSERT INTO cha_cal_dataset_general (dataset_id, containername, start_time,"
                    + " end_time, num_points, target_type, percent_orig)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", id, name, begin, end, kept.size(),
              targetType, Math.round(kept.size() * 10000.0 / samples.size()) / 100.0);
    for (String signal : signals)
    {
      List<Double> values = new ArrayList<>();
      for (Map<String, Double> sample : kept)
      {
        if (sample.containsKey(signal))
          values.add(sample.get(signal));
      }
      moments(conn, id, signal, values);
      buckets(conn, id, signal, values);
    }
    return id;
  }

  private static boolean within(Map<String, Double> sample, Object[] kpis, Object[] mins,
                                Object[] maxs)
  {
    for (int i = 0; i < kpis.length; i++)
    {
      Double v = sample.get((String) kpis[i]);
      if (v == null || v < ((Number) mins[i]).doubleValue() || v > ((Number) maxs[i]).doubleValue())
        return false;
    }
    return true;
  }

  private static void moments(Connection conn, long id, String signal, List<Double> values)
    throws SQLException
  {
    Double mean = null, median = null, stdev = null, max = null, min = null;
    int n = values.size();
    if (n > 0)
    {
      Collections.sort(values);
      double sum = 0, squares = 0;
      for (double v : values)
        sum += v;
      mean = sum / n;
      for (double v : values)
        squares += (v - mean) * (v - mean);
      stdev = n > 1 ? Math.sqrt(squares / (n - 1)) : 0.0;
      median = n % 2 == 1 ? values.get(n / 2) : (values.get(n / 2 - 1) + values.get(n / 2)) / 2;
      min = values.get(0);
      max = values.get(n - 1);
    }
    Db.update(conn, "INSERT INTO cha_cal_dataset_moment (dataset_id, signal_name, mean_val,"
                    + " median_val, stdev_val, max_val, min_val, num_points)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
              id, signal, mean, median, stdev, max, min, n);
  }

  /** Each value counts in the first bucket whose upper bound is above it, else in the last. */
  private static void buckets(Connection conn, long id, String signal, List<Double> values)
    throws SQLException
  {
    List<Object[]> buckets = Db.rows(conn, "SELECT bucket_id, high_val FROM cha_cal_sig_bucket"
                                           + " WHERE signal_name = ? ORDER BY low_val", signal);
    int[] counts = new int[buckets.size()];
    for (double v : values)
    {
      int b = 0;
      while (b < counts.length - 1 && v >= ((Number) buckets.get(b)[1]).doubleValue())
        b++;
      counts[b]++;
    }
    for (int b = 0; b < counts.length; b++)
      Db.update(conn, "INSERT INTO cha_cal_dataset_bucket_count (dataset_id, bucket_id,"
                      + " num_points) VALUES (?, ?, ?)", id, buckets.get(b)[0], counts[b]);
  }
}
