/*
 * Maps the database object type CHA.CAL_VECTOR to Java: container name, timestamp and hostname
 * strings, a numeric model id, a CalSignalArr of signals and a StatAnalysisObj. Attributes live by
 * position in a MutableStruct, and the two nested attributes are converted through the matching
 * factories registered in _factory, so reading a vector also yields typed signals and stats.
 * create builds instances from STRUCT datums and toDatum turns them back for binding.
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

public class CalVector implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.CAL_VECTOR";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;
  protected static int[] _sqlType = {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.NUMERIC, Types.ARRAY, Types.STRUCT};
  protected static ORADataFactory[] _factory = new ORADataFactory[6];
  
  /**
   * Slots 4 and 5 need factories because those attributes are an ARRAY and a STRUCT; slots 0 to 3
   * stay null for the plain scalar types.
   */
  static
  {
    _factory[4] = CalSignalArr.getORADataFactory();
    _factory[5] = StatAnalysisObj.getORADataFactory();
  }
  
  protected static final CalVector _CalVectorFactory = new CalVector();
  
  public static ORADataFactory getORADataFactory()
  {
    return _CalVectorFactory;
  }
  
  protected void _init_struct(boolean init)
  {
    if (init) {
      this._struct = new MutableStruct(new Object[6], _sqlType, _factory);
    }
  }
  
  public CalVector()
  {
    _init_struct(true);
  }
  
  /**
   * The timestamp is held as a string, not a date type, matching the VARCHAR in slot 1.
   */
  public CalVector(String containerName, String timestamp, String hostname, BigDecimal modelId, CalSignalArr signals, StatAnalysisObj stats)
    throws SQLException
  {
    _init_struct(true);
    setContainerName(containerName);
    setTimestamp(timestamp);
    setHostname(hostname);
    setModelId(modelId);
    setSignals(signals);
    setStats(stats);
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
  
  protected ORAData create(CalVector target, Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    // Reuses target when given, otherwise a new instance; either way its struct is replaced by one
    // wrapping the datum, so the empty struct from the constructor is discarded.
    CalVector result = target == null ? new CalVector() : target;
    result._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    
    return result;
  }
  
  public String getContainerName()
    throws SQLException
  {
    return (String)this._struct.getAttribute(0);
  }
  
  public void setContainerName(String containerName)
    throws SQLException
  {
    this._struct.setAttribute(0, containerName);
  }
  
  public String getTimestamp()
    throws SQLException
  {
    return (String)this._struct.getAttribute(1);
  }
  
  public void setTimestamp(String timestamp)
    throws SQLException
  {
    this._struct.setAttribute(1, timestamp);
  }
  
  public String getHostname()
    throws SQLException
  {
    return (String)this._struct.getAttribute(2);
  }
  
  public void setHostname(String hostname)
    throws SQLException
  {
    this._struct.setAttribute(2, hostname);
  }
  
  public BigDecimal getModelId()
    throws SQLException
  {
    return (BigDecimal)this._struct.getAttribute(3);
  }
  
  public void setModelId(BigDecimal modelId)
    throws SQLException
  {
    this._struct.setAttribute(3, modelId);
  }
  
  public CalSignalArr getSignals()
    throws SQLException
  {
    // Slot 4 is converted by CalSignalArr's factory, which is why the cast holds.
    return (CalSignalArr)this._struct.getAttribute(4);
  }
  
  public void setSignals(CalSignalArr signals)
    throws SQLException
  {
    this._struct.setAttribute(4, signals);
  }
  
  public StatAnalysisObj getStats()
    throws SQLException
  {
    // Slot 5 comes back as a StatAnalysisObj built by that class's factory.
    return (StatAnalysisObj)this._struct.getAttribute(5);
  }
  
  public void setStats(StatAnalysisObj stats)
    throws SQLException
  {
    this._struct.setAttribute(5, stats);
  }
}
