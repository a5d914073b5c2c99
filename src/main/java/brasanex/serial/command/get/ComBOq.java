package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query BO? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.BO.
 */
public class ComBOq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComBOq() {
        // repLength 3. The reply is stored as text and no number is parsed.
        super("BO?", 3, ConstData.BO);
    }
}
