package brasanex.serial.protocol;

import brasanex.serial.ConstData;
import brasanex.serial.command.GetCommand;

/**
 * Command set of the AC monitor (protocol id "18"), reached over a TCP-serial link; each reply is
 * kept as it comes.
 */
class ProtocolAc extends SantProtocol {

    private static final long serialVersionUID = 1L;

    public ProtocolAc() {
        // Must equal the id the device answers to the protocol query, or Protocol.getProtocol
        // never finds this set.
        super("18");
    }

    public String toString() {
        return "AC Monitor";
    }

    /**
     * No model commands: nothing is sent once when the device is found.
     */
    public void initModelCmds() {
    }

    public void initDataCmds() {
        // The commands are kept in the order they are added here, and getDataCmds returns them in
        // that order.
        this.addCmd(new GetCommand("XS", 64, ConstData.AC_XS));
        this.addCmd(new GetCommand("LR", 64, ConstData.AC_LR));
        this.addCmd(new GetCommand("QE", 160, ConstData.AC_QE));
        this.addCmd(new GetCommand("QJ", 64, ConstData.AC_QJ));
        this.addCmd(new GetCommand("QK", 32, ConstData.AC_QK));
        this.addCmd(new GetCommand("QL", 64, ConstData.AC_QL));
        this.addCmd(new GetCommand("OF", 64, ConstData.AC_OF));
        this.addCmd(new GetCommand("QG", 128, ConstData.AC_QG));
    }
}
