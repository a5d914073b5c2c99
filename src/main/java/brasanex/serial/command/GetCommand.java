package brasanex.serial.command;

import brasanex.serial.imp.CDataBuffer;

/**
 * A query. Unless a subclass parses the reply itself, the reply "(value" (or "(cmc value") is kept
 * as it is under the ConstData key given.
 */
public class GetCommand extends SantCommand {

    private static final long serialVersionUID = 1L;
    private Integer dataKey;

    /**
     * With no data key the reply is checked but nothing is stored, and received stays false.
     */
    public GetCommand(String command, int repLength) {
        this(command, repLength, null);
    }

    public GetCommand(String command, int repLength, Integer dataKey) {
        super(command, repLength);
        this.dataKey = dataKey;
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        // value must not be empty, because charAt(0) throws on an empty string.
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value);
        // An empty value is a reply for another CMC address.
        if (dataKey == null || value.length() == 0) {
            return;
        }
        deviceData.setData(dataKey, value);
        received = true;
    }
}
