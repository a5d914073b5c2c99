/*
 * Implements the stopsearch command, which takes no options and asks CuiSearch to stop the running
 * device search.
 */
package manager2.cui.cmd;

import manager2.cui.CuiSearch;

public class CmdStopsearch extends Command {

    @Override
    public String getCommand() {
        return "stopsearch";
    }

    @Override
    protected String[] getHelp() {
        return new String[]{
            "Stop searching thread.",
            HELP_USAGE + "stopsearch"
        };
    }

    @Override
    protected void processCmd(String[] command) {
        CuiSearch.stopSearch();
    }
}
