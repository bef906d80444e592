/*
 * Stand-in for the runtime holder behind generated Java classes of SQL object types: the
 * attributes by position, built in memory or from a fetched STRUCT, and turned back into a STRUCT.
 */
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class MutableStruct
{
  private final Object[] attributes;
  private final int[] sqlTypes;
  private final ORADataFactory[] factories;

  public MutableStruct(Object[] attributes, int[] sqlTypes, ORADataFactory[] factories)
  {
    this.attributes = attributes;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  /**
   * Nested objects and collections are turned into their Java classes through the attribute's
   * factory; numbers become BigDecimal.
   */
  public MutableStruct(STRUCT value, int[] sqlTypes, ORADataFactory[] factories)
    throws SQLException
  {
    this(value.getAttributes(), sqlTypes, factories);
    for (int i = 0; i < attributes.length; i++)
    {
      Object a = attributes[i];
      if (a instanceof Datum && factories[i] != null)
        attributes[i] = factories[i].create((Datum) a, sqlTypes[i]);
      else if (a instanceof Number && !(a instanceof BigDecimal))
        attributes[i] = new BigDecimal(a.toString());
    }
  }

  public Object getAttribute(int index)
    throws SQLException
  {
    return attributes[index];
  }

  public void setAttribute(int index, Object value)
    throws SQLException
  {
    attributes[index] = value;
  }

  public Datum toDatum(Connection c, String sqlTypeName)
    throws SQLException
  {
    Object[] values = new Object[attributes.length];
    for (int i = 0; i < values.length; i++)
    {
      Object a = attributes[i];
      values[i] = a instanceof ORAData ? ((ORAData) a).toDatum(c) : a;
    }
    return new STRUCT(sqlTypeName, values);
  }
}
