package brasanex.snmpm.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.adventnet.snmp.snmp2.SnmpVar;

import brasanex.event.ConstTrap;
import brasanex.log.Debug;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;

/**
 * Polls every agent of the AgentBuffer in turn: reads the objects of its MIB, writes the values
 * through the DeviceIO and turns a state object's change into an event (a condition going on or
 * off). An agent that leaves POLL_LOST polls in a row unanswered has lost communication (an event,
 * and its states are forgotten); its first answer after that is communication established.
 */
public class ThreadData extends Thread {

	/** ms between two polls of the agents */
	static final long POLL_INTERVAL = 5000;
	/** ms an agent is given to answer a poll */
	static final long POLL_TIMEOUT = 3000;
	/** unanswered polls in a row that make the communication lost */
	static final int POLL_LOST = 3;

	private AppService service;

	public ThreadData(AppService service) {
		this.service = service;
		setName("snmpm.ThreadData");
		setDaemon(true);
	}

	public void run() {
		while (true) {
			long start = System.currentTimeMillis();
			try {
				pollAll();
			} catch (Throwable t) {
				Debug.out.println("ThreadData poll error:" + t);
			}
			// The interval runs from the start of a round: a round of 2 s is followed by a 3 s
			// sleep. A round longer than POLL_INTERVAL starts the next at once.
			long left = POLL_INTERVAL - (System.currentTimeMillis() - start);
			if (left > 0) {
				try {
					Thread.sleep(left);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	void pollAll() {
		// A copy, so agents added or removed during a round are seen in the next one.
		for (Agent agent : AgentBuffer.instance().getAgents()) {
			poll(agent);
		}
	}

	/**
	 * One poll of one agent.
	 */
	void poll(Agent agent) {
		DeviceIO io = service.getDeviceIO();
		Device device = agent.getDevice();
		MibVendor vendor = agent.getVendor();

		List<String> oids = new ArrayList<String>();
		for (MibVendor.Item item : vendor.getItems()) {
			oids.add(item.getOid());
		}
		for (MibVendor.State state : vendor.getStates()) {
			// A state object that is also an item is asked for once.
			if (!oids.contains(state.getOid())) {
				oids.add(state.getOid());
			}
		}
		// Agents are polled one after another, each for up to POLL_TIMEOUT, so 10 silent agents
		// make a 30 s round.
		Map<String, SnmpVar> values = SnmpRequester.of(service.getSnmpSession()).get(agent.getIp(),
				agent.getSnmpport(), agent.getAuthpassword(), oids, POLL_TIMEOUT);

		// An answer holding only error values counts as unanswered too, as get leaves those out.
		if (values.isEmpty()) {
			device.setFailures(device.getFailures() + 1);
			// The lost event is written once, at the POLL_LOST-th failure. Later failures only
			// count up.
			if (device.getFailures() >= POLL_LOST && !device.isCommLost()) {
				device.setCommLost(true);
				// Forgotten so that each condition still on when the communication returns raises
				// its event again.
				device.clearConditions();
				io.writeEvent(device, new EventItem(Integer.valueOf(ConstTrap.ID_ushaCommunicationLost), 0));
			}
			return;
		}
		device.setFailures(0);
		// Established is written only after a lost. Fewer than POLL_LOST failures reset without an
		// event.
		if (device.isCommLost()) {
			device.setCommLost(false);
			io.writeEvent(device, new EventItem(Integer.valueOf(ConstTrap.ID_ushaCommunicationEstablished), 0));
		}

		// writeString takes no device, so the values go to the one locate found.
		if (!io.locate(device)) {
			return; // no longer kept
		}
		for (MibVendor.Item item : vendor.getItems()) {
			SnmpVar var = values.get(item.getOid());
			if (var == null) {
				continue;
			}
			if (item.isString()) {
				io.writeString(item.getKey(), var.toString());
			} else {
				try {
					int v = Integer.parseInt(var.toString().trim());
					// Only non-negative values are scaled: 230 at rate 10 writes 2300, while -1 is
					// written as -1.
					if (v >= 0) {
						v = v * item.getRate();
					}
					io.writeInteger(device, item.getKey(), Integer.valueOf(v));
				} catch (NumberFormatException e) {
					// not a number: nothing to write
				}
			}
		}

		for (EventItem event : changes(device, vendor, values)) {
			io.writeEvent(device, event);
		}
	}

	/**
	 * The events the new values of the state objects make, in the order of the vendor's states;
	 * the conditions are remembered. An unanswered state object leaves its conditions as they
	 * were. A condition found on at the first poll raises its event (so the status shows it).
	 */
	static List<EventItem> changes(Device device, MibVendor vendor, Map<String, SnmpVar> values) {
		List<EventItem> events = new ArrayList<EventItem>();
		for (MibVendor.State state : vendor.getStates()) {
			SnmpVar var = values.get(state.getOid());
			if (var == null) {
				continue;
			}
			int now;
			try {
				now = Integer.parseInt(var.toString().trim());
			} catch (NumberFormatException e) {
				continue;
			}
			boolean wasOn = device.isOn(state);
			// The old condition is passed in, so the state can decide on it and not on the value
			// alone.
			boolean isOn = state.isOn(now, wasOn);
			if (isOn && !wasOn) {
				// The event carries the raw value read, not one scaled by a rate.
				events.add(new EventItem(Integer.valueOf(state.getRaiseTrapid()), now));
			} else if (!isOn && wasOn && state.getClearTrapid() >= 0) {
				events.add(new EventItem(Integer.valueOf(state.getClearTrapid()), now));
			}
			// Remembered whether or not an event was made.
			device.setOn(state, isOn);
		}
		return events;
	}
}
