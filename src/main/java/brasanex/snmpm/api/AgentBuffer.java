package brasanex.snmpm.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.DeviceIO;

/**
 * The agents being monitored, by ip, and the IO they are kept in and their values written to. One
 * buffer serves the program; the search adds to it, the AgentIO brings it in line with what it
 * keeps, and the polling reads it.
 */
public class AgentBuffer {

	/**
	 * Made when the class loads. The IOs are set later, and addAgent skips the AgentIO while it is
	 * null.
	 */
	private static AgentBuffer instance = new AgentBuffer();

	/**
	 * Insertion order is kept, so getAgents lists agents in the order they were first added. This
	 * map is also the lock for every access.
	 */
	private final Map<String, Agent> agents = new LinkedHashMap<String, Agent>();
	private AgentIO agentIO;
	private DeviceIO deviceIO;

	public static AgentBuffer instance() {
		return instance;
	}

	private AgentBuffer() {
	}

	public void setAgentIO(AgentIO agentIO) {
		this.agentIO = agentIO;
	}

	public void setDeviceIO(DeviceIO deviceIO) {
		this.deviceIO = deviceIO;
	}

	/**
	 * A copy of the ips, so the buffer can be changed while it is walked.
	 */
	public Set<String> getIps() {
		synchronized (agents) {
			return new HashSet<String>(agents.keySet());
		}
	}

	public List<Agent> getAgents() {
		synchronized (agents) {
			return new ArrayList<Agent>(agents.values());
		}
	}

	public int size() {
		synchronized (agents) {
			return agents.size();
		}
	}

	public Agent getAgent(String ip) {
		synchronized (agents) {
			return agents.get(ip);
		}
	}

	public void removeAgent(String ip) {
		synchronized (agents) {
			agents.remove(ip);
		}
	}

	/**
	 * Adds an agent the AgentIO keeps already.
	 */
	public void addAgentFromIO(Agent agent) {
		synchronized (agents) {
			// Another agent with the same ip replaces the first but keeps its place in the order.
			agents.put(agent.getIp(), agent);
		}
	}

	/**
	 * Adds an agent a search found and has the AgentIO keep it.
	 */
	public void addAgent(Agent agent) {
		addAgentFromIO(agent);
		// Only a searched agent goes to the AgentIO, so one it already keeps is not written again.
		// This call runs outside the lock.
		if (agent.isSearched() && agentIO != null) {
			agentIO.addAgent(agent);
		}
	}
}
