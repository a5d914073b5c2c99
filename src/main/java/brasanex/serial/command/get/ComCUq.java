package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query CU? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.CU.
 */
public class ComCUq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComCUq() {
        // repLength 3. The reply is stored as text and no number is parsed.
        super("CU?", 3, ConstData.CU);
    }
}
