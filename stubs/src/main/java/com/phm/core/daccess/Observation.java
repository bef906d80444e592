/*
 * Stand-in for the analytics engine: one observation, the values of a reader's signals at one time.
 */
package com.phm.core.daccess;

import java.util.LinkedHashMap;
import java.util.Map;

public class Observation
{
    private final long time;
    private final Map<String, Double> values = new LinkedHashMap<String, Double>();

    public Observation(long time)
    {
        this.time = time;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getTime()
    {
        return time;
    }

    /**
     * Signal name to value; a signal without a value is absent.
     */
    public Map<String, Double> getValues()
    {
        return values;
    }
}
