package oracle.cha.config;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Entry point to the monitoring configuration kept in the management database. Both views work
 * through the caller's connection.
 */
public class CHAConfigFactory
{
    private static final CHAConfigFactory instance = new CHAConfigFactory();

    private CHAConfigFactory()
    {
    }

    public static CHAConfigFactory getInstance()
    {
        return instance;
    }

    /**
     * Read/write handle of the targets and models.
     */
    public CHAHandleConfig handleConfig(Connection conn)
    {
        return new CHAHandleConfig(conn);
    }

    /**
     * Snapshot of the configured cluster and databases.
     */
    public CHAConfig getConfig(Connection conn) throws SQLException
    {
        return new CHAConfig(conn);
    }
}
