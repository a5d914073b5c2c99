package brasanex.snmpm.api;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/**
 * IP range counting for the IPv4 search (RangeIPv4, as the console checks its range and the search
 * walks it), and the addresses a search asks.
 */
public class RangeIPv4Test {

	@Test
	public void countsTheAddressesOfARange() {
		assertEquals(5, new RangeIPv4("127.0.0.1", "127.0.0.5").getIpCount());
		assertEquals(1, new RangeIPv4("127.0.0.3", "127.0.0.3").getIpCount());
		RangeIPv4 across = new RangeIPv4("10.0.0.250", "10.0.1.5");
		assertEquals(12, across.getIpCount());
		assertEquals("10.0.1.0", across.getIp(6));
		assertEquals("end below start", 0, new RangeIPv4("127.0.0.5", "127.0.0.1").getIpCount());
		assertEquals("not an address", 0, new RangeIPv4("127.0.0.256", "127.0.1.1").getIpCount());
	}

	@Test
	public void searchAsksTheRangeOrTheOneAddress() {
		SearchData d = new SearchData();
		d.setStartip("127.0.0.1");
		d.setEndip("127.0.0.3");
		List<String> ips = ThreadBuffer.targets(d);
		assertEquals("[127.0.0.1, 127.0.0.2, 127.0.0.3]", ips.toString());
		d.setStartip("255.255.255.255");
		d.setEndip("255.255.255.255");
		assertEquals("[255.255.255.255]", ThreadBuffer.targets(d).toString());
		d.setVersion6(true);
		d.setStartip("::1");
		d.setEndip("::1");
		assertEquals("[::1]", ThreadBuffer.targets(d).toString());
	}
}
