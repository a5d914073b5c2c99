/*
 * Registers "quit", which ends the JVM at once with exit status 0 through System.exit, whatever
 * the arguments.
 */
package manager2.cui.cmd;

public class CmdQuit extends Command {

  public String getCommand() {
    return "quit";
  }

  public String[] getHelp() {
    return new String[] {
        "Exit From CUI Program.",
        "Usage: quit"};
  }

  public void processCmd(String[] command) {
    System.exit(0);
  }

}
