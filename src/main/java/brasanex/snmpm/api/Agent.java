package brasanex.snmpm.api;

import brasanex.snmpm.mib.MibVendor;

/**
 * One SNMP agent (a UPS card) being monitored: how it is reached, the MIB it answers and the UPS
 * behind it. searched is true for an agent a search has just found, which the AgentIO still has
 * to keep, and false for one read from what the AgentIO keeps.
 */
public class Agent {

	private SnmpEntry entry;
	private MibVendor vendor;
	private boolean searched;
	private String authpassword;
	private Device device;

	/**
	 * entry must not be null, since its community is read here.
	 */
	public Agent(SnmpEntry entry, MibVendor vendor, boolean searched) {
		this.entry = entry;
		this.vendor = vendor;
		this.searched = searched;
		// The community is taken from the entry once, so setAuthpassword changes only this agent,
		// not the entry.
		this.authpassword = entry.getAuthpassword();
		// Each agent makes its own Device, so the polling state lives exactly as long as this
		// Agent.
		this.device = new Device(this);
	}

	public String getIp() {
		return entry.getIp();
	}

	public int getSnmpport() {
		return entry.getSnmpport();
	}

	public MibVendor getVendor() {
		return vendor;
	}

	public Device getDevice() {
		return device;
	}

	public boolean isSearched() {
		return searched;
	}

	/**
	 * The community the agent is read with; it can change while the agent is monitored.
	 */
	public String getAuthpassword() {
		return authpassword;
	}

	public void setAuthpassword(String authpassword) {
		this.authpassword = authpassword;
	}
}
