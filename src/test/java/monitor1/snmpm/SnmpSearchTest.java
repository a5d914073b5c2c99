package monitor1.snmpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import brasanex.snmpm.api.SearchData;
import monitor1.AgentFixture;
import sim.snmp.SnmpCard;

/**
 * A search asked through the search object of the data server (WinpSearchIO, as
 * the search window and the console ask it) is run by the monitor's device monitor: search4 over
 * 127.0.0.1-127.0.0.5 and search6 on ::1 find the card stand-in and add it to the device table;
 * a search cancelled while it runs ends early.
 */
public class SnmpSearchTest {

	private AgentFixture fixture = new AgentFixture();
	private SnmpCard card = new SnmpCard();
	private WinpSearchIO io = new WinpSearchIO();

	@After
	public void tearDown() throws Exception {
		card.close();
		fixture.stop();
	}

	/**
	 * Writes a search request through the data server's search object and asserts the write was
	 * accepted.
	 */
	private SearchData search(boolean v6, String start, String end) throws Exception {
		SearchData d = new SearchData();
		d.setVersion6(v6);
		d.setStartip(start);
		d.setEndip(end);
		d.setAuthpassword("public");
		d.setSnmpport(161);
		d.setRunning(true);
		assertTrue(io.writeSearchData(d));
		return d;
	}

	/**
	 * Sleeps before each read and stops once the search reports complete or ms pass. The result
	 * may still be incomplete, so callers assert getComplete themselves.
	 */
	private SearchData waitComplete(long ms) throws Exception {
		SearchData d = new SearchData();
		long end = System.currentTimeMillis() + ms;
		do {
			Thread.sleep(200);
			io.readSearchData(d);
		} while (!d.getComplete() && System.currentTimeMillis() < end);
		return d;
	}

	/**
	 * The device table's addresses in slot order, compared as one string.
	 */
	private static List<String> deviceIps() {
		List<String> ips = new ArrayList<String>();
		for (int i = 0; i < RmiDevice.getDeviceNo(); i++) {
			ips.add(RmiDevice.getDeviceIp(i));
		}
		return ips;
	}

	@Test
	public void findsAddsAndCancels() throws Exception {
		card.open(new String[] { "127.0.0.3", "::1" }, 161);
		fixture.startServer();
		RmiTool.setMonitor(true);
		SnmpMonitor.startMonitor();

		search(false, "127.0.0.1", "127.0.0.5");
		SearchData d = waitComplete(15000);
		assertTrue("search4 completed", d.getComplete());
		assertEquals(1, d.getUpsnum());
		// upsnum counts cards found and upsadd those newly added to the table; the third search
		// finds one and adds none.
		assertEquals(1, d.getUpsadd());
		assertEquals("[127.0.0.3]", deviceIps().toString());

		search(true, "::1", "::1");
		d = waitComplete(15000);
		assertEquals(1, d.getUpsadd());
		assertEquals("[127.0.0.3, ::1]", deviceIps().toString());

		// found again, but kept already
		search(false, "127.0.0.3", "127.0.0.3");
		d = waitComplete(15000);
		assertEquals(1, d.getUpsnum());
		assertEquals(0, d.getUpsadd());

		long t0 = System.currentTimeMillis();
		search(false, "127.0.1.1", "127.0.2.254");
		Thread.sleep(1000);
		io.writeCancel(true);
		d = waitComplete(10000);
		assertTrue("cancelled search completed", d.getComplete());
		assertTrue("it ended early", System.currentTimeMillis() - t0 < 8000);
	}

	@Test
	public void addedCardGetsItsPasswordInItsOwnDeviceSlot() throws Exception {
		card.open(new String[] { "127.0.0.3" }, 161);
		fixture.startServer();
		RmiTool.setMonitor(true);
		// one device kept on data buffer 1; buffer 0 is free again, as after a removal
		RmiDevice.setDeviceIp(0, "127.0.0.9");
		RmiDevice.setDeviceName(0, "kept");
		RmiTool.setDataInt(4101, 0, 1);
		RmiDevice.setDeviceNo(1);
		RmiDevice.setDeviceAuthpassword(0, "private");
		RmiTool.setDataInt(4179, 0, 0);
		RmiTool.setDataInt(4056, -1, 1);
		SnmpMonitor.startMonitor();

		search(false, "127.0.0.3", "127.0.0.3");
		assertTrue("search4 completed", waitComplete(15000).getComplete());
		assertEquals("[127.0.0.9, 127.0.0.3]", deviceIps().toString());
		// The added card must not overwrite the kept device's password in slot 0; it goes to slot
		// 1.
		assertEquals("private", RmiDevice.getDeviceAuthpassword(0));
		assertEquals("public", RmiDevice.getDeviceAuthpassword(1));
	}
}
