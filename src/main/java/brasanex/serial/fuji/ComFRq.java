package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query FR?, "(n": submitted to 855.
 */
public class ComFRq extends ComOldValue {

    public ComFRq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("FR?", 855, 1, -1);
    }
}
