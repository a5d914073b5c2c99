package brasanex.serial.command.get;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query AT?, "(n": submitted to 853.
 */
public class ComATq extends ComOldValue {

    public ComATq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("AT?", 853, 1, -1);
    }
}
