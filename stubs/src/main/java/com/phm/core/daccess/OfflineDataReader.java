/*
 * Stand-in for the analytics engine: a reader of an offline data set, which hands the engine all
 * its observations within the preferred time window at once.
 */
package com.phm.core.daccess;

import com.phm.project.model.Project;

import java.util.List;

public abstract class OfflineDataReader
{
    private long prefStartTime = Long.MIN_VALUE;
    private long prefStopTime = Long.MAX_VALUE;

    public void setPrefStartTime(long millis)
    {
        prefStartTime = millis;
    }

    public void setPrefStopTime(long millis)
    {
        prefStopTime = millis;
    }

    protected boolean inPrefWindow(Observation obs)
    {
        return obs.getTime() >= prefStartTime && obs.getTime() <= prefStopTime;
    }

    /**
     * The target whose data the reader reads, or null if it reads no target's data.
     */
    public String getTarget()
    {
        return null;
    }

    /**
     * The observations of the data set for the given project, oldest first.
     */
    public abstract List<Observation> read(Project project) throws Exception;
}
