package oracle.cha.config;

/**
 * The configured cluster, as read by CHAConfig.
 */
public class CHACluster
{
    private final Boolean monitored;
    private final String currentModel;

    CHACluster(Boolean monitored, String currentModel)
    {
        this.monitored = monitored;
        this.currentModel = currentModel;
    }

    /**
     * An unset flag follows the default of the agent.
     */
    public boolean isMonitored()
    {
        return CHATargetRWI.monitoredOrDefault(monitored);
    }

    /**
     * Null when the cluster uses the default model.
     */
    public String getCurrentModel()
    {
        return currentModel;
    }
}
