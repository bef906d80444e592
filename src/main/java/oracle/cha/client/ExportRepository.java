/*
 * Exports the cluster health repository from the management database, either as one data-pump
 * export or as a series of time-windowed dump files. The constructor runs the whole export: it
 * checks the options and dispatches on -format. The mdb path parses -start and -end into two Date
 * objects. It then walks that range in windows and calls a stored function per window, writing
 * each returned CLOB to its own file. The expdp path works out a target directory and calls a
 * stored procedure once. Oracle error codes from either path become FrameworkException messages.
 */
package oracle.cha.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAMgmtdbUtil;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.sql.CLOB;

/**
 * Export repository to schema or mdb.
 * 
 * 
 */

class ExportRepository extends ExportAction {

    private static final Logger s_logger = Logger.getLogger(ExportRepository.class.getName());

    /**
     * Error numbers compared with SQLException.getErrorCode(). 20001 maps to the start/end date
     * message. 20007 makes mdbFormat halve its window and retry. 39001 and 20010 from the schema
     * export map to the file-exists and already-running messages.
     */
    private static final int ERROR_DATE_INCORRECT = 20001;

    private static final int ERROR_PGA = 20007;

    private static final int ERROR_EXPDP_FILE_EXISTS = 39001;

    private static final int ERROR_ALREADY_LOCKED = 20010;

    private static final String EXPDP_FILE_NAME = "cha_export_all.mdb";

    private static final String TRACE_DIR = "trace";

    private static final String CHAD_DIR = "chad";

    private static final String GLOBAL_DIR = "_global";

    /**
     * Used only by the DatabaseException/NotExistsException handler in expdpFormat; every other
     * message comes from the inherited m_msgBndl.
     */
    private MessageBundle msgBndl = CHACTLDriver.s_msgBndl;

    private static final SimpleDateFormat fNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

    private static final SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 1 hour default size data file
     */
    private long MAXTIME = 60 * 60 * 1000;

    /**
     * Floor for the window size: 3,600,000 / 64 = 56,250 ms. MAXTIME is an instance field halved
     * on PGA errors, so it keeps its reduced size for the rest of the run.
     */
    private long MINTIME = MAXTIME / 64;

    @Override
    void usage() {
        Output.msg("chactl export repository -format mdb -start <time> -end <time>\n"
                + "chactl export repository -format expdp");
    }

