/*
 * Stand-in for the javax.comm library (not served by any registry).
 */
package javax.comm;

/**
 * Thrown for port parameters the port does not support.
 */
public class UnsupportedCommOperationException extends Exception {

	public UnsupportedCommOperationException() {
		super();
	}

	public UnsupportedCommOperationException(String message) {
		super(message);
	}
}
