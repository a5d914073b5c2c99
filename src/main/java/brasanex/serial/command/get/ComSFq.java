package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query SF? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.SF.
 */
public class ComSFq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComSFq() {
        // repLength 9. The reply is stored as text and no number is parsed.
        super("SF?", 9, ConstData.SF);
    }
}
