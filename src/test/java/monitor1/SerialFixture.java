package monitor1;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

import javax.comm.CommPortIdentifier;

import jalnono.ServerProcess;
import jalnono.rmiUtil;
import privozo.sutil;
import sim.modem.GsmModem;
import sim.ups.SerialUps;

/**
 * Test support: the simulated serial UPS behind /dev/ttyS0 and the simulated GSM modem behind
 * /dev/ttyS1 (the javax.comm stand-in reaches them on free loopback ports), the data server
 * started from the install folder (or the one that answers already), and the monitor's
 * RMI client, files and command table set up as Monitor1 sets them without a CFG file.
 */
public class SerialFixture {

	public SerialUps ups = new SerialUps();
	public GsmModem modem = new GsmModem();
	public File dir;
	private ServerProcess server = new ServerProcess();
	private int upsPort;
	private Thread[] threads = {};

	public void start() throws Exception {
		// Port 0 picks a free port. It is kept so restartUps can listen on the same one the port
		// list names.
		upsPort = ups.listen(0);
		System.setProperty(CommPortIdentifier.PORTS_PROPERTY, "/dev/ttyS0=" + upsPort + ",/dev/ttyS1=" + modem.listen(0));
		// Re-reads the port list, so the property must be set before this call.
		CommPortIdentifier.initAgain();
		Monitor1.osName = sutil.getosName();
		Monitor1.myServerObject = server.start();
		String url = rmiUtil.getServerURL();
		// The server URL without its last path segment.
		Monitor1.rmiPath = url.substring(0, url.lastIndexOf('/'));
		dir = Files.createTempDirectory("serialtest").toFile();
		String path = dir.getAbsolutePath() + File.separator;
		int os = Monitor1.osName;
		// Every file goes to a fresh temporary folder, so tests never touch the install folder's
		// files.
		util.cclsetData(os, 102, -1, path + "PELRENEX.CSV", -1, 0);
		util.cclsetData(os, 103, -1, path + "UPSEVENT.CSV", -1, 0);
		util.cclsetData(os, 104, -1, path + "UPSPILOT.CFG", -1, 0);
		util.cclsetData(os, 105, -1, path + "UPSPILOT.TMP", -1, 0);
		util.cclsetData(os, 106, -1, path + "UPSPILOT.ERR", -1, 0);
		util.cclsetData(os, 108, -1, path + "UPSPILOT.TRA", -1, 0);
		util.cclsetData(os, 107, os, "", -1, 0);
		util.cclsetData(os, 124, -1, path, -1, 0);
		new util().mInitMemoryWithoutCFG(os);
		new util().cclInitPelreNex();
		new UpsProt().initProtocol();
		// English messages, so the event texts the tests look for match whatever the default
		// locale.
		Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ENGLISH);
	}

	/**
	 * The simulated UPS comes back on its port after close().
	 */
	public void restartUps() throws Exception {
		ups.listen(upsPort);
	}

	/**
	 * The auto-search of the ports, as action 0 of ThreadMonitorAction runs it.
	 */
	public int autoSearch() {
		return new util().mAutoSearchComPort();
	}

	/**
	 * The monitor's action and timer threads, started as Monitor1 starts them; stop() ends them.
	 */
	public void startThreads() {
		threads = new Thread[] {new ThreadMonitorAction(125), new ThreadTimer(124)};
		for (int i = 0; i < threads.length; i++) {
			threads[i].start();
		}
	}

	public void stop() throws Exception {
		for (int i = 0; i < threads.length; i++) {
			// threads stays empty unless startThreads ran, so stop() works either way.
			threads[i].stop();
		}
		new util().closeBBPort1();
		ups.close();
		server.stop();
	}

	public static int value(int code) {
		// Reads the UPS on port 0.
		return util.cclgetUPSInfoInt(Monitor1.osName, code, 0, 0, -1, 0);
	}

	/**
	 * Waits up to ms for the condition; false when it did not come.
	 */
	public static boolean waitFor(long ms, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			if (condition.call().booleanValue()) {
				return true;
			}
			Thread.sleep(100);
		}
		// One last check after the deadline, so a condition met during the final sleep still
		// counts. With ms 0 the condition is checked once.
		return condition.call().booleanValue();
	}
}
