/*
 * Shared option handling for the shutdown-setting commands. Subclasses fill ip, sEnable and sTime
 * from the command tokens. They then either call showShutdownMes to print the current settings
 * through CmdListshut.listOne, or call processParam to check the options and turn them into enable
 * and timeSec. The fields live on the command instance and keep their values between runs, so
 * processParam resets the derived values before it parses.
 */
package manager2.cui.cmd;

import manager2.cui.CuiTool;

import monitor1.snmpm.RmiDevice;

public abstract class AbstractShutdown extends Command {
  protected String ip = null;
  protected int enable = -1;
  protected int timeSec = -1;
  protected String sEnable;
  protected String sTime;

  /**
   * A null ip prints the requested section for every device index from 0 to
   * RmiDevice.getDeviceNo() - 1 without checking addresses. A given ip is checked first, and an
   * invalid one only prints a message.
   */
  protected void showShutdownMes(String ip, int type) {
    if (ip == null) {
      int rmiDeviceNo = RmiDevice.getDeviceNo();
      for (int i = 0; i < rmiDeviceNo; i++) {
        ip = RmiDevice.getDeviceIp(i);
        CmdListshut.listOne(ip, type);
      }
    }
    else {
      if (!CuiTool.validIp(ip)) {
        CuiTool.println(new StringBuffer().append("Invalid ip: ").append(ip).toString());
        return;
      }
      CmdListshut.listOne(ip, type);
    }
  }

  /**
   * Converts "true"/"false" to 1/0 and "minute:second" to a count of seconds, with -1 meaning the
   * option was absent. It returns false on any bad value, when neither option was given, or when
   * ip is missing or invalid. When the manager is running it returns false without printing
   * anything here.
   */
  protected boolean processParam() {
    // Manager main program is running, reject
    // command mode shutdown operation
    if (CuiTool.managerRunning()) {
      return false;
    }

    // Process -e
    enable = -1;
    timeSec = -1;
    if (sEnable != null) {
      if ("true".equals(sEnable)) {
        enable = 1;
      }
      else if ("false".equals(sEnable)) {
        enable = 0;
      }
      else {
        CuiTool.println("Invalid Command Parameters.");
        return false;
      }
    }

    // Process -m
    if (sTime != null) {
      int pos = sTime.indexOf(":");
      // Rejects text with no colon or with nothing after it, such as "5:". A value such as ":30"
      // passes this check, but parseInt("") then throws and is caught below.
      if (pos < 0 || sTime.length() <= (pos + 1)) {
        CuiTool.println("Invalid Command Parameters.");
        return false;
      }
      String sminute = sTime.substring(0, pos);
      String ssecond = sTime.substring(pos + 1, sTime.length());

      int minute, second;
      try {
        minute = Integer.parseInt(sminute);
        second = Integer.parseInt(ssecond);
        if (minute < 0 || minute > 999 || second < 0 || second > 59) {
          CuiTool.println("Invalid Command Parameters.");
          return false;
        }
      }
      catch (Exception ex) {
        CuiTool.println("Invalid Command Parameters.");
        return false;
      }
      // For example "10:10" gives 610 and the largest allowed "999:59" gives 59999, so the int
      // cannot overflow.
      timeSec = minute * 60 + second;
    }

    // Process ip
    if (ip == null || (enable == -1 && timeSec == -1)) {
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
