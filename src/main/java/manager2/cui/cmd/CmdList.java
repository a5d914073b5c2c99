/*
 * Registers "list", which ignores any arguments and prints the device list through
 * CuiDevices.listDevice.
 */
package manager2.cui.cmd;

import manager2.cui.CuiDevices;

public class CmdList extends Command {

  public String getCommand() {
    return "list";
  }

  protected String[] getHelp() {
    return new String[] {
        "List all SNMP Devices of Connected Monitor.",
        "Usage: list"};
  }

  protected void processCmd(String[] command) {
    CuiDevices.listDevice();
  }
}
