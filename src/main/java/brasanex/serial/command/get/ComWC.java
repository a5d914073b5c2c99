package brasanex.serial.command.get;

import brasanex.serial.ConstEvent;
import brasanex.serial.command.GetCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Warning query of the Castle protocol. Reply: "(" and eight '0'/'1' warning bits, e.g. "(01000000"
 * is an overload; each bit turns its event on or off.
 */
public class ComWC extends GetCommand {

    private static final long serialVersionUID = 1L;

    /**
     * Index i is warning character i after "(". The order must match the reply.
     */
    private static final Integer[] WARNING_EVENTS = {ConstEvent.BATTERY_OPEN, ConstEvent.OVERLOAD,
            ConstEvent.OVER_TEMPERATURE, ConstEvent.FAN_FAULT, ConstEvent.CHARGER_FAULT,
            ConstEvent.SITE_FAULT, ConstEvent.EPO_ACTIVE, ConstEvent.BATTERY_REPLACE};

    public ComWC() {
        super("WC", 11);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value);
        // Exactly eight bits or nothing changes, so a short reply never clears events.
        if (value.length() != WARNING_EVENTS.length) {
            return;
        }
        for (int i = 0; i < WARNING_EVENTS.length; i++) {
            // Any character other than '1' clears its event.
            deviceData.setEvent(WARNING_EVENTS[i], value.charAt(i) == '1');
        }
        received = true;
    }
}
