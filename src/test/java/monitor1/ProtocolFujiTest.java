package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import monitor1.fuji.ParserWarning;

/**
 * A monitor action: a protocol 25 UPS is found by the PI probe at 9600 baud and
 * polled through ProtocolFuji (QUPS, the QLOG/QIN/QOUT/QBAT/QWARN cycle); its warning bits are
 * read as ParserWarning reads them, and the events of its own log (overload, battery low) reach
 * UPSEVENT.CSV.
 */
public class ProtocolFujiTest {

	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void protocol25UpsIsFoundAndPolled() throws Exception {
		f.ups.control("protocol 25");
		f.ups.control("model FUPS-1000");
		assertEquals(1, f.autoSearch());
		// The probe must settle on protocol 25 at 9600 baud.
		assertEquals(25, util.cclgetDataIntExt(Monitor1.osName, 2205, 0, 0, 0));
		assertEquals(9600, util.cclgetDataInt(Monitor1.osName, 2206, 0, 0));
		assertTrue(SerialFixture.waitFor(15000, () -> SerialFixture.value(902) == 2300
				&& "FUPS-1000".equals(util.cclgetUPSInfoString(Monitor1.osName, 502, 0, 0, -1, 0))));
		assertEquals(4, SerialFixture.value(1029));
		f.ups.control("load 110");
		// Events arrive only through the poll cycle, hence the long waits.
		assertTrue(SerialFixture.waitFor(20000, () -> logged("Load: Overload]")));
		f.ups.control("mains off");
		// Mains off shows as status bit 32.
		assertTrue(SerialFixture.waitFor(20000, () -> (SerialFixture.value(701) & 32) == 32));
		f.ups.control("battery 20");
		assertTrue(SerialFixture.waitFor(20000, () -> logged("Battery Low]")));
	}

	/**
	 * Outlet n's delays land in slot n, where the Load Segment Control dialog reads segment n; a
	 * delay set as the dialog sets it (112 'M', 119 "1,60;") reaches the UPS and reads back there.
	 */
	@Test
	public void outletDelaysLandInTheirSegmentSlots() throws Exception {
		f.ups.control("protocol 25");
		for (int n = 1; n <= 4; n++) {
			// Outlet n gets 1n and 2n (11 and 21 for outlet 1), so each value names its outlet. A
			// slot shifted by one fails the check below.
			f.ups.control("param LSASD0" + n + " 1" + n);
			f.ups.control("param LSARD0" + n + " 2" + n);
		}
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(20000, () -> segment(1032, 1) == 11 && segment(1031, 1) == 21
				&& segment(1032, 2) == 12 && segment(1031, 2) == 22 && segment(1032, 3) == 13
				&& segment(1031, 3) == 23 && segment(1032, 4) == 14 && segment(1031, 4) == 24));
		// Called for its effect on the record of received commands, so the check at the end sees
		// only what the set sends.
		f.ups.control("received");
		util.cclsetData(Monitor1.osName, 112, 'M', "", 0, 0);
		util.cclsetData(Monitor1.osName, 119, -1, "1,60;", 0, 0);
		assertTrue(SerialFixture.waitFor(20000, () -> segment(1032, 1) == 60));
		// The delay of 60 goes out zero-padded to five digits.
		assertTrue(f.ups.control("received").contains("LSASD01,00060"));
	}

	/**
	 * A segment's value as the manager's Load Segment Control dialog reads it: slot n for segment n.
	 */
	private static int segment(int code, int n) {
		return util.cclgetUPSInfoInt(code, 0, n, 0, 0);
	}

	private boolean logged(String event) throws Exception {
		File events = new File(f.dir, "UPSEVENT.CSV");
		// The file does not exist until the first event is written.
		return events.exists() && new String(Files.readAllBytes(events.toPath())).contains(event);
	}

	@Test
	public void warningBitsCountFromTheLastDigit() {
		// Counted from the last digit: the 6 in the fifth digit from the end gives bits 17 and 18,
		// the 1 before it bit 20.
		ParserWarning p = new ParserWarning("000000000000000000160000");
		assertTrue(p.eventHappened(17) && p.eventHappened(18) && p.eventHappened(20));
		assertFalse(p.eventHappened(16) || p.eventHappened(19) || p.eventHappened(21));
		// A shorter word with a lowercase digit: "a" gives bits 1 and 3, the 2 in the fourth digit
		// bit 13. Bit 24 lies past the word.
		p.setValue("00200a");
		assertTrue(p.eventHappened(13) && p.eventHappened(1) && p.eventHappened(3));
		assertFalse(p.eventHappened(0) || p.eventHappened(24));
	}
}
