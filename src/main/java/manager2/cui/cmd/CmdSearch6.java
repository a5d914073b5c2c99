/*
 * Registers "search6", which differs from search4 only in its command name and help text. The
 * running check and the CuiSearch call are inherited from CmdSearch4.
 */
package manager2.cui.cmd;

public class CmdSearch6 extends CmdSearch4 {

  public String getCommand() {
    return "search6";
  }

  protected String[] getHelp() {
    String[] mes =  {
        "Search IPv6 SNMP Devices",
        "Usage: search6 [-ip target_ip] [-c community]",
        "Options: ",
        "    -ip target_ip:   IPv6 address(default is ff02::1).",
        "    -c  community    SNMP communication authorization(default is public).",
        "Example: ",
        "    search6 -ip ff02::1 -c public",
        "    search6 (remark: using default option value)"};
    return mes;
  }
}
