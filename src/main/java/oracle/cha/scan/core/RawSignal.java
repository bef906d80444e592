/*
 * Maps one CHA.RAW_SIGNAL database object to Java, holding its seven attributes in a MutableStruct
 * addressed by position. Instances are built either from Java values through the full constructor
 * or from a fetched STRUCT through the shared factory, and each getter or setter reads or writes
 * one fixed slot. LeafModel.scan reads these attributes to group signals by correlation name and
 * prediction model.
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

public class RawSignal implements ORAData, ORADataFactory {
    public static final String _SQL_NAME = "CHA.RAW_SIGNAL";

    public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

    protected MutableStruct _struct;

    /**
     * SQL type of each slot in order: 0 signal name, 1 correlation name, 2 observed value, 3
     * predicted value, 4 prediction model, 5 fault flag, 6 system-metric flag; the NUMERIC slots
     * are read back as BigDecimal, and this order must match the accessor indices.
     */
    protected static int[] _sqlType = { Types.VARCHAR, Types.VARCHAR, Types.NUMERIC, Types.NUMERIC,
        Types.VARCHAR, Types.VARCHAR, Types.CHAR };

    /**
     * Seven null entries, so no attribute is itself a custom-mapped object type.
     */
    protected static ORADataFactory[] _factory = new ORADataFactory[7];

    protected static final RawSignal _RawSignalFactory = new RawSignal();

    public static ORADataFactory getORADataFactory() {
        return _RawSignalFactory;
    }

    /**
     * With false nothing is allocated and _struct keeps whatever it held.
     */
    protected void _init_struct(boolean init) {
        if (init)
            _struct = new MutableStruct(new Object[7], _sqlType, _factory);
    }

    /* constructor */
    public RawSignal() {
        _init_struct(true);
    }

    public RawSignal(String signalName, String correlationName,
            BigDecimal obsValue, BigDecimal predValue, String predModel,
            String faultDetected, String isSysMetric) throws SQLException {
        _init_struct(true);
        setSignalName(signalName);
        setCorrelationName(correlationName);
        setObsValue(obsValue);
        setPredValue(predValue);
        setPredModel(predModel);
        setFaultDetected(faultDetected);
        setIsSysMetric(isSysMetric);
    }

    // ---------------------------------------------------------------------
    // ORAData interface
    // ---------------------------------------------------------------------

    @Override
    public Datum toDatum(Connection c) throws SQLException {
        return _struct.toDatum(c, _SQL_NAME);
    }

    // ---------------------------------------------------------------------
    // ORADataFactory interface
    // ---------------------------------------------------------------------

    @Override
    public ORAData create(Datum d, int sqlType) throws SQLException {
        // The sqlType argument is passed along but never used, so callers such as
        // RawSignalRef.getValue may pass any code.
        return create(null, d, sqlType);
    }

    /**
     * Returns null for a null datum; otherwise fills the given instance, or a new one when o is
     * null, with a struct backed by the datum, replacing any earlier struct.
     */
    protected ORAData create(RawSignal o, Datum d, int sqlType)
            throws SQLException {
        if (d == null)
            return null;
        if (o == null)
            o = new RawSignal();
        o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
        return o;
    }

    // ---------------------------------------------------------------------
    // Accessor methods for attributes
    // ---------------------------------------------------------------------

    public String getSignalName() throws SQLException {
        return (String) _struct.getAttribute(0);
    }

    public void setSignalName(String signalName) throws SQLException {
        _struct.setAttribute(0, signalName);
    }

    public String getCorrelationName() throws SQLException {
        return (String) _struct.getAttribute(1);
    }

    public void setCorrelationName(String correlationName)
            throws SQLException {
        _struct.setAttribute(1, correlationName);
    }

    public BigDecimal getObsValue() throws SQLException {
        return (BigDecimal) _struct.getAttribute(2);
    }

    public void setObsValue(BigDecimal obsValue) throws SQLException {
        _struct.setAttribute(2, obsValue);
    }

    public BigDecimal getPredValue() throws SQLException {
        return (BigDecimal) _struct.getAttribute(3);
    }

    public void setPredValue(BigDecimal predValue) throws SQLException {
        _struct.setAttribute(3, predValue);
    }

    public String getPredModel() throws SQLException {
        // A null prediction model makes LeafModel.scan put the signal in the correlation name's
        // "-CM" group; otherwise the group is correlation name, hyphen, model, so "cpu" and "lin"
        // give "cpu-lin".
        return (String) _struct.getAttribute(4);
    }

    public void setPredModel(String predModel) throws SQLException {
        _struct.setAttribute(4, predModel);
    }

    public String getFaultDetected() throws SQLException {
        return (String) _struct.getAttribute(5);
    }

    public void setFaultDetected(String faultDetected) throws SQLException {
        _struct.setAttribute(5, faultDetected);
    }

    public String getIsSysMetric() throws SQLException {
        return (String) _struct.getAttribute(6);
    }

    public void setIsSysMetric(String isSysMetric) throws SQLException {
        _struct.setAttribute(6, isSysMetric);
    }

}
