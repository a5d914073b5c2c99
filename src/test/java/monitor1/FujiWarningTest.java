package monitor1;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import monitor1.fuji.FujiRmiData;

/**
 * The protocol 25 warning bits the protocol 25 job rests on: the warning word of QWARN
 * is read from its last digit up, each bit in the order of monitor1.fuji.EventMessage, and a bit
 * sets its UPS status (1 battery low, 13 utility not present) or extended status (6 fan failure)
 * while it is there and clears it when it is gone.
 */
public class FujiWarningTest {

	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	private static long extStatus() {
		// A long: bit 40 lies past the range of an int.
		return util.cclgetUPSInfoLong(744, 0, 0, 0);
	}

	@Test
	public void warningBitsSetAndClearTheStatus() throws Exception {
		FujiRmiData data = new FujiRmiData("/dev/ttyS0");
		data.setTestResult(6);
		// "002042" is read from its last digit up, four bits per digit: the last 2 gives bit 1,
		// the 4 bit 6, and the 2 in the fourth digit bit 13.
		data.setWarning("B 002042 000");
		data.submitToRmi(0, 0);
		// 32 (mains) and 2 (battery low) must be set. 4 (overload) is in the mask to check that it
		// stayed clear.
		assertEquals(32 | 2, SerialFixture.value(701) & (32 | 2 | 4));
		assertEquals(1L << 40, extStatus() & (1L << 40));

		// An all-zero word must clear every bit the last word set.
		data.setWarning("L 000000 000");
		data.submitToRmi(0, 0);
		assertEquals(0, SerialFixture.value(701) & (32 | 2));
		assertEquals(0L, extStatus() & (1L << 40));
	}
}
