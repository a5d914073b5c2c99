package brasanex.snmpm.io;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * What the program gives the SNMP engine threads (brasanex.snmpm.api.ThreadBuffer, ThreadData):
 * the open SNMP session they send on and the places they read and write.
 */
public interface AppService {

	public SnmpAPI getSnmpAPI();

	/**
	 * The engine threads get the session already open and send on it.
	 */
	public SnmpSession getSnmpSession();

	public SearchIO getSearchIO();

	public AgentIO getAgentIO();

	public DeviceIO getDeviceIO();
}
