/*
 * Stand-in for the analytics engine: online monitoring. It polls the project's online readers
 * every poll interval until the program no longer requires it, writes each observation with the
 * predicted values to the monitored data (over one connection of the program's connection
 * factory for the whole run), and on each change of a signal's state records the incident and
 * hands a belief event to the program's event publisher, on the calling thread.
 */
package com.phm.embedded.process;

import com.phm.core.BeliefEvent;
import com.phm.core.daccess.Observation;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.embedded.project.EProject;
import com.phm.gui.utils.ProcessStatus;
import com.phm.project.daccess.OnlineDataSet;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.cha.impl.config.Attributes;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.server.EventPublisher;

public class OLM
{
    private static final long STOP_CHECK_MS = 100;

    private static final String INSERT_DATA =
        "INSERT INTO cha_fte_num_phase_data (target_type, target_name, host_name, instance_name, model_id,"
        + " val_timestamp, signal_name, obs_value, pred_value, correlation_name, fault_detected, is_sys_metric)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String INSERT_INCIDENT =
        "INSERT INTO cha_incident (target_type, target_name, host_name, instance_name, decision_name, state,"
        + " event_time) VALUES (?, ?, ?, ?, ?, ?, ?)";

    /**
     * The flag is not used by the stand-in. Returns true when stopped by the program.
     */
    public boolean monitor(ProcessControl ctl, ProcessStatus status, EProject eproject, boolean flag,
                           long pollIntervalMillis) throws Exception
    {
        if (!status.isProcessRequired())
            return true;
        Project project = eproject.getProject();
        List<OnlineDataReader> readers = eproject.getOnlineReaders();
        Beliefs beliefs = new Beliefs(project);
        String type = project.getProjectSettings().getProperties().get(Attributes.MODEL_TYPE);
        String offlineTarget = null;
        for (List<OfflineDataReader> set : project.getOfflineDataSets().values())
            for (OfflineDataReader r : set)
                if (offlineTarget == null)
                    offlineTarget = r.getTarget();
        try (Connection conn = ConnectionFactory.getInstance().getConnection())
        {
            for (OnlineDataReader reader : readers)
                reader.open(project);
            ctl.started();
            status.append("monitoring " + project.getName() + " with " + readers.size() + " readers");
            while (status.isProcessRequired())
            {
                for (OnlineDataSet ds : project.getOnlineDataSetManager().getElements())
                {
                    for (OnlineDataReader reader : ds.getElements())
                    {
                        Observation obs;
                        for (int i = 0; i < ds.getQueueSize(reader) && (obs = reader.poll()) != null; i++)
                        {
                            ctl.obsReturned();
                            List<BeliefEvent> events = beliefs.observe(obs);
                            record(conn, project, type, reader.getDBName() != null ? reader.getDBName() : offlineTarget,
                                   reader, obs, events);
                            for (BeliefEvent e : events)
                                EventPublisher.putEventRequest(e);
                        }
                    }
                }
                long end = System.currentTimeMillis() + pollIntervalMillis;
                while (status.isProcessRequired() && System.currentTimeMillis() < end)
                    Thread.sleep(Math.min(STOP_CHECK_MS, pollIntervalMillis));
            }
        }
        finally
        {
            for (OnlineDataReader reader : readers)
                reader.close();
        }
        return true;
    }

    private static void setNumber(PreparedStatement ps, int index, Double value) throws SQLException
    {
        if (value == null)
            ps.setNull(index, Types.NUMERIC);
        else
            ps.setDouble(index, value);
    }

    /**
     * Writes the observation and the incidents of its events, for the target that the reader
     * reads: the project's type, the reader's database or else the target of the project's
     * offline readers, the reader's host and instance. Each signal of the project gets a row (with
     * no observed value if the observation has none), and so does each other signal observed; the
     * project's signals form one correlation group named after the project, and the signals of a
     * host reader are system metrics.
     */
    private void record(Connection conn, Project project, String type, String target, OnlineDataReader reader,
                        Observation obs, List<BeliefEvent> events) throws SQLException
    {
        Timestamp time = new Timestamp(obs.getTime());
        try (PreparedStatement ps = conn.prepareStatement(INSERT_DATA))
        {
            Set<String> signals = new LinkedHashSet<String>(project.getSignals().keySet());
            signals.addAll(obs.getValues().keySet());
            for (String signal : signals)
            {
                SignalModel s = project.getSignals().get(signal);
                Double value = obs.getValues().get(signal);
                ps.setString(1, type);
                ps.setString(2, target);
                ps.setString(3, reader.getHostname());
                ps.setString(4, reader.getInstance());
                ps.setLong(5, project.getIdentifier());
                ps.setTimestamp(6, time);
                ps.setString(7, signal);
                setNumber(ps, 8, value);
                setNumber(ps, 9, s == null ? null : s.getMean());
                ps.setString(10, project.getName());
                ps.setString(11, s != null && value != null && s.isAbnormal(value) ? s.getProblem() : null);
                ps.setString(12, reader.getInstance() == null ? "Y" : "N");
                ps.executeUpdate();
            }
        }
        try (PreparedStatement ps = conn.prepareStatement(INSERT_INCIDENT))
        {
            for (BeliefEvent e : events)
            {
                ps.setString(1, type);
                ps.setString(2, target);
                ps.setString(3, reader.getHostname());
                ps.setString(4, reader.getInstance());
                ps.setString(5, e.getSource().toString());
                ps.setString(6, e.getCurrState().toString());
                ps.setTimestamp(7, new Timestamp(e.getTime()));
                ps.executeUpdate();
            }
        }
        conn.commit();
    }
}
