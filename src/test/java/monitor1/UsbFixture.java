package monitor1;

import java.io.File;
import java.io.FileWriter;

/**
 * Test support: the simulated USB HID UPS (sim.HidUps) with a control file of its own, and the
 * monitor's USB thread on it, the UPS found and recorded on port 4 of the data server the
 * monitor's RMI client is joined to (SerialFixture or AgentFixture set that up). poll() is one
 * round of the thread.
 */
public class UsbFixture {

	/**
	 * Taken from ThreadUSB, while ThreadUSBTest reads port 4 directly.
	 */
	public static final int PORT = ThreadUSB.PORT_INDEX;
	private File control;
	final ThreadUSB usb = new ThreadUSB(123);

	/** The UPS in the state of the control text (e.g. "mains=0\ncapacity=40\n"), found by the thread. */
	public void start(String state) throws Exception {
		control = File.createTempFile("hidups", ".ctl");
		write(state);
		// The simulated UPS finds its control file through this property, so it is set before the
		// search.
		System.setProperty("hidups.control", control.getPath());
		// Lets searchUPS search. The thread sets it back to 0 once the UPS is found.
		usb.autoSearch = 1;
		usb.searchUPS();
	}

	public void write(String state) throws Exception {
		// Each write replaces the whole control file.
		FileWriter out = new FileWriter(control);
		out.write(state);
		out.close();
	}

	public void poll() {
		usb.pollUPS();
	}

	public void stop() {
		usb.closeBBPort();
		control.delete();
	}
}
