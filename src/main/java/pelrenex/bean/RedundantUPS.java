package pelrenex.bean;

import java.io.Serializable;

/**
 * One UPS of the redundant power set (map 1 of getMap/setMap), kept in a map under getKey().
 */
public class RedundantUPS  implements Serializable{
	private static final long serialVersionUID = 1L;
	private int protocol = 0;//通信协议, 99 为SNMP设备
	private String ip = "";
	/**
	 * comPort and model start as "", so protocol 3 with nothing else set keys as "3,,", never with
	 * "null" text.
	 */
	private String comPort = "";//串口名, SNMP设备为"SNMP"
	private String model = "";
	
	
	public int getProtocol() {
		return protocol;
	}
	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}
	
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public String getComPort() {
		return comPort;
	}
	public void setComPort(String comPort) {
		this.comPort = comPort;
	}
	
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	
	/**
	 * The same key as the rows of the redundant UPS dialog: the IP for SNMP devices (protocol 99),
	 * otherwise "protocol,comPort,model", for example "3,COM1,ModelX(01)".
	 */
	public String getKey() {
		// SNMP entries with equal IPs share one key, whatever their port or model.
		if (protocol == 99)
			return ip;
		else
			return String.valueOf(protocol) + "," + comPort + "," + model;
	}
}
