/*
 * Stand-in for the Serialio serial/modem library (not served by any registry).
 */
package Serialio.modem;

/**
 * What happened to a modem request: a message from the modem, a ring, or the end of the request.
 */
public class ModemEvent {

	public static final int MESSAGE = 1;
	public static final int RING = 3;
	public static final int COMPLETE = 5;
	public static final int FAILED = 6;

	private int request;
	private int type;
	private String message;

	public ModemEvent(int request, int type, String message) {
		this.request = request;
		this.type = type;
		this.message = message;
	}

	public int getEventRequest() {
		return request;
	}

	public int getEventType() {
		return type;
	}

	public String getEventMessage() {
		return message;
	}

	public String toString() {
		return "ModemEvent[request=" + request + ",type=" + type + ",message=" + message + "]";
	}
}
