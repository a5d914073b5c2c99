package brasanex.serial.command.search;

import brasanex.serial.CommPort;
import brasanex.serial.imp.CommPortBase;
import brasanex.serial.protocol.Protocol;
import brasanex.serial.protocol.SantProtocol;

/**
 * Search of an AS400 port: the protocol query, and on a reply with a known protocol the device is
 * registered at once (the AS400 port sends nothing more when searching).
 */
public class ComSearchQas400 extends ComSearchPI {

    private static final long serialVersionUID = 1L;

    public void processValue(CommPort commPort, String value) {
        // The parent sets received only for a reply word. Here a known protocol is required as
        // well.
        super.processValue(commPort, value);
        if (!received) {
            return;
        }
        SantProtocol protocol = Protocol.getProtocol(getValue());
        if (protocol == null) {
            // An unknown protocol id counts as no reply, so no device is added.
            received = false;
            return;
        }
        ((CommPortBase) commPort).addDevice(getAddress(), protocol);
    }
}
