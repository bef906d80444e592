/*
 * Checked exception built with or without a message.
 */
package oracle.cha.util;

public class OSMismatchException extends Exception {
    public OSMismatchException () {
        super ();
    }
  
    public OSMismatchException (String msg) {
        super (msg);
    }
}
