/*
 * Holds the IP, port and password of one SNMP v1 agent. Version, auth type and level are fixed at
 * 0, and the user name and private password are empty strings.
 */
package monitor1.snmpm;

import brasanex.snmpm.api.SnmpEntry;

public class SnmpV1Entry implements SnmpEntry {

  private String ip;
  private int snmpport;
  private String authpassword;

  /**
   * Uses port 161, the standard SNMP agent port, when no port is given.
   */
  public SnmpV1Entry(String ip,String authpassword) {
    this(ip,161,authpassword);
  }

  public SnmpV1Entry(String ip,int snmpport, String authpassword) {
    this.ip = ip;
    this.snmpport=snmpport;
    this.authpassword = authpassword;
  }

  public String getAuthpassword() {
    return authpassword;
  }

  public int getAuthtype() {
    return 0;
  }

  public String getIp() {
    return ip;
  }

  public byte getLevel() {
    return 0;
  }

  public String getPrivpassword() {
    return "";
  }

  public int getSnmpport(){
	return snmpport;  
  }
  
  public String getUsername() {
    return "";
  }

  public int getVersion() {
    return 0;
  }

}
