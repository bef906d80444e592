/*
 * Maps the database object type CHA.CAL_SIGNAL, a VARCHAR and NUMERIC pair, to a Java object
 * through a MutableStruct that holds the two attributes by position. The shared static factory
 * builds instances from STRUCT datums read from the database, and toDatum turns an instance back
 * into a STRUCT for binding, so the same class serves both directions.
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

public class CalSignal implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.CAL_SIGNAL";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;
  protected static int[] _sqlType = {Types.VARCHAR, Types.NUMERIC};
  /**
   * Both slots stay null because neither attribute is itself an object type needing conversion.
   */
  protected static ORADataFactory[] _factory = new ORADataFactory[2];
  /**
   * Shared factory instance handed to JDBC and to CalSignalArr and CalSignalRef for element
   * conversion.
   */
  protected static final CalSignal _CalSignalFactory = new CalSignal();
  
  public static ORADataFactory getORADataFactory()
  {
    return _CalSignalFactory;
  }
  
  protected void _init_struct(boolean init)
  {
    if (init) {
      this._struct = new MutableStruct(new Object[2], _sqlType, _factory);
    }
  }
  
  public CalSignal()
  {
    _init_struct(true);
  }
  
  public CalSignal(String signalName, BigDecimal calibrationVal)
    throws SQLException
  {
    _init_struct(true);
    setSignalName(signalName);
    setCalibrationVal(calibrationVal);
  }
  
  public Datum toDatum(Connection connection)
    throws SQLException
  {
    return this._struct.toDatum(connection, _SQL_NAME);
  }
  
  public ORAData create(Datum datum, int sqlType)
    throws SQLException
  {
    return create(null, datum, sqlType);
  }
  
  /**
   * Wraps the incoming STRUCT in a fresh MutableStruct, replacing whatever the target held; a null
   * datum yields null rather than an empty object.
   */
  protected ORAData create(CalSignal target, Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    CalSignal result = target == null ? new CalSignal() : target;
    result._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    
    return result;
  }
  
  public String getSignalName()
    throws SQLException
  {
    // Index 0 is the signal name and 1 the calibration value, matching the order in _sqlType;
    // shifting either breaks the mapping.
    return (String)this._struct.getAttribute(0);
  }
  
  public void setSignalName(String signalName)
    throws SQLException
  {
    this._struct.setAttribute(0, signalName);
  }
  
  public BigDecimal getCalibrationVal()
    throws SQLException
  {
    return (BigDecimal)this._struct.getAttribute(1);
  }
  
  public void setCalibrationVal(BigDecimal calibrationVal)
    throws SQLException
  {
    this._struct.setAttribute(1, calibrationVal);
  }
}
