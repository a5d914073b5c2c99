package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The monitoring service: without a configuration the serial ports are searched and the
 * simulated UPS is found; a configured port is opened again from the settings.
 */
public class SerialSearchTest {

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
	public void searchFindsTheUpsAndTheConfiguredPortReopens() throws Exception {
		int os = Monitor1.osName;
		// One UPS found; the search records its port in settings 2201, 2202 and 2205, checked
		// next.
		assertEquals(1, f.autoSearch());
		assertEquals(1, util.cclgetDataInt(os, 2201, -1, 0));
		assertEquals("/dev/ttyS0", util.cclgetDataString(os, 2202, 0, 0));
		assertEquals(1, util.cclgetDataIntExt(os, 2205, 0, 0, 0));

		new util().closeBBPort1();
		// 902 is zeroed first, so seeing 230 again proves the reopened port is being polled and no
		// old value is left.
		util.cclsetUPSInfoData(os, 902, 0, "", -1L, 0, 0, -1, 0);
		new util().mReOpenComPort();
		assertTrue(SerialFixture.waitFor(5000, () -> SerialFixture.value(902) == 230));
	}
}
