/*
 * Stand-in for a reader plug-in of the analytics engine: the CSV form of sample files. The first
 * line names the columns: "time", then one signal each; each further line holds the time as
 * yyyy-MM-dd HH:mm:ss (local time) and the values, an empty field for a missing value.
 */
package plugin.reader.csv;

import com.phm.core.daccess.Observation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CsvSamples
{
    private final String[] columns;

    public CsvSamples(String headerLine)
    {
        columns = headerLine.trim().split(",", -1);
        if (!"time".equals(columns[0]))
            throw new IllegalArgumentException("sample file header must start with time: " + headerLine);
    }

    /**
     * The observation of one line, or null for a blank line.
     */
    public Observation parse(String line) throws ParseException
    {
        if (line.trim().isEmpty())
            return null;
        String[] fields = line.trim().split(",", -1);
        if (fields.length != columns.length)
            throw new ParseException("expected " + columns.length + " fields: " + line, 0);
        Observation obs = new Observation(
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(fields[0]).getTime());
        for (int i = 1; i < fields.length; i++)
            if (!fields[i].isEmpty())
                obs.getValues().put(columns[i], Double.valueOf(fields[i]));
        return obs;
    }
}
