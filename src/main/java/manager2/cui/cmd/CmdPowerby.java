/*
 * Shows or sets which load segment, 1 or 2, a device's shutdown parameters refer to. Without -s it
 * prints the powered-by section through showShutdownMes. With -s it checks the options through its
 * own processParam and confirms the device exists. It then updates or creates the
 * ShutdownParameter for the ip in map slot (2, 0), stores the map back and writes both
 * configurations.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiDevices;
import manager2.cui.CuiTool;
import manager2.mautil;

import pelrenex.bean.ShutdownParameter;

public class CmdPowerby extends AbstractShutdown {
  /**
   * -1 means no segment was given; processParam resets it on every call.
   */
  private int segment = -1;
  private String sSegment;

  public String getCommand() {
    return "powerby";
  }

  protected String[] getHelp() {
    String[] mes =  {
        new StringBuffer().append("Show or Set message of \"")
          .append(mautil.getResourceMsg("PoweredBy")).append("\"").toString(),
        "Usage: powerby [-ip target_ip] [-s count]",
        "Options: ",
        "    -ip target_ip:   IPv4 or IPv6 address.",
        "    -s  count:       segment 1 or 2.",
        "    No options will show relative messages of device.",
        "Example: powerby -ip 172.18.127.25 -s 1"};
    return mes;
  }

  protected void processCmd(String[] commands) {
    // Process all parameters
    ip = getParamValue("-ip", commands);
    sSegment = getParamValue("-s", commands);

    // List one device information
    if (sSegment == null) {
      showShutdownMes(ip, CmdListshut.TYPE_POWERBY);
      return;
    }

    // Process parameter, return if Command Parameters are invalid
    if (!processParam()) {
      return;
    }

    // Check ip exist or not
    if (!CuiDevices.ipExist(ip)) {
      return;
    }

    // Get shutdown parameters
    Map snmpShutdownParas = mautil.getMapData(2, 0);
    ShutdownParameter sdPara = (ShutdownParameter) snmpShutdownParas.get(ip);
    if (sdPara == null) {
      // Create new one
      sdPara = new ShutdownParameter();
      // The new object is put into the map first so that the setter below changes the stored entry
      // before the map is written back.
      snmpShutdownParas.put(ip, sdPara);
    }

    // A true result from processParam ensures segment is 1 or 2, so this branch runs on every
    // successful path.
    if (segment != -1) {
      sdPara.setLoadSegment(segment);
      mautil.setMapData(snmpShutdownParas, 2, 0);
      mautil.writeSNMPCFG(Manager2.osName);
      mautil.tool.maWriteCFG(Manager2.osName);
    }
  }

  /**
   * Replaces the base check: -e and -m play no part here. Only the exact strings "1" and "2" are
   * accepted, so text such as "01" is rejected.
   */
  protected boolean processParam() {
    // Manager main program is running, reject
    // command mode shutdown operation
    if (CuiTool.managerRunning()) {
      return false;
    }

    // Process -s
    segment = -1;
    if (sSegment != null) {
      if ("1".equals(sSegment)) {
        segment = 1;
      }
      else if ("2".equals(sSegment)) {
        segment = 2;
      }
      else {
        CuiTool.println("Invalid Command Parameters.");
        return false;
      }
    }

    // Process ip
    if (ip == null || segment == -1) {
      CuiTool.println("Invalid Command Parameters.");
      return false;
    }
    if (!CuiTool.validIp(ip)) {
      CuiTool.println(new StringBuffer().append("Invalid ip: ").append(ip).toString());
      return false;
    }
    return true;
  }
}
