/*
 * Stand-in for the analytics engine: the history of a project, the data its target produced while
 * the project monitored it. The history starts when the project is made and again when it is
 * cleared; dynamic calibration learns from it.
 */
package com.phm.project.model;

import com.phm.embedded.datastore.MonitoredData;
import com.phm.embedded.datastore.ProjectStores;

import java.sql.SQLException;

public class ProjectHistory
{
    private final Project project;
    private long start;

    ProjectHistory(Project project)
    {
        this.project = project;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getStart()
    {
        return start;
    }

    public void setStart(long millis)
    {
        start = millis;
    }

    /**
     * Starts the history of the project anew and stores the project, over the connection the
     * program registered for it.
     */
    public void clearHistory(long projectId) throws SQLException
    {
        start = System.currentTimeMillis();
        ProjectStores.save(project, MonitoredData.connectionFor(project));
    }
}
