package oracle.cha.config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.cha.util.CHAUtil;

/**
 * Read/write record of one target's settings: the cluster (CW, cluster name) or a database (DB,
 * db unique name). The setters only stage a value; update() writes them.
 */
public class CHATargetRWI
{
    private static final String UPDATE_TARGET =
        "UPDATE cha_config_target SET monitored = ?, model_name = ?"
        + " WHERE target_type = ? AND container_name = ?";
    private static final String INSERT_TARGET =
        "INSERT INTO cha_config_target (monitored, model_name, target_type, container_name)"
        + " VALUES (?, ?, ?, ?)";

    private final Connection conn;
    private final String compType;
    private final String containerName;
    private Boolean monitored;
    private String modelName;

    CHATargetRWI(Connection conn, String compType, String containerName, Boolean monitored,
                 String modelName)
    {
        this.conn = conn;
        this.compType = compType;
        this.containerName = containerName;
        this.monitored = monitored;
        this.modelName = modelName;
    }

    /**
     * Null until the flag has been set.
     */
    public Boolean isMonitored()
    {
        return monitored;
    }

    /**
     * Null until a model has been set.
     */
    public String getModelName()
    {
        return modelName;
    }

    public void setMonitor(Boolean monitor)
    {
        this.monitored = monitor;
    }

    public void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    /**
     * Writes the flag and the model, creating the target's row if it has none, and commits: the
     * callers close the connection without committing.
     */
    public void update() throws SQLException
    {
        int rows;
        try (PreparedStatement stmt = conn.prepareStatement(UPDATE_TARGET))
        {
            bind(stmt);
            rows = stmt.executeUpdate();
        }
        if (rows == 0)
        {
            try (PreparedStatement stmt = conn.prepareStatement(INSERT_TARGET))
            {
                bind(stmt);
                stmt.executeUpdate();
            }
        }
        conn.commit();
    }

    private void bind(PreparedStatement stmt) throws SQLException
    {
        if (monitored == null)
        {
            stmt.setNull(1, Types.NUMERIC);
        }
        else
        {
            stmt.setInt(1, monitored ? 1 : 0);
        }
        stmt.setString(2, modelName);
        stmt.setString(3, compType);
        stmt.setString(4, containerName);
    }

    /**
     * The monitored flag of the current row of rs, null when unset.
     */
    static Boolean getMonitored(ResultSet rs) throws SQLException
    {
        int flag = rs.getInt("monitored");
        return rs.wasNull() ? null : Boolean.valueOf(flag != 0);
    }

    /**
     * An unset flag follows the agent's default.
     */
    static boolean monitoredOrDefault(Boolean monitored)
    {
        return (monitored != null) ? monitored.booleanValue() : CHAUtil.monitorByDefault();
    }
}
