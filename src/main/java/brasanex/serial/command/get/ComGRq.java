package brasanex.serial.command.get;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query GR?, "(n": submitted to 1042.
 */
public class ComGRq extends ComOldValue {

    public ComGRq() {
        // Rate 1, so a decimal reply is rounded: "(12.6" submits 13.
        super("GR?", 1042, 1, -1);
    }
}
