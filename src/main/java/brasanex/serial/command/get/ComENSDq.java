package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query ENSD? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.ENSD.
 */
public class ComENSDq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComENSDq() {
        // repLength 16. The reply is stored as text, so its format is kept as it came.
        super("ENSD?", 16, ConstData.ENSD);
    }
}
