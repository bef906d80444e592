/*
 * Handles the chactl unmonitor command. execute accepts only the noun "database"; executeDatabase
 * checks the DB option and passes its value to unmonitorDatabase. unmonitorDatabase resolves the
 * database through DatabaseFactory, unregisters it through CHAFactory, and saves the database
 * component's configuration with monitoring off. Only if the database is running does it also tell
 * CHAResource to stop monitoring it. unmonitorCluster does the same for the whole cluster, using
 * the name from ClusterUtil. Each caught library exception is rethrown as a FrameworkException
 * that carries a message-bundle text.
 */
package oracle.cha.client;

import java.util.logging.Logger;

import oracle.cha.config.CHAConstants;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.util.AlreadyUnmonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

public class UnmonitorAction extends Action
{
  private static final Logger s_logger =
    Logger.getLogger(UnmonitorAction.class.getName());

  /**
   *
  * Displays usage string of unmonitor Action
   *
   */
  @Override
  void usage()
  {
    Output.msg("chactl unmonitor database -db <db_unique_name>");
  }

  /**
   * Implements action specific command line parsing/validation
   *
   * @param noun - type of the object(database/host/cw)
   * @throws FrameworkException
   */
  @Override
  public void execute(String noun)
    throws FrameworkException
  {
    checkHelp();
    // A null noun throws NullPointerException here. Any noun other than "database" gets
    // INVALID_SYNTAX, including host and cw.
    if (noun.equals("database"))
    {
      executeDatabase();
    }
    else
    {
      throw new FrameworkException(
        m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
    }
  }

  /**
   * executeDatabase - parses command line arguments
   *
   * @throws FrameworkException
   */
  private void executeDatabase()
    throws FrameworkException
  {
    s_logger.fine("In unmonitor action executeDatabase");
    // The mandatory check runs before the supported-options check, so a missing -db is reported
    // first.
    checkMandatoryOptions(Options.DB);
    checkSupportedOptions(Options.DB);
    String dbName = Options.DB.getVal();
    unmonitorDatabase(dbName);
  }

  /**
   * Stops monitoring of the given database
   *
   * @throws FrameworkException
   */
  public static void unmonitorDatabase(String dbName)
    throws FrameworkException
  {
    Database db;
    try
    {
      DatabaseFactory dbf = DatabaseFactory.getInstance();
      // The version is looked up by name before the database object is fetched. An unknown name
      // raises NotExistsException, which becomes CHA_UNMONITOR_DB_FAILED.
      db = dbf.getDatabase(dbName, dbf.getSupportedDatabaseVersion(dbName));
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      // Lookup failures use the two-argument FrameworkException constructor, while failures after
      // this point pass true as an extra first argument.
      throw new FrameworkException(m_msgBndl.getMessage(
       CLSCHMsgID.CHA_UNMONITOR_DB_FAILED, true, dbName), e);
    }

    try
    {
      // unregister the database in Cluster Health Advisor MDT
      CHAFactory.getInstance().getCHA().unregisterDB4Monitor(dbName);
      CHAResource cha = new CHAResource();
      SaveConfig.save(Boolean.FALSE, null, false, CHAConstants.COMPSTR_DB,
       dbName, null, null);

      // Unregistering and saving the configuration happen whether or not the database is running.
      // Only the resource-level stop depends on the running state.
      if (db.isRunning())
        cha.unmonitorDB(dbName);

      s_logger.fine("End: unmonitor CHA");
    }
    catch (AlreadyUnmonitoredException | SoftwareModuleException
     | NotExistsException e)
    {
      // AlreadyUnmonitoredException is reported with the same failure message as the other errors,
      // so unmonitoring a database twice fails.
      throw new FrameworkException(true, m_msgBndl.getMessage(
        CLSCHMsgID.CHA_UNMONITOR_DB_FAILED, true, dbName), e);
    }
  }

  /**
   * parses command line arguments
   *
   * @throws FrameworkException
   */
  @SuppressWarnings("unused")
  private void executeCLUSTER()
    throws FrameworkException
  {
    s_logger.fine("In unmonitor action executeHost");
    checkSupportedOptions();
    unmonitorCluster();
  }

  /**
   * Stops monitoring of the cluster
   *
   * @throws FrameworkException
   */
  public static void unmonitorCluster()
    throws FrameworkException
  {
    try
    {
      ClusterUtil cu = new ClusterUtil();
      String clName = cu.getClusterName();

      SaveConfig.save(Boolean.FALSE, null, false, CHAConstants.COMPSTR_CW,
       clName, null, null);

      CHAResource cha = new CHAResource();

      cha.unmonitor();
      s_logger.fine("End: unmonitor CHA");
    }
    catch (AlreadyUnmonitoredException ase)
    {
      // All three catch blocks use the same message id. Only the already-unmonitored case passes
      // the extra true flag.
      throw new FrameworkException(true,
        m_msgBndl.getMessage(CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER,
        true), ase);
    }
    catch (CHAException ce)
    {
      throw new FrameworkException(
        m_msgBndl.getMessage(CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER,
        true), ce);
    }
    catch (ClusterUtilException cue)
    {
      throw new FrameworkException(
        m_msgBndl.getMessage(CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER,
        true), cue);
    }
  }
}
