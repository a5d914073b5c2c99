package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query LM? of the Castle protocol, read once when the device is found; its reply "(value" is kept under
 * ConstData.LM.
 */
public class ComLMq extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComLMq() {
        // repLength 3. The reply is stored as text and no number is parsed.
        super("LM?", 3, ConstData.LM);
    }
}
