package brasanex.snmp;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Address helpers for SNMP: which IP versions this machine has, the scope an IPv6 link-local
 * address needs to be reached, and the text of an address.
 */
public class SnmpTool {

	private SnmpTool() {
	}

	public static boolean supportIpv4() {
		return hasAddress(false);
	}

	public static boolean supportIpv6() {
		return hasAddress(true);
	}

	/**
	 * Any address of the family on an interface that is up counts, loopback included. An error
	 * while listing the interfaces reads as false.
	 */
	private static boolean hasAddress(boolean v6) {
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			// A null enumeration is taken as no interfaces.
			while (nis != null && nis.hasMoreElements()) {
				NetworkInterface ni = nis.nextElement();
				if (!ni.isUp()) {
					continue;
				}
				Enumeration<InetAddress> as = ni.getInetAddresses();
				while (as.hasMoreElements()) {
					InetAddress a = as.nextElement();
					if (v6 ? a instanceof Inet6Address : a instanceof Inet4Address) {
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * A link-local IPv6 address (fe80::/10, or the link-local multicast ff02::/16) without a scope
	 * gets the scope of the first interface that is up and has a link-local address ("fe80::1" may
	 * become "fe80::1%eth0"); any other address is given back as it is.
	 */
	public static String getScopeIp(String ip) {
		// No colon means an IPv4 address or a host name, which needs no scope. A '%' means the
		// scope is given already.
		if (ip == null || ip.indexOf(':') == -1 || ip.indexOf('%') != -1) {
			return ip;
		}
		String lower = ip.toLowerCase();
		// fe8 to feb are the four prefixes fe80::/10 covers.
		if (!(lower.startsWith("fe8") || lower.startsWith("fe9") || lower.startsWith("fea")
				|| lower.startsWith("feb") || lower.startsWith("ff02"))) {
			return ip;
		}
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			while (nis != null && nis.hasMoreElements()) {
				NetworkInterface ni = nis.nextElement();
				if (!ni.isUp()) {
					continue;
				}
				Enumeration<InetAddress> as = ni.getInetAddresses();
				while (as.hasMoreElements()) {
					InetAddress a = as.nextElement();
					// The interface is chosen only for having a link-local address, not for
					// reaching ip. With several such interfaces, the first one listed wins.
					if (a instanceof Inet6Address && a.isLinkLocalAddress()) {
						return ip + "%" + ni.getName();
					}
				}
			}
		} catch (Exception e) {
		}
		return ip;
	}

	/**
	 * The text of an address: dotted for IPv4, the shortest form for IPv6 ("::1", not
	 * "0:0:0:0:0:0:0:1"), without a scope.
	 */
	public static String getIpString(InetAddress address) {
		if (!(address instanceof Inet6Address)) {
			return address.getHostAddress();
		}
		byte[] b = address.getAddress();
		int[] w = new int[8];
		for (int i = 0; i < 8; i++) {
			// Eight big-endian 16-bit words, e.g. bytes 0x20,0x01 give w[0] = 0x2001.
			w[i] = ((b[2 * i] & 0xFF) << 8) | (b[2 * i + 1] & 0xFF);
		}
		// the longest run of at least two zero words becomes "::"
		int best = -1, bestLen = 0;
		for (int i = 0; i < 8;) {
			if (w[i] != 0) {
				i++;
				continue;
			}
			int j = i;
			while (j < 8 && w[j] == 0) {
				j++;
			}
			// Only a strictly longer run replaces the best, so of two equal runs the first wins. A
			// single zero word is written as "0".
			if (j - i > bestLen && j - i >= 2) {
				best = i;
				bestLen = j - i;
			}
			i = j;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < 8; i++) {
			if (i == best) {
				sb.append("::");
				// Skips the rest of the run, and the loop's i++ passes its last word. Words
				// 0,0,0,0,0,0,0,1 give best=0, bestLen=7 and "::1".
				i += bestLen - 1;
				continue;
			}
			// No colon after "::", which ends in one already.
			if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') {
				sb.append(':');
			}
			sb.append(Integer.toHexString(w[i]));
		}
		return sb.toString();
	}
}
