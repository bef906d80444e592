/*
 * Checked exception that carries only a message.
 */
package oracle.cha.util;

public class CrossbarMasterExistsException extends Exception {
    public CrossbarMasterExistsException (String msg) {
        super (msg);
    }
}
