/*
 * Queries the management database's cha_util.get_diagnosis table function and reports the events
 * it returns, either as console lines or as an HTML report file. The constructor does all the
 * work. It validates the option combinations and the output path, then picks one of three SQL
 * forms by how many bind parameters the options need, and binds the target pair before the time
 * range. It then streams the rows into an event listing while collecting the distinct known
 * decision keys, and a second pass prints problem, description, cause and action for each key. Two
 * database error codes become user messages instead of failures, and the finally block closes the
 * result set, statement, connection and file writer.
 */
package oracle.cha.client;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConstants;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.resources.diag.ChaDiagnosisMsg;
import oracle.cha.resources.diag.ChaDiagnosisMsgKey;
import oracle.cha.util.CHAUtil;
import oracle.ops.mgmt.nls.MessageBundle;

public class QueryDiagnosis  extends QueryAction
{
    private final static Logger              logger = Logger.getLogger( QueryDiagnosis.class.getName() );

    // Common select list of the cha_util.get_diagnosis table functions
    private final static String SELECT_SQL =
            "SELECT target_type, target_name, host_name, decision_name, state," +
            " event_time, instance_name FROM";
    // Get latest events without specifying start time and end time
    private final static String SELECT_SQL_0 = SELECT_SQL +
            " TABLE(cha_util.get_diagnosis())";
    // Two parameters: either a time range or a target name and type
    private final static String SELECT_SQL_2 = SELECT_SQL +
            " TABLE(cha_util.get_diagnosis(?,?))";
    // Target name and type plus a time range
    private final static String SELECT_SQL_4 = SELECT_SQL +
            " TABLE(cha_util.get_diagnosis(?,?,?,?))";

     // this is raised when there is no data corresponding to start time/end time
    private final static int ERROR_NO_INCIDENT = 20000;
    /**
     * Error code read in the SQLException handler; it is reported as a missing database only when
     * a database name was given, and otherwise it falls through to the internal error.
     */
    private final static int ERROR_NO_TARGET = 20001;

    /**
     * Only ABNORMAL is compared against; any other state value, including NORMAL, is shown with
     * the cleared label.
     */
    private final static String STATE_ABNORMAL = "ABNORMAL";
    private final static String STATE_NORMAL = "NORMAL";

    /**
     * Taken from the driver's shared bundle when the instance is created, and used for every
     * localized message below.
     */
    private MessageBundle msgBndl = CHACTLDriver.s_msgBndl;

