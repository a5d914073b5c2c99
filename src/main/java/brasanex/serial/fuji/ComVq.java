package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query V?, "(n": submitted to 1040 in tenths.
 */
public class ComVq extends ComOldValue {

    public ComVq() {
        // Rate 10: "(49.9" submits 499, and further decimals are rounded away.
        super("V?", 1040, 10, -1);
    }
}
