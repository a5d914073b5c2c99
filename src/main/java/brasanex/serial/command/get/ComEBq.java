package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query EB? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.EB.
 */
public class ComEBq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComEBq() {
        // repLength 4. The reply is stored as text and no number is parsed.
        super("EB?", 4, ConstData.EB);
    }
}
