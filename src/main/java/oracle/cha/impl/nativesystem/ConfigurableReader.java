package oracle.cha.impl.nativesystem;

/**
 * A signal reader whose signals are configured from the management database by
 * oracle.cha.util.SignalConfigurator: first each mapping row, then each rule row of the reader's
 * signal type.
 */
public interface ConfigurableReader
{
    /**
     * The reader type key of the reader's rows in cha_reader_config_tbl.
     */
    String getReaderSignalType();

    /**
     * One rule row: the signal, how the reader gets its value, and the condition on it.
     */
    void configureReaderSignal(String signal, String rule, String condition) throws Exception;

    /**
     * One mapping row: a value of the given type under a group and key.
     */
    void configureReaderMapping(String group, String key, String value, String valueType) throws Exception;
}
