package brasanex.serial.command.get;

import brasanex.serial.command.GetCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Phase query WA of a Castle UPS with three phases in and three out. Reply:
 * "(inVoltR inVoltS inVoltT outVoltR outVoltS outVoltT loadR% loadS% loadT% inFreq outFreq
 * batVolt batCapa% temp status"; the status bits are those of Q4.
 */
public class ComWA3c3_castle extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComWA3c3_castle() {
        super("WA", 100);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value);
        // Single-space split: exactly 15 words or the reply is dropped. A doubled space adds an
        // empty word.
        String strs[] = value.split(" ");
        if (strs.length != 15) {
            return;
        }
        // A word that fails to parse throws after the earlier fields were set, leaving a partial
        // update with received false.
        deviceData.setInVoltR(SantCommand.parseInt(strs[0], 10));
        deviceData.setInVoltS(SantCommand.parseInt(strs[1], 10));
        deviceData.setInVoltT(SantCommand.parseInt(strs[2], 10));
        deviceData.setOutVoltR(SantCommand.parseInt(strs[3], 10));
        deviceData.setOutVoltS(SantCommand.parseInt(strs[4], 10));
        deviceData.setOutVoltT(SantCommand.parseInt(strs[5], 10));
        // The field order differs from Q6, since the frequencies come after the loads, so indexes
        // cannot be shared between the two.
        deviceData.setOutLoadR(SantCommand.parseInt(strs[6]));
        deviceData.setOutLoadS(SantCommand.parseInt(strs[7]));
        deviceData.setOutLoadT(SantCommand.parseInt(strs[8]));
        deviceData.setInFreq(SantCommand.parseInt(strs[9], 10));
        deviceData.setOutFreq(SantCommand.parseInt(strs[10], 10));
        deviceData.setBatVolt(SantCommand.parseInt(strs[11], 10));
        deviceData.setBatCapa(SantCommand.parseInt(strs[12]));
        deviceData.setInnerTemp(SantCommand.parseInt(strs[13], 10));
        // Uses the same bit order as Q4, and status is handled only after all numbers parsed.
        ComQ4.processQ4Status(deviceData, strs[14]);
        received = true;
    }
}
