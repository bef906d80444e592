/*
 * Stand-in for the database driver's factory interface that turns a fetched SQL value into the
 * Java class mapping its type.
 */
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum d, int sqlType)
    throws SQLException;
}
