/*
 * Handles chactl calibrate for the cluster or database noun by building a model from collected
 * data. With timeranges set to dyn it only starts dynamic calibration on the local host's target.
 * Otherwise it rejects an existing model name unless force is given, stops at the base model
 * limit, takes a named global lock over the management database connection, clones a starting
 * model, and runs a StaticCalibrationThread to completion. After that it records calibration
 * attributes on the clone and saves it, and any failure surfaces as a FrameworkException.
 */
package oracle.cha.client;

import com.phm.embedded.process.InsufficientDataPointsException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.impl.config.Attributes;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.cha.target.StaticCalibrationThread;
import oracle.cha.target.Target;
import oracle.cha.util.CHAUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nls.MessageBundle;

class CalibrateAction extends Action
{
   private static final Logger s_logger = Logger.getLogger(CalibrateAction.class.getName());

   /**
    * Base model limit: once Model.getNumBaseModels() returns 50, the check 50 <= 50 holds and
    * calibrate fails with MAX_MODEL.
    */
   private static final int    MAX_MODELS         = 50;

   /**
    * The only data set name handed to the calibration thread.
    */
   private static final String offlineDataSetName = "CalibrationJDBC";

   /**
    * Name of the global lock taken before static calibration starts.
    */
   private static final String LOCK_NAME          = "calibration lock";

   @Override
   void usage()
   {
      Output.msg("chactl calibrate {cluster|database -db <db_unique_name>}\n" +
                  "                 -model <model_name> [-force]\n" +
                  "                 [-timeranges 'start=<time_stamp>,end=<time_stamp>,...']\n" +
                  "                 [-kpiset 'name=<kpi_name> min=<val> max=<val>,...' ]"); 
      // Print the available KPIs
      KPI.printAvailableKPIs();
   }

   @Override
   public void execute(String noun) throws FrameworkException
   {
      // checkHelp exits before the noun is checked, so help works with any noun or with none.
      checkHelp();
      if (noun.equals(NOUN_CLUSTER))
         executeCluster();
      else if (noun.equals(NOUN_DATABASE))
         executeDatabase();
      else
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
   }

