/*
 * Serial port for protocol 4 that searches at a fixed 2400 baud. It sends up to two search queries
 * to the port's default address and leaves the port open only when one of them is answered.
 */
package brasanex.serial.imp;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.command.search.ComSearchQas400;
import brasanex.ups.CAddress;

class CommPortAS400 extends CommPortRun {

    private static final long serialVersionUID = 1L;

    public CommPortAS400(CommMessage commMes) {
        super(commMes);
        super.commMes.setProtocol(4);
    }

    public boolean search(int type, int baudrate) {
        Debug.out.println("Search:AS400");
        close();
        clearDevices();
        // The baudrate argument is not used, so this search always runs at 2400.
        super.commMes.setBaudrate(2400);
        if (!open()) {
            close();
            return false;
        }
        CAddress address = new CAddress(getCommMes().getComm());
        // Two attempts are made, so one lost reply does not fail the search.
        for (int i = 0; i < 2; i++) {
            if (searchCommand(address, new ComSearchQas400()))
                return true;
        }
        close();
        return false;
    }
}
