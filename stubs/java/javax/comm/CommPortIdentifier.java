/*
 * Stand-in for the javax.comm library (not served by any registry). A serial port of this
 * stand-in is a loopback TCP connection to a device simulator (stubs/java/sim/...), so the
 * programs can talk to a simulated UPS or modem without a serial line.
 *
 * Port names and their loopback TCP ports come from the system property "javax.comm.ports",
 * else from the environment variable JAVAX_COMM_PORTS, else from the default list:
 *   /dev/ttyS0=9601,/dev/ttyS1=9602,/dev/ttyS2=9603,/dev/ttyS3=9604,COM1=9601,COM2=9602,COM3=9603,COM4=9604
 * Entries are separated by ',' or ';'; each is NAME=PORT, the device listening on 127.0.0.1:PORT.
 */
package javax.comm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Names one port and opens it. Only serial ports exist here.
 */
public class CommPortIdentifier {

	public static final int PORT_SERIAL = 1;
	public static final int PORT_PARALLEL = 2;

	public static final String PORTS_PROPERTY = "javax.comm.ports";
	public static final String PORTS_ENV = "JAVAX_COMM_PORTS";
	public static final String DEFAULT_PORTS = "/dev/ttyS0=9601,/dev/ttyS1=9602,/dev/ttyS2=9603,/dev/ttyS3=9604,"
			+ "COM1=9601,COM2=9602,COM3=9603,COM4=9604";

	/** Known ports by name, in the order they were listed or added. */
	private static Map ports = new LinkedHashMap();
	/** Names added with addPortName, kept when the list is read again. */
	private static ArrayList addedNames = new ArrayList();

	private String name;
	private int portType;
	/** Loopback TCP port of the device behind this name, or -1 when nothing is behind it. */
	private int tcpPort;
	private String owner;
	private SerialPort openPort;

	static {
		initAgain();
	}

	CommPortIdentifier(String name, int portType, int tcpPort) {
		this.name = name;
		this.portType = portType;
		this.tcpPort = tcpPort;
	}

	/**
	 * Reads the port list from the setting again; names added with addPortName stay listed.
	 */
	public static synchronized void initAgain() {
		Map old = ports;
		ports = new LinkedHashMap();
		String setting = System.getProperty(PORTS_PROPERTY);
		if (setting == null || setting.trim().length() == 0) {
			setting = System.getenv(PORTS_ENV);
		}
		if (setting == null || setting.trim().length() == 0) {
			setting = DEFAULT_PORTS;
		}
		String[] entries = setting.split("[,;]");
		for (int i = 0; i < entries.length; i++) {
			String entry = entries[i].trim();
			int eq = entry.lastIndexOf('=');
			if (eq <= 0) {
				continue;
			}
			try {
				int tcp = Integer.parseInt(entry.substring(eq + 1).trim());
				String portName = entry.substring(0, eq).trim();
				ports.put(portName, keepOpen(old, portName, new CommPortIdentifier(portName, PORT_SERIAL, tcp)));
			} catch (NumberFormatException e) {
			}
		}
		for (int i = 0; i < addedNames.size(); i++) {
			String portName = (String) addedNames.get(i);
			if (!ports.containsKey(portName)) {
				ports.put(portName, keepOpen(old, portName, new CommPortIdentifier(portName, PORT_SERIAL, -1)));
			}
		}
	}

	/**
	 * A port that is open keeps its identifier, so its owner is still known after a new read.
	 */
	private static CommPortIdentifier keepOpen(Map old, String portName, CommPortIdentifier fresh) {
		CommPortIdentifier before = (CommPortIdentifier) old.get(portName);
		if (before != null && before.openPort != null) {
			return before;
		}
		return fresh;
	}

	public static synchronized Enumeration getPortIdentifiers() {
		return new Vector(ports.values()).elements();
	}

	public static synchronized CommPortIdentifier getPortIdentifier(String portName) throws NoSuchPortException {
		CommPortIdentifier id = (CommPortIdentifier) ports.get(portName);
		if (id == null) {
			throw new NoSuchPortException(portName);
		}
		return id;
	}

	/**
	 * Lists one more port name. A name not in the setting has no device behind it, so opening
	 * it fails.
	 */
	public static synchronized void addPortName(String portName, int portType, CommDriver driver) {
		if (portName == null) {
			return;
		}
		if (!addedNames.contains(portName)) {
			addedNames.add(portName);
		}
		if (!ports.containsKey(portName)) {
			ports.put(portName, new CommPortIdentifier(portName, portType, -1));
		}
	}

	public String getName() {
		return name;
	}

	public int getPortType() {
		return portType;
	}

	public synchronized String getCurrentOwner() {
		return owner;
	}

	public synchronized boolean isCurrentlyOwned() {
		return openPort != null;
	}

	/**
	 * Opens the port for appname, waiting up to timeout ms for another owner to close it.
	 */
	public synchronized CommPort open(String appname, int timeout) throws PortInUseException {
		if (tcpPort < 0) {
			throw new PortInUseException("no device behind " + name);
		}
		long end = System.currentTimeMillis() + Math.max(timeout, 0);
		while (openPort != null) {
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				throw new PortInUseException(owner);
			}
			try {
				wait(left);
			} catch (InterruptedException e) {
				throw new PortInUseException(owner);
			}
		}
		owner = appname;
		openPort = new SerialPort(this, name, tcpPort);
		return openPort;
	}

	/**
	 * Called by the port when it is closed.
	 */
	synchronized void released(SerialPort port) {
		if (openPort == port) {
			openPort = null;
			owner = null;
			notifyAll();
		}
	}
}
