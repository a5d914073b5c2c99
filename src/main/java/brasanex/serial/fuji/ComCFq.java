package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query CF?, "(n": submitted to 1041 in tenths.
 */
public class ComCFq extends ComOldValue {

    public ComCFq() {
        // Rate 10: "(49.9" submits 499, and further decimals are rounded away.
        super("CF?", 1041, 10, -1);
    }
}
