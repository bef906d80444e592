package oracle.cha.config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.cha.impl.config.CHAModelRW;

/**
 * Read/write handle of the targets' settings and of the models, working through one connection.
 * A base model has no container or host; a target's copy of a model has both.
 */
public class CHAHandleConfig
{
    private static final String SELECT_TARGET =
        "SELECT monitored, model_name FROM cha_config_target"
        + " WHERE target_type = ? AND container_name = ?";
    private static final String SELECT_MODEL =
        "SELECT project_name, target_type, model_name, container_name, host_name"
        + " FROM cha_config_model WHERE model_name = ?";
    private static final String NEXT_PROJECT_ID = "SELECT cha_config_model_seq.NEXTVAL FROM DUAL";
    private static final String PROJECT_PREFIX = "CHA_MODEL_";

    private final Connection conn;

    CHAHandleConfig(Connection conn)
    {
        this.conn = conn;
    }

    /**
     * The settings of the target. A target without a row gets an empty record, whose row
     * update() creates.
     */
    public CHATargetRWI getGlobalTarget(String compType, String containerName) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(SELECT_TARGET))
        {
            stmt.setString(1, compType);
            stmt.setString(2, containerName);
            try (ResultSet rs = stmt.executeQuery())
            {
                if (rs.next())
                {
                    return new CHATargetRWI(conn, compType, containerName,
                                            CHATargetRWI.getMonitored(rs),
                                            rs.getString("model_name"));
                }
            }
        }
        return new CHATargetRWI(conn, compType, containerName, null, null);
    }

    /**
     * The base model of that name, of any type; null if there is none.
     */
    public CHAModelRW getBaseModel(String modelName) throws SQLException
    {
        return getModel(null, null, null, modelName);
    }

    /**
     * The base model of that type and name; null if there is none.
     */
    public CHAModelRW getBaseModel(String compType, String modelName) throws SQLException
    {
        return getModel(compType, null, null, modelName);
    }

    /**
     * The model of that name; a null type, container or host matches any. Base models come first,
     * so with container and host null it is the base model. Null if there is none.
     */
    public CHAModelRW getModel(String compType, String containerName, String hostName,
                               String modelName) throws SQLException
    {
        StringBuilder sql = new StringBuilder(SELECT_MODEL);
        List<String> values = CHAModelRW.appendConditions(
            sql, true, new String[] { "target_type", "container_name", "host_name" },
            compType, containerName, hostName);
        sql.append(" ORDER BY container_name NULLS FIRST");

        try (PreparedStatement stmt = conn.prepareStatement(sql.toString()))
        {
            int i = 1;
            stmt.setString(i++, modelName);
            for (String value : values)
            {
                stmt.setString(i++, value);
            }
            try (ResultSet rs = stmt.executeQuery())
            {
                if (!rs.next())
                {
                    return null;
                }
                return new CHAModelRW(conn, rs.getString("project_name"),
                                      rs.getString("target_type"), rs.getString("model_name"),
                                      rs.getString("container_name"), rs.getString("host_name"),
                                      true);
            }
        }
    }

    /**
     * A new, unsaved base model.
     */
    public CHAModelRW createBaseModel(String compType, String modelName) throws SQLException
    {
        return createModel(compType, null, null, modelName);
    }

    /**
     * A new, unsaved model with a project name of its own: a base model when container and host
     * are null, else that target's copy. Its save() replaces a model of the same name and target.
     */
    public CHAModelRW createModel(String compType, String containerName, String hostName,
                                  String modelName) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(NEXT_PROJECT_ID);
             ResultSet rs = stmt.executeQuery())
        {
            rs.next();
            return new CHAModelRW(conn, PROJECT_PREFIX + rs.getLong(1), compType, modelName,
                                  containerName, hostName, false);
        }
    }
}
