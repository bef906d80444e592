/*
 * Wraps a database REF to a CHA.STAT_ANALYSIS_OBJ object. create stores the REF and toDatum hands
 * it back unchanged. getValue fetches the referenced STRUCT and converts it with StatAnalysisObj's
 * factory, and setValue replaces the referenced object's value.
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

public class StatAnalysisObjRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "CHA.STAT_ANALYSIS_OBJ";

  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  private static final StatAnalysisObjRef _StatAnalysisObjRefFactory = new StatAnalysisObjRef();

  public static ORADataFactory getORADataFactory()
  { return _StatAnalysisObjRefFactory; }
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    StatAnalysisObjRef r = new StatAnalysisObjRef();
    r._ref = (REF)d;
    return r;
  }
  /**
   * Returns null for a null input. Otherwise the datum is taken with a null connection, and any
   * failure, such as a datum that is not a REF, is rethrown as SQLException naming the source
   * class.
   */
  public static StatAnalysisObjRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    try { return (StatAnalysisObjRef)getORADataFactory().create(
      o.toDatum(null), OracleTypes.REF); }
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+" to StatAnalysisObjRef: "+exn.toString()); }
  }
  /**
   * The REF type code is passed through to StatAnalysisObj.create, whose shown code ignores it and
   * only reads the STRUCT.
   */
  public StatAnalysisObj getValue() throws SQLException
  { return (StatAnalysisObj)StatAnalysisObj.getORADataFactory().create(
    _ref.getSTRUCT(), OracleTypes.REF); }
  public void setValue(StatAnalysisObj c) throws SQLException
  { _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection())); }

}
