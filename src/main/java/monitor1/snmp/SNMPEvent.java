/*
 * Immutable pair of a device IP address and an event number, set once in the constructor.
 */
package monitor1.snmp;

public class SNMPEvent
{
	private String	ip;
	private int		eventId;

	public SNMPEvent(String ip,int eventId)
	{
		this.ip = ip;
		this.eventId =eventId;
	}

	public String getIp()
	{
		return this.ip;
	}

	public int getEventId()
	{
		return this.eventId;
	}
}
