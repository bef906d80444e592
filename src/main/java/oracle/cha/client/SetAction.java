/*
 * Handles `chactl set maxretention`. It parses the -time option as an integer and reads the
 * allowed user retention range from the management database through CHAParameters. It rejects
 * values outside that range and stores the value through RetentionInfo. After storing, it prints a
 * success message, and also a warning when the requested time is larger than the current retention
 * that RetentionInfo reports.
 */
package oracle.cha.client;

import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAParameters;
import oracle.ops.mgmt.nls.MessageBundle;

public class SetAction extends Action {
  private static final MessageBundle msgBndl = 
                                          CHACTLDriver.s_msgBndl;
  void usage() {

    Output.msg(
        "chactl set maxretention -time <retention_time>");
  }

  public void execute(String noun) throws FrameworkException {
    checkHelp();
    // Any other noun, including an empty one, fails with a plain syntax error.
    if (noun.equals("maxretention")) {

      retentionAction();

    } else {
      throw new FrameworkException(m_msgBndl.getMessage(
                        CLSCHMsgID.INVALID_SYNTAX, true));
    }
  }

  private void retentionAction() throws FrameworkException {
    // Only -time is accepted, and it must be present, so getVal below never returns null here.
    checkSupportedOptions(Options.TIME);
    checkMandatoryOptions(Options.TIME);
    String time = Options.TIME.getVal();
    int timeVal = 0;
    try {
      // A value that is not a whole decimal int fails. The message carries the option name and the
      // raw text, for example "-time 10h" is reported as-is.
      timeVal = Integer.parseInt(time);
    } 
    catch(NumberFormatException e) {
      throw new FrameworkException(
               MessageBundle.getMessage(
                        CLSCHMsgID.INVALID_SYNTAX_PART, true,
                        Options.TIME.getName() + " " + time));

    }    
    CHAParameters chaParam = null;
    // The try-with-resources closes the connection as soon as CHAParameters is built, before the
    // range getters below are called; an SQLException becomes a generic internal error.
    try ( Connection conn = getMGMTDBConnection();) {
          chaParam = new CHAParameters(conn);
    } 
    catch(SQLException e) {
      throw new FrameworkException(
                      msgBndl.getMessage(
                             CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
    }
    int minUserTime = chaParam.getMinUserRetentionTime();
    int maxUserTime = chaParam.getMaxUserRetentionTime();
    
    // Both bounds are inclusive. With a minimum of 10 and a maximum of 20, the values 10 and 20
    // pass, while 9 and 21 are rejected.
    if (timeVal < minUserTime) {
        throw new FrameworkException(
           MessageBundle.getMessage(
                CLSCHMsgID.TIME_LESS_THAN_DEFAULT, true,
                minUserTime));
    }
    if (timeVal > maxUserTime) {
        throw new FrameworkException(
           MessageBundle.getMessage(
                CLSCHMsgID.TIME_MORE_THAN_MAX, true,
                maxUserTime));
    }
    RetentionInfo retentionInfo = new RetentionInfo();
    retentionInfo.setRetention(timeVal);
    System.out.println(
                 MessageBundle.getMessage(
                 CLSCHMsgID.SET_RETENTION_SUCCESSFUL,
                 false, timeVal));
    long currentRetention
                  = retentionInfo.getCurrentRetention();
    // The warning is only printed after the new value has already been stored. For example,
    // setting 200 when the current retention is 150 succeeds and then warns with 150.
    if (timeVal > currentRetention)
    {
        System.out.println(
                 MessageBundle.getMessage(
                     CLSCHMsgID.WARNING_MAX_RETENTION,
                     false,currentRetention));
    }
  }
}
