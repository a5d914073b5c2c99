package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query BV? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.BV.
 */
public class ComBVq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComBVq() {
        // repLength 9. The reply is stored as text and no number is parsed.
        super("BV?", 9, ConstData.BV);
    }
}
