package brasanex.snmpm.api;

/**
 * The SNMPv1 entry of an agent a search found: its address, the port and community searched with.
 */
class SearchEntry implements SnmpEntry {

	private String ip;
	private int snmpport;
	private String authpassword;

	SearchEntry(String ip, int snmpport, String authpassword) {
		this.ip = ip;
		this.snmpport = snmpport;
		this.authpassword = authpassword;
	}

	public String getIp() {
		return ip;
	}

	public int getSnmpport() {
		return snmpport;
	}

	/**
	 * Version 0, SNMPv1. The SNMPv3 fields are empty or 0 to match.
	 */
	public int getVersion() {
		return 0;
	}

	public String getAuthpassword() {
		return authpassword;
	}

	public String getPrivpassword() {
		return "";
	}

	public String getUsername() {
		return "";
	}

	public int getAuthtype() {
		return 0;
	}

	public byte getLevel() {
		return 0;
	}
}
