package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query BM? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.BM.
 */
public class ComBMq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComBMq() {
        // repLength 3. The reply is stored as text and no number is parsed.
        super("BM?", 3, ConstData.BM);
    }
}
