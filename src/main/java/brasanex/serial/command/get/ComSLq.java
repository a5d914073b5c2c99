package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query SL? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.SL.
 */
public class ComSLq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComSLq() {
        // repLength 9. The reply is stored as text and no number is parsed.
        super("SL?", 9, ConstData.SL);
    }
}
