/*
 * Wraps the database collection type CHA.RAW_VECTOR_ARR, whose elements are RawVector objects, in
 * a MutableArray. The array converts each element with RawVector's factory. Instances are built
 * either from a Java array, to be sent with toDatum, or from an ARRAY datum through the static
 * factory's create. The slice and element accessors all delegate to the MutableArray.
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

public class RawVectorArr implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.RAW_VECTOR_ARR";

  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  MutableArray _array;

  private static final RawVectorArr _RawVectorArrFactory = new RawVectorArr();

  public static ORADataFactory getORADataFactory()
  { return _RawVectorArrFactory; }
  /**
   * Passes a null array, giving a wrapper with no Java elements yet; create relies on this before
   * replacing _array.
   */
  public RawVectorArr()
  { this((RawVector[])null); }

  /**
   * STRUCT is the element type code, matching the RawVector element type.
   */
  public RawVectorArr(RawVector[] a)
  { _array = new MutableArray(OracleTypes.STRUCT, a, oracle.cha.scan.core.RawVector.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  { return _array.toDatum(c, _SQL_NAME); }
  /**
   * Returns null for a null datum. Otherwise it casts to ARRAY, so any other datum kind fails with
   * ClassCastException.
   */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    RawVectorArr a = new RawVectorArr();
    a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)d, oracle.cha.scan.core.RawVector.getORADataFactory());
    return a;
  }
  public int length() throws SQLException
  { return _array.length(); }
  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }
  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }
  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }
  /**
   * Sizes the target array from length() so that getObjectArray fills it with RawVector elements.
   */
  public RawVector[] getArray() throws SQLException
  { return (RawVector[])_array.getObjectArray(
      new RawVector[_array.length()]); }
  /**
   * sliceLength caps the result size to the elements that actually exist from index onward, up to
   * count.
   */
  public RawVector[] getArray(long index, int count) throws SQLException
  { return (RawVector[])_array.getObjectArray(index,
      new RawVector[_array.sliceLength(index, count)]); }
  public void setArray(RawVector[] a) throws SQLException
  { _array.setObjectArray(a); }
  public void setArray(RawVector[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }
  public RawVector getElement(long index) throws SQLException
  { return (RawVector)_array.getObjectElement(index); }
  public void setElement(RawVector a, long index) throws SQLException
  { _array.setObjectElement(a, index); }
}
