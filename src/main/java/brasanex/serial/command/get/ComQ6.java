/*
 * Parses the single-phase Q6 status reply into the device data: the CMC prefix is trimmed, the
 * rest split on single spaces, and the ten words set in order, the last going to ComQ4's
 * status-bit parser.
 */
package brasanex.serial.command.get;

import brasanex.serial.command.GetCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Status query of the Castle protocol. Reply (single phase):
 * "(inVolt inFreq outVolt outFreq outCurrent load% batVolt batCapa% temp status", e.g.
 * "(230.0 50.0 230.0 50.0 001.2 030 027.1 100 25.0 00000000"; the status bits are those of Q4.
 */
public class ComQ6 extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComQ6() {
        super("Q6", 110);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value);
        String strs[] = value.split(" ");
        // A reply for another CMC address trims to empty and splits into one word, so it fails
        // this count like a malformed reply and nothing is stored.
        if (strs.length != 10) {
            return;
        }
        // A word that fails to parse throws out of here after the fields before it were set, and
        // received is left unset.
        deviceData.setInVoltR(SantCommand.parseInt(strs[0], 10));
        deviceData.setInFreq(SantCommand.parseInt(strs[1], 10));
        deviceData.setOutVoltR(SantCommand.parseInt(strs[2], 10));
        deviceData.setOutFreq(SantCommand.parseInt(strs[3], 10));
        deviceData.setOutCurR(SantCommand.parseInt(strs[4], 10));
        deviceData.setOutLoadR(SantCommand.parseInt(strs[5]));
        deviceData.setBatVolt(SantCommand.parseInt(strs[6], 10));
        deviceData.setBatCapa(SantCommand.parseInt(strs[7]));
        deviceData.setInnerTemp(SantCommand.parseInt(strs[8], 10));
        ComQ4.processQ4Status(deviceData, strs[9]);
        received = true;
    }
}
