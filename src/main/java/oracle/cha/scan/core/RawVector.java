/*
 * Maps the database object type CHA.RAW_VECTOR to a Java object through the JDBC ORAData
 * interface. It holds five attributes in a MutableStruct, in slot order: container name,
 * timestamp, model id, target diagnostic count and a nested signal array. The static instance is
 * the factory the driver uses to build RawVector objects from STRUCT values. toDatum turns an
 * instance back into a STRUCT of the named type. Every getter and setter works by slot index, so
 * those indexes must stay in step with _sqlType.
 */
package oracle.cha.scan.core;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class RawVector implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.RAW_VECTOR";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;

  /**
   * Holds one SQL type code per attribute slot, in the database type's attribute order. The struct
   * uses these codes to convert slots 0 to 4.
   */
  protected static int[] _sqlType =
  {
    Types.VARCHAR,
    Types.VARCHAR,
    Types.NUMERIC,
    Types.NUMERIC,
    Types.ARRAY
  };
  /**
   * Holds per-slot factories for nested object types. Only slot 4, the signal array, gets one in
   * the static block below; the scalar slots stay null.
   */
  protected static ORADataFactory[] _factory = new ORADataFactory[5];

  static { _factory[4] = oracle.cha.scan.core.RawSignalArr.getORADataFactory(); }

  protected static final RawVector _RawVectorFactory = new RawVector();

  public static ORADataFactory getORADataFactory()
  { return _RawVectorFactory; }
  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[5], _sqlType, _factory); }

  public RawVector()
  { _init_struct(true); }
  /**
   * Fills the five slots through the setters in slot order, so each value is converted by the
   * struct like any later update.
   */
  public RawVector(String containername, String timestamp, BigDecimal modelId, BigDecimal targetDiagnosticCnt, RawSignalArr signalData)
    throws SQLException
  {
    _init_struct(true);
    setContainername(containername);
      setTimestamp(timestamp);
    setModelId(modelId);
    setTargetDiagnosticCnt(targetDiagnosticCnt);
    setSignalData(signalData);
  }
  public Datum toDatum(Connection c) throws SQLException
  { return _struct.toDatum(c, _SQL_NAME); }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /**
   * Returns null for a null datum rather than an empty object. Otherwise it reuses o or creates a
   * new instance, then rebinds its struct to the given STRUCT. Any other Datum kind fails on the
   * cast.
   */
  protected ORAData create(RawVector o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new RawVector();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    return o;
  }
  public String getContainername() throws SQLException
  { return (String)_struct.getAttribute(0); }
  public void setContainername(String containername) throws SQLException
  { _struct.setAttribute(0, containername); }
  public String getTimestamp() throws SQLException
  { return (String)_struct.getAttribute(1); }
  public void setTimestamp(String timestamp) throws SQLException
  { _struct.setAttribute(1, timestamp); }
  public BigDecimal getModelId() throws SQLException
  { return (BigDecimal)_struct.getAttribute(2); }
  public void setModelId(BigDecimal modelId) throws SQLException
  { _struct.setAttribute(2, modelId); }
  public BigDecimal getTargetDiagnosticCnt() throws SQLException
  { return (BigDecimal)_struct.getAttribute(3); }
  public void setTargetDiagnosticCnt(BigDecimal targetDiagnosticCnt) throws SQLException
  { _struct.setAttribute(3, targetDiagnosticCnt); }
  /**
   * The nested array is converted with the RawSignalArr factory registered for slot 4.
   */
  public RawSignalArr getSignalData() throws SQLException
  { return (RawSignalArr)_struct.getAttribute(4); }
  public void setSignalData(RawSignalArr signalData) throws SQLException
  { _struct.setAttribute(4, signalData); }
}
