/*
 * Wraps a database reference to a CHA.CAL_VECTOR object so it can pass through JDBC as custom
 * data. The shared factory turns a fetched REF datum into a wrapper, and cast re-wraps any other
 * ORAData by taking its datum. getValue and setValue go through the reference to read or overwrite
 * the referenced object using CalVector's own conversion.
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

public class CalVectorRef implements ORAData, ORADataFactory {
    public static final String _SQL_BASETYPE = "CHA.CAL_VECTOR";

    public static final int _SQL_TYPECODE = OracleTypes.REF;

    /**
     * Null until create fills it, so an instance from the public constructor returns null from
     * toDatum and cannot dereference.
     */
    REF _ref;

    private static final CalVectorRef _CalVectorRefFactory =
            new CalVectorRef();

    public static ORADataFactory getORADataFactory() {
        return _CalVectorRefFactory;
    }

    /* constructor */
    public CalVectorRef() {}


    //---------------------------------------------------------------------
    // ORAData interface
    //---------------------------------------------------------------------

    public Datum   toDatum(Connection c) throws SQLException {
        return _ref;
    }

    //---------------------------------------------------------------------
    // ORADataFactory interface
    //---------------------------------------------------------------------

    public ORAData create(Datum d, int sqlType) throws SQLException {
        if (d == null) return null;
        CalVectorRef r = new CalVectorRef();
        r._ref = (REF) d;
        return r;
    }

    public static CalVectorRef cast(ORAData o) throws SQLException {
        if (o == null) return null;
        try {
            // o's own toDatum receives a null connection; any failure, such as a datum that is not
            // a REF, surfaces as an SQLException naming o's class.
            return (CalVectorRef)
                    getORADataFactory().create(o.toDatum(null), OracleTypes.REF);
        } catch (Exception exn) {
            throw new SQLException("Unable to convert "+o.getClass().getName()+
                    " to CalVectorRef: "+exn.toString());
        }
    }


    //---------------------------------------------------------------------
    // Methods for object references
    //---------------------------------------------------------------------

    public CalVector getValue() throws SQLException {
        return (CalVector) CalVector.getORADataFactory().create(_ref.getSTRUCT(),
                OracleTypes.REF);
    }

    public void setValue(CalVector c) throws SQLException {
        // Converts the new value with the reference's own connection, then stores the resulting
        // STRUCT as the referenced object.
        _ref.setValue( (STRUCT) c.toDatum(_ref.getJavaSqlConnection()) );
    }
}
