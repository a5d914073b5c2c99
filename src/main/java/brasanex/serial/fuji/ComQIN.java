/*
 * Parses the QIN reply into two values in tenths, e.g. "(230.0 50.0" gives 2300 and 500; both
 * parse before anything is stored, so a bad word stores nothing.
 */
package brasanex.serial.fuji;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 input query QIN: "(volts hertz", e.g. "(230.0 50.0"; both kept in tenths.
 */
public class ComQIN extends ComOldWinpower {

    public ComQIN() {
        super("QIN");
    }

    public void processValue(RmiPelreNex data, String value) {
        received = false;
        String[] w = words(value, 2);
        if (w == null) {
            return;
        }
        try {
            int volts = number(w[0], 10);
            int hertz = number(w[1], 10);
            data.setIntValue(Integer.valueOf(902), volts);
            data.setIntValue(Integer.valueOf(901), hertz);
            // Field 911 is set to 1 after each good reply.
            data.setIntValue(Integer.valueOf(911), 1);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
