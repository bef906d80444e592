/*
 * Stand-in for a reader plug-in of the analytics engine: the online reader of a database
 * instance's metrics, from the instance's sample file (settings key metrics.instance.<instance>,
 * else metrics.instance).
 */
package plugin.reader.smr_online;

import plugin.reader.SampleFileReader;

public class SMR_ONLINE extends SampleFileReader
{
    private String hostname;
    private String instance;
    private String dbName;

    public void setHostname(String host)
    {
        hostname = host;
    }

    public void setInstance(String instanceName)
    {
        instance = instanceName;
    }

    public void setDBName(String dbName)
    {
        this.dbName = dbName;
    }

    @Override
    public String getHostname()
    {
        return hostname;
    }

    @Override
    public String getInstance()
    {
        return instance;
    }

    @Override
    public String getDBName()
    {
        return dbName;
    }

    @Override
    public String getReaderSignalType()
    {
        return "DB";
    }

    @Override
    protected String getSamplesKey()
    {
        return "metrics.instance";
    }

    @Override
    protected String getSamplesName()
    {
        return instance;
    }
}
