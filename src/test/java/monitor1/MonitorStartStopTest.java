/*
 * Runs Monitor1 and the belteno stop programs as separate JVMs in the install folder and watches
 * them through the RMI data server: started() polls the server until the monitor reports it is
 * running, then a stop program is launched and the test checks the exit code, the saved files and
 * that the server is gone. setUp moves the monitor's files to a temporary folder and tearDown puts
 * them back, so each test begins without them and leaves the folder as it found it. The last test
 * instead calls Monitor1.startMonitor in this JVM with a port list already in memory.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jalnono.ServerProcess;
import jalnono.SimpleRMIInterface;
import jalnono.rmiUtil;
import privozo.sutil;

/**
 * The monitoring service: Monitor1 started from the install folder starts the data
 * server itself, marks itself running (101), and stops, saving UPSPILOT.CFG, when belteNo sets
 * the stop word or ExitAll the exit-all word.
 */
public class MonitorStartStopTest {

	/**
	 * The files a monitor run writes in the install folder; each is set aside before a test and
	 * restored after it.
	 */
	private static final String[] FILES = {"UPSPILOT.CFG", "UPSEVENT.CSV", "PELRENEX.CSV", "UPSPILOT.ERR", "UPSPILOT.TRA"};
	private File folder = new File(sutil.getPath());
	private File backup;
	private Process monitor;

	@Before
	public void setUp() throws Exception {
		backup = Files.createTempDirectory("monitorfiles").toFile();
		for (int i = 0; i < FILES.length; i++) {
			File file = new File(folder, FILES[i]);
			if (file.exists()) {
				// Moving rather than copying leaves the folder without the file, so a run cannot
				// read settings or events left from earlier.
				Files.move(file.toPath(), new File(backup, FILES[i]).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		if (monitor != null && monitor.isAlive()) {
			// A monitor that did not stop would keep the data server and the files busy for the
			// next test.
			monitor.destroyForcibly();
		}
		for (int i = 0; i < FILES.length; i++) {
			File saved = new File(backup, FILES[i]);
			File file = new File(folder, FILES[i]);
			// The run's own file goes first, so the plain move below does not meet an existing
			// target; a file that had no backup is simply removed.
			file.delete();
			if (saved.exists()) {
				Files.move(saved.toPath(), file.toPath());
			}
		}
	}

	@Test
	public void startsTheServerAndStopsOnTheStopWord() throws Exception {
		// No server may answer yet, or the stop checks below would see one the monitor did not
		// start.
		assertNull(rmiUtil.connectRMIServer(0, 1));
		monitor = java("monitor1.Monitor1");
		assertTrue(SerialFixture.waitFor(30000, this::started));
		Process stop = java("belteno.belteNo");
		assertTrue(stop.waitFor(30, TimeUnit.SECONDS));
		assertTrue(monitor.waitFor(40, TimeUnit.SECONDS));
		assertTrue(new File(folder, "UPSPILOT.CFG").exists());
		String events = new String(Files.readAllBytes(new File(folder, "UPSEVENT.CSV").toPath()));
		assertTrue(events, events.contains("[Agent Stop]"));
		// The server goes away only after the monitor exits, so this polls for up to 10 seconds
		// instead of checking once.
		assertTrue(SerialFixture.waitFor(10000, () -> rmiUtil.connectRMIServer(0, 1) == null));
		assertEquals(0, monitor.exitValue());
	}

	@Test
	public void stopsOnExitAllAndAFreshStartReadsTheSettingsBack() throws Exception {
		monitor = java("monitor1.Monitor1");
		assertTrue(SerialFixture.waitFor(30000, this::started));
		// an e-mail recipient: the Customer section, near the end of UPSPILOT.CFG
		rmiUtil.connectRMIServer(0, 1).setData(0, 2107, -1, "ops@127.0.0.1", 0, 0);
		assertTrue(java("belteno.ExitAll").waitFor(40, TimeUnit.SECONDS));
		assertTrue(monitor.waitFor(10, TimeUnit.SECONDS));
		assertNull(rmiUtil.connectRMIServer(0, 1));

		ServerProcess fresh = new ServerProcess();
		try {
			SimpleRMIInterface server = fresh.start();
			// The fresh server is pointed at the saved file through 104 before ReadCFG, which
			// returns 1 here when it reads the file.
			server.setData(0, 104, -1, new File(folder, "UPSPILOT.CFG").getPath(), -1, 0);
			assertEquals(1, server.ReadCFG(0));
			assertEquals("ops@127.0.0.1", server.getDataString(0, 2107, 0, 0));
		} finally {
			fresh.stop();
		}
	}

	@Test
	public void aStoredPortListOfUsbAndThenASerialPortKeepsAndOpensBoth() throws Exception {
		SerialFixture f = new SerialFixture();
		f.start();
		try {
			int os = Monitor1.osName;
			// memory set up already, as on a start over: the stored list is used as it stands
			util.cclsetData(os, 121, 1, "", -1, 0);
			util.cclsetData(os, 2201, 2, "", -1, 0);
			util.cclsetData(os, 2202, -1, "USB", 0, 0);
			util.cclsetData(os, 2209, 4, "", 0, 0);
			util.cclsetData(os, 2202, -1, "/dev/ttyS0", 1, 0);
			util.cclsetData(os, 2209, 0, "", 1, 0);
			Monitor1.startMonitor();
			// Both the USB and the serial port must be open, with the count and the second port
			// name kept.
			assertEquals(1, util.usbOpen);
			assertEquals(1, util.portOpen1);
			assertEquals(2, util.cclgetDataInt(os, 2201, -1, 0));
			assertEquals("/dev/ttyS0", util.cclgetDataString(os, 2202, 1, 0));
		} finally {
			// The threads are stopped before the USB port and the agent are closed, and the
			// fixture last.
			Monitor1.tTimer.stop();
			Monitor1.tAction.stop();
			new util().closeUSB();
			new SNMPAgent().apiStop();
			f.stop();
		}
	}

	/** Running (101), memory set up (121) and the start over (122 back to 0). */
	private boolean started() throws Exception {
		// Each check opens a new connection; null means no server is bound yet.
		SimpleRMIInterface server = rmiUtil.connectRMIServer(0, 1);
		return server != null && server.getDataInt(1, 101, -1, 0) == 1 && server.getDataInt(1, 121, -1, 0) == 1
				&& server.getDataInt(1, 122, -1, 0) == 0;
	}

	private Process java(String mainClass) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The working directory is the install folder, so the relative bin and lib paths resolve
		// there; output, with errors merged in, goes to one file per main class in the temp
		// directory.
		return new ProcessBuilder(java, "--add-exports", "java.rmi/sun.rmi.registry=ALL-UNNAMED",
				"-Djava.rmi.server.hostname=127.0.0.1", "-Djava.awt.headless=true", "-Djava.library.path=lib",
				"-cp", "bin" + File.pathSeparator + "lib/*", mainClass)
				.directory(folder).redirectErrorStream(true)
				.redirectOutput(new File(System.getProperty("java.io.tmpdir"), mainClass + "-test.out")).start();
	}
}
