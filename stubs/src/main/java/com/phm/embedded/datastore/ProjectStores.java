/*
 * Stand-in for the analytics engine: the factory of configured project stores. The one store
 * there is, "ORACLE", keeps projects in the management database over the connection it is
 * configured with.
 */
package com.phm.embedded.datastore;

import com.phm.core.SDKException;
import com.phm.core.datastore.ProjectStore;
import com.phm.project.model.Project;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class ProjectStores
{
    private static final String ORACLE = "ORACLE";

    public static ProjectStore getConfiguredProjectStoreInstance(String storeName, ArrayList<Object> config)
        throws SDKException, SQLException
    {
        if (!ORACLE.equals(storeName) || config.size() != 1 || !(config.get(0) instanceof Connection))
            throw new SDKException("no project store " + storeName + " for " + config);
        return new JdbcProjectStore((Connection) config.get(0));
    }

    /**
     * Stores the project, by its name, over the connection and commits.
     */
    public static void save(Project project, Connection conn) throws SQLException
    {
        JdbcProjectStore store = new JdbcProjectStore(conn);
        store.store(project);
        store.commit();
    }
}
