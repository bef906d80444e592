package oracle.cha.util;

import java.net.PasswordAuthentication;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBConnection;
import oracle.cluster.util.NotExistsException;

/**
 * Wrapper around the management database connection obtained from DatabaseFactory.
 */
public class CHAMgmtdbUtil {
    private static final Logger s_logger = 
            Logger.getLogger(CHAMgmtdbUtil.class.getPackage().getName());
    
    /**
     * Shared by every instance, created once on first construction.
     */
    private static MgmtDBConnection mgmtDBConnection;
    
    /**
     * Synchronized so concurrent constructors create only one connection. If the factory throws,
     * the field stays null and the next constructor tries again.
     */
    private static synchronized void initMgmtDBConnection() throws SoftwareModuleException, NotExistsException {
        if (mgmtDBConnection == null) {
            mgmtDBConnection = DatabaseFactory.getInstance().getMgmtDBConnection();
        }
    }
    
    /**
     * All instances use the same static connection.
     */
    public CHAMgmtdbUtil() throws SoftwareModuleException, NotExistsException {
        initMgmtDBConnection();
    }
    
    /**
     * wrapper method for MgmtDBConnection.getConnectString(GIMRComponent.CHA, false, false)
     *   @return Returns the connection string.
     *   @throws DatabaseException if there is an Exception 
     *   when getting the connection string .
     **/
    public String getMgmtdbURL() throws DatabaseException {
        return getMgmtdbURL(GIMRComponent.CHA);
    }

    /**
     * wrapper method for MgmtDBConnection.getConnectString(user, false, false)
     *   @param user -     the GIMR component to connect as
     *   @return Returns the connection string.
     *   @throws DatabaseException if there is an Exception 
     *   when getting the connection string .
     **/
    public String getMgmtdbURL(GIMRComponent user) throws DatabaseException {
        String url = mgmtDBConnection.getConnectString(user, false, false);
        // The connect string goes to the log at FINE only.
        s_logger.log(Level.FINE, "url: {0}", url);
        return url;
    }

    /**
     * wrapper method for MgmtDBConnection.getGIMRUser(GIMRComponent.CHA)
     * @return user name
     * @throws DatabaseException
     * @throws NotExistsException
     */
    public String getUser() throws DatabaseException, NotExistsException {
        return mgmtDBConnection.getGIMRUser(GIMRComponent.CHA);
    }
    
    /**
     * Same as getUser() but for any GIMR component.
     */
    public String getUser(GIMRComponent user) throws DatabaseException, NotExistsException {
        return mgmtDBConnection.getGIMRUser(user);
    }

    /**
     * wrapper method for MgmtDBConnection.getGIMRPassword(GIMRComponent.CHA)
     * @return the password.  Note: passwords should not be stored in Java strings.
     * @throws DatabaseException
     * @throws NotExistsException 
     */
    public String getPassword() throws DatabaseException, NotExistsException {
        return new String(mgmtDBConnection.getGIMRPassword(GIMRComponent.CHA));
    }
    
    /**
     * Same as getPassword() but for any GIMR component.
     */
    public String getPassword(GIMRComponent user) throws DatabaseException, NotExistsException {
        return new String(mgmtDBConnection.getGIMRPassword(user));
    }
    
    /**
     * Builds a PasswordAuthentication from the CHA user name and password
     * @return a username and its password
     * @throws DatabaseException
     * @throws NotExistsException
     */
    public PasswordAuthentication getPasswordAuthentication() 
            throws DatabaseException, NotExistsException {
        // User and password are fetched in two separate calls to the connection.
        return new PasswordAuthentication(getUser(), getPassword().toCharArray());
    }
    
    /**
     * wrapper method for DatabaseFactory.getMgmtDatabase()
     * @return true if the management db is remote to this node
     * @throws SoftwareModuleException
     */
    public boolean isRemote() throws SoftwareModuleException {
        // NotExistsException from the local lookup is the only sign of a remote database. Any
        // other failure propagates as SoftwareModuleException.
        try {
            DatabaseFactory.getInstance().getMgmtDatabase();
            return false;
        } catch (NotExistsException e) {
            return true;
        }
        
    }
}
