/*
 * Entry point of the chactl command line tool: main wraps runCHACTL so that any uncaught Throwable
 * is logged with its whole cause chain and then reported as an internal error with exit code 1.
 * runCHACTL configures java.util.logging from a system property, initializes the SRVM context,
 * parses the arguments into a verb, an optional noun and CmdOption values, and then dispatches to
 * the matching Action subclass. Both the normal and the error paths end in exit, which closes the
 * trace logger and terminates the SRVM context before calling System.exit. Exit codes come from
 * ExitCode: 0 for success, 1 for error, 2 for warning.
 */
package oracle.cha.client;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHALogHandler;
import oracle.cha.util.CHAUtil;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * @class  CHACTLDriver
 *
 * @brief  provides main entry point for chactl.  parses command line args and 
 *         executes the desired action.
 */

public class CHACTLDriver
{
   //////////////////////////////
   // class static variables   //
   //////////////////////////////
   private static final Logger       s_logger = Logger.getLogger(CHACTLDriver.class.getName());
   /**
    * Bundle for the CLSCH facility, assigned in the static block below and also used by Action and
    * its subclasses.
    */
   static final MessageBundle        s_msgBndl;

   static
   {
      s_msgBndl        = MessageBundle.getMessageBundle(CLSCHMsgID.facility);
   }


   /**
    * System property naming the log file; when it is absent or empty, initLogger turns all logging
    * off.
    */
   private static final String   PROPERTY_LOGFILE = "oracle.cha.logging.file";

   /**
    * Matched in execute against the verb, which parseArgs lower-cases, so "STATUS" and "status"
    * select the same action.
    */
   private static final String   VERB_MONITOR     = "monitor",
                                 VERB_UNMONITOR   = "unmonitor",
                                 VERB_STATUS      = "status",
                                 VERB_CONFIG      = "config",
                                 VERB_CALIBRATE   = "calibrate",
                                 VERB_QUERY       = "query",
                                 VERB_REMOVE      = "remove",
                                 VERB_RENAME      = "rename",
                                 VERB_IMPORT      = "import",
                                 VERB_EXPORT      = "export",
                                 VERB_TEST        = "test",
                                 VERB_SET         = "set",
                                 VERB_RESIZE      = "resize";

   ///////////////////////////
   // instance variables    //
   ///////////////////////////
   private String                m_verb;
   /**
    * Starts as empty rather than null so that actions can call equals on it when no noun is given;
    * for example "chactl status -help" leaves it empty.
    */
   private String                m_noun = "";

   public enum ExitCode
   {
      SUCCESS(0),
      ERROR(1),
      WARNING(2);

      private int m_exitcode;
      
      public static int getCode(ExitCode t) { return t.m_exitcode; }
      
      ExitCode(int code)
      {
         m_exitcode = code;
      }
      
      /**
       * Reverse lookup by numeric code; any code not defined in the enum, such as 7, maps to
       * ERROR.
       */
      public static ExitCode getExitCode(int code)
      {
         for (ExitCode t : ExitCode.values())
         {
            if (t.m_exitcode == code)
               return t;
         }
         
         return ExitCode.ERROR;
      }
   }

