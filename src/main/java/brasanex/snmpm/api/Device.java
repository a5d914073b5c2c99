package brasanex.snmpm.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The UPS behind an agent, with what polling remembers of it: which conditions of its MIB's state
 * objects are on (to see one go on or off), the last test result (-1 before the first one read)
 * and how many polls in a row went unanswered.
 */
public class Device {

	private Agent pAgent;
	private int upsareaid = 0;
	private int oldTestresult = -1;
	/**
	 * Keyed by the vendor's state objects. A missing key reads as off.
	 */
	private Map<Object, Boolean> conditions = new HashMap<Object, Boolean>();
	/**
	 * Unanswered polls in a row. Any answer sets it back to 0.
	 */
	private int failures = 0;
	private boolean commLost = false;

	public Device(Agent pAgent) {
		this.pAgent = pAgent;
	}

	public Agent getPAgent() {
		return pAgent;
	}

	/**
	 * The area the device is put in when it is kept (0: none, else the 1-based area index).
	 */
	public int getUpsareaid() {
		return upsareaid;
	}

	public void setUpsareaid(int upsareaid) {
		this.upsareaid = upsareaid;
	}

	public int getOldTestresult() {
		return oldTestresult;
	}

	public void setOldTestresult(int oldTestresult) {
		this.oldTestresult = oldTestresult;
	}

	/**
	 * Package-private, so only the polling in this package changes this state.
	 */
	boolean isOn(Object condition) {
		return Boolean.TRUE.equals(conditions.get(condition));
	}

	void setOn(Object condition, boolean on) {
		conditions.put(condition, Boolean.valueOf(on));
	}

	/**
	 * Forgets the conditions (all off), as when the communication is lost.
	 */
	void clearConditions() {
		conditions.clear();
	}

	int getFailures() {
		return failures;
	}

	void setFailures(int failures) {
		this.failures = failures;
	}

	boolean isCommLost() {
		return commLost;
	}

	void setCommLost(boolean commLost) {
		this.commLost = commLost;
	}
}
