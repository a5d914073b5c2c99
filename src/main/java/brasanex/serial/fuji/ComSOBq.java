package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query SOB?, "(n": submitted to 854.
 */
public class ComSOBq extends ComOldValue {

    public ComSOBq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("SOB?", 854, 1, -1);
    }
}
