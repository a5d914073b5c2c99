/*
 * Starts a simulated UPS, finds it, sets the logging interval (302) and runs a ThreadTimer, then
 * polls PELRENEX.CSV in the fixture folder until enough rows appear. The last test calls
 * LogClass.cutLogFile directly on a file it writes itself. tearDown stops the timer only when a
 * test started one.
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The monitoring service: the timer appends the UPS values to PELRENEX.CSV at the
 * interval of setting 302; a protocol 25 row has its own columns, the temperature in degrees.
 */
public class SerialDataLogTest {

	private SerialFixture f = new SerialFixture();
	private ThreadTimer timer;

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		if (timer != null) {
			timer.stop();
		}
		f.stop();
	}

	@Test
	public void rowsAreAppendedAtTheInterval() throws Exception {
		f.ups.control("inv 228");
		assertEquals(1, f.autoSearch());
		// Polling may lag the control command, so the value 902 is awaited before logging starts,
		// making 228 appear in the rows.
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 228));
		util.cclsetData(Monitor1.osName, 302, 2, "", -1, 0);
		File log = new File(f.dir, "PELRENEX.CSV");
		timer = new ThreadTimer(124);
		timer.start();
		// Three rows make sure the timer has logged more than once; the last row is then checked
		// as the newest.
		assertTrue(SerialFixture.waitFor(10000, () -> log.exists() && Files.readAllLines(log.toPath()).size() >= 3));
		List<String> rows = Files.readAllLines(log.toPath());
		String row = rows.get(rows.size() - 1);
		assertTrue(row, row.contains(",/dev/ttyS0,SIM-1000,1,228,"));
	}

	@Test
	public void protocol25RowShowsTheTemperatureInDegrees() throws Exception {
		f.ups.control("protocol 25");
		assertEquals(1, f.autoSearch());
		// A protocol switch is given longer, 15000 ms, for 803 to report 25.
		assertTrue(SerialFixture.waitFor(15000, () -> SerialFixture.value(803) == 25));
		util.cclsetData(Monitor1.osName, 302, 2, "", -1, 0);
		File log = new File(f.dir, "PELRENEX.CSV");
		timer = new ThreadTimer(124);
		timer.start();
		assertTrue(SerialFixture.waitFor(10000, () -> log.exists() && Files.readAllLines(log.toPath()).size() >= 1));
		String row = Files.readAllLines(log.toPath()).get(0);
		assertTrue(row, row.contains(",SIM-1000,25,230,") && row.contains(",30,25,---.-,"));
	}

	@Test
	public void cutLogFileKeepsTheLastMaxLenLines() throws Exception {
		List<String> rows = new ArrayList<>();
		for (int i = 1; i <= 1500; i++) {
			rows.add("row " + i);
		}
		File log = new File(f.dir, "CUT.CSV");
		Files.write(log.toPath(), rows);
		// 1500 lines with limits 1500 and 1000: the file is cut, through CUT.TMP, to its last 1000
		// lines, rows 501 to 1500, which is subList(500, 1500).
		privozo.LogClass.cutLogFile(0, log.getPath(), new File(f.dir, "CUT.TMP").getPath(), 1500, 1000);
		assertEquals(rows.subList(500, 1500), Files.readAllLines(log.toPath()));
	}
}
