package brasanex.serial.command.get;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query AR?, "(n": submitted to 722.
 */
public class ComARq extends ComOldValue {

    public ComARq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("AR?", 722, 1, -1);
    }
}
