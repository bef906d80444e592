/*
 * Stand-in for the management database's packages CHA_LCMGMT (retention and life cycle of the
 * monitored data) and CHA_RESIZE (size of the repository). The bounds, the target retention, the
 * size and the space a target takes per hour are the row of cha_lc_settings; the space used is
 * the size of the database's file, the free space that of its disk, and the monitored targets
 * those (host or instance) with monitored data.
 */
package mgmtdb;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public final class ChaLcmgmt
{
  private static final int NO_SPACE = 740, SHRINK_BELOW_DATA = 3297;

  private static final String SETTINGS =
    "SELECT target_retention, tablespace_size, space_per_target_per_hour FROM cha_lc_settings";

  private ChaLcmgmt()
  {
  }

  /** RETENTION_CONSTANTS: min and max entities, min and max user retention, min retention. */
  public static ResultSet getRetentionConstants(Connection conn)
    throws SQLException
  {
    SimpleResultSet rs = bigints("MIN_ENTITY", "MAX_ENTITY", "MIN_USER_RETENTION_TIME",
                                 "MAX_USER_RETENTION_TIME", "MIN_RETENTION_TIME");
    if (!Db.columnList(conn))
      rs.addRow(Db.row(conn, "SELECT min_entity, max_entity, min_user_retention_time,"
                             + " max_user_retention_time, min_retention_time FROM cha_lc_settings"));
    return rs;
  }

  /**
   * RETENTION_INFO_T: target and current retention (hours), size, usage and free space of the
   * repository, space per target per hour (bytes), monitored targets, free space of the disk.
   */
  public static ResultSet getRetentionInfo(Connection conn)
    throws SQLException
  {
    SimpleResultSet rs = bigints("TARGET_RETENTION", "CURRENT_RETENTION", "TABLESPACE_SIZE",
                                 "TABLESPACE_USAGE", "TABLESPACE_FREESPACE",
                                 "SPACE_PER_TARGET_PER_HOUR", "ACTUAL_TARGETS",
                                 "FREE_DISKGROUP_SIZE");
    if (Db.columnList(conn))
      return rs;
    Object[] s = Db.row(conn, SETTINGS);
    long size = ((Number) s[1]).longValue(), perHour = ((Number) s[2]).longValue();
    File file = file(conn);
    long targets = targets(conn), usage = file.length();
    rs.addRow(s[0], retention(size, perHour, targets), size, usage, Math.max(size - usage, 0),
              perHour, targets, freeDisk(file));
    return rs;
  }

  public static int setTargetRetention(Connection conn, int hours)
    throws SQLException
  {
    Db.update(conn, "UPDATE cha_lc_settings SET target_retention = ?", hours);
    conn.commit();
    return hours;
  }

  /** Deletes all monitored data and what was derived from it; models and settings stay. */
  public static void cleanupChaData(Connection conn)
    throws SQLException
  {
    for (String table : new String[] { "cha_fte_num_phase_data", "cha_incident",
                                       "cha_cal_dataset_general", "cha_cal_dataset_moment",
                                       "cha_cal_dataset_bucket_count", "cha_scanner_output",
                                       "cha_last_train_data" })
      Db.update(conn, "DELETE FROM " + table);
    conn.commit();
  }

  /** The retention in hours that the repository's size holds for the monitored targets. */
  public static int assureRetention(Connection conn)
    throws SQLException
  {
    Object[] s = Db.row(conn, SETTINGS);
    long hours = retention(((Number) s[1]).longValue(), ((Number) s[2]).longValue(), targets(conn));
    return (int) Math.min(hours, Integer.MAX_VALUE);
  }

  /**
   * CHA_RESIZE.DO_RESIZE: sizes the repository for the given number of targets at the target
   * retention and returns the new size. 740 when the disk can't give it, 3297 when it is smaller
   * than the data stored.
   */
  public static long doResize(Connection conn, int target)
    throws SQLException
  {
    Object[] s = Db.row(conn, SETTINGS);
    long size = ((Number) s[1]).longValue();
    long needed = target * ((Number) s[0]).longValue() * ((Number) s[2]).longValue();
    File file = file(conn);
    if (needed > size + freeDisk(file))
      throw Db.error(NO_SPACE, "unable to allocate " + needed + " bytes");
    if (needed < file.length())
      throw Db.error(SHRINK_BELOW_DATA, "file contains used data beyond requested RESIZE value");
    Db.update(conn, "UPDATE cha_lc_settings SET tablespace_size = ?", needed);
    conn.commit();
    return needed;
  }

  /** The hours that the size holds when each target takes perHour bytes an hour. */
  private static long retention(long size, long perHour, long targets)
  {
    return size / perHour / Math.max(targets, 1);
  }

  private static long freeDisk(File file)
  {
    return file.getAbsoluteFile().getParentFile().getUsableSpace();
  }

  private static long targets(Connection conn)
    throws SQLException
  {
    return Db.number(conn, "SELECT COUNT(*) FROM (SELECT DISTINCT target_type, target_name,"
                           + " host_name, instance_name FROM cha_fte_num_phase_data)");
  }

  private static File file(Connection conn)
    throws SQLException
  {
    return new File(Db.row(conn, "SELECT DATABASE_PATH()")[0] + ".mv.db");
  }

  private static SimpleResultSet bigints(String... names)
  {
    int[] types = new int[names.length];
    java.util.Arrays.fill(types, Types.BIGINT);
    return Db.table(names, types);
  }
}
