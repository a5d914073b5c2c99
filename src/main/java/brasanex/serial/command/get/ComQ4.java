package brasanex.serial.command.get;

import brasanex.serial.ConstEvent;
import brasanex.serial.command.GetCommand;
import brasanex.serial.imp.CDataBuffer;
import brasanex.serial.imp.CommPortBase;

/**
 * Status query Q4; an answered one is followed by the fault query QF.
 */
public abstract class ComQ4 extends GetCommand {

    private static final long serialVersionUID = 1L;

    /**
     * The events of the status bits, from the first character of the status field on.
     */
    private static final Integer[] STATUS_EVENTS = {ConstEvent.UTILITY_FAIL, ConstEvent.BATTERY_LOW,
            ConstEvent.BYPASS_ACTIVE, ConstEvent.UPS_FAILED, ConstEvent.UPS_STANDBY,
            ConstEvent.TEST_IN_PROGRESS, ConstEvent.SHUTDOWN_ACTIVE, ConstEvent.BEEPER_ON};

    public ComQ4() {
        super("Q4", 80);
    }

    public abstract void processValue(CDataBuffer deviceData, String value)
            throws NumberFormatException;

    public void timeOutOrProcessed() {
        // QF is queued only when this Q4 was answered, so a silent unit gets no fault query.
        if (received) {
            sendQF();
        }
    }

    /**
     * Queues the fault query for the same address behind the other commands.
     */
    protected void sendQF() {
        // commPort must be a CommPortBase, or the cast below throws ClassCastException. The
        // address is copied so QF reaches the same unit.
        ComQF command = new ComQF();
        command.setAddress(getAddress());
        ((CommPortBase) commPort).sendCommand(command, false);
    }

    /**
     * Status field of eight '0'/'1' characters, e.g. "10000000" is on battery; each '1' turns its
     * event on and each '0' off.
     */
    protected static void processQ4Status(CDataBuffer deviceData, String status) {
        // A shorter status sets only the events it covers and leaves the others unchanged. Extra
        // characters are ignored, and any character but '1' means off.
        for (int i = 0; i < STATUS_EVENTS.length && i < status.length(); i++) {
            deviceData.setEvent(STATUS_EVENTS[i], status.charAt(i) == '1');
        }
    }
}
