package brasanex.serial.imp;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.ups.CAddress;

/**
 * Port with one UPS on it, a serial line or a TCP-serial link (comm type 4).
 */
class CommPortRS232 extends CommPortRun {

    private static final long serialVersionUID = 1L;

    public CommPortRS232(CommMessage commMes) {
        super(commMes);
        // This overwrites the message's protocol with 6 for TCP or 1 for serial, on the shared
        // CommMessage itself.
        super.commMes.setProtocol(commMes.getCommtype() == CommMessage.COMMTYPE_TCP ? 6 : 1);
    }

    /**
     * The type is not used. A TCP port keeps its TCP port number instead of the baud rate.
     */
    public boolean search(int type, int baudrate) {
        Debug.out.println("Search:RS232");
        // Closing and clearing first makes each search start with no devices and a line opened at
        // the new baud rate.
        close();
        clearDevices();
        if (super.commMes.getCommtype() != CommMessage.COMMTYPE_TCP) {
            super.commMes.setBaudrate(baudrate);
        }
        if (!open()) {
            close();
            return false;
        }
        // One UPS per port, so the port name is its address.
        CAddress address = new CAddress(getCommMes().getComm());
        // Asked twice, so one lost reply does not fail the search.
        for (int i = 0; i < 2; i++) {
            if (sendSearchCmds(address)) {
                return true;
            }
        }
        close();
        return false;
    }
}
