package monitor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A monitor action: after a shutdown by power failure (2113 set), the next start
 * of the timer wakes the listed machines: one magic packet (6 x FF and 16 x the MAC address) per
 * selected MAC address to the group 226.5.6.7, port 9; then 2113 is cleared.
 */
public class WakeOnLanTest {

	private static final String GROUP = "226.5.6.7";
	private SerialFixture f = new SerialFixture();

	@Before
	public void setUp() throws Exception {
		// Only inside ../shared/isolated (a network of its own with the loopback interface alone)
		// is the multicast group routed to loopback here, so no packet leaves this machine.
		List<NetworkInterface> nics = Collections.list(NetworkInterface.getNetworkInterfaces());
		assumeTrue(nics.size() == 1 && nics.get(0).isLoopback());
		new ProcessBuilder("ip", "link", "set", "lo", "multicast", "on").inheritIO().start().waitFor();
		new ProcessBuilder("ip", "route", "replace", "224.0.0.0/4", "dev", "lo").inheritIO().start().waitFor();
		f.start();
	}

	@After
	public void tearDown() throws Exception {
		f.stop();
	}

	@Test
	public void selectedMachinesAreWokenAfterPowerReturns() throws Exception {
		int os = Monitor1.osName;
		String[] macs = {"0011223344AA", "00AABBCCDDEE", "665544332211"};
		for (int i = 0; i < macs.length; i++) {
			util.cclsetData(os, 2110, -1, macs[i], i, 0);
			// Index 1 is not selected, so only the first and third MAC addresses are woken.
			util.cclsetData(os, 2109, i == 1 ? 0 : 1, "", i, 0);
		}
		util.cclsetData(os, 2111, macs.length, "", -1, 0);
		util.cclsetData(os, 2112, 0, "", -1, 0);
		// Marks the last shutdown as caused by power failure, the condition for waking.
		util.cclsetData(os, 2113, 1, "", -1, 0);

		// The listener joins before the ThreadTimer is made, because the packets go out while it
		// is built.
		MulticastSocket listener = new MulticastSocket(9);
		listener.joinGroup(InetAddress.getByName(GROUP));
		// A 2 s gap with no packet ends the loop.
		listener.setSoTimeout(2000);
		List<String> woken = new ArrayList<String>();
		try {
			new ThreadTimer(124);
			byte[] buf = new byte[200];
			while (true) {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				try {
					listener.receive(p);
				} catch (SocketTimeoutException e) {
					break;
				}
				// 102 bytes: 6 bytes of FF, then the 6-byte MAC address 16 times (6 + 96).
				assertEquals(102, p.getLength());
				StringBuffer mac = new StringBuffer();
				for (int i = 0; i < 102; i++) {
					int b = buf[i] & 0xFF;
					if (i < 6) {
						assertEquals(0xFF, b);
					} else if (i >= 12) {
						// Bytes 12 to 101 repeat bytes 6 to 11: (i - 6) % 6 picks the matching
						// byte of the first copy.
						assertEquals(buf[6 + (i - 6) % 6], buf[i]);
					} else {
						mac.append(String.format("%02X", b));
					}
				}
				woken.add(mac.toString());
			}
		} finally {
			listener.close();
		}
		// The addresses are sent in the order of their indexes, without the unselected one.
		assertEquals("[0011223344AA, 665544332211]", woken.toString());
		assertEquals(0, util.cclgetDataInt(os, 2113, -1, 0));
	}
}