    /**
     * Dispatch ignores case, so "MDB" works as well as "mdb"; any value other than mdb or expdp
     * fails.
     */
    public ExportRepository() throws FrameworkException {
        checkHelp();
        checkMandatoryOptions(Options.FORMAT);

        String format = Options.FORMAT.getVal();

        if (format.equalsIgnoreCase("mdb")) {
            mdbFormat();
        }

        else if (format.equalsIgnoreCase("expdp")) {
            expdpFormat();
        } else {

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.FORMAT_NOT_SUPPORTED, true));
        }

    }

    /**
     * Only -format is accepted here. The directory is resolved before connecting, so a failed
     * cluster lookup ends the command without touching the database.
     */
    private void expdpFormat() throws FrameworkException {

        checkSupportedOptions(Options.FORMAT);

        String path = getExpdpDirPath();

        CHAMgmtdbUtil mdbutl = null;

        try {

            mdbutl = new CHAMgmtdbUtil();
        } catch (SoftwareModuleException | NotExistsException e) {

            s_logger.log(Level.SEVERE, e.toString(), e);

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }

        try (Connection conn = DriverManager.getConnection(mdbutl.getMgmtdbURL(GIMRComponent.PCMRADMIN),
                mdbutl.getUser(GIMRComponent.PCMRADMIN), mdbutl.getPassword(GIMRComponent.PCMRADMIN))) {

            try (CallableStatement cmt = conn.prepareCall("BEGIN cha.cha_cal_data.export_schema(in_dir_path => ?); END;")) {

                cmt.setString(1, path);
                cmt.executeUpdate();
                Output.msg(m_msgBndl.getMessage(CLSCHMsgID.EXPDP_STATS, false,
                        new Object[] { path + File.separator + EXPDP_FILE_NAME }));
            }

        } catch (DatabaseException | NotExistsException e) {

            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));

        } catch (SQLException e) {

            s_logger.log(Level.SEVERE, e.toString(), e);

            // Every SQL error is logged first; 20010 and 39001 get their own messages and any
            // other code the generic internal error.
            if (e.getErrorCode() == ERROR_ALREADY_LOCKED) {

                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.EXPDP_ALREADY_RUNNING, true));
            }

            if (e.getErrorCode() == ERROR_EXPDP_FILE_EXISTS) {

                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.EXPDP_FILE_EXISTS, true, new Object[] { path
                        + File.separator + EXPDP_FILE_NAME }));
            } else {

                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
            }

        }
    }

    /**
     * Resolves a sibling of the CRS base location: a base of /x/base gives /x/_global/chad.
     */
    private String getExpdpDirPath() throws FrameworkException {

        String path = "";

        try {

            String crsPath = CommonFactory.getInstance().getCluster().getCRSBaseLoc();
            File crsDir = new File(crsPath);
            File parentDir = crsDir.getParentFile();
            File expdpDir = new File(parentDir, GLOBAL_DIR + File.separator + CHAD_DIR);
            path = expdpDir.getAbsolutePath();
        } catch (ManageableEntityException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }

        return path;

    }

    /**
     * Returns nothing and writes the parsed times into the two Date objects passed in. Both
     * options or neither must be given. The start must be strictly before the end, so equal times
     * fail with START_END_DATE.
     */
    private void getStartEndTime(Date rangeStart, Date rangeEnd) throws FrameworkException {

        String startTime = Options.START_TIME.getVal();
        String endTime = Options.END_TIME.getVal();

        if ((startTime != null && endTime != null)) {

            try {

                rangeStart.setTime(sdFormat.parse(startTime).getTime());// may throw
                                                                  // parse
                                                                  // error also
                rangeEnd.setTime(sdFormat.parse(endTime).getTime());
                if (rangeStart.compareTo(rangeEnd) >= 0) {

                    throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.START_END_DATE, true));
                }

            } catch (ParseException e) {

                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));

            }
        } else if ((startTime == null && endTime != null) || (startTime != null && endTime == null)) {

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));

        }

    }

    /**
     * Splits the range into windows of at most MAXTIME, one file each. A 2.5-hour range gives
     * windows of 1 h, 1 h and 0.5 h, the last clamped to the end. If the second window hits a PGA
     * error, the same start is retried with a 30-minute window.
     */
    private void mdbFormat() throws FrameworkException {

        checkSupportedOptions(Options.FORMAT, Options.START_TIME, Options.END_TIME);
        checkMandatoryOptions(Options.FORMAT, Options.START_TIME, Options.END_TIME);
        Date rangeStart = new Date(System.currentTimeMillis());
        Date rangeEnd = new Date(System.currentTimeMillis());

        getStartEndTime(rangeStart, rangeEnd);

        try (Connection conn = Action.getMGMTDBConnection()) {
            while (true) {

                Date start = rangeStart;
                Date end = new Date(rangeStart.getTime() + MAXTIME);
                // Halving from 3,600,000 ms runs 1,800,000 down to 56,250, which still passes.
                // After the seventh PGA error in a run the window is 28,125 ms, and the command
                // fails here.
                if (MAXTIME < MINTIME) {
                    throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
                }

                // The loop ends once the window start reaches the end time. rangeStart advances only
                // after a successful dump.
                if (start.compareTo(rangeEnd) >= 0) {
                    break;
                }
                if (end.compareTo(rangeEnd) > 0) {
                    end = rangeEnd;
                }

                try {
                    dumpData(start, end, conn);
                    rangeStart = end;

                } catch (SQLException e) {

                    s_logger.log(Level.SEVERE, e.toString(), e);

                    // Only the PGA error is retried; any other code leaves the loop for the outer
                    // handler.
                    if (e.getErrorCode() == ERROR_PGA) {
                        MAXTIME = MAXTIME / 2;
                    } else {
                        throw e;
                    }
                }

            }

        } catch (SQLException e) {
            // Reached from a failed connection or from the loop's rethrow; 20001 means the
            // database rejected the date range.
            if (e.getErrorCode() == ERROR_DATE_INCORRECT) {

                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.START_END_DATE, true));
            }

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));

        } catch (ManageableEntityException | IOException e) {

            s_logger.log(Level.SEVERE, e.toString(), e);

            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));

        }

    }

    /**
     * Calls the stored function for one window and reads the CLOB as ASCII line by line. It writes
     * the text to a file named after the window bounds under the CRS base trace/chad directory,
     * ending each line with '\n'.
     */
    private void dumpData(Date start, Date end, Connection conn) throws SQLException, IOException, ManageableEntityException {

        try (CallableStatement cmt = conn.prepareCall("{? = call FTE_MGMT.get_fte_data(?,?)}")) {

            cmt.registerOutParameter(1, Types.CLOB);
            cmt.setDate(2, start);
            cmt.setDate(3, end);
            cmt.executeQuery();

            CLOB clobValue = (CLOB) cmt.getClob(1);
            String fileName = "cha_dump_" + fNameFormat.format(start) + "_" + fNameFormat.format(end) + ".mdb";
            String path = CommonFactory.getInstance().getCluster().getCRSBaseLoc() + File.separator + TRACE_DIR
                    + File.separator + CHAD_DIR + File.separator + fileName;
            String line = "";
            try (BufferedReader br = new BufferedReader(new InputStreamReader(clobValue.getAsciiStream()));
                 FileWriter fw = new FileWriter(path)) {
                while ((line = br.readLine()) != null) {
                    fw.write(line + '\n');
                }
            }
            Output.msg(m_msgBndl.getMessage(CLSCHMsgID.DUMPED_STATS, false, new Object[] { path }));

        }

    }
}
