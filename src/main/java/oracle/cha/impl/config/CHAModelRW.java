package oracle.cha.impl.config;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import oracle.cha.config.CHAConstants;

/**
 * Read/write record of one model: a base model (no container or host) or a target's copy of one
 * (container and host). Each record names the analytics engine's project that holds the model.
 * The attributes set on it are only staged: save() stores them, close() drops what is unsaved.
 * A copy is in use while its target monitors with it, from recordStartTime() to recordEndTime().
 */
public class CHAModelRW
{
    private static final String BASE = " container_name IS NULL";
    private static final String IN_USE =
        " container_name IS NOT NULL AND start_time IS NOT NULL AND end_time IS NULL";

    private static final String COUNT_BASE_MODELS =
        "SELECT COUNT(*) FROM cha_config_model WHERE" + BASE;
    private static final String SELECT_BASE_MODELS =
        "SELECT model_name FROM cha_config_model WHERE" + BASE + " ORDER BY model_name";
    private static final String SELECT_TARGETS_USING =
        "SELECT DISTINCT CASE WHEN target_type = ? THEN container_name ELSE host_name END"
        + " AS target_name FROM cha_config_model WHERE model_name = ? AND" + IN_USE
        + " ORDER BY target_name";
    private static final String COUNT_IN_USE =
        "SELECT COUNT(*) FROM cha_config_model WHERE target_type = ? AND model_name = ? AND"
        + IN_USE;
    private static final String SELECT_ATTRIBUTES =
        "SELECT attr_name, attr_value FROM cha_config_model_attr WHERE project_name = ?";
    private static final String DELETE_ATTRIBUTES =
        "DELETE FROM cha_config_model_attr WHERE project_name = ?";
    private static final String INSERT_ATTRIBUTE =
        "INSERT INTO cha_config_model_attr (project_name, attr_name, attr_value) VALUES (?, ?, ?)";
    private static final String DELETE_REPLACED =
        "DELETE FROM cha_config_model WHERE model_name = ? AND project_name <> ?";
    private static final String INSERT_MODEL =
        "INSERT INTO cha_config_model (project_name, target_type, model_name, container_name,"
        + " host_name) VALUES (?, ?, ?, ?, ?)";
    private static final String DELETE_MODEL =
        "DELETE FROM cha_config_model WHERE target_type = ? AND model_name = ?";
    private static final String RENAME_MODEL =
        "UPDATE cha_config_model SET model_name = ? WHERE target_type = ? AND model_name = ?";
    private static final String RECORD_START =
        "UPDATE cha_config_model SET instance_name = ?, start_time = ?, end_time = NULL"
        + " WHERE project_name = ?";
    private static final String RECORD_END =
        "UPDATE cha_config_model SET end_time = ? WHERE project_name = ?";

    private Connection conn;
    private final String projectName;
    private final String type;
    private String label;
    private final String containerName;
    private final String hostName;
    private boolean stored;
    private final Map<Attributes, String> attributes =
        new EnumMap<Attributes, String>(Attributes.class);
    private final Map<Attributes, String> savedAttributes =
        new EnumMap<Attributes, String>(Attributes.class);

    /**
     * A stored record (its attributes are read here) or a new one.
     */
    public CHAModelRW(Connection conn, String projectName, String type, String label,
                      String containerName, String hostName, boolean stored) throws SQLException
    {
        this.conn = conn;
        this.projectName = projectName;
        this.type = type;
        this.label = label;
        this.containerName = containerName;
        this.hostName = hostName;
        this.stored = stored;
        if (stored)
        {
            try (PreparedStatement stmt = conn.prepareStatement(SELECT_ATTRIBUTES))
            {
                stmt.setString(1, projectName);
                try (ResultSet rs = stmt.executeQuery())
                {
                    while (rs.next())
                    {
                        savedAttributes.put(Attributes.valueOf(rs.getString("attr_name")),
                                            rs.getString("attr_value"));
                    }
                }
            }
            attributes.putAll(savedAttributes);
        }
    }

