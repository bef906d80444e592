/*
 * Stand-in for the analytics engine: a reader of live data, polled by online monitoring.
 */
package com.phm.core.daccess;

import com.phm.project.model.Project;

public abstract class OnlineDataReader
{
    /**
     * Prepares the reader to be polled for the given project.
     */
    public abstract void open(Project project) throws Exception;

    /**
     * The next observation, or null if none is there yet.
     */
    public abstract Observation poll() throws Exception;

    public abstract void close();

    /**
     * The host whose data the reader reads.
     */
    public abstract String getHostname();

    /**
     * The database instance whose data the reader reads, or null for host data.
     */
    public String getInstance()
    {
        return null;
    }

    /**
     * The database whose data the reader reads, or null for host data.
     */
    public String getDBName()
    {
        return null;
    }
}
