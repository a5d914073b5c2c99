/*
 * Runs the console manager's commands in this JVM against a real data server. setUp starts the
 * server and connects CuiTool to it over RMI. It then points the file settings into a temporary
 * folder, marks the monitor running, stores two SNMP devices and captures System.out. Each test
 * feeds lines through type, which looks the first word up in CuiCommand's table and returns what
 * the command printed. The test then checks the stored values through mautil or the files written
 * to the temporary folder. tearDown puts stdout back before it stops the server.
 */
package manager2.cui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import brasanex.snmpm.api.SearchData;
import jalnono.ServerProcess;
import manager2.Manager2;
import manager2.cui.cmd.Command;
import manager2.mautil;
import monitor1.snmpm.WinpSearchIO;
import pelrenex.bean.ShutdownParameter;

/**
 * Console manager: each command typed at the prompt, run through CuiCommand's table on
 * a real jalnoNo that holds two SNMP devices (127.0.0.2, 127.0.0.3) and the monitor's running
 * flag (101), with the refusal of each malformed argument. Changes must reach jalnoNo and the
 * saved configuration files.
 */
public class CuiCommandTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Data server that every mautil call here reads and writes; a fresh one is started for each
	 * test and stopped in tearDown.
	 */
	private ServerProcess server = new ServerProcess();
	/**
	 * Receives everything printed while a test runs; type clears it before each line, so each
	 * result holds only that command's output.
	 */
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The real System.out, kept so tearDown can restore it; otherwise later tests in the same JVM
	 * would print into this buffer.
	 */
	private PrintStream stdout = System.out;
	/**
	 * Files in the temporary folder that the commands save to; tests read them back to check that
	 * changes were persisted.
	 */
	private File cfg, snmpCfg;

	@Before
	public void setUp() throws Exception {
		server.start();
		// All mautil calls below go over the RMI connection this opens, so nothing else in setUp
		// can work if it fails.
		assertTrue(CuiTool.connectRmi());
		int os = Manager2.osName;
		cfg = new File(tmp.getRoot(), "UPSPILOT.CFG");
		snmpCfg = new File(tmp.getRoot(), "SNMPCFG.CSV");
		// Keys 104, 109 and 105 take file paths; pointing them into the temporary folder makes cfg
		// and snmpCfg the files that later saves write, and keeps each run's files apart.
		mautil.masetData(os, 104, -1, cfg.getPath(), -1L, 0);
		mautil.masetData(os, 109, -1, snmpCfg.getPath(), -1L, 0);
		mautil.masetData(os, 105, -1, new File(tmp.getRoot(), "UPSPILOT.TMP").getPath(), -1L, 0);
		// Most commands refuse to run unless this flag is 1, as commandsNeedARunningMonitor
		// checks.
		mautil.masetData(os, 101, 1, "", -1L, 0);		// the monitor runs
		addDevice("127.0.0.2", "card2");
		addDevice("127.0.0.3", "card3");
		// Autoflush makes every println reach the buffer before type reads it; stdout is swapped
		// only after the setup is done.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() throws Exception {
		System.setOut(stdout);
		server.stop();
	}

	// an SNMP device as the manager's Add Device dialog stores it
	private void addDevice(String ip, String name) {
		int os = Manager2.osName;
		// Key 4004 holds the device count and the new device takes the next index, so the first
		// call stores at 0 and the second at 1; the count is raised last, after all the device's
		// fields are in place.
		int deviceNo = mautil.magetDataInt(os, 4004, -1, 0);
		mautil.masetData(os, 4005, -1, name, deviceNo, 0);
		mautil.masetData(os, 4006, -1, ip, deviceNo, 0);
		mautil.masetData(os, 4055, -1, "public", deviceNo, 0);
		// Each device gets its own SNMP data buffer slot, stored under 4101; buffer(ip) reads it
		// back, and the saved config keys end with this number.
		int buf = new mautil().magetFreeSNMPDataBufIndex();
		mautil.masetData(os, 4007, 0, "", deviceNo, 0);
		mautil.masetData(os, 4101, buf, "", deviceNo, 0);
		mautil.masetData(os, 4004, deviceNo + 1, "", -1L, 0);
	}

	// one line typed at the prompt; returns what it printed
	private String type(String line) {
		out.reset();
		// The first element from CuiTool.getCommand is the command word used as the table key; an
		// unknown word gives null and the same message the console prints.
		Command item = (Command) CuiCommand.getCommands().get(CuiTool.getCommand(line)[0]);
		if (item != null)
			item.execute(line);
		else
			CuiTool.println("Invalid Command.");
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	// the search thread reports its end on its own; wait for it (bounded) so it prints nothing later
	private void awaitSearchEnd() throws InterruptedException {
		// Forty passes of 200 ms cap the wait at about 8 s; if the completion line never appears,
		// the method returns anyway and the test goes on.
		for (int i = 0; i < 40 && !new String(out.toByteArray(), StandardCharsets.UTF_8).contains("Search is Completed"); i++)
			Thread.sleep(200);
	}

	private ShutdownParameter shutdown(String ip) {
		// Map 2 holds one ShutdownParameter per device IP; null means no shutdown setting was
		// stored for that IP, which the tests use to show that a refused command changed nothing.
		return (ShutdownParameter) mautil.getMapData(2, 0).get(ip);
	}

	private int buffer(String ip) {
		// Finds the device's index by IP, then reads the buffer slot that addDevice stored for
		// that index.
		return mautil.magetDataInt(Manager2.osName, 4101, mautil.magetSNMPDeviceIndex(ip), 0);
	}

	private String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void helpListsTheCommandsAndOptionHelpShowsUsage() {
		String text = type("help");
		assertTrue(text.startsWith("Supported Commands:"));
		assertTrue(text.contains("shutbackup") && text.contains("redundant") && text.contains("quit"));
		// A -help option prints the usage instead of applying the other options, so the assertNull
		// below confirms nothing was stored.
		assertTrue(type("shutbackup -ip 127.0.0.2 -e true -help").contains("Usage: shutbackup"));
		assertNull(shutdown("127.0.0.2"));
		// An unknown command word falls through to the else branch in type.
		assertEquals("Invalid Command.\n", type("frob"));
	}

	@Test
	public void listShowsTheDevices() {
		String text = type("list");
		assertTrue(text.contains("127.0.0.2") && text.contains("127.0.0.3"));
	}

	@Test
	public void delRemovesADevice() throws Exception {
		// del with no argument counts as an invalid command, while a malformed IP and an unknown
		// IP each get their own message.
		assertEquals("Invalid Command.\n", type("del"));
		assertEquals("Invalid ip: 1.2.3\n", type("del 1.2.3"));
		assertEquals("Device doesn't exist, ip: 127.0.0.9\n", type("del 127.0.0.9"));
		assertEquals("Delete Device, ip: 127.0.0.2\n", type("del 127.0.0.2"));
		assertEquals(-1, mautil.magetSNMPDeviceIndex("127.0.0.2"));
		assertEquals(0, mautil.magetSNMPDeviceIndex("127.0.0.3"));
		String saved = read(snmpCfg);
		assertFalse(saved.contains("127.0.0.2"));
		// The saved device list keeps the remaining device as name,ip.
		assertTrue(saved.contains("card3,127.0.0.3"));
		assertEquals("Delete Device, ip: 127.0.0.3\n", type("del 127.0.0.3"));
		assertEquals("No Device.\n", type("list"));
	}

	@Test
	public void listshutShowsTheShutdownSettings() {
		assertTrue(type("listshut -ip 127.0.0.2").startsWith("127.0.0.2"));
		assertTrue(type("listshut").contains("127.0.0.3"));
		assertEquals("Invalid ip: 1.2.3\n", type("listshut -ip 1.2.3"));
		assertEquals("Invalid Command Parameters.\n", type("listshut -x 127.0.0.2"));
	}

	@Test
	public void shutbackupSetsTheBackupTime() throws Exception {
		// -m takes minutes:seconds, and 10:77 has a seconds part of 77; -e takes true or false,
		// not yes. Both are refused before anything is stored.
		assertEquals("Invalid Command Parameters.\n", type("shutbackup -ip 127.0.0.2 -m 10:77"));
		assertEquals("Invalid Command Parameters.\n", type("shutbackup -ip 127.0.0.2 -e yes"));
		assertNull(shutdown("127.0.0.2"));
		type("shutbackup -ip 127.0.0.2 -e true -m 10:10");
		assertEquals(1, shutdown("127.0.0.2").getEnableBackupTime());
		// 10:10 gives 10 × 60 + 10 = 610 seconds.
		assertEquals(610, shutdown("127.0.0.2").getBatteryBackupTime());
		String saved = read(cfg);
		int buf = buffer("127.0.0.2");
		// The config keys end with the device's buffer slot number, so each device's settings stay
		// apart in one file.
		assertTrue(saved.contains("SNMPShutdown.enableBackupTime" + buf + " = 1"));
		assertTrue(saved.contains("SNMPShutdown.batteryBackupTime" + buf + " = 610"));
	}

	@Test
	public void shutremainSetsTheRemainingTime() {
		// A bare 5 without the minutes:seconds form is refused; 5:00 below gives 5 × 60 = 300
		// seconds.
		assertEquals("Invalid Command Parameters.\n", type("shutremain -ip 127.0.0.2 -m 5"));
		type("shutremain -ip 127.0.0.2 -e true -m 5:00");
		assertEquals(1, shutdown("127.0.0.2").getEnableRemaingTimeShutdown());
		assertEquals(300, shutdown("127.0.0.2").getShutdownRemainingTime());
	}

	@Test
	public void shutlowSetsBatteryLowShutdown() {
		assertEquals("Invalid Command Parameters.\n", type("shutlow -ip 127.0.0.2 -e yes"));
		type("shutlow -ip 127.0.0.2 -e true");
		assertEquals(1, shutdown("127.0.0.2").getShutdownBatteryLow());
	}

	@Test
	public void shutsysSetsSystemShutdown() {
		// shutsys needs -ip, and an address with only three parts fails the IP check.
		assertEquals("Invalid Command Parameters.\n", type("shutsys -e true"));
		assertEquals("Invalid ip: 127.0.0\n", type("shutsys -ip 127.0.0 -e true"));
		type("shutsys -ip 127.0.0.3 -e true");
		assertEquals(1, shutdown("127.0.0.3").getShutdownSystem());
	}

	@Test
	public void powerbySetsTheLoadSegment() {
		// Load segment 3 is refused while 2 is accepted.
		assertEquals("Invalid Command Parameters.\n", type("powerby -ip 127.0.0.2 -s 3"));
		type("powerby -ip 127.0.0.2 -s 2");
		assertEquals(2, shutdown("127.0.0.2").getLoadSegment());
	}

	@Test
	public void shutfileSetsTheCommandFile() throws Exception {
		int os = Manager2.osName;
		// -m 99 alone is refused; with -e and -f given, -m 2 is stored as 2 × 60 = 120 seconds.
		assertEquals("Invalid Command Parameters.\n", type("shutfile -m 99"));
		type("shutfile -e true -f abc.sh -m 2");
		assertEquals(1, mautil.magetDataInt(os, 262, -1, 0));
		assertEquals("abc.sh", mautil.magetDataString(os, 235, -1, 0));
		assertEquals(120, mautil.magetDataInt(os, 236, -1, 0));
		assertEquals(180, shutdown("127.0.0.3").getUpsOffDelayTime());
		assertTrue(read(cfg).contains("Settings.sShutdownFile = abc.sh"));
	}

	@Test
	public void redundantAddsListsAndClears() {
		// An IP that is not among the stored devices is refused; with no argument the command
		// lists the redundant set held in map 1.
		assertEquals("Device doesn't exist, ip: 127.0.0.9\n", type("redundant 127.0.0.9"));
		assertEquals("No Redundant Device.\n", type("redundant"));
		type("redundant 127.0.0.2");
		assertTrue(mautil.getMapData(1, 0).containsKey("127.0.0.2"));
		assertEquals("Redundant Devices: 127.0.0.2\n", type("redundant"));
		// -r clears the whole redundant set.
		type("redundant -r");
		assertTrue(mautil.getMapData(1, 0).isEmpty());
	}

	@Test
	public void importRunsABatchFile() throws Exception {
		assertEquals("Invalid Command Parameters.\n", type("import"));
		// A missing path and a file that does not exist get different messages.
		assertEquals("File doesn't exist: nofile.txt\n", type("import nofile.txt"));
		File batch = tmp.newFile("batch.txt");
		// Lines starting with REM or // are skipped and the rest run as commands; each one is
		// echoed after >, and the echo shows TRUE in lower case.
		Files.write(batch.toPath(), "REM comment\n// another\nshutlow -ip 127.0.0.2 -e TRUE\n".getBytes(StandardCharsets.UTF_8));
		String text = type("import " + batch.getPath());
		assertTrue(text.contains(">shutlow -ip 127.0.0.2 -e true"));
		assertFalse(text.contains("comment"));
		assertEquals(1, shutdown("127.0.0.2").getShutdownBatteryLow());
	}

	@Test
	public void search4AsksTheMonitorToSearchAndStopsearchCancels() throws Exception {
		// The first two octets of the start and end addresses must match, so a range from 10.1.x
		// to 10.2.x is refused; 300 is outside an octet's 0 to 255.
		assertEquals("Invalid Command Parameters.\n", type("search4 -ip"));
		assertEquals("First Two Addresses are not Equal.\n", type("search4 -ip 10.1.0.1 -ip 10.2.0.1"));
		assertEquals("IP address is invalid.\n", type("search4 -ip 300.1.1.1"));
		assertTrue(type("search4 -ip 127.0.0.2 -ip 127.0.0.5 -c public").startsWith("Searching SNMP from 127.0.0.2 to 127.0.0.5"));
		SearchData data = new SearchData();
		// The command passes the search to the monitor through WinpSearchIO's stored search data,
		// so reading that data back shows the range and the running flag.
		new WinpSearchIO().readSearchData(data);
		assertEquals("127.0.0.5", data.getEndip());
		assertTrue(data.getRunning() && !data.getCancel() && !data.getVersion6());

		// stopsearch only sets the cancel flag in the same data; awaitSearchEnd then waits for the
		// search thread to report its end.
		assertEquals("Stop Searching...\n", type("stopsearch"));
		new WinpSearchIO().readSearchData(data);
		assertTrue(data.getCancel());
		awaitSearchEnd();
	}

	@Test
	public void search6AsksForAnIPv6Search() throws Exception {
		// search6 refuses an IPv4 address; an IPv6 address sets the version-6 flag and becomes the
		// start address.
		assertEquals("IP address is invalid.\n", type("search6 -ip 127.0.0.2"));
		assertTrue(type("search6 -ip 0:0:0:0:0:0:0:1").startsWith("Searching SNMP 0:0:0:0:0:0:0:1"));
		SearchData data = new SearchData();
		new WinpSearchIO().readSearchData(data);
		assertTrue(data.getVersion6());
		assertEquals("0:0:0:0:0:0:0:1", data.getStartip());
		type("stopsearch");
		awaitSearchEnd();
	}

	@Test
	public void changesAreRefusedWhileTheManagerRuns() {
		mautil.masetData(Manager2.osName, 131, 1, "", -1L, 0);		// the manager window runs
		assertEquals("Manager is Running, Please Use GUI Interface.\n", type("shutbackup -ip 127.0.0.2 -e true"));
		assertEquals("Manager is Running, Please Use GUI Interface.\n", type("del 127.0.0.2"));
		// Neither refused command changed anything: no shutdown setting was stored and the device
		// is still at index 0.
		assertNull(shutdown("127.0.0.2"));
		assertEquals(0, mautil.magetSNMPDeviceIndex("127.0.0.2"));
		assertTrue(type("listshut -ip 127.0.0.2").startsWith("127.0.0.2"));	// showing stays allowed
	}

	@Test
	public void commandsNeedARunningMonitor() {
		// With 101 at 0, list is refused but help still works.
		mautil.masetData(Manager2.osName, 101, 0, "", -1L, 0);
		assertEquals("Monitor Stopped, Please Start it.\n", type("list"));
		assertTrue(type("help").startsWith("Supported Commands:"));
	}
}
