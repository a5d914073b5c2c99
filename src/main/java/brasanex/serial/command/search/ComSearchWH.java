package brasanex.serial.command.search;

import brasanex.serial.CommPort;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Search query WH. Its reply is one two-character word, "(xx" or with a CMC address "(05 xx"; a
 * reply for another CMC address is ignored.
 */
public class ComSearchWH extends SantCommand {

    private static final long serialVersionUID = 1L;
    private String value;

    public ComSearchWH() {
        this("WH");
    }

    protected ComSearchWH(String command) {
        // repLength 128 is used for both WH and PI.
        super(command, 128);
    }

    /**
     * The reply comes before the device is registered, so it is taken here and not through the
     * device's data.
     */
    public void processValue(CommPort commPort, String value) {
        // Kept for later use of commPort. deviceData is null, so the overload below must not touch
        // it.
        this.commPort = commPort;
        processValue((CDataBuffer) null, value);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        // An empty value throws on charAt(0).
        if (value.charAt(0) != '(') {
            return;
        }
        // The word after the address is itself two characters long.
        value = generalTrimCmc(value, 1);
        if (value.length() == 0) {
            return;
        }
        // Each accepted reply overwrites the word. A rejected one keeps the previous word.
        this.value = value;
        received = true;
    }

    /**
     * The word of the reply, null before one came.
     */
    public String getValue() {
        return value;
    }
}
