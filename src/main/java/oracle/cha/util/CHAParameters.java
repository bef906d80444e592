/*
 * Loads lifecycle retention limits from the database through a stored function and exposes them
 * through getters. The values live in static fields, so every instance reads whatever the latest
 * load stored, and before any load they hold the built-in defaults.
 */
package oracle.cha.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CHAParameters {
    private final static Logger s_logger = Logger.getLogger(CHAParameters.class.getName());

    /**
     * Defaults shared by every instance until a load in getParameters overwrites them.
     */
    private static int MIN_ENTITY = 16;

    private static int MAX_ENTITY = 512;

    private static int MIN_RETENTION_TIME = 24;
    
    private static int MIN_USER_RETENTION_TIME = 72;
    
    private static int MAX_USER_RETENTION_TIME = 168;
    
    /**
     * Queries the database right away, so any failure reaches the caller as a RuntimeException
     * from the constructor.
     */
    public CHAParameters(Connection conn) {
        getParameters(conn);
    }
    
    public int getMinEntity() {
        return MIN_ENTITY;
    }

    public int getMaxEntity() {
        return MAX_ENTITY;
    }

    public int getMinRetentionTime() {
        return MIN_RETENTION_TIME;
    }
    
    public int getMinUserRetentionTime() {
        return MIN_USER_RETENTION_TIME;
    }
    
    public int getMaxUserRetentionTime() {
        return MAX_USER_RETENTION_TIME;
    }
    
    private void getParameters(Connection conn) {
        Object[] attrs; 
        Struct retentionConstStruct = null;
        try (CallableStatement cmt = conn.prepareCall("{? = call CHA_LCMGMT.GET_RETENTION_CONSTANTS()}")) {
            cmt.registerOutParameter(1, oracle.jdbc.OracleTypes.STRUCT,"CHA_LCMGMT.RETENTION_CONSTANTS");

            cmt.executeQuery();

            retentionConstStruct = (Struct) cmt.getObject(1);
            if (retentionConstStruct != null) {
                attrs = retentionConstStruct.getAttributes();
                // Concatenating with an empty string turns each attribute into its text form
                // before parsing, and a null attribute becomes "null" and fails. The assignments
                // run in order, so a parse failure at index 2 leaves the first two fields already
                // updated.
                MIN_ENTITY  = Integer.parseInt("" + attrs[0]);
                MAX_ENTITY  = Integer.parseInt("" + attrs[1]);
                MIN_USER_RETENTION_TIME  = Integer.parseInt("" + attrs[2]);
                MAX_USER_RETENTION_TIME = Integer.parseInt("" + attrs[3]);
                MIN_RETENTION_TIME  = Integer.parseInt("" + attrs[4]);
                s_logger.log(Level.INFO, "min_entity : " + attrs[0] +  " max_entity : " + attrs[1] + " min_user_retention_time : " 
                + attrs[2] + " max_user_retention_time : " +  attrs[3] + " min_retention_time : " + attrs[4]);

                
            } else {
                // RuntimeException is not one of the caught types, so it propagates without being
                // wrapped or logged.
                throw new RuntimeException("retentionConstStruct returned is null.");
            }
        } catch (NumberFormatException | SQLException e) {
            s_logger.log(Level.SEVERE,e.toString(), e);
            throw new RuntimeException(e);
        }
    }

}
