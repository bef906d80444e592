/*
 * Maps the database object type CHA.STAT_ANALYSIS_OBJ to Java through ORAData. It keeps five
 * numeric attributes in a MutableStruct, in slot order: rejected, rms, missingness degree, alarm
 * counts and incidence count. The static instance is the factory the driver uses to turn a STRUCT
 * into this class. toDatum turns an instance back into a STRUCT of the named type for a
 * connection. Getters and setters work by slot index, so those indexes must stay in step with
 * _sqlType.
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

public class StatAnalysisObj implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "CHA.STAT_ANALYSIS_OBJ";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;

  /**
   * All five attributes are NUMERIC, so each slot converts to and from BigDecimal.
   */
  protected static int[] _sqlType =
  {
    Types.NUMERIC,
    Types.NUMERIC,
    Types.NUMERIC,
    Types.NUMERIC,
    Types.NUMERIC
  };
  /**
   * Every entry stays null, since no attribute is an object type that needs its own factory.
   */
  protected static ORADataFactory[] _factory = new ORADataFactory[5];

  protected static final StatAnalysisObj _StatAnalysisObjFactory = new StatAnalysisObj();

  public static ORADataFactory getORADataFactory()
  { return _StatAnalysisObjFactory; }
  /**
   * Both constructors pass true, giving five empty slots ready for the setters.
   */
  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[5], _sqlType, _factory); }

  public StatAnalysisObj()
  { _init_struct(true); }
  public StatAnalysisObj(BigDecimal rejected, BigDecimal rms, BigDecimal missingnesDegree, BigDecimal alarmCnts, BigDecimal incidenceCnt)
    throws SQLException
  {
    _init_struct(true);
    setRejected(rejected);
    setRms(rms);
    setMissingnesDegree(missingnesDegree);
    setAlarmCnts(alarmCnts);
    setIncidenceCnt(incidenceCnt);
  }
  public Datum toDatum(Connection c) throws SQLException
  { return _struct.toDatum(c, _SQL_NAME); }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /**
   * Returns null for a null datum. Otherwise it reuses o or creates a new instance, and replaces
   * its struct with one wrapping the STRUCT, so values are read from that datum.
   */
  protected ORAData create(StatAnalysisObj o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new StatAnalysisObj();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    return o;
  }
  public BigDecimal getRejected() throws SQLException
  { return (BigDecimal)_struct.getAttribute(0); }
  public void setRejected(BigDecimal rejected) throws SQLException
  { _struct.setAttribute(0, rejected); }
  public BigDecimal getRms() throws SQLException
  { return (BigDecimal)_struct.getAttribute(1); }
  public void setRms(BigDecimal rms) throws SQLException
  { _struct.setAttribute(1, rms); }
  public BigDecimal getMissingnesDegree() throws SQLException
  { return (BigDecimal)_struct.getAttribute(2); }
  public void setMissingnesDegree(BigDecimal missingnesDegree) throws SQLException
  { _struct.setAttribute(2, missingnesDegree); }
  public BigDecimal getAlarmCnts() throws SQLException
  { return (BigDecimal)_struct.getAttribute(3); }
  public void setAlarmCnts(BigDecimal alarmCnts) throws SQLException
  { _struct.setAttribute(3, alarmCnts); }
  public BigDecimal getIncidenceCnt() throws SQLException
  { return (BigDecimal)_struct.getAttribute(4); }
  public void setIncidenceCnt(BigDecimal incidenceCnt) throws SQLException
  { _struct.setAttribute(4, incidenceCnt); }
}
