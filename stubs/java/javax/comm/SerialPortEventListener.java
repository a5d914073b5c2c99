/*
 * Stand-in for the javax.comm library (not served by any registry).
 */
package javax.comm;

import java.util.EventListener;

/**
 * Receives the events of one serial port.
 */
public interface SerialPortEventListener extends EventListener {

	public void serialEvent(SerialPortEvent event);
}
