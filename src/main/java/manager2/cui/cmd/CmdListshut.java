/*
 * Prints shutdown settings per device. With no arguments it covers every RMI device, and with "-ip
 * addr" it covers one. The shutdown commands also call listOne with a TYPE_ constant to print a
 * single section. Per-device values come from the ShutdownParameter stored under the ip in map
 * slot (2, 0). The shutdown-by-file values are read through mautil for Manager2.osName.
 */
package manager2.cui.cmd;

import java.util.Map;

import manager2.Manager2;
import manager2.cui.CuiTool;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;

import brasanex.tool.Strtool;

import pelrenex.bean.ShutdownParameter;

public class CmdListshut extends Command {
  /**
   * These constants choose the section listOne prints; TYPE_ALL prints every section, and listOne
   * also tests the literal 0 for it.
   */
  public final static int TYPE_ALL = 0;
  public final static int TYPE_BACKUP = 1;
  public final static int TYPE_REMAIN = 2;
  public final static int TYPE_LOW = 3;
  public final static int TYPE_SYS = 4;
  public final static int TYPE_FILE = 5;
  public final static int TYPE_POWERBY = 6;

  public String getCommand() {
    return "listshut";
  }

  protected String[] getHelp() {
    String[] mes =  {
        "List Shutdown Parameter Message.",
        "Usage: listshut [-ip target_ip]",
        "Options: ",
        "    -ip target_ip:   IPv4 or IPv6 address.",
        "Example: ",
        "    listshut -ip 172.18.127.123 (remark: list one device)",
        "    listshut (remark: list all devices)"};
    return mes;
  }

  /**
   * One token lists all devices. Otherwise exactly three tokens in the order "-ip", address are
   * required, and any other count or flag is rejected.
   */
  protected void processCmd(String[] command) {
    if (command.length == 1) {
      // List all device
      int rmiDeviceNo = RmiDevice.getDeviceNo();
      for (int i = 0; i < rmiDeviceNo; i++) {
        String ip = RmiDevice.getDeviceIp(i);
        listOne(ip, TYPE_ALL);
      }
    }
    else {
      if (command.length != 3) {
        CuiTool.println("Invalid Command Parameters.");
        return;
      }
      String param = command[1];
      String ip = command[2];
      if (!"-ip".equals(param)) {
        CuiTool.println("Invalid Command Parameters.");
        return;
      }
      // Process ip
      if (!CuiTool.validIp(ip)) {
        CuiTool.println(new StringBuffer().append("Invalid ip: ").append(ip).toString());
        return;
      }
      listOne(ip, TYPE_ALL);
    }
  }

  /**
   * Looks up the device through ip, then device index, then buffer index, and stops with a message
   * if either index is -1. A null ip skips every device line and prints only the file section when
   * the type allows. When no parameters are stored, a fresh default object is used but not put
   * back, so listing never changes the map.
   */
  public static void listOne(String ip, int type) {
    int[] widths = new int[] {48, 16, 16};
    String name = "";
    String select = "";
    String time = "";

    // List One Device
    if (ip != null) {
      int deviceIndex = RmiDevice.getDeviceIndex(ip);
      if (deviceIndex == -1) {
        CuiTool.println(new StringBuffer("Device doesn't exist, ip: ").append(ip).toString());
        return;
      }
      int bufferIndex = RmiDevice.getBufIndex(deviceIndex);
      if (bufferIndex == -1) {
        CuiTool.println(new StringBuffer("Device doesn't exist, ip: ").append(ip).toString());
        return;
      }
      String model = RmiTool.getDataString(4102, bufferIndex);

      // Print Device first line
      CuiTool.println(new StringBuffer().append(ip).append("   ").append(model).toString());

      Map snmpShutdownParas = mautil.getMapData(2, 0);
      ShutdownParameter sdPara = (ShutdownParameter) snmpShutdownParas.get(ip);
      if (sdPara == null) {
        sdPara = new ShutdownParameter();
      }

      if (0 == type || TYPE_BACKUP == type) {
        name = mautil.getResourceMsg("DialogShutdownTime");
        select = (1 == sdPara.getEnableBackupTime() ? "Enable" : "Disable");
        time = getStrTime(sdPara.getBatteryBackupTime());
        CuiTool.println(widths, new String[] {name, select, time});
      }

      if (0 == type || TYPE_REMAIN == type) {
        name = mautil.getResourceMsg("ShutdownOnRemainingTime");
        select = (1 == sdPara.getEnableRemaingTimeShutdown() ? "Enable" : "Disable");
        time = getStrTime(sdPara.getShutdownRemainingTime());
        CuiTool.println(widths, new String[] {name, select, time});
      }

      if (0 == type || TYPE_LOW == type) {
        name = mautil.getResourceMsg("DialogBatteryLowShutdown");
        select = (1 == sdPara.getShutdownBatteryLow() ? "Enable" : "Disable");
        time = "";
        CuiTool.println(widths, new String[] {name, select, time});
      }

      if (0 == type || TYPE_SYS == type) {
        name = mautil.getResourceMsg("DialogSettings_System");
        select = (1 == sdPara.getShutdownSystem() ? "Enable" : "Disable");
        time = "";
        CuiTool.println(widths, new String[] {name, select, time});
      }

      if (0 == type || TYPE_POWERBY == type) {
        name = mautil.getResourceMsg("PoweredBy");
        int segment = sdPara.getLoadSegment();
        // Segment values below 1 are shown as 1, and no space separates the label from the number
        // ("Load Segment1").
        if (segment < 1) segment = 1;
        select = new StringBuffer().append("Load Segment").append(segment).toString();
        time = "";
        CuiTool.println(widths, new String[] {name, select, time});
      }
    }

    // Put Shutdown by File message
    if (0 == type || TYPE_FILE == type) {
      name = mautil.getResourceMsg("DialogShutdownFile");
      int enable = mautil.magetDataInt(Manager2.osName, 0x0106, -1, 0);
      select = (1 == enable ? "Enable" : "Disable");
      String fileName = mautil.magetDataString(Manager2.osName, 0x00eb, -1, 0);
      CuiTool.println(widths, new String[] {name, select, fileName});
      // Put another line to show shutdown file max exec time
      name = mautil.getResourceMsg("DialogMaxExecTime");
      int second = mautil.magetDataInt(Manager2.osName, 0x00ec, -1, 0);
      // Integer division drops the leftover seconds, so for example 150 is shown as "2 min".
      int minute = second / 60;
      CuiTool.println(widths, new String[] {name,
                      new StringBuffer().append(String.valueOf(minute)).append(" min").toString(),
                      ""});
    }
    CuiTool.println(""); // Put a space line after every device
  }

  /**
   * Formats a count of seconds as minutes:seconds. Each part gets a leading "0" and is then cut
   * back by Strtool.right. The minute length kept is one less than the padded length but never
   * below 2: 5 minutes becomes "05" and keeps 2, 10 becomes "010" and keeps 2, and 999 becomes
   * "0999" and keeps 3.
   */
  private static String getStrTime(int time) {
    String minute = new StringBuffer().append("0").append(Strtool.getString(time / 60)).toString();
    String second = new StringBuffer().append("0").append(Strtool.getString(time % 60)).toString();
    // Minutes may have up to three digits, keep at least two
    minute = Strtool.right(minute, Math.max(2, minute.length() - 1));
    second = Strtool.right(second, 2);
    return new StringBuffer().append(minute).append(":").append(second).toString();
  }
}
