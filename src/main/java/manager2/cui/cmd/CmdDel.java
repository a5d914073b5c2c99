/*
 * Registers "del", which hands the whole token array, including the command word at index 0, to
 * CuiDevices.delete.
 */
package manager2.cui.cmd;

import manager2.cui.CuiDevices;

public class CmdDel extends Command {

  public String getCommand() {
    return "del";
  }

  protected String[] getHelp() {
    String[] mes =  {
        "Delete SNMP Device.",
        "Usage: del target_ip [[target_ip]]",
        "Example: del 172.18.128.32"};
    return mes;
  }

  protected void processCmd(String[] command) {
    CuiDevices.delete(command);
  }
}
