/*
 * Callbacks for value changes and source failures of one signal configuration.
 */
package oracle.cha.util;

public interface SignalConsumer {
    public void signalValueChanged(String signal, int config, Object newValue);
    public void masterFailed(String signal, int config);
}
