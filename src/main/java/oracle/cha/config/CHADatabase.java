package oracle.cha.config;

/**
 * A configured database, as read by CHAConfig.
 */
public class CHADatabase
{
    private final String dbName;
    private final Boolean monitored;
    private final String currentModel;

    CHADatabase(String dbName, Boolean monitored, String currentModel)
    {
        this.dbName = dbName;
        this.monitored = monitored;
        this.currentModel = currentModel;
    }

    public String getDBName()
    {
        return dbName;
    }

    /**
     * An unset flag follows the default of the agent.
     */
    public boolean isMonitored()
    {
        return CHATargetRWI.monitoredOrDefault(monitored);
    }

    /**
     * Null when the database uses the default model.
     */
    public String getCurrentModel()
    {
        return currentModel;
    }
}
