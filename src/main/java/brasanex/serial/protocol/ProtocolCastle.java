/*
 * Defines a protocol variant that fills the inherited command list through addCmd. initModelCmds
 * and initDataCmds each add a fixed group of command objects.
 */
package brasanex.serial.protocol;

import brasanex.serial.command.get.ComBMq;
import brasanex.serial.command.get.ComBOq;
import brasanex.serial.command.get.ComBVq;
import brasanex.serial.command.get.ComCUq;
import brasanex.serial.command.get.ComEBq;
import brasanex.serial.command.get.ComENSDq;
import brasanex.serial.command.get.ComLMq;
import brasanex.serial.command.get.ComQ6;
import brasanex.serial.command.get.ComQP;
import brasanex.serial.command.get.ComRT;
import brasanex.serial.command.get.ComSFq;
import brasanex.serial.command.get.ComSLq;
import brasanex.serial.command.get.ComTDq;
import brasanex.serial.command.get.ComWA3c3_castle;
import brasanex.serial.command.get.ComWC;

class ProtocolCastle extends SantProtocol {
public String toString()
{
    return "Castle Protocol 1-3k";
}

private static final long serialVersionUID = 1L;

public ProtocolCastle() {
    // Passes a fixed two-character string to the base class constructor, which decides how it is
    // used.
    super("0D");
}

/**
 * Adds twelve command objects, one per line, in the order written here.
 */
public void initModelCmds() {
    this.addCmd(new ComRT());
    this.addCmd(new ComENSDq());
    this.addCmd(new ComQP());
    this.addCmd(new ComEBq());
    this.addCmd(new ComTDq());
    this.addCmd(new ComCUq());
    this.addCmd(new ComLMq());
    this.addCmd(new ComSLq());
    this.addCmd(new ComBMq());
    this.addCmd(new ComBOq());
    this.addCmd(new ComSFq());
    this.addCmd(new ComBVq());
}

/**
 * Adds three command objects after any already held by the inherited command list.
 */
public void initDataCmds() {
    this.addCmd(new ComQ6());
    this.addCmd(new ComWA3c3_castle());
    this.addCmd(new ComWC());
}

}
