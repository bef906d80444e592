/*
 * Stand-in for the analytics engine: a store that projects are loaded from.
 */
package com.phm.core.datastore;

import com.phm.core.SDKException;
import com.phm.project.model.Project;

import java.sql.SQLException;

public interface ProjectStore
{
    /**
     * The stored project of that name; SDKException if there is none.
     */
    Project load(String name) throws SDKException, SQLException;
}
