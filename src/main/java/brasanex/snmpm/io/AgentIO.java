package brasanex.snmpm.io;

import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;

/**
 * Where the SNMP agents (UPS cards) being monitored are kept by the program: a search adds the
 * agents it finds, and the agent buffer is brought in line with the kept list from time to time.
 */
public interface AgentIO {

	/** Keeps an agent a search found. */
	public void addAgent(Agent agent);

	/** Removes from agentBuf the agents no longer kept and adds the kept ones it lacks. */
	public void updateAgents(AgentBuffer agentBuf);
}
