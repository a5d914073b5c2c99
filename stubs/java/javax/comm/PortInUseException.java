/*
 * Stand-in for the javax.comm library (not served by any registry).
 */
package javax.comm;

/**
 * Thrown when a port cannot be opened: it is owned by someone else or has no device behind it.
 */
public class PortInUseException extends Exception {

	public String currentOwner;

	public PortInUseException(String currentOwner) {
		super(currentOwner);
		this.currentOwner = currentOwner;
	}
}
