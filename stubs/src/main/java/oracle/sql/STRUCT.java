/*
 * Stand-in for the database driver's value of a SQL object type: the type's name and its
 * attributes in order.
 */
package oracle.sql;

import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

public class STRUCT
  extends Datum
  implements Struct
{
  private static final long serialVersionUID = 1L;

  private final String typeName;
  private final Object[] attributes;

  public STRUCT(String typeName, Object[] attributes)
  {
    this.typeName = typeName;
    this.attributes = attributes.clone();
  }

  @Override
  public String getSQLTypeName()
  {
    return typeName;
  }

  @Override
  public Object[] getAttributes()
  {
    return attributes.clone();
  }

  @Override
  public Object[] getAttributes(Map<String, Class<?>> map)
    throws SQLException
  {
    return getAttributes();
  }
}
