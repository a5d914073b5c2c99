package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query TD? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.TD.
 */
public class ComTDq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComTDq() {
        // repLength 4. The reply is stored as text and no number is parsed.
        super("TD?", 4, ConstData.TD);
    }
}
