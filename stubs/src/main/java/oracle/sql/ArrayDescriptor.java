/*
 * Stand-in for the database driver's description of a named SQL collection type. The collection
 * types live in the driver stand-in, so a descriptor is its name.
 */
package oracle.sql;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  final String name;

  private ArrayDescriptor(String name)
  {
    this.name = name;
  }

  public static ArrayDescriptor createDescriptor(String sqlTypeName, Connection conn)
    throws SQLException
  {
    return new ArrayDescriptor(sqlTypeName);
  }
}
