/*
 * Stand-in for the database driver's interface of Java classes that map a SQL object or collection
 * type: the driver asks it for its SQL value when it is bound.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public interface ORAData
{
  Datum toDatum(Connection c)
    throws SQLException;
}
