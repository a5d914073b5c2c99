package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query QP of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.QP.
 */
public class ComQP extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComQP() {
        // repLength 64. The reply is stored as text and no number is parsed.
        super("QP", 64, ConstData.QP);
    }
}
