/*
 * Prints the keys of CuiCommand's command map as a table of four columns, each 16 wide.
 */
package manager2.cui.cmd;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import manager2.cui.CuiCommand;
import manager2.cui.CuiTool;

public class CmdHelp extends Command {

  public String getCommand() {
    return "help";
  }

  public String[] getHelp() {
    return new String[] {
        "List all Commands the Program Support.",
        "Usage: help"};
  }

  /**
   * Collects names into mes and prints a row every time four are gathered. Rows follow the map's
   * key iteration order.
   */
  public void processCmd(String[] command) {
    CuiTool.println("Supported Commands:");
    Map map = CuiCommand.getCommands();
    Set set = map.keySet();
    Iterator it = set.iterator();
    int maxCount = 4;
    int count = 0;
    int[] width = new int[maxCount];
    for (int i = 0; i < maxCount; i++) width[i] = 16;
    String[] mes = new String[maxCount];
    while (it.hasNext()) {
      String cmd = (String) it.next();
      mes[count++] = cmd;
      if (count >= maxCount) {
        CuiTool.println(width, mes);
        count = 0;
      }
    }
    if (count > 0) {
      // The blanks keep names from the previous full row from being printed again. For example,
      // six commands give one full row, then a row with two names and two blanks.
      for (int i = count; i < maxCount; i++) mes[i] = "";
      CuiTool.println(width, mes);
    }
  }
}
