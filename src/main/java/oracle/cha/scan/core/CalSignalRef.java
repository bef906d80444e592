/*
 * Wraps a database REF pointing to a CHA.CAL_SIGNAL object. getValue dereferences it into a
 * CalSignal through that class's factory, and setValue writes a CalSignal back through the REF's
 * own connection.
 */
package oracle.cha.scan.core;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class CalSignalRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "CHA.CAL_SIGNAL";
  /**
   * 2006 is the java.sql.Types REF code, also passed to create in cast and getValue.
   */
  public static final int _SQL_TYPECODE = 2006;
  REF _ref;
  private static final CalSignalRef _CalSignalRefFactory = new CalSignalRef();
  
  public static ORADataFactory getORADataFactory()
  {
    return _CalSignalRefFactory;
  }
  
  public Datum toDatum(Connection connection)
    throws SQLException
  {
    // The REF itself is the datum, so the connection argument is not used.
    return this._ref;
  }
  
  public ORAData create(Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    CalSignalRef result = new CalSignalRef();
    result._ref = ((REF)datum);
    
    return result;
  }
  
  public static CalSignalRef cast(ORAData data)
    throws SQLException
  {
    if (data == null) {
      return null;
    }
    try
    {
      // Converts via toDatum(null), relying on toDatum ignoring its connection; any failure is
      // rethrown as SQLException naming the source class.
      return (CalSignalRef)getORADataFactory().create(data
        .toDatum(null), 2006);
    }
    catch (Exception e)
    {
      throw new SQLException("Unable to convert " + data
        .getClass().getName() + " to CalSignalRef: " + e
        .toString());
    }
  }
  
  public CalSignal getValue()
    throws SQLException
  {
    return (CalSignal)CalSignal.getORADataFactory().create(this._ref
      .getSTRUCT(), 2006);
  }
  
  public void setValue(CalSignal signal)
    throws SQLException
  {
    this._ref.setValue((STRUCT)signal.toDatum(this._ref
      .getJavaSqlConnection()));
  }
}
