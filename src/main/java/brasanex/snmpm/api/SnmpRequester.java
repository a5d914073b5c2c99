package brasanex.snmpm.api;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;

import brasanex.snmp.SnmpTool;

/**
 * Sends get requests on the program's SNMP session and gathers their responses (by request id; a
 * request sent to a broadcast address can have several). One requester listens on a session;
 * the search and the polling threads share it. Each request carries its own address, so the
 * threads never change the session's peer.
 */
class SnmpRequester implements SnmpClient {

	/**
	 * One requester per session, so no two clients of a session compete for the same responses.
	 * The map has its own lock.
	 */
	private static final Map<SnmpSession, SnmpRequester> requesters = new HashMap<SnmpSession, SnmpRequester>();

	private final SnmpSession session;
	private final Map<Integer, List<SnmpPDU>> pending = new HashMap<Integer, List<SnmpPDU>>();

	static SnmpRequester of(SnmpSession session) {
		synchronized (requesters) {
			SnmpRequester r = requesters.get(session);
			if (r == null) {
				r = new SnmpRequester(session);
				// Registered once, here. From then on, callback sees every PDU the session
				// receives.
				session.addSnmpClient(r);
				requesters.put(session, r);
			}
			return r;
		}
	}

	private SnmpRequester(SnmpSession session) {
		this.session = session;
	}

	/**
	 * Sends a get request for one object; returns its request id, or -1 when it could not be sent.
	 */
	int send(String ip, int port, String community, String oid) {
		SnmpPDU pdu = new SnmpPDU();
		pdu.setCommand(SnmpAPI.GETREQ_MSG);
		pdu.setCommunity(community);
		// A get names the object with a null placeholder for the value.
		pdu.addNull(new SnmpOID(oid));
		try {
			// A link-local IPv6 address is sent only with its scope. getByName also resolves host
			// names.
			pdu.setAddress(InetAddress.getByName(SnmpTool.getScopeIp(ip)));
			pdu.setRemotePort(port);
			// The send and the put share the lock, so an answer that arrives at once finds its
			// list. Without this, callback would drop it as unknown.
			synchronized (pending) {
				int reqid = session.send(pdu);
				pending.put(Integer.valueOf(reqid), new ArrayList<SnmpPDU>());
				return reqid;
			}
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * The responses received so far to a request, taken away.
	 */
	List<SnmpPDU> take(int reqid) {
		synchronized (pending) {
			// An unknown or forgotten id gives an empty list, the same as no answer yet.
			List<SnmpPDU> list = pending.get(Integer.valueOf(reqid));
			if (list == null) {
				return new ArrayList<SnmpPDU>();
			}
			List<SnmpPDU> got = new ArrayList<SnmpPDU>(list);
			// The list stays, only emptied, so further answers to a broadcast still land in it
			// until forget.
			list.clear();
			return got;
		}
	}

	/**
	 * Needed for every id from send that get does not remove, or its list stays in pending.
	 */
	void forget(int reqid) {
		synchronized (pending) {
			pending.remove(Integer.valueOf(reqid));
		}
	}

	/**
	 * Gets each object in a request of its own and waits up to timeout ms for the answers; gives
	 * the values of the objects answered (none when the agent did not answer).
	 */
	Map<String, SnmpVar> get(String ip, int port, String community, List<String> oids, long timeout) {
		Map<Integer, String> asked = new HashMap<Integer, String>();
		for (String oid : oids) {
			int reqid = send(ip, port, community, oid);
			if (reqid != -1) {
				asked.put(Integer.valueOf(reqid), oid);
			}
		}
		Map<String, SnmpVar> values = new HashMap<String, SnmpVar>();
		// One deadline for all objects, so the whole get waits at most timeout ms, not timeout per
		// object.
		long end = System.currentTimeMillis() + timeout;
		synchronized (pending) {
			while (true) {
				boolean all = true;
				for (Integer reqid : asked.keySet()) {
					List<SnmpPDU> list = pending.get(reqid);
					// A failed send is not in asked, so it never holds up the wait.
					if (list == null || list.isEmpty()) {
						all = false;
					}
				}
				long left = end - System.currentTimeMillis();
				if (all || left <= 0) {
					break;
				}
				try {
					// wait releases the lock so callback can add. notifyAll wakes this for a
					// response to any request, so the check is repeated.
					pending.wait(left);
				} catch (InterruptedException e) {
					// On interrupt, the answers gathered so far are still returned.
					break;
				}
			}
			for (Map.Entry<Integer, String> e : asked.entrySet()) {
				// Every asked id is removed, answered or not, so get leaves nothing in pending.
				// Only the first response to each counts.
				List<SnmpPDU> list = pending.remove(e.getKey());
				if (list != null && !list.isEmpty()) {
					SnmpVar var = list.get(0).getVariable(0);
					if (isValue(var)) {
						values.put(e.getValue(), var);
					}
				}
			}
		}
		return values;
	}

	/**
	 * false for a missing value: null (an SNMPv1 error answer) or noSuchObject, noSuchInstance,
	 * endOfMibView.
	 */
	static boolean isValue(SnmpVar var) {
		if (var == null) {
			return false;
		}
		byte t = var.getType();
		return t != SnmpAPI.NULL && t != (byte) 0x80 && t != (byte) 0x81 && t != (byte) 0x82;
	}

	public boolean authenticate(SnmpPDU pdu, String community) {
		return true;
	}

	public boolean callback(SnmpSession s, SnmpPDU pdu, int requestID) {
		// A PDU of any other command is not matched to a request.
		if (pdu.getCommand() != (byte) 0xA2) {
			return false;
		}
		synchronized (pending) {
			List<SnmpPDU> list = pending.get(Integer.valueOf(pdu.getReqid()));
			// An answer to an id that get already removed or that was forgotten is dropped.
			if (list == null) {
				return false;
			}
			list.add(pdu);
			pending.notifyAll();
		}
		return true;
	}

	public void debugPrint(String debugOutput) {
	}
}
