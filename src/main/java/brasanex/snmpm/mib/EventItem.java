package brasanex.snmpm.mib;

/**
 * One event of an SNMP UPS card: the trap id of the condition raised or cleared (a
 * brasanex.event.ConstTrap constant) and the value of the object that showed it.
 */
public class EventItem {

	private Integer trapid;
	private int status;

	/**
	 * trapid is compared as a boxed Integer. Use equals, because boxed ids of 128 and up are
	 * separate objects.
	 */
	public EventItem(Integer trapid, int status) {
		this.trapid = trapid;
		this.status = status;
	}

	public Integer getTrapid() {
		return trapid;
	}

	public int getStatus() {
		return status;
	}
}
