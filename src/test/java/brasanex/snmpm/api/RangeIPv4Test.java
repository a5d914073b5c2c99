package brasanex.snmpm.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * IP range counting for the IPv4 search (RangeIPv4, as the console checks its range and the search
 * walks it).
 */
public class RangeIPv4Test {

	@Test
	public void countsTheAddressesOfARange() {
		assertEquals(5, new RangeIPv4("127.0.0.1", "127.0.0.5").getIpCount());
		assertEquals(1, new RangeIPv4("127.0.0.3", "127.0.0.3").getIpCount());
		RangeIPv4 across = new RangeIPv4("10.0.0.250", "10.0.1.5");
		assertEquals(12, across.getIpCount());
		// Index 0 is the start, so index 6 is the first address after 10.0.0.255.
		assertEquals("10.0.1.0", across.getIp(6));
		assertEquals("end below start", 0, new RangeIPv4("127.0.0.5", "127.0.0.1").getIpCount());
		assertEquals("not an address", 0, new RangeIPv4("127.0.0.256", "127.0.1.1").getIpCount());
	}
}
