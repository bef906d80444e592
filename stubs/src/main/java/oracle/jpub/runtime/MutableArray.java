/*
 * Stand-in for the runtime holder behind generated Java classes of SQL collection types: the
 * elements (indexed from 0), built in memory or from a fetched ARRAY, and turned back into an
 * ARRAY.
 */
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class MutableArray
{
  private final int baseType;
  private final ORADataFactory factory;
  private Object[] elements;
  private String typeName;
  private String baseTypeName;

  public MutableArray(int baseType, Object[] elements, ORADataFactory factory)
  {
    this.baseType = baseType;
    this.factory = factory;
    this.elements = elements == null ? new Object[0] : elements.clone();
  }

  public MutableArray(int baseType, ARRAY value, ORADataFactory factory)
    throws SQLException
  {
    this(baseType, (Object[]) value.getArray(), factory);
    typeName = value.getSQLTypeName();
    baseTypeName = value.getBaseTypeName();
    for (int i = 0; i < elements.length; i++)
      elements[i] = factory.create((Datum) elements[i], baseType);
  }

  public Datum toDatum(Connection c, String sqlTypeName)
    throws SQLException
  {
    Object[] values = new Object[elements.length];
    for (int i = 0; i < values.length; i++)
    {
      Object e = elements[i];
      values[i] = e instanceof ORAData ? ((ORAData) e).toDatum(c) : e;
    }
    return new ARRAY(ArrayDescriptor.createDescriptor(sqlTypeName, c), c, values);
  }

  public int length()
    throws SQLException
  {
    return elements.length;
  }

  public int getBaseType()
    throws SQLException
  {
    return baseType;
  }

  public String getBaseTypeName()
    throws SQLException
  {
    return baseTypeName;
  }

  public ArrayDescriptor getDescriptor()
    throws SQLException
  {
    return ArrayDescriptor.createDescriptor(typeName, null);
  }

  public Object[] getObjectArray(Object[] target)
    throws SQLException
  {
    return getObjectArray(0, target);
  }

  public Object[] getObjectArray(long index, Object[] target)
    throws SQLException
  {
    System.arraycopy(elements, (int) index, target, 0, sliceLength(index, target.length));
    return target;
  }

  public int sliceLength(long index, int count)
    throws SQLException
  {
    return (int) Math.max(0, Math.min(count, elements.length - index));
  }

  public void setObjectArray(Object[] values)
    throws SQLException
  {
    elements = values == null ? new Object[0] : values.clone();
  }

  public void setObjectArray(Object[] values, long index)
    throws SQLException
  {
    int from = (int) index;
    if (from + values.length > elements.length)
      elements = Arrays.copyOf(elements, from + values.length);
    System.arraycopy(values, 0, elements, from, values.length);
  }

  public Object getObjectElement(long index)
    throws SQLException
  {
    return elements[(int) index];
  }

  public void setObjectElement(Object value, long index)
    throws SQLException
  {
    setObjectArray(new Object[] { value }, index);
  }
}
