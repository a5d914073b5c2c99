package brasanex.serial.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * The protocols by the id a device gives in reply to the protocol query.
 */
public class Protocol {

    private static Map protocols;

    /**
     * null for an id no protocol has. The protocols are made on the first call.
     */
    public static synchronized SantProtocol getProtocol(String id) {
        // Filled on the first call under the class lock, so concurrent first calls build the map
        // only once.
        if (protocols == null) {
            protocols = new HashMap();
            add(new ProtocolCastle());
            add(new ProtocolAc());
        }
        return (SantProtocol) protocols.get(id);
    }

    private static void add(SantProtocol protocol) {
        // A second protocol with the same id replaces the first.
        protocols.put(protocol.getProtocolId(), protocol);
    }
}
