/*
 * Runs a CuiSearch with the full token array, whose first token is the command word, and prints
 * the search's error text when it returns false. Nothing is searched while the manager is running.
 * CmdSearch6 inherits this processing unchanged.
 */
package manager2.cui.cmd;

import manager2.cui.CuiSearch;
import manager2.cui.CuiTool;

public class CmdSearch4 extends Command {

  public String getCommand() {
    return "search4";
  }

  protected String[] getHelp() {
    String[] mes =  {
        "Search IPv4 SNMP Devices.",
        "Usage: search4 [-ip target_ip] [-ip target_ip] [-c community]",
        "Options: ",
        "    -ip target_ip:   IPv4 address(default is 255.255.255.255).",
        "    -c  community    SNMP communication authorization(default is public).",
        "Example: ",
        "    search4 -ip 172.18.127.1 -ip 172.18.127.254 -c public",
        "    search4 (remark: using default options value)"};
    return mes;
  }

  protected void processCmd(String[] command) {
    // The search object is created before the running check, so it is built even when the command
    // is refused.
    CuiSearch search = new CuiSearch();
    // Don't run command base search when manager main is
    // started up
    if (CuiTool.managerRunning()) {
      return;
    }
    if (!search.search(command)) {
      CuiTool.println(search.getError());
    }
  }
}
