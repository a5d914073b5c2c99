/*
 * Stand-in for the javax.comm library (not served by any registry).
 */
package javax.comm;

/**
 * Thrown when no port of the given name is known.
 */
public class NoSuchPortException extends Exception {

	public NoSuchPortException() {
		super();
	}

	public NoSuchPortException(String message) {
		super(message);
	}
}
