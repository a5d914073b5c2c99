/*
 * Manages the redundant power source list kept in map slot (1, 0), keyed by RedundantUPS.getKey().
 * With no arguments it lists the entries. Address arguments are added, or removed when -r is
 * present, and -r alone clears the list. The map and both configurations are written only when
 * something actually changed.
 */
package manager2.cui.cmd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import manager2.Manager2;
import manager2.cui.CuiTool;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;

import pelrenex.bean.RedundantUPS;

public class CmdRedundant extends Command {

  public String getCommand() {
    return "redundant";
  }

  protected String[] getHelp() {
    String[] mes =  {
        new StringBuffer().append("Show or Add or Remove IP for \"")
          .append(mautil.getResourceMsg("RedundantPowerSourcesSet")).append("\"").toString(),
        "Usage: redundant [-r] [[target_ip]]",
        "Options: ",
        "    -r               remove redundant SNMP devices.",
        "Example: ",
        "    redundant 172.18.128.32 172.18.127.50 (remark: add redundant ip)",
        "    redundant -r (remark: remove all redundant ip)",
        "    redundant (list redundant IP messages)"};
    return mes;
  }

  /**
   * Listing works while the manager is running, but any change is refused without a message here.
   */
  protected void processCmd(String[] commands) {
    // process all parameters
    if (commands.length < 2) {
      // List current redundant ip messages
      showRedundant();
      return;
    }

    // Check is running main program
    if (CuiTool.managerRunning()) {
      return;
    }

    Map redundantUPSs = mautil.getMapData(1, 0);
    ArrayList ips = new ArrayList();
    boolean isRemove = false;
    for (int i = 1; i < commands.length; i++) {
      if ("-r".equals(commands[i])) {
        isRemove = true;
      }
      else {
        ips.add(commands[i]);
      }
    }
    boolean changed = false;
    if (isRemove && ips.size() == 0) {
      // Clear redundant messages
      if (redundantUPSs.size() > 0) {
        changed = true;
        redundantUPSs.clear();
      }
    }
    else {
      // Check ip valid
      for (int i = 0; i < ips.size(); i++) {
        String ip = (String) ips.get(i);
        if (!CuiTool.validIp(ip)) {
          CuiTool.println(new StringBuffer().append("Invalid ip: ").append(ip).toString());
        }
        else {
          int dIndex = RmiDevice.getDeviceIndex(ip);
          if (dIndex == -1) {
            CuiTool.println(new StringBuffer().append("Device doesn't exist, ip: ").append(ip).toString());
          }
          else {
            // Add or remove one redundant ip
            String deviceName = RmiDevice.getDeviceName(dIndex);
            // This entry is built first to produce the lookup key. When added, it is stored with
            // the fixed protocol and port values set here.
            RedundantUPS ups = new RedundantUPS();
            ups.setProtocol(99);
            ups.setComPort("SNMP");
            ups.setIp(ip);
            ups.setModel(deviceName);
            RedundantUPS oldDevice = (RedundantUPS) redundantUPSs.get(ups.getKey());
            if (isRemove) {
              if (oldDevice != null) {
                redundantUPSs.remove(ups.getKey());
                changed = true;
              }
            }
            else {
              // Entries already present are left as they are, so repeated addresses add nothing
              // and do not set changed.
              if (oldDevice == null) {
                redundantUPSs.put(ups.getKey(), ups);
                changed = true;
              }
            }
          }
        }
      }
    }
    if (changed) {
      mautil.setMapData(redundantUPSs, 1, 0);
      mautil.writeSNMPCFG(Manager2.osName);
      mautil.tool.maWriteCFG(Manager2.osName);
    }
  }

  /**
   * Prints only entries whose address is still a known RMI device and skips the rest. A non-empty
   * map can therefore still print "No Redundant Device."
   */
  private void showRedundant() {
    Map redundantUPSs = mautil.getMapData(1, 0);
    if (redundantUPSs.size() <= 0) {
      CuiTool.println("No Redundant Device.");
      return;
    }
    Set keys = redundantUPSs.keySet();
    Iterator it = keys.iterator();
    String ips = "";
    while (it.hasNext()) {
      String key = (String) it.next();
      RedundantUPS device = (RedundantUPS) redundantUPSs.get(key);
      String ip = device.getIp();
      int dIndex = RmiDevice.getDeviceIndex(ip);
      if (dIndex == -1) {
        continue;
      }
      // A space goes before every address except the first.
      if (ips.length() > 0) {
        ips = new StringBuffer().append(ips).append(" ").toString();
      }
      ips = new StringBuffer().append(ips).append(ip).toString();
    }
    if (ips.length() <= 0) {
      CuiTool.println("No Redundant Device.");
    }
    else {
      CuiTool.println(new StringBuffer().append("Redundant Devices: ").append(ips).toString());
    }
  }
}
