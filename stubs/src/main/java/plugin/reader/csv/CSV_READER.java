/*
 * Stand-in for a reader plug-in of the analytics engine: reads the observations of a CSV sample
 * file (the form of CsvSamples) within the preferred time window.
 */
package plugin.reader.csv;

import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.project.model.Project;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CSV_READER extends OfflineDataReader
{
    private File file;

    public void setFile(File csvFile)
    {
        file = csvFile;
    }

    @Override
    public List<Observation> read(Project project) throws Exception
    {
        List<String> lines = Files.readAllLines(file.toPath());
        List<Observation> result = new ArrayList<Observation>();
        if (lines.isEmpty())
            return result;
        CsvSamples csv = new CsvSamples(lines.get(0));
        for (String line : lines.subList(1, lines.size()))
        {
            Observation obs = csv.parse(line);
            if (obs != null && inPrefWindow(obs))
                result.add(obs);
        }
        return result;
    }
}
