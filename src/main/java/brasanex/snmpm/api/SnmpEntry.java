package brasanex.snmpm.api;

/**
 * How an SNMP agent is reached: address, port, version (0 = SNMPv1) and the credentials (the
 * community is the auth password; user, auth type, level and privacy password are for SNMPv3).
 */
public interface SnmpEntry {

	public String getIp();

	public int getSnmpport();

	/**
	 * The requester reads by community only. Username, auth type, level and privacy password are
	 * not used in this package.
	 */
	public int getVersion();

	public String getAuthpassword();

	public String getPrivpassword();

	public String getUsername();

	public int getAuthtype();

	public byte getLevel();
}
