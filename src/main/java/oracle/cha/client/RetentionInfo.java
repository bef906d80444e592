/*
 * Holds a snapshot of repository retention and space figures read from the management database.
 * The constructor calls the GET_RETENTION_INFO function, which returns a structured object whose
 * eight attributes are copied by position into the fields; the getters only return that snapshot.
 * setRetention changes the target retention through another function and then reloads the
 * snapshot, so the getters reflect the new setting. Each load opens and closes its own connection.
 */
package oracle.cha.client;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Types;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

public class RetentionInfo 
{
    private static final Logger s_logger = Logger.getLogger(RetentionInfo.class.getName());
    private static final MessageBundle msgBndl = CHACTLDriver.s_msgBndl;

    private long target_retention;
    private long current_retention;
    private long tablespace_size;
    private long tablespace_usage;
    private long tablespace_freespace;
    private long space_per_target_per_hour;
    private long actual_targets;
    private long free_diskgroup_size;

    /**
     * Loads the data at once, so constructing an instance needs a working database connection and
     * throws FrameworkException if the load fails.
     */
    public RetentionInfo() throws FrameworkException 
    {
        getRetentionInfo();
    }

    public long getTargetRetention() 
    {
        return target_retention;
    }

    public long getCurrentRetention() 
    {
        return current_retention;
    }

    public long getTablespaceSize() 
    {
        return tablespace_size;
    }

    public long getTablespaceUsage() 
    {
        return tablespace_usage;
    }

    public long getTablespaceFreespace() 
    {
        return tablespace_freespace;
    }

    public long getSpacePerTargetPerHour() 
    {
        return space_per_target_per_hour;
    }

    public long getActualTargets() 
    {
        return actual_targets;
    }

    public long getFreeDiskgroupSize() 
    {
        return free_diskgroup_size;
    }

    private void getRetentionInfo() throws FrameworkException 
    {
        try (Connection conn = Action.getMGMTDBConnection()) 
        {
            CallableStatement cmt = conn.prepareCall("{? = call CHA_LCMGMT.GET_RETENTION_INFO()}");
            // The return value is registered with the named database object type, so getObject
            // yields a java.sql.Struct.
            cmt.registerOutParameter(1, java.sql.Types.STRUCT, "CHA_LCMGMT.RETENTION_INFO_T");
            cmt.executeQuery();

            Struct retentionStruct = (Struct) cmt.getObject(1);
            // A null result is reported as an internal error rather than leaving every field at
            // zero.
            if (retentionStruct == null) {
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
            }

            Object retentionObject[] = retentionStruct.getAttributes();

            // Attributes are converted through their string form, and position matters: index 0 is
            // target retention and index 7 is free disk-group size. A null attribute becomes
            // "null", and a value with a fractional part such as "1.5" also fails to parse. Both
            // raise NumberFormatException, which is caught below as an internal error.
            target_retention = Long.parseLong("" + retentionObject[0]);
            current_retention = Long.parseLong("" + retentionObject[1]);
            tablespace_size = Long.parseLong("" + retentionObject[2]);
            tablespace_usage = Long.parseLong("" + retentionObject[3]);
            tablespace_freespace = Long.parseLong("" + retentionObject[4]);
            space_per_target_per_hour = Long.parseLong("" + retentionObject[5]);
            actual_targets = Long.parseLong("" + retentionObject[6]);
            free_diskgroup_size = Long.parseLong("" + retentionObject[7]);

            s_logger.log(Level.INFO, "target_retention : " + retentionObject[0]
                    + " current_retention : " + retentionObject[1] + " tablespace_size : "
                    + retentionObject[2] + " tablespace_usage : " + retentionObject[3]
                    + " tablespace_freespace : " + retentionObject[4]
                    + " space_per_target_per_hour : " + retentionObject[5] + " actual_targets : "
                    + retentionObject[6] + " free_diskgroup_size : " + retentionObject[7]);

        } catch (NumberFormatException | SQLException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }
    }

    public void setRetention(int i_time) throws FrameworkException 
    {
        try (Connection conn = Action.getMGMTDBConnection()) 
        {
            // Passes the new retention, in hours as the parameter name states, to the database
            // function.
            CallableStatement cmt = conn.prepareCall("{? = call CHA_LCMGMT.SET_TARGET_RETENTION(retention_time_in_hours => ?)}");
            cmt.registerOutParameter(1, Types.INTEGER);
            cmt.setInt(2, i_time);
            cmt.executeQuery();

        } catch (SQLException e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true));
        }
        // Reloads all eight fields on a new connection after the change, so the getters no longer
        // show the values read at construction.
        getRetentionInfo();
    }
}
