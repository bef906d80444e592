package oracle.cha.util;

import com.phm.utils.LogProcessStatus;

import java.io.File;
import java.text.MessageFormat;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.cluster.common.CommonFactory;
import oracle.cluster.logger.FileOutput;
import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;

/**
 * Bridges java.util.logging records to a TraceLogger that writes to one file. Only one instance
 * per process may be created, enforced in newInstance.
 */
public class CHALogHandler extends Handler {
  private final static Logger s_logger = 
    Logger.getLogger(CHALogHandler.class.getName());
  
  private final static String s_newLine = 
    System.getProperty("line.separator");

  private static final String CHA_OCHAD_PROC_NAME = "chad";
  
  private final static int MB = 1024 * 1024;
  private final static int FILE_SIZE_DEFAULT_MB = 25;
  private final static int FILE_SIZE_LOWLIMIT_MB = 1;
  private final static int FILE_SIZE_HIGHLIMIT_MB = 100;
  private final static int FILE_ROTATE_DEFAULT = 10;
  private final static int FILE_ROTATE_LOWLIMIT = 2;
  private final static int FILE_ROTATE_HIGHLIMIT = 10;

  private static String s_logFile = null;

  /**
   * the underlying tracer
   */
  private TraceLogger m_srvmTL = null;

  private CHALogHandler(boolean isServer) {

    FileOutput fileOutput = null;
    if (isServer) {
        // Size in bytes from an MB value clamped to 1..100, default 25. For example, 25 gives
        // 26,214,400 bytes, and the 100 MB cap still fits in an int.
        int limit = (MB * CHAUtil.getNumericEnv("ORA_OCHAD_LOG_SIZE_MB", 
                                                  FILE_SIZE_LOWLIMIT_MB, 
                                                  FILE_SIZE_HIGHLIMIT_MB,
                                                  FILE_SIZE_DEFAULT_MB));
        // Number of rotated files, clamped to 2..10, default 10.
        int rotate = CHAUtil.getNumericEnv("ORA_OCHAD_LOG_ROTATE", FILE_ROTATE_LOWLIMIT,
                                                 FILE_ROTATE_HIGHLIMIT, FILE_ROTATE_DEFAULT);
        fileOutput = new FileOutput(s_logFile, limit, rotate, true);
    } else {
        // The client side passes no size limit or rotation count.
        fileOutput = new FileOutput(s_logFile, true);
    }

    // Set up the underlying tracer...
    m_srvmTL = TraceLoggerFactory.getTraceLogger();
    m_srvmTL.addOutput(fileOutput);
    m_srvmTL.traceEnabled(true);
    m_srvmTL.nativeTraceEnabled(true);
    // Logger, this handler and the process status classes sit in the call path between a caller
    // and the tracer.
    m_srvmTL.addClassToSkip(Logger.class.getName());
    m_srvmTL.addClassToSkip(CHALogHandler.class.getName());
    m_srvmTL.addClassToSkip(LogProcessStatus.class.getName());
    m_srvmTL.addClassToSkip("oracle.cha.target.TaskThread$ProcessStatusImpl");
  }

  @Override
  public void setLevel(Level level) {
	super.setLevel(level);
     // Keeps the tracer's level equal to the handler's so both filter alike. A null level fails
     // before this line, in super.setLevel.
     m_srvmTL.setLevel(new SRVLevel(level.getName(), 
				     		level.intValue()));
  }

  /**
   * Get instance of CHALogHandler (Replaces constructor with parameters)
   * 
   * Checks to see if an instance already exists, so that a second instance
   * isn't created.  If there is no instance already, creates the log file
   * name before creating an instance of CHALogHandler.
   * 
   * For the server the log file is placed in the CRS base trace directory;
   * otherwise the given name is used as is.
   * 
   * @param logFileName
   * @param isServer
   * @return
   * @throws Exception
   */
  public synchronized static CHALogHandler newInstance(String logFileName, boolean isServer) throws Exception {
	    // s_logFile doubles as the created flag and is never reset, so any second call fails, even
	    // after close().
	    if (s_logFile != null) throw new RuntimeException("CHALogHandler instance already exists");

	    if (logFileName == null || logFileName.isEmpty()) {
	        throw new RuntimeException("log file name has to be specified");
	    }

	    if (isServer) {
	    	String CRSBase = CommonFactory.getInstance().getCluster().getCRSBaseLoc();

	    	// Gives <CRS base>/trace/chad/<logFileName>.
	    	s_logFile = CRSBase + File.separator + "trace" + File.separator
	                    + CHA_OCHAD_PROC_NAME + File.separator + logFileName;
	    } else {
	    	s_logFile = logFileName;
	    }

	    // The constructor reads s_logFile, so it must be assigned first.
	    return new CHALogHandler(isServer);
  }
  
  /** Get the log file name
   * 
   * @return String the log file name.
   */
  public static String getLogFileName() {
	  return s_logFile;
  }

  @Override
  public void close() throws SecurityException 
  {
    m_srvmTL.close();
  }

  /**
   * Nothing to flush here.
   */
  @Override
  public void flush()
  {

  }

  @Override
  public void publish(LogRecord p_record)
  {
    if (!isLoggable(p_record))
    {
      return;
    }

    // A null message is logged as an empty string.
    String msg = p_record.getMessage() == null ?
        "" : p_record.getMessage();
    try
    {
      // Fills {0}-style placeholders from the record parameters, if any. On success, MessageFormat
      // also drops single quotes from the text.
      if (p_record.getParameters() != null && p_record.getParameters().length > 0)
        msg = MessageFormat.format(msg, p_record.getParameters());
    } catch (IllegalArgumentException e)
    {
      // normal when we pass non format string in
      // not a big deal
    }

    // Write the message
    m_srvmTL.write(p_record.getLevel(), p_record.getLevel() + ": " + msg);

    // If an exception is provided print the stack to this log file
    if (p_record.getThrown() != null)
    {
      StackTraceElement[] stackTraceArr = p_record.getThrown()
          .getStackTrace();
      // The leading line break puts the first frame on its own line. Only the frames of the top
      // throwable are written.
      String stackTraceStr = " " + s_newLine;

      for (int frame = 0; frame < stackTraceArr.length; frame++)
      {
    	stackTraceStr = stackTraceStr.concat(stackTraceArr[frame].toString());
    	stackTraceStr = stackTraceStr.concat(s_newLine);
      }

      m_srvmTL.write(p_record.getLevel(), stackTraceStr);
    }
  }
  
}