   /**
    * main entry point for chactl utility
    * @param args
    */
   public static void main(String[] args)
   {  
      // Catching Throwable means runtime exceptions and errors still end with a message and a
      // controlled exit through exit().
      try
      {
         runCHACTL(args);
      }
      catch (Throwable e)
      {
         // log chain of all throwables that we failed on.
         for (Throwable th = e; th != null; th = th.getCause()) {
            s_logger.log(Level.SEVERE, th.toString(), th);
         }

         Output.msg(s_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
         exit(ExitCode.getCode(ExitCode.ERROR));
      }
   }
   
   private static void runCHACTL(String[] args)
   {
      // Logging is configured first so that the argument dump and every later log call reach the
      // handler chosen here.
      initLogger();
      
      if (s_logger.isLoggable(Level.FINE))
      {
         StringBuffer sb = new StringBuffer();
         
         // The dump is built only when FINE is enabled; for "chactl status cluster" it logs
         // "args[0]=status args[1]=cluster ".
         for (int i = 0; i < args.length; i++)
            sb.append("args[" + i + "]=" + args[i] + " ");
         
         s_logger.fine("CHACTL arguments : " + sb.toString());
      }
      
      try
      {
         // initialize srvm context
         SRVMContext ctx = SRVMContext.getInstance();
         // The SRVM context is initialized before the action runs; on failure its message is
         // printed and the process exits with code 1.
         ctx.init();         
      }
      catch (SRVMContextException sce)
      {
         Output.msg(sce.getMessage());
         s_logger.log(Level.SEVERE, sce.toString(), sce);
         exit(ExitCode.getCode(ExitCode.ERROR));
      }
      
      // parseArgs exits the process itself on bad syntax, so execute only runs once a verb has
      // been set.
      CHACTLDriver chactl = new CHACTLDriver();
      chactl.parseArgs(args);
      try
      {                  
         chactl.execute();
         
         // If no exception occurs exit with SUCCESS exit code
         exit(ExitCode.getCode(ExitCode.SUCCESS));      
      }
      catch (FrameworkException e)
      {
         s_logger.severe("exiting abnormally due to FrameworkException");
         Output.msg(e.getMessage());
         s_logger.log(Level.SEVERE, e.toString(), e);
         // The exit code comes from the exception, so an action can end with a status other than
         // plain error.
         exit(e.getExitCode());
      }
   }

   /**
    * Single exit point for the tool: the trace logger is closed before SRVM termination, and a
    * failure in that termination exits directly with code 1 instead of coming back here.
    */
   public static void exit(int code)
   {     
      // close logger
      TraceLoggerFactory.getTraceLogger().close();
      
      // terminate SRVM context
      terminateSRVMContext();
      
      // exit with the provided error code
      System.exit(code);
   }
   
   private static void initLogger()
   {
      try
      {
         // The root logger is configured, so its level and handler apply to every logger in the
         // process that does not override them, including the CHA classes.
         Logger rootLogger = Logger.getLogger("");                  
         String logFile = System.getProperty(PROPERTY_LOGFILE);
         
         // don't set the handler if the property is not set or null
         if ((logFile == null) || logFile.isEmpty())
         {
            rootLogger.setLevel(Level.OFF);
            return;
         }
         
         // The handler is created before the existing handlers are removed, so if creation throws
         // the root logger keeps its previous handlers and only a warning is logged.
         CHALogHandler logHandler = CHALogHandler.newInstance(logFile, false);         
                     
         // remove all previous handlers
         Handler[] handlers = rootLogger.getHandlers();
         for (Handler handler : handlers)
            rootLogger.removeHandler(handler);
         
         // Level.OFF on root logger stops logging for CHA classes
         rootLogger.addHandler(logHandler);
         // A null level is treated as OFF; the same level is set on both the root logger and the
         // handler so neither filters more than the other.
         Level level = CHAUtil.getLogLevel();
         if (level == null)
            level = Level.OFF;
         
         rootLogger.setLevel(level); 
         logHandler.setLevel(level);
      }      
      catch (Exception e)
      {
         // Any failure while configuring logging is logged as a warning and the tool carries on.
         s_logger.log(Level.WARNING, "unable to set log handler", e );
      }
   }

   /**
    * Each Action is built only to call its usage; the caller chooses the exit code afterwards.
    */
   private static void usage()
   {
      // print a generic usage and exit.
      Output.msg("Usage:");

      new MonitorAction().usage();
      new UnmonitorAction().usage();
      new StatusAction().usage();
      new ConfigAction().usage();
      new CalibrateAction().usage();
      new QueryAction().usage();
      new RemoveAction().usage();
      new RenameAction().usage();
      new ImportAction().usage();
      new ExportAction().usage();
      new SetAction().usage();
      new ResizeAction().usage();
      
      }

   private void parseArgs(String[] args)
   {
      // Initialize the options
      Options.init();

      try
      {
         // An empty args array throws ArrayIndexOutOfBoundsException here, which the catch below
         // reports as invalid syntax; general usage is printed only when the first argument equals
         // the help option name exactly.
         if (args[0].equals(Options.HELP.getName()))
         {
	    // chactl -help
            usage();
            exit(ExitCode.getCode(ExitCode.SUCCESS));
         }

         int i = 0;
         m_verb = args[i].toLowerCase();

         // The second argument counts as the noun only when it does not start with a dash;
         // "calibrate cluster -model m1" gives verb calibrate and noun cluster, while "status
         // -help" leaves the noun empty.
         if (i + 1 < args.length && !args[i+1].startsWith("-"))
         {
            m_noun = args[++i].toLowerCase();
         }

         // Options are consumed left to right and a value-taking option also consumes the next
         // argument, so "-model m1 -force" sets MODEL to m1 and marks FORCE; a trailing "-model"
         // with no value indexes past the array and lands in the catch below.
         while (++i < args.length)
         {
            CmdOption opt = CmdOption.getOpt(args[i]);

            if (opt != null)
            {
               if (opt.hasVal())
               {
                  // option & argument
                  opt.setVal(args[++i]);
               }
               else
               {
                  // option only
                  opt.setOpt();
               }
            }
            else
            {
               // invalid option
               Output.msg(MessageBundle.getMessage(CLSCHMsgID.INVALID_OPTION, true, new Object[]{args[i]}));
               // An unknown option prints the offending token and the general usage, then exits
               // with code 1.
               usage();
               exit(ExitCode.getCode(ExitCode.ERROR));
            }
         }
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
	 // chactl <noun ..> not specified or value for an option missing
         Output.msg(s_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
         usage();
         exit(ExitCode.getCode(ExitCode.ERROR));
      }
   }

   private static void terminateSRVMContext()
   {
      try
      {
         SRVMContext ctx = SRVMContext.getInstance();
         ctx.term();
      }
      catch (SRVMContextException sce)
      {
         Output.msg(sce.getMessage());
         // Called from exit(), which has closed the logger already; exit() again would loop.
         System.exit(ExitCode.getCode(ExitCode.ERROR));
      }
   }

   private void execute() throws FrameworkException
   {
      // use the local CRS cache mode
      try
      {
         CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.Local);
      }
      catch (CRSException e)
      {
         // ignore; try best effort.
      } 
      
      // chactl <verb>
      ConnectionFactory.setModule("chactl");
      // These values are set before dispatch so that any connection the action later opens through
      // ConnectionFactory is created with module chactl and the current verb.
      ConnectionFactory.setAction(m_verb);
      Action action = null;
      
         // Exact match on the lower-cased verb; an unmatched verb prints invalid syntax and usage
         // and exits, so action is never null when execute is reached.
         if (m_verb.equals(VERB_STATUS))
            action = new StatusAction();
         else if (m_verb.equals(VERB_CONFIG))
            action = new ConfigAction();
         else if (m_verb.equals(VERB_MONITOR))
            action = new MonitorAction();
         else if (m_verb.equals(VERB_UNMONITOR))
            action = new UnmonitorAction();
         else if (m_verb.equals(VERB_CALIBRATE))
            action = new CalibrateAction();
         else if (m_verb.equals(VERB_QUERY))
            action = new QueryAction();
         else if (m_verb.equals(VERB_REMOVE))
            action = new RemoveAction();
         else if (m_verb.equals(VERB_RENAME))
            action = new RenameAction();
         else if (m_verb.equals(VERB_IMPORT))
            action = new ImportAction();
         else if (m_verb.equals(VERB_EXPORT))
            action = new ExportAction();
         else if (m_verb.equals(VERB_TEST))
            action = new TestAction();
         else if (m_verb.equals(VERB_SET))
            action = new SetAction();
         else if (m_verb.equals(VERB_RESIZE))
             action = new ResizeAction();
         else
         {
            // invalid verb
            Output.msg(s_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
            usage();
            exit(ExitCode.getCode(ExitCode.ERROR));
         }

      // The noun is passed as parsed and may be empty; each action validates it together with its
      // own options.
      action.execute(m_noun);
   }
}
