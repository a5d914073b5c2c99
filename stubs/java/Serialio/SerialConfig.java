/*
 * Stand-in for the Serialio serial/modem library (not served by any registry), with the members
 * monitor1.DialModem calls. Its ports are the ports of the javax.comm stand-in, so the modem is
 * a device simulator on loopback TCP (stubs/java/sim/modem).
 */
package Serialio;

/**
 * Settings of one serial port: name, baud rate (default 9600, 8N1), handshake and pager type.
 */
public class SerialConfig {

	public static final int HS_NONE = 0;
	public static final int HS_XONXOFF = 1;
	public static final int HS_CTSRTS = 2;

	private String portName;
	private int baudRate = 9600;
	private int handshake = HS_NONE;
	private int pagerType = 0;

	public SerialConfig(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	public int getBitRate() {
		return baudRate;
	}

	public void setBitRate(int baudRate) {
		this.baudRate = baudRate;
	}

	public void setHandshake(int handshake) {
		this.handshake = handshake;
	}

	public int getHandshake() {
		return handshake;
	}

	/**
	 * Non-zero for a numeric pager: the modem dials and returns to command mode without waiting
	 * for a carrier.
	 */
	public void setPagerType(int pagerType) {
		this.pagerType = pagerType;
	}

	public int getPagerType() {
		return pagerType;
	}
}
