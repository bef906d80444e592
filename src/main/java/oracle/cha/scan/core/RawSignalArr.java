/*
 * Maps the CHA.RAW_SIGNAL_ARR collection type to Java as a MutableArray whose elements are STRUCTs
 * converted through RawSignal's factory. The shared factory wraps a fetched ARRAY, the
 * constructors wrap a Java array, and the accessors read or write the whole array, a slice or one
 * element. LeafModel.scan walks it using length and getElement.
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

public class RawSignalArr implements ORAData, ORADataFactory {
    public static final String _SQL_NAME = "CHA.RAW_SIGNAL_ARR";

    public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

    /**
     * Set once per instance: by a constructor from a Java array, or replaced in create by one
     * backed by a database ARRAY.
     */
    MutableArray _array;

    private static final RawSignalArr _RawSignalArrFactory = new RawSignalArr();

    public static ORADataFactory getORADataFactory() {
        return _RawSignalArrFactory;
    }

    /* constructors */
    public RawSignalArr() {
        // Passes a null Java array; create uses this only to obtain an instance before replacing
        // _array.
        this((RawSignal[]) null);
    }

    public RawSignalArr(RawSignal[] a) {
        // STRUCT is the type code of each element.
        _array = new MutableArray(OracleTypes.STRUCT, a, RawSignal.getORADataFactory());
    }

    // ---------------------------------------------------------------------
    // ORAData interface
    // ---------------------------------------------------------------------

    @Override
    public Datum toDatum(Connection c) throws SQLException {
        return _array.toDatum(c, _SQL_NAME);
    }

    // ---------------------------------------------------------------------
    // ORADataFactory interface
    // ---------------------------------------------------------------------

    @Override
    public ORAData create(Datum d, int sqlType) throws SQLException {
        // A null datum yields null rather than an empty wrapper.
        if (d == null)
            return null;
        RawSignalArr a = new RawSignalArr();
        a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d,
                RawSignal.getORADataFactory());
        return a;
    }

    // ---------------------------------------------------------------------
    // array accessor methods
    // ---------------------------------------------------------------------

    public int length() throws SQLException {
        return _array.length();
    }

    public int getBaseType() throws SQLException {
        return _array.getBaseType();
    }

    public String getBaseTypeName() throws SQLException {
        return _array.getBaseTypeName();
    }

    public ArrayDescriptor getDescriptor() throws SQLException {
        return _array.getDescriptor();
    }

    // ---------------------------------------------------------------------
    // array element accessor methods
    // ---------------------------------------------------------------------

    public RawSignal[] getArray() throws SQLException {
        // The typed array is sized to the current length so getObjectArray fills it with RawSignal
        // instances.
        return (RawSignal[]) _array
                .getObjectArray(new RawSignal[_array.length()]);
    }

    public RawSignal[] getArray(long index, int count) throws SQLException {
        // The result array is sized by sliceLength rather than by count, so it holds only as many
        // entries as the slice provides.
        return (RawSignal[]) _array.getObjectArray(index,
                new RawSignal[_array.sliceLength(index, count)]);
    }

    public void setArray(RawSignal[] a) throws SQLException {
        _array.setObjectArray(a);
    }

    public void setArray(RawSignal[] a, long index) throws SQLException {
        _array.setObjectArray(a, index);
    }

    /**
     * LeafModel.scan calls this with indices 0 through length() - 1.
     */
    public RawSignal getElement(long index) throws SQLException {
        return (RawSignal) _array.getObjectElement(index);
    }

    public void setElement(RawSignal a, long index) throws SQLException {
        _array.setObjectElement(a, index);
    }
}
