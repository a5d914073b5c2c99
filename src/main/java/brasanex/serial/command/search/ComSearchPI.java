package brasanex.serial.command.search;

/**
 * Protocol query PI, the first command to a device: its reply word is the protocol id, e.g. "(0D"
 * (brasanex.serial.protocol.Protocol.getProtocol).
 */
public class ComSearchPI extends ComSearchWH {

    private static final long serialVersionUID = 1L;

    public ComSearchPI() {
        // Only the command differs. The reply word is parsed by the WH code.
        super("PI");
    }
}
