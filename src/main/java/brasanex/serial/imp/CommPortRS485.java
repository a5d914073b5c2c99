/*
 * Serial port for an RS485 bus (protocol 3) where many units share one line, each reached by a
 * two-hex-digit address. A full search first checks the modem lines to confirm RS485. It then
 * visits every other supported baud rate and sends each address a CB command built from the target
 * rate, and reopens at the target rate. Finally it probes each address with CB and runs the search
 * commands on every unit that answers. A single-address search does the same steps for one unit.
 */
package brasanex.serial.imp;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.Device;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.set.ComSetCB;
import brasanex.tool.Strtool;
import brasanex.ups.CAddress;

class CommPortRS485 extends CommPortRun {

    private static final long serialVersionUID = 1L;
    /**
     * Number of addresses scanned. isTest485 lowers this to 10 for the rest of the process once
     * the test485 system property is "true".
     */
    private static int RS485_MAXDEVICES = 256;

    public CommPortRS485(CommMessage commMes) {
        super(commMes);
        super.commMes.setProtocol(3);
    }

    /**
     * Besides returning the flag, this shrinks the scan range, so it must run before the address
     * loops for the smaller range to apply.
     */
    private boolean isTest485() {
        String str = System.getProperty("test485");
        if (str != null && str.equals("true")) {
            RS485_MAXDEVICES = 10;
            return true;
        }
        return false;
    }

    public boolean search(int type, int baudrate) {
        Debug.out.println("Search:RS485");
        super.commMes.setBaudrate(baudrate);
        close();
        clearDevices();
        if (!open()) {
            close();
            return false;
        }
        // When the test property is set, the modem-signal check is skipped.
        if (!isTest485() && !isCommRS485()) {
            close();
            return false;
        }
        if (!setBaudrate(baudrate, null))
            return false;
        // setBaudrate returns with the port closed, so the port is reopened here at the target
        // rate.
        close();
        super.commMes.setBaudrate(baudrate);
        if (!open()) {
            close();
            return false;
        }
        int deviceCount = 0;
        String cbParam = ComSetCB.getCBParam(baudrate, true);
        for (int i = 0; i < RS485_MAXDEVICES; i++) {
            CAddress address = new CAddress(getCommMes().getComm(), Strtool
                    .twoHexString(i));
            ComSetCB cb = new ComSetCB(cbParam);
            cb.setAddress(address);
            syncSendCommand(cb);
            // Only address 0 is sent CB a second time before the reply is checked.
            if (i == 0)
                syncSendCommand(cb);
            // A unit that answers CB is counted and gets the full search sequence, whether or not
            // that sequence succeeds.
            if (cb.isReceived()) {
                sendSearchCmds(address);
                deviceCount++;
            }
        }
        // The port stays open when at least one unit answered.
        if (deviceCount > 0)
            return true;
        close();
        return false;
    }
    
    /**
     * Searches one address. If the port was closed, it first sends CB to that unit at the other
     * rates and then opens the port at the target rate. It closes the port again only in that case
     * and only on failure, while a port that was already open is reused and left open.
     */
    public boolean search(CAddress address, int baudrate) {
        boolean openNew = false;
        String cbParam = ComSetCB.getCBParam(baudrate, true);
        if (!isOpen()) {
            super.commMes.setBaudrate(baudrate);
            if (!open()) {
                close();
                return false;
            }
            if (!setBaudrate(baudrate, address.getCmcAddr())) {
                return false;
            }
            close();
            super.commMes.setBaudrate(baudrate);
            if (!open()) {
                close();
                return false;
            }
            openNew = true;
        }
        ComSetCB cb = new ComSetCB(cbParam);
        cb.setAddress(address);
        // Makes up to two CB attempts, and each answered attempt tries searchOne.
        for (int i = 0; i < 2; i++) {
            syncSendCommand(cb);
            if (cb.isReceived()) {
                if(searchOne(address)){
                    return true;
                }
            }
        }
        if(openNew){
            close();
        }
        return false;
    }

    /**
     * A device that is already connected counts as found without any new traffic. Otherwise a
     * successful search is followed by CCommEnumerator's write.
     */
    private boolean searchOne(CAddress address) {
        Device device = devices.getDevice(address);
        if (device != null && device.getGenData().getConnected()) {
            return true;
        }
        if (sendSearchCmds(address)) {
            CCommEnumerator.getInstance().write();
            return true;
        }
        return false;
    }

    /**
     * For each supported rate except the target, opens the port at that rate, sends CB with the
     * target rate's parameter to every address (cmcAddr null) or only to cmcAddr, and closes the
     * port. Returns false only when an open fails, and the port is closed on every return. CB
     * replies are not examined.
     */
    private boolean setBaudrate(int baudrate, String cmcAddr) {
        close();
        int arrBaudrates[] = CommMessage.getBaudrates();
        String cbParam = ComSetCB.getCBParam(baudrate, true);
        for (int i = 0; i < arrBaudrates.length; i++) {
            int rateBaudrate = arrBaudrates[i];
            if (rateBaudrate != baudrate) {
                super.commMes.setBaudrate(rateBaudrate);
                if (!open()) {
                    close();
                    return false;
                }
                if (cmcAddr == null) {
                    for (int iaddr = 0; iaddr < RS485_MAXDEVICES; iaddr++) {
                        String cmcId = Strtool.twoHexString(iaddr);
                        syncSendCB(cmcId, cbParam);
                    }
                } else {
                    syncSendCB(cmcAddr, cbParam);
                }
                close();
            }
        }
        return true;
    }

    /**
     * Builds a CB for the port with the given cmc address and waits for it through
     * syncSendCommand, without reading the reply.
     */
    private void syncSendCB(String cmcAddr, String cbParam) {
        ComCommand cmd = new ComSetCB(cbParam);
        CAddress address = new CAddress(super.commMes.getComm());
        address.setCmcAddr(cmcAddr);
        cmd.setAddress(address);
        syncSendCommand(cmd);
    }

}
