package oracle.cha.util;

/**
 * Signal source marker interface.  Implementations of this
 * interface allow sources to identify themselves (or be identified
 * uniquely) when publishing signal updates along with
 * broadcasting failure messages via the CrossbarSwitch.
 * 
 * @see SignalCrossbarSwitch
 */
public interface SignalSource {
    
}
