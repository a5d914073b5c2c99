/*
 * Stand-in for the javax.comm library (not served by any registry).
 */
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An open port, as CommPortIdentifier.open returns it.
 */
public abstract class CommPort {

	protected String name;

	public String getName() {
		return name;
	}

	public abstract InputStream getInputStream() throws IOException;

	public abstract OutputStream getOutputStream() throws IOException;

	public abstract void close();

	public String toString() {
		return name;
	}
}
