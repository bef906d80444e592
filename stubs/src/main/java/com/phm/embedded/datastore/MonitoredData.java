/*
 * Stand-in for the analytics engine: reads the monitored data of the management database, the
 * observed values in cha_fte_num_phase_data, as observations, one for each host, instance and
 * time, oldest first.
 */
package com.phm.embedded.datastore;

import com.phm.core.daccess.Observation;
import com.phm.project.model.ApplicOptions;
import com.phm.project.model.Project;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.cha.impl.config.Attributes;
import oracle.cha.target.Model;

public class MonitoredData
{
    private static final String SELECT =
        "SELECT host_name, instance_name, val_timestamp, signal_name, obs_value FROM cha_fte_num_phase_data WHERE ";
    private static final String ORDER = " ORDER BY val_timestamp, host_name, instance_name";

    /**
     * The connection the program registered for the project while a task of it runs.
     */
    public static Connection connectionFor(Project project) throws SQLException
    {
        Connection conn = Model.getConnectionForProject(project.getName());
        if (conn == null)
            throw new SQLException("no connection for project " + project.getName());
        return conn;
    }

    /**
     * The monitored data of the project's target type, of the named target or of all of them if
     * the name is null, over the connection registered for the project.
     */
    public static List<Observation> readTarget(Project project, String targetName) throws SQLException
    {
        String type = project.getProjectSettings().getProperties().get(Attributes.MODEL_TYPE);
        Connection conn = connectionFor(project);
        if (targetName == null)
            return read(conn, "target_type = ?", type);
        return read(conn, "target_type = ? AND target_name = ?", type, targetName);
    }

    /**
     * The observations of the rows that the condition selects; its parameters are Strings, Longs
     * or Timestamps.
     */
    public static List<Observation> read(Connection conn, String condition, Object... params) throws SQLException
    {
        List<Observation> result = new ArrayList<Observation>();
        try (PreparedStatement ps = conn.prepareStatement(SELECT + condition + ORDER))
        {
            ps.setQueryTimeout(ApplicOptions.getHistoryReadTimeout() / 1000);
            for (int i = 0; i < params.length; i++)
            {
                if (params[i] instanceof Timestamp)
                    ps.setTimestamp(i + 1, (Timestamp) params[i]);
                else if (params[i] instanceof Long)
                    ps.setLong(i + 1, (Long) params[i]);
                else
                    ps.setString(i + 1, (String) params[i]);
            }
            try (ResultSet rs = ps.executeQuery())
            {
                Observation obs = null;
                String key = null;
                while (rs.next())
                {
                    Timestamp ts = rs.getTimestamp(3);
                    String k = rs.getString(1) + "\n" + rs.getString(2) + "\n" + ts.getTime();
                    if (!k.equals(key))
                    {
                        obs = new Observation(ts.getTime());
                        result.add(obs);
                        key = k;
                    }
                    double value = rs.getDouble(5);
                    if (!rs.wasNull())
                        obs.getValues().put(rs.getString(4), value);
                }
            }
        }
        return result;
    }
}