    public static int getNumBaseModels(Connection conn) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(COUNT_BASE_MODELS);
             ResultSet rs = stmt.executeQuery())
        {
            rs.next();
            return rs.getInt(1);
        }
    }

    public static List<String> getAllBaseModels(Connection conn) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(SELECT_BASE_MODELS))
        {
            return getNames(stmt);
        }
    }

    /**
     * The databases and hosts monitoring with a copy of the model.
     */
    public static List<String> getTargetModelUsed(Connection conn, String modelName)
        throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(SELECT_TARGETS_USING))
        {
            stmt.setString(1, CHAConstants.COMPSTR_DB);
            stmt.setString(2, modelName);
            return getNames(stmt);
        }
    }

    /**
     * Appends to sql, for each column, " AND <column> = ?" when its value is set, else
     * " AND <column> IS NULL", or nothing when nullMatchesAny. Returns the values set, in the
     * order of their parameters.
     */
    public static List<String> appendConditions(StringBuilder sql, boolean nullMatchesAny,
                                                String[] columns, String... values)
    {
        List<String> set = new ArrayList<String>();
        for (int i = 0; i < columns.length; i++)
        {
            if (values[i] != null)
            {
                sql.append(" AND ").append(columns[i]).append(" = ?");
                set.add(values[i]);
            }
            else if (!nullMatchesAny)
            {
                sql.append(" AND ").append(columns[i]).append(" IS NULL");
            }
        }
        return set;
    }

    private static List<String> getNames(PreparedStatement stmt) throws SQLException
    {
        List<String> names = new ArrayList<String>();
        try (ResultSet rs = stmt.executeQuery())
        {
            while (rs.next())
            {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    public String getType()
    {
        return type;
    }

    public String getLabel()
    {
        return label;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public Map<Attributes, String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(Map<Attributes, String> attrs)
    {
        attributes.clear();
        attributes.putAll(attrs);
    }

    public void setAttribute(Attributes key, String value)
    {
        attributes.put(key, value);
    }

    public void setConnection(Connection conn)
    {
        this.conn = conn;
    }

    /**
     * Stores the record and its attributes. A new record replaces the model of the same name and
     * target (for a base model: of the same name). The caller commits.
     */
    public void save() throws SQLException
    {
        if (!stored)
        {
            StringBuilder sql = new StringBuilder(DELETE_REPLACED);
            List<String> values = appendConditions(
                sql, false, new String[] { "container_name", "host_name" }, containerName, hostName);
            try (PreparedStatement stmt = conn.prepareStatement(sql.toString()))
            {
                int i = 1;
                stmt.setString(i++, label);
                stmt.setString(i++, projectName);
                for (String value : values)
                {
                    stmt.setString(i++, value);
                }
                stmt.executeUpdate();
            }
            try (PreparedStatement stmt = conn.prepareStatement(INSERT_MODEL))
            {
                stmt.setString(1, projectName);
                stmt.setString(2, type);
                stmt.setString(3, label);
                stmt.setString(4, containerName);
                stmt.setString(5, hostName);
                stmt.executeUpdate();
            }
        }
        try (PreparedStatement stmt = conn.prepareStatement(DELETE_ATTRIBUTES))
        {
            stmt.setString(1, projectName);
            stmt.executeUpdate();
        }
        try (PreparedStatement stmt = conn.prepareStatement(INSERT_ATTRIBUTE))
        {
            for (Map.Entry<Attributes, String> attr : attributes.entrySet())
            {
                stmt.setString(1, projectName);
                stmt.setString(2, attr.getKey().name());
                stmt.setString(3, attr.getValue());
                stmt.executeUpdate();
            }
        }
        stored = true;
        savedAttributes.clear();
        savedAttributes.putAll(attributes);
    }

    /**
     * Releases the record: drops what this connection wrote and did not commit, and the
     * attributes staged since the last save.
     */
    public void close() throws SQLException
    {
        conn.rollback();
        attributes.clear();
        attributes.putAll(savedAttributes);
    }

    /**
     * Deletes the model with its targets' copies. The caller commits.
     */
    public void deleteDB() throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(DELETE_MODEL))
        {
            stmt.setString(1, type);
            stmt.setString(2, label);
            stmt.executeUpdate();
        }
    }

    /**
     * Whether a target monitors with a copy of the model.
     */
    public boolean inUse() throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(COUNT_IN_USE))
        {
            stmt.setString(1, type);
            stmt.setString(2, label);
            try (ResultSet rs = stmt.executeQuery())
            {
                rs.next();
                return rs.getInt(1) > 0;
            }
        }
    }

    /**
     * Renames the model with its targets' copies. The caller commits.
     */
    public void rename(String newName) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(RENAME_MODEL))
        {
            stmt.setString(1, newName);
            stmt.setString(2, type);
            stmt.setString(3, label);
            stmt.executeUpdate();
        }
        label = newName;
    }

    /**
     * Records that the target started monitoring with this copy, on this instance, and commits:
     * the callers do not.
     */
    public void recordStartTime(String instName) throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(RECORD_START))
        {
            stmt.setString(1, instName);
            stmt.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
            stmt.setString(3, projectName);
            stmt.executeUpdate();
        }
        conn.commit();
    }

    /**
     * Records that the target stopped monitoring with this copy, and commits: the callers do not.
     */
    public void recordEndTime() throws SQLException
    {
        try (PreparedStatement stmt = conn.prepareStatement(RECORD_END))
        {
            stmt.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
            stmt.setString(2, projectName);
            stmt.executeUpdate();
        }
        conn.commit();
    }
}
