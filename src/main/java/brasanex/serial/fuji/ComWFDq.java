package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query WFD?, "(n": submitted to 921.
 */
public class ComWFDq extends ComOldValue {

    public ComWFDq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("WFD?", 921, 1, -1);
    }
}
