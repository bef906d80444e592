/*
 * Stand-in for the database driver's value of a SQL collection type: the type's name and its
 * elements. A primitive Java array is boxed, numbers as BigDecimal, so that it binds element by
 * element.
 */
package oracle.sql;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Map;

public class ARRAY
  extends Datum
  implements java.sql.Array
{
  private static final long serialVersionUID = 1L;

  private final String typeName;
  private final Object[] elements;

  public ARRAY(ArrayDescriptor type, Connection conn, Object elements)
    throws SQLException
  {
    typeName = type.name;
    if (elements instanceof Object[])
    {
      this.elements = ((Object[]) elements).clone();
    }
    else
    {
      this.elements = new Object[Array.getLength(elements)];
      for (int i = 0; i < this.elements.length; i++)
        this.elements[i] = new BigDecimal(String.valueOf(Array.get(elements, i)));
    }
  }

  public String getSQLTypeName()
  {
    return typeName;
  }

  @Override
  public String getBaseTypeName()
  {
    // Unlike a driver, which names the declared element type, this stub gives the first STRUCT
    // element's type name, else null.
    for (Object e : elements)
    {
      if (e instanceof STRUCT)
        return ((STRUCT) e).getSQLTypeName();
    }
    return null;
  }

  @Override
  public int getBaseType()
  {
    // This is guessed from the elements, so an empty or all-null collection gives Types.NULL.
    for (Object e : elements)
    {
      if (e instanceof STRUCT)
        return Types.STRUCT;
      if (e instanceof String)
        return Types.VARCHAR;
      if (e instanceof Number)
        return Types.NUMERIC;
    }
    return Types.NULL;
  }

  @Override
  public Object getArray()
  {
    return elements.clone();
  }

  @Override
  public Object getArray(Map<String, Class<?>> map)
  {
    return getArray();
  }

  @Override
  public Object getArray(long index, int count)
  {
    int from = (int) index - 1;
    return Arrays.copyOfRange(elements, from, Math.min(elements.length, from + count));
  }

  @Override
  public Object getArray(long index, int count, Map<String, Class<?>> map)
  {
    return getArray(index, count);
  }

  @Override
  public ResultSet getResultSet()
    throws SQLException
  {
    // Drivers return a result set here, but this stub throws.
    throw new SQLFeatureNotSupportedException();
  }

  @Override
  public ResultSet getResultSet(Map<String, Class<?>> map)
    throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  @Override
  public ResultSet getResultSet(long index, int count)
    throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  @Override
  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map)
    throws SQLException
  {
    throw new SQLFeatureNotSupportedException();
  }

  @Override
  public void free()
  {
  }
}
