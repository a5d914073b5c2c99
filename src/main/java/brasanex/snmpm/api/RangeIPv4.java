package brasanex.snmpm.api;

/**
 * The IPv4 addresses from start to end, both included. The count is 0 when end is below start or
 * either is not a dotted IPv4 address.
 */
public class RangeIPv4 {

	/**
	 * -1 marks an address that did not parse. A parsed one is 0 to 2^32-1, which needs a long.
	 */
	private long start;
	private long end;

	public RangeIPv4(String startip, String endip) {
		start = toLong(startip);
		end = toLong(endip);
	}

	public int getIpCount() {
		if (start < 0 || end < 0 || end < start) {
			return 0;
		}
		return (int) (end - start + 1);
	}

	/**
	 * The i-th address of the range, from 0.
	 */
	public String getIp(int i) {
		// i is not checked, so the caller keeps 0 <= i < getIpCount().
		long ip = start + i;
		return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
	}

	private static long toLong(String ip) {
		if (ip == null) {
			return -1;
		}
		// Limit -1 keeps trailing empty parts, so "1.2.3." gives four parts, the last empty, and
		// is refused.
		String[] parts = ip.trim().split("\\.", -1);
		if (parts.length != 4) {
			return -1;
		}
		long v = 0;
		for (int i = 0; i < 4; i++) {
			try {
				if (parts[i].length() == 0 || parts[i].length() > 3) {
					return -1;
				}
				int b = Integer.parseInt(parts[i]);
				if (b < 0 || b > 255) {
					return -1;
				}
				v = (v << 8) | b;
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return v;
	}
}
