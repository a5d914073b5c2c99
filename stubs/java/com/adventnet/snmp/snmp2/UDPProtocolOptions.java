/*
 * Stand-in for the SNMP library the code imports (package com.adventnet.snmp.snmp2), written from
 * its callers: only the members the project calls. BER encoding and UDP are done by SNMP4J.
 */
package com.adventnet.snmp.snmp2;

/**
 * The local end of a session's UDP socket: an address ("" for every local address, IPv4 and IPv6)
 * and a port (0 for a free one). A session given these options binds there when it opens.
 */
public class UDPProtocolOptions {

	private String localAddress = "";
	private int localPort = 0;

	public UDPProtocolOptions() {
	}

	public void setLocalAddress(String localAddress) {
		this.localAddress = localAddress == null ? "" : localAddress;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	String getLocalAddress() {
		return localAddress;
	}

	int getLocalPort() {
		return localPort;
	}
}
