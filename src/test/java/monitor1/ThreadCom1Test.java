/*
 * The tests run a simulated serial UPS and data server through SerialFixture for each test. Some
 * call ReturnData and checkCommLost directly with reply strings. Others let the polling thread run
 * after autoSearch and steer the simulated UPS through control commands. Values are read back with
 * SerialFixture.value(key).
 */
package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import privozo.sutil;

/**
 * The rules the serial polling rests on: a status reply with a field that is no number is
 * rejected without touching the data, lost replies raise "communication lost" only at the limit
 * of setting 229 and a good reply clears it, and the Q1 status bits leave the other bits of 701.
 */
public class ThreadCom1Test {

	/**
	 * After a good reply, key 902 reads 230. The last field holds eight status digits.
	 */
	private static final String GOOD = "(230.0 230.0 230.0 030 50.0 26.0 25.0 00000000";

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
	public void replyWithInvalidFieldIsRejected() throws Exception {
		// ReturnData is called directly here, with no polling thread involved.
		ThreadCom1 com = new ThreadCom1(123, 0);
		com.cclProtocol = 1;
		// ReturnData returns 1 when it accepts the reply and 0 when it rejects it.
		assertEquals(1, com.ReturnData(1, 1, GOOD));
		assertEquals(230, SerialFixture.value(902));
		// "2x0.0" is not a number, so the whole reply is refused and 902 keeps 230.
		assertEquals(0, com.ReturnData(1, 1, "(2x0.0 231.0 231.0 030 50.0 26.0 25.0 00000000"));
		// A status field of seven digits instead of eight is also refused.
		assertEquals(0, com.ReturnData(1, 1, "(231.0 231.0 231.0 030 50.0 26.0 25.0 0000000"));
		assertEquals(230, SerialFixture.value(902));
		// After this bad reply, checkCommLost returns false and keys 711 and 729 both read 1.
		assertFalse(com.checkCommLost("(2x0.0 231.0", 0, 0));
		assertEquals(1, SerialFixture.value(711));
		assertEquals(1, SerialFixture.value(729));
	}

	@Test
	public void lostRepliesRaiseCommLostAtTheLimitOnly() throws Exception {
		// The limit must be written before autoSearch starts the polling thread.
		util.cclsetData(Monitor1.osName, 229, 3, "", -1, 0);
		assertEquals(1, f.autoSearch());
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
		f.ups.control("silent on");
		assertTrue(SerialFixture.waitFor(8000, () -> SerialFixture.value(711) == 2));
		// With limit 3, a count of 2 in 711 must not yet set bit 16 of 701.
		assertEquals(0, SerialFixture.value(701) & 16);
		assertTrue(SerialFixture.waitFor(8000, () -> (SerialFixture.value(701) & 16) == 16));
		f.ups.control("silent off");
		assertTrue(SerialFixture.waitFor(5000, () -> (SerialFixture.value(701) & 16) == 0));
		assertEquals(0, SerialFixture.value(711));
	}

	@Test
	public void everyUpsOfThePortIsPolled() throws Exception {
		f.ups.control("load 42");
		assertEquals(1, f.autoSearch());
		util.cclsetDataIntExt(Monitor1.osName, 2204, 0, 999, 1, 0);
		util.cclsetData(Monitor1.osName, 2203, 2, "", 0, 0);
		// The value from "load 42" reaches key 1004 at index 1.
		assertTrue(SerialFixture.waitFor(5000, () -> util.cclgetUPSInfoInt(Monitor1.osName, 1004, 0, 1, -1, 0) == 42));
	}

	@Test
	public void statusBitsKeepTheOtherBits() throws Exception {
		ThreadCom1 com = new ThreadCom1(123, 0);
		com.cclProtocol = 1;
		// 0x20000 is preset. Status digits "11000000" add bits 32 and 2, giving 0x20022. The GOOD
		// reply then clears only those two, leaving 0x20000.
		util.cclsetUPSInfoData(Monitor1.osName, 701, 0x20000, "", -1L, 0, 0, -1, 0);
		assertEquals(1, com.ReturnData(1, 1, GOOD.replace("00000000", "11000000")));
		assertEquals(0x20000 | 32 | 2, SerialFixture.value(701));
		assertEquals(1, com.ReturnData(1, 1, GOOD));
		assertEquals(0x20000, SerialFixture.value(701));
		assertEquals(1, sutil.sCheckUPSStatus(SerialFixture.value(701), 0x20000));
	}
}
