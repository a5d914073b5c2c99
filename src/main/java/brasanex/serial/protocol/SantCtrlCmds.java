package brasanex.serial.protocol;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import brasanex.serial.ConstCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * The control commands, by ConstCommand key. They are sent with their parameter appended and need
 * no reply.
 */
public class SantCtrlCmds {

    /**
     * Sorted by key.
     */
    private static Map commands = new TreeMap();

    static {
        // TEST_10S and TEST_MINUTES both send "T"; only the parameter tells them apart.
        commands.put(ConstCommand.TEST_10S, "T");
        commands.put(ConstCommand.TEST_LOW, "TL");
        commands.put(ConstCommand.UPS_OFF, "S");
        commands.put(ConstCommand.CANCEL_SHUTDOWN, "C");
        commands.put(ConstCommand.TEST_MINUTES, "T");
        commands.put(ConstCommand.CANCEL_TEST, "CT");
    }

    public static Set ctrlCmdSet() {
        // A copy, so callers cannot change the command table through it.
        return new TreeSet(commands.keySet());
    }

    /**
     * The command for the key with the parameter, e.g. UPS_OFF and "02R0001" give "S02R0001";
     * null for an unknown key.
     */
    public static SantCommand createCommand(Integer key, String param) {
        String command = (String) commands.get(key);
        if (command == null) {
            return null;
        }
        SantCommand result = new CtrlCommand(command);
        result.setParam(param);
        return result;
    }

    private static class CtrlCommand extends SantCommand {

        private static final long serialVersionUID = 1L;

        CtrlCommand(String command) {
            super(command, 16);
        }

        /**
         * A device that acknowledges a control command does so with a "(" reply.
         */
        public void processValue(CDataBuffer deviceData, String value) {
            // Any other reply leaves received as it was.
            if (value.charAt(0) == '(') {
                received = true;
            }
        }
    }
}
