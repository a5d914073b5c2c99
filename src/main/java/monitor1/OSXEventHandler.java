package monitor1;

import apple.dts.samplecode.osxadapter.OSXAdapter;

/**
 * Handles the OS X application events of the monitor: Quit from the dock or the menu bar stops
 * the monitor through the stop word 115, as belteNo does. Elsewhere nothing is registered.
 */
public class OSXEventHandler {

	private static OSXEventHandler handler = null;

	public static synchronized OSXEventHandler instance() {
		if (handler == null) {
			handler = new OSXEventHandler();
		}
		return handler;
	}

	public void registerForMacOSXEvents() {
		String os = System.getProperty("os.name", "");
		if (!os.toLowerCase().startsWith("mac")) {
			return;
		}
		try {
			// The quit method is found by name with no parameters. Renaming it or adding a
			// parameter makes this throw, and the error is only printed.
			OSXAdapter.setQuitHandler(this, getClass().getDeclaredMethod("quit", (Class[]) null));
		} catch (Exception e) {
			System.err.println("Error while loading the OSXAdapter:");
			e.printStackTrace();
		}
	}

	/**
	 * Asks the monitor to stop; checkExit then closes the ports and exits.
	 */
	public boolean quit() {
		// Without a server object nothing is written, but true is still returned.
		if (Monitor1.myServerObject != null) {
			util.cclsetData(Monitor1.osName, 115, 1, "", -1, 0);
		}
		return true;
	}
}
