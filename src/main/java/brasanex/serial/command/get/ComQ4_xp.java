/*
 * Parses the reply to a Q4 status query into the device data buffer. It accepts either a
 * single-unit reply or a parallel reply prefixed with this unit's two-character parallel address,
 * and then chooses which fault query to send next. processValue records the mode in a field that
 * sendQF reads, so processValue must run before sendQF can pick the matching fault command.
 */
package brasanex.serial.command.get;

import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CDataBuffer;
import brasanex.serial.imp.CommPortBase;
import brasanex.tool.Strtool;

public class ComQ4_xp extends ComQ4 {

    /**
     * Set by each processValue call that gets past the length check, and read by sendQF.
     */
    private boolean single;

    public void processValue(CDataBuffer deviceData, String value)
            throws NumberFormatException {
        // Replies shorter than 10 characters are ignored, leaving deviceData and received
        // unchanged.
        if (value.length() < 10) {
            return;
        }
        String addr = getAddress().getParallelAddr();
        single = Strtool.isEmpty(addr);
        if (single) {
            value = generalTrimCmc(value);
        } else {
            value = generalTrimCmc(value, 1);
            // In parallel mode the reply must begin with this unit's address. For example, address
            // "01" with a reply starting "01 " passes, and substring(3) then drops the address and
            // its separator.
            if (!addr.equals(value.substring(0, 2))) {
                return;
            }
            value = value.substring(3);
        }
        String strs[] = value.split(" ");
        // A 12-field reply carries only measurements, while a 13th field carries the status word
        // for processQ4Status. Fields 1 and 2 are not read.
        if (strs.length != 13 && strs.length != 12) {
            return;
        }
        deviceData.setInVoltR(SantCommand.parseInt(strs[0], 10));
        deviceData.setBatCapa(SantCommand.parseInt(strs[3]));
        deviceData.setOutVoltR(SantCommand.parseInt(strs[4], 10));
        deviceData.setOutCurPer(SantCommand.parseInt(strs[5]));
        deviceData.setOutLoadR(SantCommand.parseInt(strs[6]));
        deviceData.setInFreq(SantCommand.parseInt(strs[7], 10));
        deviceData.setPBusVolt(SantCommand.parseInt(strs[8], 10));
        deviceData.setNBusVolt(SantCommand.parseInt(strs[9], 10));
        deviceData.setBatVolt(SantCommand.parseInt(strs[10], 10));
        deviceData.setInnerTemp(SantCommand.parseInt(strs[11], 10));
        if (strs.length == 13) {
            processQ4Status(deviceData, strs[12]);
        }
        received = true;
    }

    /**
     * Picks the plain or the parallel fault query according to the mode that processValue last
     * saw.
     */
    protected void sendQF() {
        ComCommand command;
        if (single) {
            command = new ComQF();
        } else {
            command = new ComQF_xp_parallel();
        }
        command.setAddress(getAddress());
        ((CommPortBase)super.commPort).sendCommand(command, false);
    }
}
