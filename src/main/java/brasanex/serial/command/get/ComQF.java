/*
 * Parses a QF fault reply. When the reply starts with '(' and splits into exactly 12
 * space-separated fields whose first field has two characters, it marks the UPS as failed and
 * stores that field as the fault code.
 */
package brasanex.serial.command.get;

import brasanex.serial.command.GetCommand;
import brasanex.serial.imp.CDataBuffer;

public class ComQF extends GetCommand {

    public ComQF() {
        super("QF", 64);
    }

    public void processValue(CDataBuffer deviceData, String value)
            throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value, 1);
        String strs[] = value.split(" ");
        if (strs.length != 12) {
            return;
        }
        // Any other length for the first field leaves deviceData and received unchanged.
        if (strs[0].length() == 2) {
            deviceData.setUpsFail(1);
            deviceData.setFaultCode(strs[0]);
            received = true;
        }
    }
}
