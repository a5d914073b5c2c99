package manager2;

import java.awt.GraphicsEnvironment;

import jalnono.ServerProcess;
import jalnono.SimpleRMIInterface;
import privozo.sutil;

/**
 * Test support: the manager's classes joined, as Manager2.main joins them, to a real data server
 * (jalnono.ServerProcess, ./jalnoNo in the install folder), with its windows on the X display of
 * the test run (xvfb-run). The display must be asked for before any AWT class loads, so a test
 * class calls ManagerSession.display() first, in a static initializer or @BeforeClass; without a
 * DISPLAY the window tests are skipped.
 */
public class ManagerSession {

	private ServerProcess server = new ServerProcess();
	public SimpleRMIInterface rmi;
	public int os;

	/**
	 * Turns headless mode off for this JVM when a display is there; false when there is none.
	 */
	public static boolean display() {
		// Without DISPLAY this returns before any AWT call, leaving headless mode as it was.
		if (System.getenv("DISPLAY") == null)
			return false;
		// GraphicsEnvironment reads this property once, on first use, so a later change has no
		// effect.
		System.setProperty("java.awt.headless", "false");
		return !GraphicsEnvironment.isHeadless();
	}

	/**
	 * Starts the data server and connects the manager to it as administrator of the local agent.
	 */
	public SimpleRMIInterface start() throws Exception {
		rmi = server.start();
		os = sutil.getosName();
		Manager2.osName = os;
		// These statics outlive a test, so the server object is cleared before connecting again.
		Manager2.myServerObject = null;
		mautil.startRMIClient();
		Manager2.ViewBuffer = 0;
		Manager2.ViewBufferIP = "127.0.0.1";
		// The administrator flag lets the dialogs change settings.
		Manager2.administrator = true;
		// the buffer is filled from the configuration as Manager2.main does it with no monitor
		if (new mautil().maReadCFG(os) == 1)
			new mautil().maInitMemoryWithCFG(os);
		else
			new mautil().maInitMemoryWithoutCFG(os);
		return rmi;
	}

	/**
	 * Puts one UPS on port 0 of the local agent, the way the monitor records a UPS it found.
	 */
	public void addLocalUps(String port, String model) throws Exception {
		rmi.setData(os, 2202, -1, port, 0, 0);
		rmi.setData(os, 2209, 0, "", 0, 0);
		rmi.setData(os, 2203, 1, "", 0, 0);
		rmi.setDataIntExt(os, 2205, 0, 1, 0, 0);
		rmi.setUPSInfoData(os, 502, -1, model, -1, 0, 0, -1, 0);
		rmi.setData(os, 2201, 1, "", -1, 0);
	}

	/**
	 * The last action queued for the monitor (item 116, read until the queue is empty), -1 for
	 * none.
	 */
	public int lastMonitorAction() throws Exception {
		int last = -1;
		for (int action = rmi.getDataInt(os, 116, -1, 0); action != -1; action = rmi.getDataInt(os, 116, -1, 0))
			last = action;
		return last;
	}

	public void stop() throws Exception {
		server.stop();
	}
}
