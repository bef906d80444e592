package oracle.cha.client;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConstants;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAUtil;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/***********************************************************************************************
 * Shows calibration data set statistics for a cluster or a database over the given time
 * ranges, split into slices of a number of hours.
 **********************************************************************************************/
class QueryCalibration extends QueryAction
{
  private static final Logger logger = Logger.getLogger(QueryCalibration.class.getName());
  // Connection to repository
  private Connection conn = null;
  // Message bundle for formatting and retrieving messages
  private static final MessageBundle msgBndl = CHACTLDriver.s_msgBndl; // Static version of bundle so we can use it in a static function
  /**
   * Error codes raised by the stored procedure.
   */
  private static final int ERROR_NO_DATA_EXISTS = 20001;
  private static final int ERROR_NO_TARGET_EXISTS = 20002;
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 

  /* number of hours per data slice */
  private static final int INTERVAL_SIZE = 4; 

  /* total number of data points per default slice;
     if total data points covered per slice is < MIN_DATA_POINTS then inform user */
  private static final int MIN_DATA_POINTS = INTERVAL_SIZE * 60 * 60 / 20; 

  /**
   * Parses the timeRanges string entered from the command line in the form
   * "start=yyyy-MM-dd HH:mm:ss,end=yyyy-MM-dd HH:mm:ss" into lists of
   * timestamps. The start timestamp of range i is at index i of startList
   * and its end timestamp is at index i of endList.
   * 
   * @param timeRange
   *          String of time ranges to parse, of the form
   *          "start=yyyy-MM-dd HH:mm:ss,end=yyyy-MM-dd HH:mm:ss"
   * @param startList
   *          List receiving the start timestamps of the time ranges.
   * @param endList
   *          List receiving the end timestamps of the time ranges.
   **/
  public static void parseTimeRanges(String timeRange, List<Timestamp> startList,
      List<Timestamp> endList) throws FrameworkException
  {
    if(timeRange == null || startList == null || endList == null)
    {
      throw new IllegalArgumentException();
    }
    String[] timeArray = timeRange.split(",");

    // Ranges come as start=,end= pairs, so an odd number of comma-separated parts cannot be valid.
    if((timeArray.length % 2) != 0)
    {
      throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
          new Object[] { timeRange }));
    }

    for(int i = 0; i < timeArray.length; ++i)
    {
      String curStr = timeArray[i];

      String curTime = null;

      // If format is not "start=" or "end="
      if(((i % 2) == 0 && !curStr.startsWith("start=")) || ((i % 2) == 1 && !curStr.startsWith("end=")))
      {
        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
            new Object[] { curStr }));
      }

      // Get only the timestamp format, which is after the "="
      curTime = curStr.substring(curStr.indexOf("=") + 1);

      // Convert String timestamp to actual timestamp
      Timestamp curTimestamp = null;
      try
      {
        // Value Of expects timestamp of the format "yyyy-[m]m-[d]d hh:mm:ss"
        curTimestamp = Timestamp.valueOf(curTime);
      } catch(IllegalArgumentException e)
      {
        // If String is not in valid timestamp format
        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
            new Object[] { curStr }));
      }
      if((i % 2) == 0)
      {
        // This is the start time
        // Add timestamp to start timestamp list if it is of a valid format
        startList.add(curTimestamp);
      } else
      {
        // This is the end time
        // Add timestamp to end timestamp list if it is of a valid format
        endList.add(curTimestamp);

        // Start equal to end is accepted; only start after end is rejected.
        if(startList.get(i / 2).getTime() > endList.get(i / 2).getTime())
        {
          // If end time is less than start time, throw error
          SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.START_END_TIME, true,
              new Object[] { timeFormat.format(startList.get(i / 2)), timeFormat.format(endList.get(i / 2)) }));
        }
      }
    }
  }

  /**
   * Runs the slice query over every time range, split into slices of interval hours. startList and
   * endList must be both null or both set and of equal length.
   */
  public void query(String containerName, String containerType, List<Timestamp> startList, 
      List<Timestamp> endList, List<KPI> kpiList, int interval) throws FrameworkException
  {
    // With no time ranges given, the whole span of stored data is queried as a single range. If
    // only one list is null, the check below rejects it.
    if(startList == null && endList == null)
    {
      String minMaxQuery = "SELECT MIN(val_timestamp) as min_time, MAX(val_timestamp) as max_time FROM cha_fte_num_phase_data";
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        if(conn == null)
        {
          conn = Action.getMGMTDBConnection();
        }
        // Set up statements for timestamps
        ps = conn.prepareStatement(minMaxQuery);
        rs = ps.executeQuery(); /* row with MIN and MAX timestamps */
        // Advance to first row
        if(!rs.next())
        {
          throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.NO_DATA_EXIST_TABLE, true));
        }

        Timestamp startTime = rs.getTimestamp("min_time");
        Timestamp endTime = rs.getTimestamp("max_time");
        // If no data exists (min_time and max_time are null), error
        if(startTime == null && endTime == null)
        {
          throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.NO_DATA_EXIST_TABLE, true));
        }
        // Else initialize startList and endList
        startList = new LinkedList<Timestamp>();
        endList = new LinkedList<Timestamp>();
        startList.add(startTime);
        endList.add(endTime);
      } catch(SQLException e)
      {
        logger.log(Level.SEVERE, e.toString(), e);
        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
      } finally
      {
        closeResultSet(rs);
        closePreparedStatement(ps);
      }
    }
    if(startList == null || endList == null)
    {
      throw new IllegalArgumentException();
    }
    for(int i = 0; i < startList.size(); ++i)
    {
      long cur = startList.get(i).getTime();
      long end = endList.get(i).getTime();
      Timestamp l_start = null;
      Timestamp l_end = null;
      boolean stop = false;
      while(!stop)
      {
        try
        {
          l_start = new Timestamp(cur);
          // Slices run interval hours each, and the last slice is cut at the range end. With
          // interval 4 and 00:00-10:00 the slices are 00-04, 04-08 and 08-10. With 00:00-08:00 the
          // second slice ends exactly at end and stops, so no empty slice follows. The 60L forces
          // long arithmetic; in int it would overflow for intervals above 596 hours.
          if(cur + (interval * 60L * 60 * 1000) < end)
          {
            l_end = new Timestamp(cur + (interval * 60L * 60 * 1000));
          } else
          {
            l_end = endList.get(i);
            stop = true;
          }
          query(containerName, containerType, l_start, l_end, kpiList);
        } catch(SQLException e)
        {
          // A range with no data is reported for this slice only, and the loop goes on to the next
          // slice. Every other SQL error ends the whole query.
          if(e.getErrorCode() == ERROR_NO_DATA_EXISTS)
          {
            Output.msg(msgBndl.getMessage(CLSCHMsgID.NO_DATA_EXIST, true,
                new Object[] { sdf.format(l_start), sdf.format(l_end) }));
          } else if(e.getErrorCode() == ERROR_NO_TARGET_EXISTS)
          {
            if(containerType.equals(CHAConstants.COMPSTR_CW))
            {
              // Internal error if cluster name not found in repository
              throw new FrameworkException(
                  msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
            } else
            {
              throw new FrameworkException(
                  msgBndl.getMessage(CLSCHMsgID.NO_DATABASE, true, new Object[] { containerName }));
            }
          } else
          {
            logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl
                .getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
          }
        } catch(Exception e)
        {
          logger.log(Level.SEVERE, e.toString(), e);
          throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }
        cur += (interval * 60L * 60 * 1000);
      }
    }
  }

  /**
   * Builds one calibration data set for a single slice through cha_query_cal.get_data_set, then
   * prints its summary. Opens the connection lazily and leaves it open for the next slice.
   */
  private void query(String containerName, String containerType, Timestamp start, Timestamp end,
      List<KPI> kpiList) throws SQLException, FrameworkException
  {
    String[] kpi_arr = null;
    double[] min_arr = null;
    double[] max_arr = null;
    CallableStatement cmt = null;
    String dataSet = null;
    ArrayDescriptor oracleNumCollection = null;
    ArrayDescriptor oracleStrCollection = null;

    /*
     * environment variable CHA_CALIB_USE_PREDICTED determines if query uses actual metrics (0) or
     * predicted metrics (1)
     */
    int type = 1; /* default is to fetch predicted data */
    // Only the value "false", in any case, selects actual metrics (0). An unset variable or any
    // other value selects predicted metrics (1).
    if("false".equalsIgnoreCase(System.getenv("CHA_CALIB_USE_PREDICTED")))
    {
      type = 0;
    } else
    {
      /* defaulting to predicted data */
      type = 1;
    }

    if(kpiList != null)
    {
      kpi_arr = new String[kpiList.size()];
      min_arr = new double[kpiList.size()];
      max_arr = new double[kpiList.size()];
      for(int i = 0; i < kpiList.size(); i++)
      {
        kpi_arr[i] = kpiList.get(i).getName();
        min_arr[i] = kpiList.get(i).getMin();
        max_arr[i] = kpiList.get(i).getMax();
      }
    }

    if(conn == null)
    {
      conn = Action.getMGMTDBConnection();
    }

    // Descriptors are resolved from the SQL collection type names in the connected schema.
    oracleNumCollection = ArrayDescriptor.createDescriptor("ARR_NUM", conn);
    oracleStrCollection = ArrayDescriptor.createDescriptor("ARR_STR", conn);
    cmt = conn
        .prepareCall("BEGIN cha_query_cal.get_data_set(in_target_name => ? ,"
            + " in_target_type => ?, in_begin_time => ?, in_end_time => ?, in_kpi_arr => ?,"
            + " in_min_arr => ?, in_max_arr => ?, in_type => ?, out_dataset_id => ?); END;");

    // CHECKSTYLE:OFF
    cmt.setString(1, containerName);
    cmt.setString(2, containerType);
    cmt.setTimestamp(3, start);
    cmt.setTimestamp(4, end);
    // CHECKSTYLE:ON

    if(kpiList == null)
    {
      // Without a KPI set, the three array parameters are SQL NULLs typed as the named collection
      // types.
      cmt.setNull(5, Types.ARRAY, "ARR_STR");
      cmt.setNull(6, Types.ARRAY, "ARR_NUM");
      cmt.setNull(7, Types.ARRAY, "ARR_NUM");
    } else
    {
      // CHECKSTYLE:OFF
      cmt.setArray(5, new ARRAY(oracleStrCollection, conn, kpi_arr));
      cmt.setArray(6, new ARRAY(oracleNumCollection, conn, min_arr));
      cmt.setArray(7, new ARRAY(oracleNumCollection, conn, max_arr));
      // CHECKSTYLE:ON
    }
    cmt.setInt(8, type);
    cmt.registerOutParameter(9, Types.NUMERIC);

    // The statement is closed whether the call succeeds or fails, as the connection serves every
    // slice.
    try
    {
      cmt.executeUpdate();

      // Parameter 9 carries the id of the data set the procedure produced. It is used as text to
      // look up the data set tables.
      dataSet = Integer.toString(cmt.getInt(9));
    } finally
    {
      closePreparedStatement(cmt);
    }

    // Moment and frequency tables are printed only when the data set row exists.
    if(showGeneralInfo(dataSet))
    {
      System.out.println("");
      showMomentFrequencyInfo(dataSet, true);
    }
  }

  public QueryCalibration() throws FrameworkException
  {
    checkSupportedOptions(Options.CLUSTER, Options.DB, Options.TIMERANGES, Options.KPISET,
        Options.INTERVAL);

    boolean cluster = Options.CLUSTER.isOptSet();
    String dbName = Options.DB.getVal();
    String timeRanges = Options.TIMERANGES.getVal();
    String kpiSet = Options.KPISET.getVal();
    String interval = Options.INTERVAL.getVal();

    // Exactly one of the cluster option or a database name must be given.
    if((cluster && dbName != null) || (!cluster && dbName == null))
    {
      throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
    }

    List<Timestamp> startList = null;
    List<Timestamp> endList = null;
    if(timeRanges != null)
    {
      startList = new LinkedList<Timestamp>();
      endList = new LinkedList<Timestamp>();
      parseTimeRanges(timeRanges, startList, endList);
    }

    List<KPI> kpiList = null;
    if(kpiSet != null)
    {
      kpiList = KPI.parseKPI(kpiSet, cluster);
    }

    // Default interval is 4 hours
    int intervalSize = INTERVAL_SIZE;

    try
    {
      if(interval != null)
      {
        // The interval option is taken in hours; slices that do not advance are invalid syntax.
        intervalSize = Integer.parseInt(interval);
        if(intervalSize <= 0)
          throw new NumberFormatException(interval);
      }
    } catch(NumberFormatException e)
    {
      throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
          new Object[] { Options.INTERVAL.getName() + " " + interval }));
    }

    try
    {
      if(dbName != null)
      {
        query(dbName, CHAConstants.COMPSTR_DB, startList, endList, kpiList, intervalSize);
      } else
      {
        query(CHAUtil.getClusterName(), CHAConstants.COMPSTR_CW, startList, endList, kpiList,
            intervalSize);
      }
    } finally
    {
      // The connection opened lazily by query is closed whatever the outcome.
      closeConnection();
    }
  }

  // +---------------------------------------------+
  /**
   * Prints general information about a data set; returns false if the data set doesn't exist
   */
  // +---------------------------------------------+
  private boolean showGeneralInfo(String dataSetName) throws SQLException, FrameworkException
  {
    String genInfoQuery = "SELECT containername, start_time, end_time, num_points, target_type, percent_orig "
        + " FROM cha_cal_dataset_general WHERE dataset_id = ?";
    PreparedStatement ps = null;
    ResultSet rs = null;
    boolean result = true;
    try
    {
      ps = conn.prepareStatement(genInfoQuery);
      ps.setString(1, dataSetName);

      rs = ps.executeQuery();
      if(rs.next())
      {
        // Print general information
        String numPoints = rs.getString("num_points");
        if(rs.getString("target_type").equals(CHAConstants.COMPSTR_DB))
        {
          System.out.println("Database name : " + rs.getString("containername"));
        } else
        {
          System.out.println("Cluster name : " + rs.getString("containername"));
        }
        // Times are read as text and reparsed. Timestamp.valueOf needs the yyyy-[m]m-[d]d
        // hh:mm:ss[.f...] form, or it throws IllegalArgumentException.
        System.out
            .println("Start time : " 
                + sdf.format(Timestamp.valueOf(rs.getString("start_time"))));
        System.out
            .println("End time : " 
                + sdf.format(Timestamp.valueOf(rs.getString("end_time"))));
        System.out.println("Total Samples : " + numPoints);
        System.out
            .println("Percentage of filtered data : " + rs.getString("percent_orig") + "%");

        // CHECKSTYLE:OFF
        if(Integer.parseInt(numPoints) < MIN_DATA_POINTS)
        {
          Output.msg(msgBndl.getMessage(CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES, false));
        }
        // CHECKSTYLE:ON
      } else
      {
        result = false;
        Output.msg(msgBndl.getMessage(CLSCHMsgID.NO_DATASET_EXIST, true, new Object[] { dataSetName }));
      }
    } finally
    {
      closeResultSet(rs);
      closePreparedStatement(ps);
    }
    return result;
  }

  // +---------------------------------------------+
  /**
   * Displays moment and frequency information for KPIs
   */
  // +---------------------------------------------+
  private void showMomentFrequencyInfo(String dataSetName, boolean verbose) throws SQLException,
      FrameworkException
  {
    String momentInfoQuery = "SELECT rtbl.signal_name as name, rtbl.scale_unit, "
        + "cdm.signal_name, cdm.mean_val, cdm.median_val, cdm.stdev_val, cdm.max_val, "
        + "cdm.min_val, cdm.num_points FROM cha_cal_dataset_moment cdm , "
        + "cha_reader_rules_tbl rtbl WHERE cdm.dataset_id = ? "
        + "AND cdm.signal_name = rtbl.signal ORDER BY cdm.signal_name";
    String freqInfoQuery = "SELECT dbc.num_points, csb.signal_name, "
        + "csb.low_val, csb.high_val FROM cha_cal_dataset_bucket_count dbc, "
        + "cha_cal_sig_bucket csb WHERE dbc.dataset_id = ? "
        + "AND csb.bucket_id = dbc.bucket_id ORDER BY signal_name, low_val";
    PreparedStatement momentStmt = null;
    PreparedStatement bucketStmt = null;
    ResultSet moments = null;
    ResultSet buckets = null;
    double low_buck = 0;
    double high_buck = 0;
    // True while the bucket cursor stands on a row.
    boolean moreBuckets = false;
    try
    {
      // With no connection or no data set id, nothing is printed.
      if((conn != null) && (dataSetName != null))
      {
        momentStmt = conn.prepareStatement(momentInfoQuery);
        momentStmt.setString(1, dataSetName);

        moments = momentStmt.executeQuery();

        if(verbose)
        {
          bucketStmt = conn.prepareStatement(freqInfoQuery);
          bucketStmt.setString(1, dataSetName);
          buckets = bucketStmt.executeQuery();
          // Positions the bucket cursor on its first row, if any, so the per-signal loop below can
          // read it directly.
          moreBuckets = buckets.next();
        }

        int j = 0; /* counter of KPIs shown so far */
        while(moments.next())
        {
          // Only show metrics that are in cluster if Cluster option is set
          // -- 'cha -query -cluster'
          // else only metrics show metrics that are in database if db name is entered in argument
          // -- 'cha -query -db <db_name>'
          KPI curKPI = KPI.getFromName(moments.getString("signal_name"));
          if(curKPI == null)
          {
            // should never happen
            logger.log(Level.SEVERE, "No enum exists for: " + moments.getString("signal_name"));
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
          }
          // Skips KPIs that do not belong to the selected target kind, cluster or database, and
          // their bucket rows; j counts only the shown ones.
          if(!(((curKPI.inCluster()) && Options.CLUSTER.isOptSet()) || (curKPI.inDB() && Options.DB
              .getVal() != null)))
          {
            while(verbose && moreBuckets
                && buckets.getString("signal_name").equals(moments.getString("signal_name")))
            {
              moreBuckets = buckets.next();
            }
            continue;
          }
          /* count the KPIs that qualify */
          j++;
          // Print out signal name and its unit of measurement
          System.out.println(j + ") " + moments.getString("name") + " ("
              + moments.getString("scale_unit") + ")" + "\n");

          // Print out statistics about signal
          System.out.printf("%-8s  %-8s  %-8s  %-8s  %-8s\n", "MEAN", "MEDIAN", "STDDEV", "MIN",
              "MAX");
          // wasNull separates a SQL NULL from a stored 0, and the NULL is printed as "null".
          double mean = moments.getDouble("mean_val");
          if(moments.wasNull())
          {
            System.out.printf("%-8s", "null");
          } else
          {
            System.out.printf("%-8.2f", mean);
          }
          double median = moments.getDouble("median_val");
          if(moments.wasNull())
          {
            System.out.printf("  %-8s", "null");
          } else
          {
            System.out.printf("  %-8.2f", median);
          }
          double stdev = moments.getDouble("stdev_val");
          if(moments.wasNull())
          {
            System.out.printf("  %-8s", "null");
          } else
          {
            System.out.printf("  %-8.2f", stdev);
          }
          double min = moments.getDouble("min_val");
          if(moments.wasNull())
          {
            System.out.printf("  %-8s", "null");
          } else
          {
            System.out.printf("  %-8.2f", min);
          }
          double max = moments.getDouble("max_val");
          if(moments.wasNull())
          {
            System.out.printf("  %-8s\n\n", "null");
          } else
          {
            System.out.printf("  %-8.2f\n\n", max);
          }
          if(verbose)
          {
            int points = moments.getInt("num_points");
            // wasNull refers to the last column read, so it is captured here, before the getString
            // below resets it.
            boolean pointsNull = moments.wasNull();
            String signal = moments.getString("signal_name");

            // Print out frequency table
            List<Double> buc = new LinkedList<Double>();
            List<String> freq_values = new LinkedList<String>();

            // get low and high for each bucket
            while(moreBuckets && buckets.getString("signal_name").equals(signal))
            {
              low_buck = buckets.getDouble("low_val");
              high_buck = buckets.getDouble("high_val");
              buc.add(high_buck);
              if(!pointsNull)
              {
                // Bucket share of the signal's points as a double percentage, e.g. 45 of 720
                // points gives 6.25%.
                freq_values.add(String.format("%.2f", buckets.getDouble("num_points") * 100 / points)
                    + "%");
              } else
              {
                freq_values.add("null");
              }
              // When the bucket rows run out, the loop stops here instead of reading past the end.
              if(!buckets.next())
              {
                moreBuckets = false;
                break;
              }
            }
            // Replace the last upper bound with the last lower bound
            if(buc.size() >= 1)
            {
              // The header shows each bucket's upper bound as "<high", except the last one, which
              // shows ">=low". For buckets [0,10), [10,20) and [20,30) the header reads "<10  <20
              // >=20".
              buc.remove(buc.size() - 1);
              buc.add(low_buck);
            }
            for(int i = 0; i < buc.size(); i++)
            {
              if(i == buc.size() - 1)
              {
                // intValue truncates the bound, e.g. 12.7 is shown as 12.
                System.out.printf(">=%-7s\n", buc.get(i).intValue() + "");
              } else
              {
                System.out.printf("<%-7s  ", buc.get(i).intValue() + "");
              }
            }
            for(int i = 0; i < freq_values.size(); i++)
            {
              if(i == 0)
              {
                System.out.printf("%-9s", freq_values.get(i));
              } else
              {
                System.out.printf(" %-9s", freq_values.get(i));
              }
            }
            System.out.println("\n");
          }
        }
      }
    } finally
    {
      closeResultSet(moments);
      closeResultSet(buckets);
      closePreparedStatement(momentStmt);
      closePreparedStatement(bucketStmt);
    }
  }

  /**
   * Close failures are only logged, so the remaining cleanup in a finally block still runs.
   */
  private void closeResultSet(ResultSet rs)
  {
    if(rs != null)
    {
      try
      {
        rs.close();
      } catch(SQLException e)
      {
        logger.log(Level.WARNING, e.toString(), e);
      }
    }
  }

  private void closePreparedStatement(PreparedStatement ps)
  {
    if(ps != null)
    {
      try
      {
        ps.close();
      } catch(SQLException e)
      {
        logger.log(Level.WARNING, e.toString(), e);
      }
    }
  }

  private void closeConnection()
  {
    if(conn != null)
    {
      try
      {
        conn.close();
      } catch(SQLException e)
      {
        logger.log(Level.WARNING, e.toString(), e);
      }
    }
  }
}
