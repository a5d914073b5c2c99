/*
 * Stand-in for the Serialio serial/modem library (not served by any registry).
 */
package Serialio;

import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * The bytes sent on a SerialPortLocal.
 */
public class SerOutputStream extends FilterOutputStream {

	public SerOutputStream(SerialPortLocal port) throws IOException {
		super(port.getOutputStream());
	}
}
