package brasanex.serial.imp;

import java.io.Serializable;

import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.DeviceManager;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.search.ComSearchPI;
import brasanex.serial.protocol.Protocol;
import brasanex.serial.protocol.SantProtocol;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.ups.CAddress;

/**
 * What all ports share: the port settings, the devices found and how a device is found.
 */
public abstract class CommPortBase implements CommPort, Serializable {

    private static final long serialVersionUID = 1L;
    protected CommMessage commMes;
    protected CDeviceManager devices = new CDeviceManager();

    public CommPortBase(CommMessage commMes) {
        this.commMes = commMes;
    }

    public CommMessage getCommMes() {
        return commMes;
    }

    public DeviceManager getDeviceManager() {
        return devices;
    }

    public void clearDevices() {
        devices.clear();
    }

    /**
     * Called after a device was removed.
     */
    public abstract void deviceRemoved();

    public void removeDevice(CAddress address) {
        devices.removeDevice(address);
        // deviceRemoved runs even when no device was at the address.
        deviceRemoved();
    }

    /**
     * Searches one address, opening the port at the baud rate when it is closed (a TCP port keeps
     * its TCP port number); a port opened here is closed again when nothing was found.
     */
    public boolean search(CAddress address, int baudrate) {
        // Only a port opened by this call is closed again. A port that was already open stays open
        // whatever the result.
        boolean openNew = false;
        if (!isOpen()) {
            // For a TCP port the baud-rate field holds the TCP port number, which CommPortTool
            // connects to.
            if (commMes.getCommtype() != CommMessage.COMMTYPE_TCP) {
                commMes.setBaudrate(baudrate);
            }
            if (!open()) {
                // This also closes after a failed open, so nothing half opened stays held.
                close();
                return false;
            }
            openNew = true;
        }
        if (sendSearchCmds(address)) {
            return true;
        }
        if (openNew) {
            close();
        }
        return false;
    }

    /**
     * Asks the device at the address for its protocol. With a known protocol the device is
     * registered and its model commands are sent; false when nothing or an unknown protocol
     * answered.
     */
    public boolean sendSearchCmds(CAddress address) {
        ComSearchPI search = new ComSearchPI();
        if (!searchCommand(address, search)) {
            return false;
        }
        SantProtocol protocol = Protocol.getProtocol(search.getValue());
        if (protocol == null) {
            LogComm.comm().log(LogComm.message("Unknown protocol " + search.getValue() + " at " + address));
            return false;
        }
        CDevice device = addDevice(address, protocol);
        ComCommand[] cmds = device.getModelCommands();
        for (int i = 0; i < cmds.length; i++) {
            syncSendCommand(cmds[i]);
        }
        return true;
    }

    /**
     * Registers the device that answered at the address with this protocol; it is polled from now on.
     */
    public CDevice addDevice(CAddress address, SantProtocol protocol) {
        // The address is cloned, so the caller may go on changing its own CAddress without moving
        // the device.
        CDevice device = new CDevice(this, (CAddress) address.clone(), protocol);
        // The device has just answered the search, so it counts as connected at once.
        device.commandDone(true);
        devices.addDevice(device);
        return device;
    }

    /**
     * Only a USB HID port has USB devices; the others find none.
     */
    public int findAllUsb(XCPDeviceData[] deviceDatas, int size) {
        // No USB devices were written into deviceDatas.
        return 0;
    }

    public boolean openOneDevice(int vendorId, int deviceIndex, String serialNumber) {
        return false;
    }
}