   private void executeDatabase() throws FrameworkException
   {
      // Mandatory options are checked before supported ones, so a missing -db is reported ahead of
      // an unsupported option.
      checkMandatoryOptions(Options.DB, Options.MODEL);
      checkSupportedOptions(Options.DB, Options.MODEL, Options.INCLUDE, Options.FORCE, Options.KPISET, Options.TIMERANGES);

      String dbName = Options.DB.getVal();
      // Only a SoftwareModuleException from the version lookup stops the command; the returned
      // version is not used.
      try
      {
         DatabaseFactory.getInstance().getSupportedDatabaseVersion(dbName);
      }
      catch (NotExistsException e)
      {
         // an unknown database name is not an error here
      }
      catch (SoftwareModuleException e)
      {
         s_logger.log(Level.SEVERE, e.toString(), e);
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CALIBRATE_ERROR, true));
      } 

      // Database calibration targets instance components, with the db unique name as the
      // container.
      calibrate(Target.TYPE_INST, dbName);
   }

   private void executeCluster() throws FrameworkException
   {
      checkMandatoryOptions(Options.MODEL);
      checkSupportedOptions(Options.MODEL, Options.INCLUDE, Options.FORCE, Options.KPISET, Options.TIMERANGES);

      try
      {
         // Cluster calibration targets hosts, with the cluster name as the container; failing to
         // read that name becomes a calibrate error.
         calibrate(Target.TYPE_HOST, new ClusterUtil().getClusterName());
      }
      catch (ClusterUtilException e)
      {
         s_logger.log(Level.SEVERE, "Unable to get clustername", e);
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CALIBRATE_ERROR, true));
      } 
   }

   private void calibrate(String tgtType, String containerName) throws FrameworkException
   {
      String modelName = Options.MODEL.getVal();
      String oldModelName = Options.INCLUDE.getVal();
      String kpiSet = Options.KPISET.getVal();
      String timeRanges = Options.TIMERANGES.getVal();
      boolean force = Options.FORCE.isOptSet();

      // The literal "dyn" switches to dynamic calibration on the local host's target and returns
      // early, skipping the existence check, the model limit and the lock below.
      if ("dyn".equals(timeRanges))
      {
         Target target = Target.getTarget(tgtType, containerName, CHAUtil.getLocalHost());
         target.startDynamicCalibration(modelName);
         return;
      }

      Model model = Model.getModel(modelName);
      // With force set, an existing name passes this check, but the model limit below still
      // applies.
      if (model != null && !force)
      {
         throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MODEL_ALREADY_EXISTS, true,
               new Object[]
               {
                  modelName
               }));
      }

      if (MAX_MODELS <= Model.getNumBaseModels())
      {
         throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MAX_MODEL, true,
               new Object[]
               {
                  MAX_MODELS
               }));
      }
      staticCalibration(kpiSet, timeRanges, modelName, oldModelName, tgtType, containerName);
   }

   /**
    * Clone the base model, calibrate it and save it
    * 
    * @param  modelName            name of the model to create
    * @param  oldModelName         name of an existing model to start from
    */
   private void staticCalibration(String kpiSet, String timeRanges, String modelName, String oldModelName, String type,
         String containerName) throws FrameworkException
   {
      Model model = null;
      s_logger.log(Level.INFO, "calibrating model: " + modelName);

      List<KPI> kpiList = null;
      // KPIs are parsed with a flag that is true for host targets; with no set given kpiList stays
      // null and the recorded attribute text becomes "not specified".
      if (kpiSet != null)
         kpiList = KPI.parseKPI(kpiSet, type.equals(Target.TYPE_HOST));
      else
         kpiSet = "not specified";

      List<Timestamp> startTime = null;
      List<Timestamp> stopTime = null;
      // parseTimeRanges fills the two lists in place; without -timeranges both stay null, and the
      // thread receives null.
      if (timeRanges != null)
      {
         startTime = new LinkedList<Timestamp>();
         stopTime = new LinkedList<Timestamp>();
         QueryCalibration.parseTimeRanges(timeRanges, startTime, stopTime);
      }
      else
      {
         timeRanges = "not specified";
      }
      // calibration using existing mgmtdb connection
      try (Connection conn = getMGMTDBConnection())
      {
         // If the lock cannot be taken the command fails as already calibrating, before any model
         // is cloned.
         if (CHAUtil.getGlobalLock(conn, LOCK_NAME) == false)
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.ALREADY_CALIBRATING, true));

         String compType = Target.getCompType(type);

         boolean update = true;

         // Without -include the default model for the component type is the starting point and
         // update is false; with it, the named model is cloned with update true.
         if (oldModelName == null)
         {
            oldModelName = Model.getDefaultModelName(compType);
            update = false;
         }

         Model oldModel = Model.getModel(oldModelName, compType);
         // The clone is what gets calibrated and saved; the finally block closes it whether or not
         // the save succeeded.
         model = oldModel.clone(modelName, update);

         // An English locale keeps the recorded date text independent of the platform's default
         // locale.
         DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
         // Calibration runs first; the attributes are set and the model saved only if it returns
         // without throwing.
         startStaticCalibration(model, update, kpiList, startTime, stopTime, containerName);
         model.setAttribute(Attributes.CAL_OS, CHAUtil.getOS());
         model.setAttribute(Attributes.CAL_TARGET_NAME, containerName);
         model.setAttribute(Attributes.CAL_DATE, df.format(new Date()));
         model.setAttribute(Attributes.CAL_DATA_TIME_RANGES, timeRanges);
         model.setAttribute(Attributes.CAL_KPI, kpiSet);
         model.save();
      }
      catch (SQLException e)
      {
         s_logger.log(Level.SEVERE, e.toString(), e);
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CALIBRATE_ERROR, true));
      }
      finally
      {
         // model is still null when the failure came before cloning, so close is skipped in that
         // case.
         if (model != null)
            model.close();
      }

      s_logger.info("model updated.");
   }

   /**
    * The calibration runs on its own thread, but this method waits for it to finish, so callers
    * see a blocking call; synchronized allows one run at a time per CalibrateAction instance.
    */
   public synchronized void startStaticCalibration(Model model, boolean update, List<KPI> kpiList,
         List<Timestamp> startTime, List<Timestamp> stopTime, String containerName) throws FrameworkException
   {
      List<String> dataSets = new LinkedList<String>();
      dataSets.add(offlineDataSetName);

      StaticCalibrationThread staticCalibThread = new StaticCalibrationThread(model,
            update,
            dataSets,
            kpiList,
            startTime,
            stopTime,
            containerName);

      staticCalibThread.startThread();

      // wait for the calibration thread to finish
      try
      {
         // An interrupt while waiting is only logged; the checks below then read whatever state
         // the thread has reached.
         staticCalibThread.join();
      }
      catch (InterruptedException e)
      {
         s_logger.log(Level.WARNING, e.toString(), e);
      }

      // throw exception that was encountered in the staticCalibrationThread
      Throwable th = staticCalibThread.getException();
      // Too few data points gives a specific message built from the count the thread found; any
      // other thread exception is only logged, and the success flag below decides whether the
      // command fails.
      if (th instanceof InsufficientDataPointsException)
      {
         InsufficientDataPointsException ie = (InsufficientDataPointsException)th;
         throw new FrameworkException(
               MessageBundle.getMessage(CLSCHMsgID.INSUFFICIENT_CALIB_DATA, true, new Object[]
               { ie.getNumDataPoints(), 720 }));
      }
      else if (th != null)
         s_logger.log(Level.SEVERE, th.toString(), th);

      if (!staticCalibThread.exitedSuccessfully())
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CALIBRATE_ERROR, true));
   }
}
