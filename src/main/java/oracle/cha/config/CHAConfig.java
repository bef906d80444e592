/*
 * Builds a one-time snapshot of cha_config_target through the caller's connection, in its
 * constructor. DB rows become CHADatabase entries in container-name order, and any other row
 * becomes the cluster. Nothing is reread afterwards, so later writes through CHATargetRWI appear
 * only in a new snapshot. Lookups throw CHANoElementException when the database name or the
 * cluster is absent.
 */
package oracle.cha.config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the configured targets: the cluster (its CW row) and the databases (the DB rows).
 * A target is configured once its settings have been saved.
 */
public class CHAConfig
{
    private static final String SELECT_TARGETS =
        "SELECT target_type, container_name, monitored, model_name FROM cha_config_target"
        + " ORDER BY container_name";

    private final List<CHADatabase> databases = new ArrayList<CHADatabase>();
    private CHACluster cluster;

    CHAConfig(Connection conn) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(SELECT_TARGETS);
             ResultSet rs = stmt.executeQuery())
        {
            while (rs.next())
            {
                Boolean monitored = CHATargetRWI.getMonitored(rs);
                if (CHAConstants.COMPSTR_DB.equals(rs.getString("target_type")))
                {
                    databases.add(new CHADatabase(rs.getString("container_name"), monitored,
                                                  rs.getString("model_name")));
                }
                else
                {
                    // Any type other than DB counts as the cluster. With several such rows, the
                    // last one read wins, in container-name order.
                    cluster = new CHACluster(monitored, rs.getString("model_name"));
                }
            }
        }
    }

    /**
     * All configured databases, monitored or not.
     */
    public List<CHADatabase> getDatabases()
    {
        return databases;
    }

    public CHADatabase getDatabase(String dbName) throws CHANoElementException
    {
        for (CHADatabase db : databases)
        {
            // The match is exact and case-sensitive. With duplicate names, the first in
            // container-name order is returned.
            if (db.getDBName().equals(dbName))
            {
                return db;
            }
        }
        throw new CHANoElementException("database not configured: " + dbName);
    }

    public CHACluster getCluster() throws CHANoElementException
    {
        if (cluster == null)
        {
            throw new CHANoElementException("cluster not configured");
        }
        return cluster;
    }
}
