/*
 * Checked exception that pairs a message with an integer type code, set at construction and read
 * back through getType.
 */
package oracle.cha.util;

/**
 * Crossbar switch exception
 */
public class CrossbarSwitchException extends Exception {
    /**
     * Type codes defined here; the constructor stores any int it is given without checking it.
     */
    public static final int BAD_ARGUMENT = 1;
    public static final int NO_SOURCE = 2;
    public static final int WRONG_SOURCE = 3;
    public static final int WRONG_SIGNAL = 4;

    private final int type;
    
    public CrossbarSwitchException (int typeIn, String message) {
        super (message);
        type = typeIn;
    }
    
    /**
     * Returns exception type
     * @return exception type
     */
    public int getType () {
        return type;
    }
}
