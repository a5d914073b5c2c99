/*
 * Parallel variant of the QF fault parse, where a two-character unit address must precede the 12
 * fields. A reply addressed to any other parallel unit is ignored.
 */
package brasanex.serial.command.get;

import brasanex.serial.imp.CDataBuffer;

public class ComQF_xp_parallel extends ComQF {

    public void processValue(CDataBuffer deviceData, String value)
            throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        if (value.length() < 10) {
            return;
        }
        value = generalTrimCmc(value, 2);
        String addr = getAddress().getParallelAddr();
        // Characters 0 and 1 hold the address and character 2 is the separator, so the fields
        // start at index 3.
        if (!addr.equals(value.substring(0, 2))) {
            return;
        }
        value = value.substring(3);
        String[] strs = value.split(" ");
        if (strs.length != 12) {
            return;
        }
        if (strs[0].length() == 2) {
            deviceData.setUpsFail(1);
            deviceData.setFaultCode(strs[0]);
            received = true;
        }
    }

}
