/*
 * Unchecked exception that Model.checkVersion throws when a stored model's version is
 * incompatible.
 */
package oracle.cha.target;

public class ModelIncompatibleException extends RuntimeException {

    public ModelIncompatibleException() {
        super();
    }

    public ModelIncompatibleException(String msg) {
        super(msg);
    }
}
