/*
 * Base class of the console commands. execute either prints the subclass's help lines or runs its
 * processCmd on the parsed tokens, and getParamValue lets subclasses look up options.
 */
package manager2.cui.cmd;

import manager2.cui.CuiTool;

public abstract class Command implements ConstParam, ConstCommand {
    
    public abstract String getCommand();

    protected abstract String[] getHelp();

    protected abstract void processCmd(String[] command);

    public void execute(String readStr) {
        String temp = readStr.toLowerCase();
        // The lowercase copy makes -help match in any case. It must follow a space, so a match at
        // index 0 does not count.
        if (temp.indexOf(" " + PARAM_HELP) > 0) {
            String[] help = getHelp();
            for (int i = 0; i < help.length; i++) {
                CuiTool.println(help[i]);
            }
        } else if (this instanceof CmdHelp
                || this instanceof CmdQuit
                || CuiTool.monitorRunning()) {
            // Only help and quit run without a monitor. The tokens come from the original input,
            // not the lowercase copy.
            processCmd(CuiTool.getCommand(readStr));
        }
    }

    public String getParamValue(String paramKey, String[] commands) {
        for (int i = 0; i < commands.length; i++) {
            if (paramKey.equals(commands[i])) {
                if (commands.length > i + 1) {
                    String value = commands[i + 1];
                    // A following token that starts with - is another option, so the value counts
                    // as missing. For example, "-f -e true" gives null for -f.
                    if (!value.startsWith("-")) {
                        return value;
                    }
                }
            }
        }
        return null;
    }
}
