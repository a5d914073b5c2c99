package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.UDPProtocolOptions;

/**
 * Settings of the monitor's SNMP session.
 */
public class SnmpMTool {

	private SnmpMTool() {
	}

	/**
	 * The session the monitor reads the cards with: every local address (IPv4 and IPv6), a free
	 * port, so it never takes the agent's or the manager's ports.
	 */
	public static UDPProtocolOptions createOptionM() {
		// A new options object per call, so no session shares its settings with another.
		UDPProtocolOptions option = new UDPProtocolOptions();
		option.setLocalAddress("");
		option.setLocalPort(0);
		return option;
	}
}
