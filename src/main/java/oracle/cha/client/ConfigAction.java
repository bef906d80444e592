/*
 * Implements the config command, which reports whether monitoring is enabled and which model is in
 * use for one database or for the cluster, or, with no noun, lists the monitored databases.
 * execute first checks help and validates the noun and the -db option, then opens a
 * management-database connection, reads the configuration through CHAConfigFactory, prints
 * messages through Output, and closes the connection on every exit path. Missing configuration
 * elements and invalid syntax surface as FrameworkException, while SQL failures are logged and
 * reported as an internal error.
 */
package oracle.cha.client;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHACluster;
import oracle.cha.config.CHAConfig;
import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHADatabase;
import oracle.cha.config.CHANoElementException;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Config action - shows the currently configured model and db monitoring info
 *
 *
 */
class ConfigAction extends Action
{
   //~ Static fields/initializers ---------------------------------------------

   private static final Logger s_logger =
      Logger.getLogger(ConfigAction.class.getName());

   //~ Constructors -----------------------------------------------------------

   public ConfigAction() {}

   /**
    * Prints the accepted syntax; the optional noun selects the cluster or a single database.
    */
   void usage()
   {
      Output.msg("chactl config [cluster|database -db <dbname>]");
   }

   public void execute( String noun ) throws FrameworkException
   {
      // Only the nouns database, cluster or an empty string pass validation; any other noun raises
      // INVALID_SYNTAX.
      boolean dbOnly = false;
      boolean clustOnly = false;
      String dbName = null;
      s_logger.finest("In config action execute");
      checkHelp();

      // Validate noun:
      if (noun.equals("database"))
      {           
         dbOnly = true;
      }
      else if (noun.equals("cluster"))
      {
         clustOnly = true;
      }
      else if (!noun.isEmpty())
      {
         throw new FrameworkException(
                       m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
      }

      // Validate options:
      checkSupportedOptions(Options.DB);
      // The DB option's value has already been lowercased by CmdOption.setVal, and is null when
      // -db was not given.
      dbName = Options.DB.getVal();

      // -db is allowed only with the database noun; e.g. chactl config cluster -db x fails here.
      if (!dbOnly && dbName != null)
      {
          throw new FrameworkException(
                      m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
      }

      Connection oracleConn = null;

      try
      {
         oracleConn = getMGMTDBConnection();
         
         CHAConfigFactory chaconffact = CHAConfigFactory.getInstance();
         CHAConfig chaconf = chaconffact.getConfig(oracleConn);
         
         List<CHADatabase> chdblist = null;
        
         boolean monitored = false;
         String curModel = "";
         
         // The database noun without -db skips this branch and the next two, landing in the final
         // else with INVALID_SYNTAX.
         if (dbOnly && dbName != null)
         {
           try
           {
              CHADatabase chdb = chaconf.getDatabase(dbName);
              monitored = chdb.isMonitored();
              curModel = chdb.getCurrentModel();
              if(monitored) {
                Output.msg(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_ENABLED, false));
              }else {
                Output.msg(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_DISABLED, false));
              }
              // An unset or empty current model is shown as the default database model name.
              if(curModel == null || curModel.length() == 0) {
                Output.msg(MessageBundle.getMessage(CLSCHMsgID.MONITORING_MODEL, false, new Object[] { Model.getDefaultDBModelName() }));
              }else {
                Output.msg(MessageBundle.getMessage(CLSCHMsgID.MONITORING_MODEL, false, new Object[] { curModel }));
              }
            }
            catch (CHANoElementException chane)
            {
              // An unconfigured database name is logged and reported with that name in the
              // message.
              s_logger.log(Level.INFO, "Database '{0}' is not configured with cha", dbName);
              throw new FrameworkException(
                        MessageBundle.getMessage(CLSCHMsgID.CONFIG_DB_FAIL, true, new Object[] { dbName }));
            }            
         }
         else if (clustOnly)
         {
            CHACluster clust;
            try {
              clust = chaconf.getCluster();              
            }
            catch (CHANoElementException chane)
            {
                // A missing cluster element is reported as the cluster not being monitored.
                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CLUSTER_NOT_MONITOR, true));
            }
            monitored = clust.isMonitored();
            curModel = clust.getCurrentModel();
            if(monitored) {
              Output.msg(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_ENABLED, false));
            }else {
              Output.msg(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_DISABLED, false));
            }
            if(curModel == null || curModel.length() == 0) {
              // The cluster falls back to the default OS model name rather than the database one.
              Output.msg(MessageBundle.getMessage(CLSCHMsgID.MONITORING_MODEL, false, new Object[] { Model.getDefaultOSModelName() }));
            }else {
              Output.msg(MessageBundle.getMessage(CLSCHMsgID.MONITORING_MODEL, false, new Object[] { curModel }));
            }            
         }
         
         else if (!dbOnly && !clustOnly)
         {
           chdblist = chaconf.getDatabases();

           // Having no configured databases at all is an error, whereas configured but unmonitored
           // databases only print the same message without failing.
           if (chdblist.size() == 0)
           {
               throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_NO_DATABASE, false));
           }

           StringBuilder sb = null;
           // Monitored names are joined with ", ", e.g. monitored a and c out of a, b, c give "a,
           // c"; sb stays null until the first monitored name.
           for (CHADatabase db : chdblist)
           {
               if (db.isMonitored())
               {
                 if(sb == null)
                 {
                   sb = new StringBuilder();
                 }else {
                   sb.append(", ");
                 }
                 sb.append(db.getDBName());
               }
           }
           if(sb == null || sb.toString().length() == 0)
           {
               Output.msg(m_msgBndl.getMessage(CLSCHMsgID.MONITORING_NO_DATABASE, false));
           }else {
               Output.msg(MessageBundle.getMessage(CLSCHMsgID.MONITORING_DATABASE, false, new Object[] { sb.toString() }));
           }
         }
         else
         {
            throw new FrameworkException(
                           m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
         }
         s_logger.finest("End: config CHA");
      }
      catch (FrameworkException fe)
      {
         // Passed through unchanged; only SQLException is translated into the internal-error
         // message.
         throw fe;
      }
      catch (SQLException sqle) 
      {
        s_logger.log(Level.SEVERE, sqle.toString(), sqle);
        throw new FrameworkException(
                   m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
      }        
      finally 
      {
        try 
        {
          if (oracleConn != null) 
          {
            s_logger.finest("About to close db connection");
            // A failure to close is only logged, so it never replaces the exception or the normal
            // return of the try block.
            oracleConn.close();
          }
        } 
        catch (SQLException sqle) 
        {
          s_logger.log(Level.WARNING, sqle.toString(), sqle);
        }
      }
   }
}
