package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query BS?, "(n": submitted to 720.
 */
public class ComBSq extends ComOldValue {

    public ComBSq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("BS?", 720, 1, -1);
    }
}
