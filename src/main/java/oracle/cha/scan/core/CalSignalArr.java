/*
 * Maps the collection type CHA.CAL_SIGNAL_ARR to Java as a MutableArray of CalSignal elements.
 * Reads go through create, which wraps a database ARRAY, and writes go through toDatum. Accessors
 * return whole arrays, slices or single elements, each element converted by CalSignal's factory.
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

public class CalSignalArr implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.CAL_SIGNAL_ARR";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  MutableArray _array;
  private static final CalSignalArr _CalSignalArrFactory = new CalSignalArr();
  
  public static ORADataFactory getORADataFactory()
  {
    return _CalSignalArrFactory;
  }
  
  /**
   * Starts empty by passing a null element array to the other constructor.
   */
  public CalSignalArr()
  {
    this((CalSignal[])null);
  }
  
  public CalSignalArr(CalSignal[] signals)
  {
    // STRUCT is the element kind. CalSignal's factory converts each element.
    this._array = new MutableArray(OracleTypes.STRUCT, signals, CalSignal.getORADataFactory());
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
    // Builds an empty instance first, then replaces its array with one wrapping the datum, so the
    // null-array state from the constructor never escapes.
    CalSignalArr result = new CalSignalArr();
    result._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)datum, CalSignal.getORADataFactory());
    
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
  
  public CalSignal[] getArray()
    throws SQLException
  {
    // Sizes the target array to the current length so the copy comes back typed as CalSignal; an
    // empty collection yields a zero-length array.
    return (CalSignal[])this._array.getObjectArray(new CalSignal[this._array.length()]);
  }
  
  public CalSignal[] getArray(long index, int count)
    throws SQLException
  {
    // The result array is sized by sliceLength for the index and count rather than by count alone.
    return (CalSignal[])this._array.getObjectArray(index, new CalSignal[this._array.sliceLength(index, count)]);
  }
  
  public void setArray(CalSignal[] signals)
    throws SQLException
  {
    this._array.setObjectArray(signals);
  }
  
  public void setArray(CalSignal[] signals, long index)
    throws SQLException
  {
    // Writes the given elements starting at index rather than replacing the whole array.
    this._array.setObjectArray(signals, index);
  }
  
  public CalSignal getElement(long index)
    throws SQLException
  {
    return (CalSignal)this._array.getObjectElement(index);
  }
  
  public void setElement(CalSignal signal, long index)
    throws SQLException
  {
    this._array.setObjectElement(signal, index);
  }
}
