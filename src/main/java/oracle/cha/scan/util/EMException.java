package oracle.cha.scan.util;

/**
 * Thrown when EM imputation cannot go on, e.g. a covariance matrix that is not positive definite.
 */
public class EMException extends Exception {
	private static final long serialVersionUID = 1L;

	public EMException(String msg) {
		super(msg);
	}

	public EMException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
