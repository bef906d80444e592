/*
 * Wraps a database REF that points to a CHA.RAW_VECTOR object. toDatum hands back the held REF
 * unchanged. getValue dereferences it into a RawVector, and setValue writes a RawVector back
 * through the REF's own connection.
 */
package oracle.cha.scan.core;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class RawVectorRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "CHA.RAW_VECTOR";

  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  private static final RawVectorRef _RawVectorRefFactory = new RawVectorRef();

  public static ORADataFactory getORADataFactory()
  { return _RawVectorRefFactory; }
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    RawVectorRef r = new RawVectorRef();
    r._ref = (REF)d;
    return r;
  }
  /**
   * Rebuilds another ORAData as a REF wrapper from its datum, taken with a null connection. Any
   * failure, including a datum that is not a REF, is rethrown as SQLException naming the source
   * class.
   */
  public static RawVectorRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    try { return (RawVectorRef)getORADataFactory().create(
      o.toDatum(null), OracleTypes.REF); }
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+" to RawVectorRef: "+exn.toString()); }
  }
  public RawVector getValue() throws SQLException
  { return (RawVector)RawVector.getORADataFactory().create(
    _ref.getSTRUCT(), OracleTypes.REF); }

  /**
   * Builds the STRUCT on the connection the REF came from, so the value is written in the same
   * session.
   */
  public void setValue(RawVector c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
