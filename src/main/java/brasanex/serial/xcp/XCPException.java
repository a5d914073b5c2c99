/*
 * Checked exception of the XCP calls that carries only a message, such as the one
 * XCPData.getLongValue throws for a string value.
 */
package brasanex.serial.xcp;

public class XCPException extends Exception {

	private static final long serialVersionUID = 1L;

	public XCPException(String message) {
		super(message);
	}
}
