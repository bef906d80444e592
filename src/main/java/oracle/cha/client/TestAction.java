/*
 * Runs `chactl test offline`. It validates options, loads and opens the named model, and checks
 * that the data file exists. It then parses the optional start and end times and runs an
 * OfflineTestThread, waiting for it to finish. A run that does not exit successfully is logged and
 * turned into a FrameworkException.
 */
package oracle.cha.client;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.cha.target.OfflineTestThread;
import oracle.ops.mgmt.nls.MessageBundle;

class TestAction extends Action {
  private static final Logger logger =
                  Logger.getLogger(TestAction.class.getName());
  void usage() {
    Output.msg(
        "chactl test offline -model <model name> -file <data file>\n" 
        + "            [-dataset <dataset>] [-start <time> -end <time>]");
  }

  public void execute(String noun) throws FrameworkException {
    checkHelp();
    if (noun.equals("offline")) {
      checkMandatoryOptions(Options.MODEL, Options.FILE);
      checkSupportedOptions(Options.MODEL, Options.FILE, Options.DATASET, 
                            Options.START_TIME, Options.END_TIME);

      offlineTest(Options.MODEL.getVal(), Options.DATASET.getVal(), Options.FILE.getVal(), 
                  Options.START_TIME.getVal(), Options.END_TIME.getVal());
    } else {
      throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
    }
  }

  public void offlineTest(String modelName, String dataSetName, String datafile,
                          String startTimeStr, String stopTimeStr) throws FrameworkException {

    // A null from getModel means no such model, and is reported with the requested name.
    Model model = Model.getModel(modelName);
    if (model == null)
    {
      throw new FrameworkException(MessageBundle.getMessage(
                                   CLSCHMsgID.MODEL_NOT_FOUND, true, modelName));
    }
    
    model.open();
    if (!new File(datafile).exists()) {
      throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_FILE_PATH, true));
    }

    // Without -start or -end, the bounds default to 0 and Long.MAX_VALUE in epoch milliseconds.
    long startTime = 0;
    long stopTime = Long.MAX_VALUE;

    // Times are parsed in the JVM's default time zone with the pattern shown. Any text that fails
    // to parse, such as a date without the time part, is logged and reported as a syntax error.
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    try {
      if (startTimeStr != null) {
        startTime = df.parse(startTimeStr).getTime();
      }
      if (stopTimeStr != null) {
        stopTime = df.parse(stopTimeStr).getTime();
      }
    } catch ( ParseException e ) {
      logger.severe("Invalid date format. " + e.toString());
      throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
    }
    
    // Without -dataset, the fixed name "OfflineFILE" is passed on.
    if (dataSetName == null) dataSetName = "OfflineFILE";
    
    OfflineTestThread ott =
      new OfflineTestThread(model, dataSetName, datafile, startTime, stopTime);
    ott.startThread();
    try {
      // The caller blocks here until the test thread ends. An interrupt is only logged, and the
      // result is still read below even if the thread may not have finished.
      ott.join();
    } catch (java.lang.InterruptedException e) {
      logger.log(Level.WARNING, "join interrupted", e);
    }

    if (ott.exitedSuccessfully()){    
      logger.info("Offline test successfully finished");
    }else{
      logger.log(Level.SEVERE, "Offline test failed");

      // The thread's own exception, when it recorded one, is logged with its stack trace. The
      // caller only receives the generic failure text.
      Throwable th = ott.getException();
      if (th != null) {    
        logger.log(Level.SEVERE, th.toString(), th);
      }
    
      throw new FrameworkException("Offline test failed");
    }
  }
}
