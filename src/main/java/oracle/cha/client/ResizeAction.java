/*
 * Implements the repository resize command, which sizes the management repository for a given
 * number of hosts and database instances. execute parses and range-checks the entity count, then
 * takes one of three paths. A plain resize calls a stored procedure. Eval only compares projected
 * space with what is available. A forced resize asks for confirmation, deletes all collected data
 * and then resizes. Space figures for eval and for the file-size error come from RetentionInfo and
 * are shown in gigabytes with two decimals.
 */
package oracle.cha.client;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAMgmtdbUtil;
import oracle.cha.util.CHAParameters;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;

public class ResizeAction extends Action 
{
    private static final Logger s_logger = Logger.getLogger(ResizeAction.class.getName());
    private static final MessageBundle msgBndl = CHACTLDriver.s_msgBndl;
    /**
     * Database error codes compared with SQLException.getErrorCode() in resize to pick a specific
     * message; any other code gives the generic internal error.
     */
    private static final int ERROR_MAX_FILE_SIZE = 740;
    private static final int ERROR_SHRINK_CONTAINS_DATA = 3297;
    /**
     * Divisor that turns the space figures into gigabytes: 1024*1024*1024 = 1,073,741,824, which
     * still fits in int before it is widened to double.
     */
    private final double gbFactor = 1024 * 1024 * 1024;

    void usage()
    {
        Output.msg("chactl resize repository -entities <total # of hosts and database instances> [-force | -eval]");
    }

    @Override
    public void execute(String noun) throws FrameworkException
    {
        checkHelp();
        if (!noun.equals("repository")) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
        }

        checkSupportedOptions(Options.ENTITIES, Options.EVAL, Options.FORCE);
        checkMandatoryOptions(Options.ENTITIES);

