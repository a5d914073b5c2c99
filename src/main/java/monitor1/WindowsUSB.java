package monitor1;

/**
 * The USB link of a UPS that speaks the serial ASCII protocol over USB (native library
 * WindowsUSB): commands and replies are the strings of the serial line, ending in CR.
 */
public class WindowsUSB {
	static {
		// Loaded once when the class initialises. If the library cannot be found, the class fails
		// with UnsatisfiedLinkError.
		System.loadLibrary("WindowsUSB");
	}

	/**
	 * Looks for the UPS on the USB; true when one is there.
	 */
	public native boolean findUSBDevices();

	/**
	 * Sends cmd and returns the reply with its CR, at most replyLen characters; "" when none came.
	 */
	public native synchronized String OrderUPS(String cmd, int replyLen);
}
