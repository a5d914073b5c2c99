package manager2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jalnono.ServerProcess;
import monitor1.snmpm.RmiTool;
import privozo.sutil;

/**
 * The status text of a UPS status kept by jalnoNo, and the rules the status texts
 * and table colours rest on.
 */
public class MautilStatusTest {

	private ServerProcess server = new ServerProcess();

	@Before
	public void connect() throws Exception {
		server.start();
		Manager2.osName = sutil.getosName();
		mautil.startRMIClient();
		RmiTool.setMonitor(false);		// as the manager and the console start
		mautil.masetLanguageCui(0);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void statusStringOfAStoredStatus() {
		// Bit 32 is input power failed; the status is read back as jalnoNo stored it.
		mautil.masetUPSInfoData(Manager2.osName, 701, 32, "", -1L, 0, 0, -1, 0);	// input power failed
		int status = mautil.magetUPSInfoInt(Manager2.osName, 701, 0, 0, -1, 0);
		assertEquals("AC Fail", mautil.tool.magetStatusString(status));
		// Colour index 1 marks AC fail, 0 normal.
		assertEquals(1, mautil.tool.magetColorIndex(status));
	}

	@Test
	public void communicationLostHidesTheOtherBits() {
		// Bit 16 wins: bits 32 and 2 add nothing to the text.
		assertEquals("Communication Lost", mautil.tool.magetStatusString(16 | 32 | 2));
	}

	@Test
	public void informationalExtendedBitsKeepTheUpsNormal() {
		// Extended bit 4 keeps index 0, while 65536 raises it to 2.
		assertEquals(0, mautil.tool.magetColorIndex(0, 4L));			// high efficiency mode
		assertEquals(2, mautil.tool.magetColorIndex(0, 65536L));		// battery test failed
		assertEquals("In High Efficiency Mode", mautil.tool.magetStatusAndExtendString(0, 4L));
	}
}
