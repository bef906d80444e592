/*
 * Stand-in for the reader plug-ins of the analytics engine: an online reader of metric samples
 * from a file in the CSV form of CsvSamples, which the cluster settings name for each host or
 * instance (key <base>.<name>, else <base>). Its signals and the file column of each (the rule)
 * come from the management database through SignalConfigurator; conditions and mappings are not
 * used. Each poll takes the next complete line, stamped with the time of the poll (a millisecond
 * after the previous one's when polls come faster, so that no two share a time); lines appended
 * to the file later are read in turn.
 */
package plugin.reader;

import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.project.model.Project;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cha.impl.nativesystem.ConfigurableReader;
import oracle.cha.util.SignalConfigurator;
import oracle.cluster.impl.ClusterSettings;

import plugin.reader.csv.CsvSamples;

public abstract class SampleFileReader extends OnlineDataReader implements ConfigurableReader
{
    private static final int CONFIG_VERSION = 1;

    private final Map<String, String> columns = new LinkedHashMap<String, String>();
    private Path file;
    private long offset;
    private CsvSamples csv;
    private long lastTime;

    /**
     * The settings key of the sample files, e.g. metrics.host.
     */
    protected abstract String getSamplesKey();

    /**
     * The host or instance whose file to read.
     */
    protected abstract String getSamplesName();

    @Override
    public void open(Project project) throws Exception
    {
        columns.clear();
        new SignalConfigurator().readSignals(this, CONFIG_VERSION);
        String key = getSamplesKey();
        file = ClusterSettings.getPath(key + "." + getSamplesName(), ClusterSettings.get(key));
        if (file == null)
            throw new IllegalStateException("no sample file set by " + key + " for " + getSamplesName());
        offset = 0;
        csv = null;
    }

    @Override
    public void configureReaderSignal(String signal, String rule, String condition)
    {
        columns.put(signal, rule);
    }

    @Override
    public void configureReaderMapping(String group, String key, String value, String valueType)
    {
    }

    @Override
    public Observation poll() throws Exception
    {
        String line;
        while ((line = nextLine()) != null)
        {
            if (csv == null)
            {
                csv = new CsvSamples(line);
                continue;
            }
            Observation sample = csv.parse(line);
            if (sample == null)
                continue;
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            Observation obs = new Observation(lastTime);
            for (Map.Entry<String, String> e : columns.entrySet())
            {
                Double value = sample.getValues().get(e.getValue());
                if (value != null)
                    obs.getValues().put(e.getKey(), value);
            }
            return obs;
        }
        return null;
    }

    @Override
    public void close()
    {
        csv = null;
    }

    /**
     * The next line that ends with a line break, or null.
     */
    private String nextLine() throws IOException
    {
        if (!Files.isRegularFile(file))
            return null;
        try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "r"))
        {
            f.seek(offset);
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = f.read()) != -1)
            {
                if (b == '\n')
                {
                    offset = f.getFilePointer();
                    return line.toString("UTF-8");
                }
                line.write(b);
            }
            return null;
        }
    }
}