        String numEntities = Options.ENTITIES.getVal();
        boolean eval = Options.EVAL.isOptSet();
        boolean force = Options.FORCE.isOptSet();
        // Force and eval are mutually exclusive; giving both is a syntax error rather than letting
        // one win.
        if (force && eval) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
        }

        int entities = 0;
        try {
            // A non-numeric value such as "ten" is reported as a syntax error that quotes the
            // option name and the given text.
            entities = Integer.parseInt(numEntities);
        } catch (NumberFormatException nfe) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                    Options.ENTITIES.getName() + " " + numEntities));
        }
        // The range check runs before every path, eval included, so an out-of-range count never
        // reaches the database procedures.
        check(entities);
        
        if (!force && !eval) {
            resize(entities);
        } 
        else {
            if (force) {
                resizeForce(entities);
            } else {
                eval(entities);
            }
        }
    }

    private void check(int entities) throws FrameworkException 
    {
        // Reads the minimum and maximum allowed entity counts from the management database. Both
        // bounds are inclusive, so a value equal to either one passes.
        CHAParameters chaParam = null;
        try (Connection conn = getMGMTDBConnection();) 
        {
                chaParam = new CHAParameters(conn);
        } catch (SQLException e) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }
        int defaultMinEntity = chaParam.getMinEntity();
        int defaultMaxEntity = chaParam.getMaxEntity();

        if (entities < defaultMinEntity) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.ENTITY_LESS_THAN_MIN, true,
                    defaultMinEntity));
        }
        if (entities > defaultMaxEntity) {
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.ENTITY_MORE_THAN_MAX, true,
                    defaultMaxEntity));
        }
    }

    private void resize(int entities) throws FrameworkException 
    {
        CHAMgmtdbUtil mdbutl = null;

        try {
            mdbutl = new CHAMgmtdbUtil();
        } catch (SoftwareModuleException | NotExistsException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR,
                    true));
        }

        // The resize runs on its own connection, built from the URL, user and password that
        // CHAMgmtdbUtil returns for the PCMRADMIN component, not on a connection from
        // getMGMTDBConnection.
        try (Connection conn = DriverManager.getConnection(mdbutl.getMgmtdbURL(GIMRComponent.PCMRADMIN),
                mdbutl.getUser(GIMRComponent.PCMRADMIN), mdbutl.getPassword(GIMRComponent.PCMRADMIN))) {

            CallableStatement cmt = conn.prepareCall("{? = call CHA_RESIZE.DO_RESIZE(target => ?)}");
            // The procedure's BIGINT return, the total space after the resize, is read with
            // getLong only for the log line.
            cmt.registerOutParameter(1, Types.BIGINT);
            cmt.setInt(2, entities);
            cmt.executeQuery();

            s_logger.log(Level.INFO, "total space after resize:" + cmt.getLong(1));
            System.out.println(msgBndl.getMessage(CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL, false,
                    entities));

        } catch (DatabaseException | NotExistsException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }  
        catch (SQLException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            if (e.getErrorCode() == ERROR_SHRINK_CONTAINS_DATA) {
                throw new FrameworkException(
                        msgBndl.getMessage(CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA, true));
            }
            else if (e.getErrorCode() == ERROR_MAX_FILE_SIZE) {
                // For the file-size error the message reports how much more space is needed. It
                // takes the target space minus the current tablespace size plus free disk-group
                // space, in gigabytes. For example, a target of 3,221,225,472 against a current
                // 2,147,483,648 gives 1,073,741,824 / 1,073,741,824, shown as "1.00".
                RetentionInfo retInfo = new RetentionInfo();
                long curSpace = retInfo.getTablespaceSize() + retInfo.getFreeDiskgroupSize();
                long targetSpace = entities * retInfo.getTargetRetention()
                        * retInfo.getSpacePerTargetPerHour();
                double reqSpace = (targetSpace - curSpace) / gbFactor;
                String reqAddSpace = String.format("%.2f", reqSpace);
                throw new FrameworkException(msgBndl.getMessage(
                        CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE, true, reqAddSpace));
            } else {
                throw new FrameworkException(
                        msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
            }
        }
    }

    private void eval(int entities) throws FrameworkException 
    {
        RetentionInfo retInfo = new RetentionInfo();
        // Available space is the tablespace size plus free disk-group space. The projection is
        // entities times target retention times space per target per hour; for example 10 × 72 ×
        // 1,048,576 = 754,974,720, shown as "0.70".
        long maxSpace = retInfo.getTablespaceSize() + retInfo.getFreeDiskgroupSize();
        long targetSpace = entities * retInfo.getTargetRetention()
                * retInfo.getSpacePerTargetPerHour();
        String targetSpaceStr = String.format("%.2f", targetSpace / gbFactor);

        // Equal values count as enough space; otherwise the shortfall is printed along with the
        // projected total.
        if (targetSpace <= maxSpace) {
            Output.msg(m_msgBndl.getMessage(CLSCHMsgID.SPACE_AVAILABLE, false, targetSpaceStr));
        } 
        else {
            long addSpace = targetSpace - maxSpace;
            String addSpaceStr = String.format("%.2f", addSpace / gbFactor);
            Output.msg(m_msgBndl.getMessage(CLSCHMsgID.SPACE_NOT_AVAILABLE, false, targetSpaceStr, addSpaceStr));
        }
    }

    private void resizeForce(int entities) throws FrameworkException 
    {
        String result = "";
        Scanner scanner = new Scanner(System.in);

        // Prompts until the answer is yes or no, ignoring case. Any other word prompts again, and
        // no returns without changing anything.
        do {
            System.out.print("All the monitored data will be deleted. Do you want to proceed? yes, no:");
            result = scanner.next();
            if (result.equalsIgnoreCase("no")) {
                return;
            }
        } while (!result.equalsIgnoreCase("yes"));

        // Data is deleted before the resize, so if resize then throws, the deletion has already
        // happened.
        removeCHAData();
        resize(entities);
    }

    private void removeCHAData() throws FrameworkException 
    {
        try (Connection conn = Action.getMGMTDBConnection()) 
        {
            // Runs the cleanup procedure that removes all collected data, on a connection from
            // getMGMTDBConnection. Any SQL failure is logged and reported as the generic internal
            // error.
            CallableStatement cmt = conn.prepareCall("{call CHA_LCMGMT.CLEANUP_CHA_DATA()}");
            cmt.executeQuery();
            
            s_logger.log(Level.INFO, "clean up of all cha data successful");

        } catch (SQLException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }
    }
}
