/*
 * Stand-in for a reader plug-in of the analytics engine: the online reader of a host's metrics,
 * from the host's sample file (settings key metrics.host.<host>, else metrics.host).
 */
package plugin.reader.crfmi_online;

import plugin.reader.SampleFileReader;

public class CRFMI_ONLINE extends SampleFileReader
{
    private String hostname;

    public void setHostname(String host)
    {
        hostname = host;
    }

    @Override
    public String getHostname()
    {
        return hostname;
    }

    @Override
    public String getReaderSignalType()
    {
        return "OS";
    }

    @Override
    protected String getSamplesKey()
    {
        return "metrics.host";
    }

    @Override
    protected String getSamplesName()
    {
        return hostname;
    }
}
