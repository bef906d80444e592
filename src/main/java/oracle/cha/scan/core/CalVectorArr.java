/*
 * Maps the collection type CHA.CAL_VECTOR_ARR to Java as a MutableArray of CalVector elements,
 * with the same read path through create and write path through toDatum as the signal array. Each
 * element goes through CalVector's factory, which in turn uses the signal-array and stats
 * factories, so elements come back as CalVector objects whose signals and stats are typed too.
 */
package oracle.cha.scan.core;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class CalVectorArr implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.CAL_VECTOR_ARR";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  MutableArray _array;
  private static final CalVectorArr _CalVectorArrFactory = new CalVectorArr();
  
  public static ORADataFactory getORADataFactory()
  {
    return _CalVectorArrFactory;
  }
  
  /**
   * Starts empty by passing a null element array to the other constructor.
   */
  public CalVectorArr()
  {
    this((CalVector[])null);
  }
  
  public CalVectorArr(CalVector[] vectors)
  {
    // STRUCT is the element kind. CalVector's factory converts each element, including its
    // nested signals and stats.
    this._array = new MutableArray(OracleTypes.STRUCT, vectors, CalVector
      .getORADataFactory());
  }
  
  public Datum toDatum(Connection connection)
    throws SQLException
  {
    return this._array.toDatum(connection, _SQL_NAME);
  }
  
  public ORAData create(Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    // A null datum yields null; otherwise the new instance's placeholder array is swapped for one
    // wrapping the ARRAY.
    CalVectorArr result = new CalVectorArr();
    result._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)datum, CalVector
      .getORADataFactory());
    
    return result;
  }
  
  public int length()
    throws SQLException
  {
    return this._array.length();
  }
  
  public int getBaseType()
    throws SQLException
  {
    return this._array.getBaseType();
  }
  
  public String getBaseTypeName()
    throws SQLException
  {
    return this._array.getBaseTypeName();
  }
  
  public ArrayDescriptor getDescriptor()
    throws SQLException
  {
    return this._array.getDescriptor();
  }
  
  public CalVector[] getArray()
    throws SQLException
  {
    // Allocates a CalVector array of the current length so the copy comes back typed; an empty
    // collection gives a zero-length array.
    return (CalVector[])this._array.getObjectArray(new CalVector[this._array.length()]);
  }
  
  public CalVector[] getArray(long index, int count)
    throws SQLException
  {
    // The slice array is sized by sliceLength for the index and count, not by count alone.
    return (CalVector[])this._array.getObjectArray(index, new CalVector[this._array.sliceLength(index, count)]);
  }
  
  public void setArray(CalVector[] vectors)
    throws SQLException
  {
    this._array.setObjectArray(vectors);
  }
  
  public void setArray(CalVector[] vectors, long index)
    throws SQLException
  {
    // Writes the given vectors starting at index instead of replacing the whole collection.
    this._array.setObjectArray(vectors, index);
  }
  
  public CalVector getElement(long index)
    throws SQLException
  {
    return (CalVector)this._array.getObjectElement(index);
  }
  
  public void setElement(CalVector vector, long index)
    throws SQLException
  {
    this._array.setObjectElement(vector, index);
  }
}
