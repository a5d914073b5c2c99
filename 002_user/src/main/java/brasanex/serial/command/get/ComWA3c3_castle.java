package brasanex.serial.command.get;

import brasanex.serial.command.GetCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;

/**
 * Phase values of the Castle protocol (WA), three phases in and out. Reply:
 * "(inVoltR inVoltS inVoltT outVoltR outVoltS outVoltT outCurR outCurS outCurT loadR% loadS% loadT%",
 * volts and amperes with one decimal; "-" for a phase the UPS does not have.
 */
public class ComWA3c3_castle extends GetCommand {

    private static final long serialVersionUID = 1L;

    public ComWA3c3_castle() {
        super("WA", 96);
    }

    public void processValue(CDataBuffer deviceData, String value) throws NumberFormatException {
        if (value.charAt(0) != '(') {
            return;
        }
        value = generalTrimCmc(value);
        String strs[] = value.split(" ");
        if (strs.length != 12) {
            return;
        }
        deviceData.setInVoltR(SantCommand.parseInt(strs[0], 10));
        deviceData.setInVoltS(SantCommand.parseInt(strs[1], 10));
        deviceData.setInVoltT(SantCommand.parseInt(strs[2], 10));
        deviceData.setOutVoltR(SantCommand.parseInt(strs[3], 10));
        deviceData.setOutVoltS(SantCommand.parseInt(strs[4], 10));
        deviceData.setOutVoltT(SantCommand.parseInt(strs[5], 10));
        deviceData.setOutCurR(SantCommand.parseInt(strs[6], 10));
        deviceData.setOutCurS(SantCommand.parseInt(strs[7], 10));
        deviceData.setOutCurT(SantCommand.parseInt(strs[8], 10));
        deviceData.setOutLoadR(SantCommand.parseInt(strs[9]));
        deviceData.setOutLoadS(SantCommand.parseInt(strs[10]));
        deviceData.setOutLoadT(SantCommand.parseInt(strs[11]));
        received = true;
    }
}
