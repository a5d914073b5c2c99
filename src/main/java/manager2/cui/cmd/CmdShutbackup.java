/*
 * Shows or sets the battery-backup shutdown timer for a device. With neither -e nor -m it prints
 * the backup section, for all devices when -ip is also absent. Otherwise the base processParam
 * checks the options and the device's existence is confirmed. The ShutdownParameter in map slot
 * (2, 0) is then fetched or created, the given fields are updated, and the map and both
 * configurations are saved.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiDevices;
import manager2.mautil;

import pelrenex.bean.ShutdownParameter;

public class CmdShutbackup extends AbstractShutdown {

  public String getCommand() {
    return "shutbackup";
  }

  protected String[] getHelp() {
    String[] mes =  {
        new StringBuffer().append("Show or Set message of \"")
          .append(mautil.getResourceMsg("DialogShutdownTime")).append("\"").toString(),
        "Usage: shutbackup [-ip target_ip] [-e boolean] [-m time]",
        "Options: ",
        "    -ip target_ip:   IPv4 or IPv6 address.",
        "    -e  boolean:     true - enable, false - disable.",
        "    -m  time:        minute:second(range 0:0 - 999:59).",
        "    No options will show relative messages of device.",
        "Example: for example: shutbackup -ip 172.18.127.123 -e true -m 10:10"};
    return mes;
  }

  protected void processCmd(String[] commands) {
    // Process all parameters
    ip = getParamValue("-ip", commands);
    sEnable = getParamValue("-e", commands);
    sTime = getParamValue("-m", commands);

    // List one device information
    if (sEnable == null && sTime == null) {
      showShutdownMes(ip, CmdListshut.TYPE_BACKUP);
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
      snmpShutdownParas.put(ip, sdPara);
    }

    // Set backup time status
    if (enable != -1) {
      sdPara.setEnableBackupTime(enable);
    }
    if (timeSec != -1) sdPara.setBatteryBackupTime(timeSec);

    // Write parameters to storage
    mautil.setMapData(snmpShutdownParas, 2, 0);
    mautil.writeSNMPCFG(Manager2.osName);
    mautil.tool.maWriteCFG(Manager2.osName);
  }
}
