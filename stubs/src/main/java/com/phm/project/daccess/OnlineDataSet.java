/*
 * Stand-in for the analytics engine: a named set of online readers, with an observation queue
 * size for each.
 */
package com.phm.project.daccess;

import com.phm.core.daccess.OnlineDataReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineDataSet
{
    private final String name;
    private final List<OnlineDataReader> readers = new ArrayList<OnlineDataReader>();
    private final Map<OnlineDataReader, Integer> queueSizes = new HashMap<OnlineDataReader, Integer>();

    public OnlineDataSet(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public List<OnlineDataReader> getElements()
    {
        return readers;
    }

    public void setQueueSize(OnlineDataReader reader, int size)
    {
        queueSizes.put(reader, size);
    }

    /**
     * How many observations of the reader online monitoring may take in one poll; 1 if not set.
     */
    public int getQueueSize(OnlineDataReader reader)
    {
        Integer size = queueSizes.get(reader);
        return size == null ? 1 : size;
    }
}
