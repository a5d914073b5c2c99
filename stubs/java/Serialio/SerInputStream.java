/*
 * Stand-in for the Serialio serial/modem library (not served by any registry).
 */
package Serialio;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * The bytes received on a SerialPortLocal.
 */
public class SerInputStream extends FilterInputStream {

	public SerInputStream(SerialPortLocal port) throws IOException {
		super(port.getInputStream());
	}
}
