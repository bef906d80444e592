/*
 * Stand-in for the analytics engine: a project store that projects can also be written to.
 */
package com.phm.core.datastore;

import com.phm.project.model.Project;

import java.sql.SQLException;

public interface DataStore extends ProjectStore
{
    /**
     * Stores the project under its name, in place of a stored project of that name, and gives it
     * the stored project's id or a new one. Does not commit.
     */
    void store(Project project) throws SQLException;

    void commit() throws SQLException;
}
