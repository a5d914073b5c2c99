/*
 * Each test starts a real data server, connects mautil to it, points the data log, event log and
 * temporary file paths into a fresh folder, and loads the default settings. It then has the server
 * write one record and checks how mautil's parsers split that line. magetDataLogData and
 * magetEventLogData return 1 for a record and -1 for any other line, and leave what they read in
 * mautil's static fields, so each assertion reads fields set by the parse just before it.
 */
package manager2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jalnono.ServerProcess;
import monitor1.snmpm.RmiTool;
import privozo.sutil;

/**
 * Log lines as jalnoNo writes them (DataLogRecord, EventLogRecord) parsed into the
 * fields the data and event log dialogs show.
 */
public class MautilLogTest {

	/**
	 * The folder is new for each test, so every test reads only the log lines it caused itself.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ServerProcess server = new ServerProcess();

	@Before
	public void connect() throws Exception {
		server.start();
		Manager2.osName = sutil.getosName();
		mautil.startRMIClient();
		RmiTool.setMonitor(false);		// as the manager and the console start
		mautil.masetLanguageCui(0);
		// as the manager starts a fresh server: file names first, then the default settings
		mautil.masetData(Manager2.osName, 102, -1, new File(tmp.getRoot(), "PELRENEX.CSV").getPath(), -1L, 0);
		mautil.masetData(Manager2.osName, 103, -1, new File(tmp.getRoot(), "UPSEVENT.CSV").getPath(), -1L, 0);
		mautil.masetData(Manager2.osName, 105, -1, new File(tmp.getRoot(), "UPSPILOT.TMP").getPath(), -1L, 0);
		new mautil().maInitMemoryWithoutCFG(Manager2.osName);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	/**
	 * The record just written is taken to be the file's last line; on an empty file lines.size() -
	 * 1 is -1 and get throws.
	 */
	private String lastLine(File f) throws Exception {
		List lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		return (String) lines.get(lines.size() - 1);
	}

	@Test
	public void dataLogLineIsParsedIntoItsFields() throws Exception {
		int os = Manager2.osName;
		File log = new File(tmp.getRoot(), "PELRENEX.CSV");
		// one UPS of protocol 2, address 1, on COM1
		mautil.masetData(os, 2201, 1, "", -1L, 0);
		mautil.masetData(os, 2202, -1, "COM1", 0, 0);
		mautil.masetData(os, 2209, 0, "", 0, 0);
		mautil.masetData(os, 2203, 1, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, 2, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, 1, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, "K1000", -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 701, 0, "", -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 902, 220, "", -1L, 0, 0, -1, 0);		// input volt
		mautil.masetUPSInfoData(os, 901, 500, "", -1L, 0, 0, -1, 0);		// input frequency, 0.1 Hz
		mautil.masetUPSInfoData(os, 1003, 221, "", -1L, 0, 0, -1, 0);	// output volt
		mautil.masetUPSInfoData(os, 802, 2715, "", -1L, 0, 0, -1, 0);	// battery volt, 0.1 V
		mautil.masetUPSInfoData(os, 1004, 45, "", -1L, 0, 0, -1, 0);		// load
		mautil.masetUPSInfoData(os, 803, 30, "", -1L, 0, 0, -1, 0);		// temperature
		// 0 means the server wrote the record built from the items above into the data log file.
		assertEquals(0, Manager2.myServerObject.DataLogRecord(os));

		assertEquals(1, mautil.magetDataLogData(lastLine(log)));
		assertEquals("COM1", mautil.PORTNAME);
		// The name joins the model with the address from item 2204 as two digits: K1000 and 1 give
		// K1000(01).
		assertEquals("K1000(01)", mautil.UPSNAME);
		assertEquals(2, mautil.PROTOCOL);
		assertEquals(220, mautil.IN_VR);
		assertEquals(999, mautil.IN_VS);			// "---": no value
		// The stored tenths are divided by ten, so 500 becomes 50.0.
		assertEquals(50.0f, mautil.IN_F, 0.001f);
		assertEquals(221, mautil.OUT_VR);
		// Likewise 2715 tenths of a volt become 271.5.
		assertEquals(271.5f, mautil.BATT_V, 0.001f);
		assertEquals(45, mautil.schWeek);			// load
		assertEquals(30, mautil.schFreq);			// temperature
		// No bypass frequency was stored, so it parses to the same 999 as the input voltage field.
		assertEquals(999f, mautil.BPS_F, 0.001f);
	}

	@Test
	public void eventLogLineIsParsedIntoDateTimeAndText() throws Exception {
		int os = Manager2.osName;
		File log = new File(tmp.getRoot(), "UPSEVENT.CSV");
		// GregorianCalendar counts months from 0, so 2 is March, and the parse below reports it as
		// 3.
		long time = new GregorianCalendar(2024, 2, 4, 10, 11, 12).getTimeInMillis();
		// The expected text for event 13 is built from the model and port passed here.
		assertEquals(0, Manager2.myServerObject.EventLogRecord(os, 13, "x", "COM1", "K1000(01)", "", -1, 2, time));

		assertEquals(1, mautil.magetEventLogData(lastLine(log)));
		assertEquals(13, mautil.schWeek);
		assertEquals(2024, mautil.schYear);
		assertEquals(3, mautil.schMonth);
		assertEquals(4, mautil.schDay);
		assertEquals("10:11:12", mautil.timeString);
		assertEquals("K1000(01) in COM1 Self-Test: Failed", mautil.schType);
	}

	@Test
	public void linesThatAreNoRecordsAreRejected() {
		// A header row has no date, time or numbers in its fields, so it is refused.
		assertEquals(-1, mautil.magetDataLogData("Date,Time,Port,Model,Protocol,IN-V,IN-V,IN-V,IN-F,OUT-V,OUT-V,OUT-V,OUT-F,B,B,L,T"));
		// The first field must be a number, so "xx" fails.
		assertEquals(-1, mautil.magetEventLogData("xx  03/04/2024  10:11:12  [x][COM1,K1000,-1,][2]"));
		// The port and model are read from the bracketed part, so a line without brackets fails.
		assertEquals(-1, mautil.magetEventLogData("13  03/04/2024  10:11:12  no brackets"));
	}
}
