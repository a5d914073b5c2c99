package brasanex.snmpm.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;

import brasanex.log.Debug;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;

/**
 * Keeps the AgentBuffer in line with the agents the AgentIO keeps (every UPDATE_INTERVAL ms), and
 * runs the device search a client has asked for through the SearchIO (a search record marked
 * running and not complete): it asks every address of the range (or the one address, which may
 * be a broadcast or multicast one) for the identity object of each MIB known, adds each agent that
 * answers and is not kept yet, and writes its progress, the counts and the end. A cancel written
 * to the search record stops it.
 */
public class ThreadBuffer extends Thread {

	/** ms between two updates of the agent buffer */
	static final long UPDATE_INTERVAL = 5000;
	/** ms a search waits for answers after its last request */
	static final long SEARCH_WAIT = 3000;

	private AppService service;

	public ThreadBuffer(AppService service) {
		this.service = service;
		setName("snmpm.ThreadBuffer");
		setDaemon(true);
	}

	public void run() {
		// 0 makes the first loop update at once.
		long lastUpdate = 0;
		// One object, refilled by readSearchData on every loop.
		SearchData sdata = new SearchData();
		while (true) {
			try {
				if (System.currentTimeMillis() - lastUpdate >= UPDATE_INTERVAL) {
					updateAgents();
					lastUpdate = System.currentTimeMillis();
				}
				SearchIO io = service.getSearchIO();
				io.readSearchData(sdata);
				if (sdata.getRunning() && !sdata.getComplete()) {
					// Brought up to date first, so agents kept already are found by getAgent and
					// not added again.
					updateAgents();
					search(io, sdata);
					// A search counts as an update, so the next regular one waits a full interval.
					lastUpdate = System.currentTimeMillis();
				}
			} catch (Throwable t) {
				Debug.out.println("ThreadBuffer error:" + t);
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void updateAgents() {
		AgentIO agentIO = service.getAgentIO();
		if (agentIO != null) {
			agentIO.updateAgents(AgentBuffer.instance());
		}
	}

	/**
	 * The addresses a search asks: the IPv4 range, or only the start address (IPv6, or a single
	 * IPv4 address such as the broadcast one).
	 */
	static List<String> targets(SearchData sdata) {
		List<String> ips = new ArrayList<String>();
		// The start address is asked as written, so an IPv6 literal or a broadcast address, which
		// RangeIPv4 would not take as a range, is still asked. endip is not used here.
		if (sdata.getVersion6() || sdata.getStartip().equals(sdata.getEndip())) {
			ips.add(sdata.getStartip());
			return ips;
		}
		RangeIPv4 range = new RangeIPv4(sdata.getStartip(), sdata.getEndip());
		// An end below the start, or an address that does not parse, gives no addresses.
		for (int i = 0; i < range.getIpCount(); i++) {
			ips.add(range.getIp(i));
		}
		return ips;
	}

	void search(SearchIO io, SearchData sdata) throws Exception {
		Debug.out.println("search " + sdata.getStartip() + " - " + sdata.getEndip());
		SnmpRequester requester = SnmpRequester.of(service.getSnmpSession());
		int port = sdata.getSnmpport() > 0 ? sdata.getSnmpport() : 161;
		String community = sdata.getAuthpassword();
		Set<String> disabled = new HashSet<String>();
		// Matched as text against the answering address, so an IPv6 entry must be in the form
		// getIpString gives, e.g. "::1".
		for (String ip : sdata.getDisableIp().split("[ ,;]+")) {
			if (ip.length() > 0) {
				disabled.add(ip);
			}
		}
		// Reset and written first, so the client shows nothing of an earlier search.
		sdata.setUpsnum(0);
		sdata.setUpsadd(0);
		sdata.setStatus(0);
		sdata.setSendMes("");
		sdata.setReceiveMes("");
		io.writeReceiveMes(sdata);

		Map<Integer, MibVendor> asked = new LinkedHashMap<Integer, MibVendor>();
		Set<String> found = new HashSet<String>();
		List<String> ips = targets(sdata);
		boolean cancel = false;
		// Every address is asked for one MIB's identity object before the next MIB. Two MIBs and
		// 254 addresses make 508 requests.
		for (MibVendor vendor : MibVendorFactory.instance().getVendors()) {
			for (int i = 0; i < ips.size() && !cancel; i++) {
				String ip = ips.get(i);
				if (disabled.contains(ip)) {
					continue;
				}
				sdata.setSendMes(ip);
				io.writeSendMes(sdata);
				// A failed send is not recorded, and that address is not asked again for this MIB.
				int reqid = requester.send(ip, port, community, vendor.getIdentOid());
				if (reqid != -1) {
					asked.put(Integer.valueOf(reqid), vendor);
				}
				// Gathered after every request, so agents are added while the search goes on.
				gather(io, sdata, requester, asked, found, disabled, port, community);
				io.readCancel(sdata);
				cancel = sdata.getCancel();
				// With 20 ms between requests, 254 addresses take about 5 s per MIB.
				Thread.sleep(20);
			}
		}
		// Answers can come after the last request, so gathering goes on for SEARCH_WAIT ms, with a
		// cancel check every 200 ms.
		long end = System.currentTimeMillis() + SEARCH_WAIT;
		while (!cancel && System.currentTimeMillis() < end) {
			Thread.sleep(200);
			gather(io, sdata, requester, asked, found, disabled, port, community);
			io.readCancel(sdata);
			cancel = sdata.getCancel();
		}
		// Forgotten so that late answers are dropped by the requester and pending does not grow.
		for (Integer reqid : asked.keySet()) {
			requester.forget(reqid.intValue());
		}
		sdata.setSendMes("");
		// Written last, once the counts are final. A cancelled search ends through the same write.
		io.writeComplete(sdata);
		Debug.out.println("search end, found=" + sdata.getUpsnum() + ",added=" + sdata.getUpsadd()
				+ (cancel ? ",cancelled" : ""));
	}

	/**
	 * Takes the answers arrived and adds the agents they come from.
	 */
	private void gather(SearchIO io, SearchData sdata, SnmpRequester requester, Map<Integer, MibVendor> asked,
			Set<String> found, Set<String> disabled, int port, String community) throws Exception {
		for (Map.Entry<Integer, MibVendor> e : asked.entrySet()) {
			for (SnmpPDU pdu : requester.take(e.getKey().intValue())) {
				SnmpVar var = pdu.getVariable(0);
				// An error answer or a missing object is not a device.
				if (!SnmpRequester.isValue(var) || pdu.getAddress() == null) {
					continue;
				}
				// The address the answer came from, not the one asked. To a broadcast request,
				// each agent answers from its own address.
				String ip = SnmpTool.getIpString(pdu.getAddress());
				// One count per address across all MIBs. An agent answering for two MIBs is added
				// with the first MIB asked.
				if (found.contains(ip) || disabled.contains(ip)) {
					continue;
				}
				found.add(ip);
				sdata.setUpsnum(sdata.getUpsnum() + 1);
				addFound(io, sdata, ip, port, community, e.getValue());
				sdata.setReceiveMes(ip + " " + var.toString());
				io.writeReceiveMes(sdata);
			}
		}
	}

	/**
	 * Adds an agent found, unless it is kept already or the device limit is reached (status 1).
	 */
	private void addFound(SearchIO io, SearchData sdata, String ip, int port, String community, MibVendor vendor) {
		AgentBuffer buffer = AgentBuffer.instance();
		// An agent kept already counts in upsnum but not in upsadd.
		if (buffer.getAgent(ip) != null) {
			return;
		}
		// The limit is on all agents kept, not on this search. Every further device found sets
		// status 1 again.
		if (buffer.size() >= io.getMaxDevices()) {
			sdata.setStatus(1);
			return;
		}
		Agent agent = new Agent(new SearchEntry(ip, port, community), vendor, true);
		// Set before addAgent, so the agent is kept in the area the search asked for.
		agent.getDevice().setUpsareaid(sdata.getUpsareaid());
		buffer.addAgent(agent);
		sdata.setUpsadd(sdata.getUpsadd() + 1);
	}
}
