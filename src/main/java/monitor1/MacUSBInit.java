package monitor1;

/**
 * Started on OS X before the ports are searched or reopened: it makes the first search for a
 * USB power device, so the USB polling that follows finds the device list ready.
 */
public class MacUSBInit extends Thread {

	public void run() {
		try {
			// Any Throwable, errors included, is only printed and the thread then ends.
			new HIDPowerDevice().FindHIDPowerDevice();
		} catch (Throwable e) {
			System.err.println("MacUSBInit: " + e);
		}
	}
}
