/*
 * Runs a batch file one line at a time. Each line is trimmed and lowercased, and lines starting
 * with "rem" or "//" are skipped. For the rest, the first token is looked up in CuiCommand's map
 * and the matching Command is executed with the whole line. Each line is echoed after a prompt,
 * followed by a blank line.
 */
package manager2.cui.cmd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;

import manager2.cui.CuiCommand;
import manager2.cui.CuiTool;

public class CmdImport extends Command {

  public String getCommand() {
    return "import";
  }

  protected String[] getHelp() {
    String[] mes =  {"Import Batch File and Execute Commands in it.",
                     "Usage: import target_file",
                     "Example: import mybatch.txt."};
    return mes;
  }

  protected void processCmd(String[] commands) {
    // Process parameter
    if (commands.length != 2) {
      CuiTool.println("Invalid Command Parameters.");
      return;
    }
    String strFile = commands[1];
    File file = new File(strFile);
    if (!file.exists()) {
      CuiTool.println(new StringBuffer().append("File doesn't exist: ").append(strFile).toString());
      return;
    }

    FileReader in = null;
    BufferedReader reader = null;
    try {
      in = new FileReader(file);
      reader = new BufferedReader(in);
      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        // Lowercasing applies to the whole line, arguments included, so values such as community
        // strings or file names reach the command in lower case.
        line = line.toLowerCase();
        if (line.startsWith("rem") || line.startsWith("//")) {
          // comment statement, do nothing
          continue;
        }
        String[] command = CuiTool.getCommand(line);
        String cmdKey = command[0];
        Map cmdMap = CuiCommand.getCommands();
        // An unknown first token yields null and is reported as "Invalid Command", and reading
        // continues with the next line.
        Command item = (Command) cmdMap.get(cmdKey);
        CuiTool.println(new StringBuffer().append("Dell Manager>").append(line).toString());
        if (item != null) {
          item.execute(line);
        }
        else {
          CuiTool.println("Invalid Command.");
        }
        CuiTool.println("");
      } // while

    }
    catch (Exception ex) {
      CuiTool.println(ex.toString());
    }
  }
}
