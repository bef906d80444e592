/*
 * Stand-in for the analytics engine: the history of a project, the data its target produced while
 * the project monitored it. The history starts when the project is made and again when it is
 * cleared; dynamic calibration learns from it.
 */
package com.phm.project.model;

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

    public void clearHistory(long projectId)
    {
        start = System.currentTimeMillis();
    }
}