    public QueryDiagnosis() throws FrameworkException
    {
        checkSupportedOptions(Options.START_TIME,  Options.END_TIME, Options.CLUSTER, Options.DB, Options.HTMLFILE);

        boolean cluster = Options.CLUSTER.isOptSet();
        String dbName = Options.DB.getVal();
        String startTime = Options.START_TIME.getVal();
        String endTime = Options.END_TIME.getVal();
        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection conn = null;
        String htmlFilePath = Options.HTMLFILE.getVal();
        File htmlFile = null;
        BufferedWriter fileWriter = null;

        // Cluster and database are exclusive because each query form takes a single target name
        // and type pair.
        if (cluster && dbName != null)
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));

        // start time and end time must be given together
        if ( startTime == null ^ endTime == null )
            throw new FrameworkException( msgBndl.getMessage( CLSCHMsgID.INVALID_SYNTAX, true ));

        // All path checks run before any connection is opened, so a bad path costs no database
        // work. The file must not exist yet and its canonical parent directory must exist.
        if (htmlFilePath != null) {
            htmlFile = new File(htmlFilePath);
            if (htmlFile.exists())
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.FILE_ALREADY_EXISTS, true));
            if (htmlFile.isDirectory())
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_FILE_PATH, true));

            File canonicalFile = null, parentDir = null;
            try {
                // Canonicalizing first resolves a relative path against the working directory. A
                // bare name such as report.html has a null parent as given, but a real parent once
                // canonical.
                canonicalFile = htmlFile.getCanonicalFile();
                parentDir = canonicalFile.getParentFile();
                if ((parentDir == null) || !parentDir.exists())
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_FILE_PATH, true));
            } catch (IOException e) {
                // Any I/O failure while resolving the path is reported as an invalid path, not as
                // a file error.
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_FILE_PATH, true));
            }
        }

        // Localized labels are fetched once and reused as the state column of every row.
        final String detected = msgBndl.getMessage( CLSCHMsgID.DETECTED, false );
        final String cleared = msgBndl.getMessage( CLSCHMsgID.CLEARED, false );

        try
        {
            // The connection is opened before the FileWriter, so a connection failure leaves no
            // empty report file behind.
            conn = getMGMTDBConnection();

            if (htmlFilePath != null)
                fileWriter = new BufferedWriter(new FileWriter(htmlFile));
            // get the latest diagnosis
            if (!cluster && dbName == null) {
                // Choice of query: no target and no range uses 0 parameters; a range alone uses 2
                // (start, end); a target alone uses 2 (name, type); a target and a range use 4.
                if (startTime == null) {
                    // get latest events without specifying time range
                    ps = conn.prepareStatement( SELECT_SQL_0 );
                } else {
                    // get latest diagnosis specifying start time and end time
                    ps = conn.prepareStatement( SELECT_SQL_2);
                }
            } else {
                if (startTime == null) {
                    // get latest diagnosis specifying cw or db name
                    ps = conn.prepareStatement( SELECT_SQL_2);
                } else {
                    // get diagnosis within the specified time range
                    ps = conn.prepareStatement( SELECT_SQL_4);
                }
            }

            // Next JDBC bind index. The target pair binds first, so with a target and a range the
            // name is 1, the type 2, the start 3 and the end 4; with a range alone the start is 1
            // and the end 2.
            int i = 1;
            logger.severe( "cluster name = " + CHAUtil.getClusterName() );
            // for non-default behavior,  need to set component type ( db or cw )  and component name
            if (cluster) {
                // A cluster target is bound by the cluster name from CHAUtil with the COMPSTR_CW
                // type, the same two slots a database name and COMPSTR_DB use.
                ps.setString(i++, CHAUtil.getClusterName());
                ps.setString(i++, CHAConstants.COMPSTR_CW);
            } else if (dbName != null) {
                ps.setString(i++, dbName);
                ps.setString(i++, CHAConstants.COMPSTR_DB);
            }

            // set the custom defined range time
            if (startTime != null) {
                // set the parameters for get_diagnosis function
                ps.setTimestamp(i++, parseTimestamp(startTime));
                // Both timestamps go through parseTimestamp, whose FrameworkException for a bad
                // format passes out unchanged through the first catch below.
                ps.setTimestamp(i++, parseTimestamp(endTime));
            }

            // A target or range with no data may surface here as an SQLException with
            // ERROR_NO_INCIDENT or ERROR_NO_TARGET rather than as an empty result.
            rs = ps.executeQuery();
            String keyVal, target;
            boolean isDB;
            String state;
            ChaDiagnosisMsg diagMsg = new ChaDiagnosisMsg();

            // Insertion order is kept, so the detail section lists each problem once, in the order
            // it first appears among the events, however many rows share it.
            Set<ChaDiagnosisMsgKey> keySet = new LinkedHashSet<ChaDiagnosisMsgKey>(); // Using it to find distinct decision keys
            ChaDiagnosisMsgKey key, desc, cause, action;

            // The page head and the event table header are written before the rows; the table
            // stays open until the loop ends.
            if (htmlFilePath != null) {
                fileWriter.write("<!DOCTYPE html>\n");
                fileWriter.write("<html>\n");
                fileWriter.write("<head>\n");
                fileWriter.write("<style>\n");
                fileWriter.write("table, th, td {\n");
                fileWriter.write("    border: 1px solid black;\n");
                fileWriter.write("    border-collapse: collapse;\n");
                fileWriter.write("}\n");
                fileWriter.write("th, td {\n");
                fileWriter.write("    padding: 5px;\n");
                fileWriter.write("}\n");
                fileWriter.write("table {\n");
                fileWriter.write("    width: 80%;\n");
                fileWriter.write("}\n");
                fileWriter.write("</style>\n");
                fileWriter.write("</head>\n");
                fileWriter.write("<body>\n");
                fileWriter.write("<table style=\"width:80%\">\n");
                fileWriter.write("    <tr>\n");
                fileWriter.write("        <th>Timestamp</th>\n");
                fileWriter.write("        <th>Target Information</th>\n");
                fileWriter.write(" \t\t <th>Event Name </th>\n");
                fileWriter.write("\t\t <th>Detected/Cleared</th>\n");
                fileWriter.write("    </tr>\n");
            }

            while (rs.next()) {
                // Any target type other than the database string is shown as a host, using
                // host_name instead of target_name.
                isDB = rs.getString("target_type").equals(CHAConstants.COMPSTR_DB);
                if (isDB)
                    target = "Database " + rs.getString("target_name");
                else
                    target = "Host " + rs.getString("host_name");

                state = (rs.getString("state").equals(STATE_ABNORMAL)) ? detected : cleared;

                try {
                    // valueOf throws IllegalArgumentException for a name not in the enum; such
                    // rows are neither printed nor collected.
                    key = ChaDiagnosisMsgKey.valueOf(rs.getString("decision_name"));
                } catch (IllegalArgumentException iae) { // unknown decision names are skipped
                    key = null;
                }
                if (key != null) {
                    // The localized problem text serves both as the displayed event name and as
                    // the HTML anchor.
                    keyVal = diagMsg.getString(key.toString());
                } else {
                    continue;
                }
                // Only recognized keys reach the set. If every returned row has an unknown
                // decision name the set stays empty, and the no-incident message is printed even
                // though rows came back.
                keySet.add(key);
                if (htmlFilePath == null) {
                    // Console line: event time, two spaces, target, the problem text, then the
                    // instance name in parentheses for databases only, and the label in brackets,
                    // e.g. "<time>  Host h1 <problem> [<cleared label>]".
                    Output.msg(rs.getTimestamp("event_time").toString() + "  " +
                        target + "  " + keyVal + (isDB ? " (" + rs.getString("instance_name") + ") " : " ") + "[" + state + "]");
                } else {
                    fileWriter.write("    <tr>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(rs.getTimestamp("event_time").toString());
                    fileWriter.write("</td>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(target);
                    fileWriter.write((isDB ? " (" + rs.getString("instance_name") + ") " : " "));
                    fileWriter.write("</td>\n");
                    // The href "#" plus the problem text must match the row id written in the
                    // detail table, which uses the same localized string.
                    fileWriter.write("        <td><a href=\"#");
                    fileWriter.write(keyVal);
                    fileWriter.write("\">");
                    fileWriter.write(keyVal);
                    fileWriter.write("</a></td>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(state);
                    fileWriter.write("</td>\n");
                    fileWriter.write("    </tr>\n");
                }
            }

            // The return still runs the finally block, which closes the writer and the connection.
            // The report's document and event table are open already, so they are closed here.
            if (keySet.size() == 0) {
                // The HTML case writes its closing text inline, since printNoIncident's HTML
                // branch would start a second html document after the open table.
                if (htmlFilePath != null)
                    fileWriter.write("</table><p>" + msgBndl.getMessage(CLSCHMsgID.NO_INCIDENT, false) + "</p></body></html>\n");
                else
                    printNoIncident(htmlFilePath, fileWriter);
                return;
            }

            // Closes the event table and opens the detail table with its header row.
            if (htmlFilePath != null) {
                fileWriter.write("</table>\n");
                fileWriter.write("<br><br>\n");
                fileWriter.write("<table>\n");
                fileWriter.write("    <tr>\n");
                fileWriter.write("        <th>Problem</th>\n");
                fileWriter.write("        <th>Description</th>\n");
                fileWriter.write("        <th>Cause</th>\n");
                fileWriter.write("        <th>Action</th>\n");
                fileWriter.write("    </tr>\n");
            }

            // Second pass over the distinct keys. Each key supplies description, cause and action
            // keys, which are looked up in the same bundle as the problem name.
            for (ChaDiagnosisMsgKey k : keySet) {
                desc = k.getDescription();
                cause = k.getCause();
                action = k.getAction();

                if (htmlFilePath == null) {
                    // The console detail goes to System.out directly, while the event lines above
                    // go through Output.msg.
                    System.out.println("\nProblem: " + diagMsg.getString(k.toString()));
                    System.out.println("Description: " + diagMsg.getString(desc.toString()));
                    System.out.println("Cause: " + diagMsg.getString(cause.toString()));
                    System.out.println("Action: " + diagMsg.getString(action.toString()));
                } else {
                    // This id is the target of the event table's "#" link for the same problem.
                    fileWriter.write("    <tr id=\"");
                    fileWriter.write(diagMsg.getString(k.toString()));
                    fileWriter.write("\">\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(diagMsg.getString(k.toString()));
                    fileWriter.write("</td>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(diagMsg.getString(desc.toString()));
                    fileWriter.write("</td>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(diagMsg.getString(cause.toString()));
                    fileWriter.write("</td>\n");
                    fileWriter.write("        <td>");
                    fileWriter.write(diagMsg.getString(action.toString()));
                    fileWriter.write("</td>\n");
                    fileWriter.write("    </tr>\n");
                }
            }
            // Closes the detail table and the document. This runs only when at least one key was
            // found, since the empty case returned earlier.
            if (htmlFilePath != null)
                fileWriter.write("</table></body></html>\n");

        }
        catch (FrameworkException fe) {
            // Rethrown as is, so that validation errors raised inside the try are not replaced by
            // the generic internal error of the Exception handler below.
            throw fe;
        } catch ( SQLException  sqle ) {
            // raised if there are no data corresponding to parameters
            // differentiates between the no incidents found error and other SQLExeptions

            if (sqle.getErrorCode() == ERROR_NO_INCIDENT) {
                try {
                    // The no-incident database error is reported like an empty result; in HTML
                    // mode printNoIncident writes a complete minimal document.
                    printNoIncident(htmlFilePath, fileWriter);
                } catch (IOException ioe) {
                    logger.log(Level.SEVERE, ioe.toString(), ioe);
                    Output.msg(ioe.getMessage());
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.FILE_EXCEPTION, true));
                }
            } else if (sqle.getErrorCode() == ERROR_NO_TARGET && dbName != null) {
                // Printed as a message rather than thrown, so the command ends normally when the
                // named database has no data.
                Output.msg(MessageBundle.getMessage(CLSCHMsgID.NO_DATABASE, true, new Object[] {dbName}));
            } else {
                // Any other database error is logged in full and shown to the user only as an
                // internal error.
                logger.log(Level.SEVERE, sqle.toString(), sqle);
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
            }

        } catch( IOException ioe ) {
            // File write failures are logged, their raw message is shown, and then the localized
            // file error is thrown.
            logger.log(Level.SEVERE, ioe.toString(), ioe);
            Output.msg(ioe.getMessage());
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.FILE_EXCEPTION, true));
        } catch ( Exception  e ) {
            // Catches everything else, including unchecked exceptions from row handling, as an
            // internal error.
            logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        } finally {
            // Closing order is result set, statement, connection, then writer. A close failure on
            // a database object is only logged.
            if ( rs != null ) {
                try {
                    rs.close();
                } catch( SQLException e ) {
                    logger.log( Level.WARNING, e.toString(), e );
                }
            }
            if ( ps != null ) {
                try {
                    ps.close();
                } catch( SQLException e ) {
                    logger.log( Level.WARNING, e.toString(), e );
                }
            }
            if (conn != null ) {
                try {
                    conn.close();
                } catch( SQLException e ) {
                    logger.log( Level.WARNING, e.toString(), e );
                }
            }
            // Closing the BufferedWriter flushes what remains buffered, so a failure here means
            // the report may be incomplete and is thrown; thrown from finally, it replaces any
            // exception already in flight.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch( IOException ioe ) {
                    logger.log(Level.SEVERE, ioe.toString(), ioe);
                    Output.msg(ioe.getMessage());
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.FILE_EXCEPTION, true));
                }
            }
        }
    }

    /**
     * Writes the localized no-incident text as a standalone html page when a report path is set,
     * or prints it to the console otherwise.
     */
    private void printNoIncident(String htmlFilePath, BufferedWriter fileWriter) throws IOException {
        if (htmlFilePath != null)
            fileWriter.write("<html><body><p>" + msgBndl.getMessage(CLSCHMsgID.NO_INCIDENT, false) + "</p></body></html>");
        else
            Output.msg(msgBndl.getMessage(CLSCHMsgID.NO_INCIDENT, false));
    }

    /**
     * Timestamp.valueOf accepts only the JDBC escape format yyyy-[m]m-[d]d hh:mm:ss[.f...]; any
     * other text is reported as a syntax error naming the offending string.
     */
    private Timestamp parseTimestamp(String timeStr) throws FrameworkException {
        try {
            return Timestamp.valueOf(timeStr);
        } catch(IllegalArgumentException e) {
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true, new Object[]{timeStr}));
        }
    }
}
