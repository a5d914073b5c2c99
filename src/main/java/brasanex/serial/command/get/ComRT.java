package brasanex.serial.command.get;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Model query RT of the Castle protocol, read once when the device is found. The reply, the rated
 * values "(volts amperes frequency battery-volts", e.g. "(230.0 013 50.0 072.0", is kept under
 * ConstData.RT.
 */
public class ComRT extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComRT() {
        // repLength 80. The four rated values stay one string and are not split into fields.
        super("RT", 80, ConstData.RT);
    }
}
