/*
 * Stand-in for the analytics engine: the project store in the management database. Each project
 * is one row of the stand-in's own table, its body the project's XML document.
 */
package com.phm.embedded.datastore;

import com.phm.core.SDKException;
import com.phm.core.datastore.DataStore;
import com.phm.project.ProjectLibrary;
import com.phm.project.model.Project;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class JdbcProjectStore implements DataStore
{
    private static final String TABLE = "CHA_PHM_PROJECT";

    private final Connection conn;

    JdbcProjectStore(Connection conn)
    {
        this.conn = conn;
    }

    @Override
    public Project load(String name) throws SDKException, SQLException
    {
        try (PreparedStatement ps =
                 conn.prepareStatement("SELECT project_id, body FROM " + TABLE + " WHERE project_name = ?"))
        {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery())
            {
                if (!rs.next())
                    throw new SDKException("project not found: " + name);
                Project project = ProjectLibrary.parse(rs.getString(2), name).getProject();
                project.setIdentifier(rs.getLong(1));
                return project;
            }
        }
    }

    @Override
    public void store(Project project) throws SQLException
    {
        long id = 0;
        try (PreparedStatement ps =
                 conn.prepareStatement("SELECT project_id FROM " + TABLE + " WHERE project_name = ?"))
        {
            ps.setString(1, project.getName());
            try (ResultSet rs = ps.executeQuery())
            {
                if (rs.next())
                    id = rs.getLong(1);
            }
        }
        String body = new ProjectLibrary(project, null).toXML();
        if (id != 0)
        {
            try (PreparedStatement ps =
                     conn.prepareStatement("UPDATE " + TABLE + " SET body = ? WHERE project_id = ?"))
            {
                ps.setString(1, body);
                ps.setLong(2, id);
                ps.executeUpdate();
            }
        }
        else
        {
            try (Statement st = conn.createStatement();
                 ResultSet rs = st.executeQuery("SELECT NEXT VALUE FOR cha_phm_project_seq"))
            {
                rs.next();
                id = rs.getLong(1);
            }
            try (PreparedStatement ps = conn.prepareStatement(
                     "INSERT INTO " + TABLE + " (project_id, project_name, body) VALUES (?, ?, ?)"))
            {
                ps.setLong(1, id);
                ps.setString(2, project.getName());
                ps.setString(3, body);
                ps.executeUpdate();
            }
        }
        project.setIdentifier(id);
    }

    @Override
    public void commit() throws SQLException
    {
        conn.commit();
    }
}
