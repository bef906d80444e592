/*
 * Stand-in for the analytics engine: a project, i.e. a model. It holds the settings, the data sets
 * with their readers and what has been learned about each signal.
 */
package com.phm.project.model;

import com.phm.core.daccess.OfflineDataReader;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.project.daccess.OnlineDataSet;
import com.phm.project.daccess.OnlineDataSetManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Project
{
    private long identifier;
    private final String name;
    private final ProjectSettings settings = new ProjectSettings();
    private final ProjectHistory history = new ProjectHistory(this);
    private final OnlineDataSetManager onlineDataSets = new OnlineDataSetManager();
    private final Map<String, List<OfflineDataReader>> offlineDataSets =
        new LinkedHashMap<String, List<OfflineDataReader>>();
    private final Map<String, SignalModel> signals = new LinkedHashMap<String, SignalModel>();

    public Project(String name)
    {
        this.name = name;
    }

    /**
     * The project's id in its store; 0 for a project that is in none.
     */
    public long getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(long identifier)
    {
        this.identifier = identifier;
    }

    public String getName()
    {
        return name;
    }

    public ProjectSettings getProjectSettings()
    {
        return settings;
    }

    public ProjectHistory getProjectHistory()
    {
        return history;
    }

    public OnlineDataSetManager getOnlineDataSetManager()
    {
        return onlineDataSets;
    }

    /**
     * Data set name to its readers.
     */
    public Map<String, List<OfflineDataReader>> getOfflineDataSets()
    {
        return offlineDataSets;
    }

    /**
     * Signal name to what is learned about it.
     */
    public Map<String, SignalModel> getSignals()
    {
        return signals;
    }

    /**
     * The same structure and learned values under a new name, with new readers, and with the
     * training data if asked; the copy is in no store and its history starts now.
     */
    public Project copy(String newName, boolean withTrainData)
    {
        Project p = new Project(newName);
        p.settings.getProperties().putAll(settings.getProperties());
        for (OnlineDataSet ds : onlineDataSets.getElements())
        {
            OnlineDataSet copy = new OnlineDataSet(ds.getName());
            for (OnlineDataReader r : ds.getElements())
                copy.getElements().add(newInstance(r));
            p.onlineDataSets.getElements().add(copy);
        }
        for (Map.Entry<String, List<OfflineDataReader>> e : offlineDataSets.entrySet())
        {
            List<OfflineDataReader> copy = new ArrayList<OfflineDataReader>();
            for (OfflineDataReader r : e.getValue())
                copy.add(newInstance(r));
            p.offlineDataSets.put(e.getKey(), copy);
        }
        for (SignalModel s : signals.values())
            p.signals.put(s.getName(), s.copy(withTrainData));
        p.history.setStart(System.currentTimeMillis());
        return p;
    }

    /**
     * A new reader of the named class, which has a public constructor without arguments.
     */
    public static <T> T newReader(String className, Class<T> kind)
    {
        try
        {
            return kind.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("no reader " + className, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(T reader)
    {
        return (T) newReader(reader.getClass().getName(), reader.getClass());
    }
}
