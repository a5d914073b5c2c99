package brasanex.serial.imp;

import java.io.Serializable;

import brasanex.serial.CommPort;
import brasanex.serial.DataWriter;
import brasanex.serial.Device;
import brasanex.serial.IofileData;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.protocol.SantCtrlCmds;
import brasanex.serial.protocol.SantProtocol;
import brasanex.tool.Strtool;
import brasanex.ups.CAddress;

/**
 * One UPS on a port: its address, its protocol and the data its replies fill.
 */
public class CDevice implements Device, DataWriter, Serializable {

    private static final long serialVersionUID = 1L;
    /** Unanswered commands in a row after which the device counts as not connected. */
    private static final int MAX_MISSED = 3;

    private CommPort port;
    private CAddress address;
    private SantProtocol protocol;
    /**
     * One buffer per device. Only this device's replies fill it.
     */
    private CDataBuffer genData = new CDataBuffer();
    /**
     * Unanswered commands in a row. Any reply resets it to 0.
     */
    private int missed;

    public CDevice(CommPort port, CAddress address, SantProtocol protocol) {
        this.port = port;
        this.address = address;
        this.protocol = protocol;
    }

    public IofileData getGenData() {
        return genData;
    }

    public DataWriter getDataWriter() {
        return this;
    }

    public CAddress getAddress() {
        return address;
    }

    public SantProtocol getProtocol() {
        return protocol;
    }

    /**
     * For example, with no CMC address this gives "-- " followed by the protocol.
     */
    public String subString() {
        String cmcAddr = address.getCmcAddr();
        return (Strtool.isEmpty(cmcAddr) ? "--" : cmcAddr) + " " + protocol;
    }

    public String toString() {
        return address + " " + protocol;
    }

    /**
     * Queues the control command before the polling; an unknown key sends nothing.
     */
    public void sendCommand(Integer cmd, String param) {
        SantCommand command = SantCtrlCmds.createCommand(cmd, param);
        if (command == null) {
            return;
        }
        command.setAddress(address);
        // true puts it on the high queue, ahead of every queued poll. The address set above ties
        // the reply to this device.
        port.sendCommand(command, true);
    }

    /**
     * Copies of the protocol's model commands for this device.
     */
    public ComCommand[] getModelCommands() {
        return forThis(protocol.getModelCmds());
    }

    /**
     * Copies of the protocol's data commands for this device, for one round of polling.
     */
    public ComCommand[] getDataCommands() {
        return forThis(protocol.getDataCmds());
    }

    /**
     * Each template is cloned before setAddress, so the protocol's own commands are never changed
     * by a device.
     */
    private ComCommand[] forThis(ComCommand[] templates) {
        ComCommand[] result = new ComCommand[templates.length];
        for (int i = 0; i < templates.length; i++) {
            result[i] = (ComCommand) templates[i].clone();
            result[i].setAddress(address);
        }
        return result;
    }

    /**
     * Counts a sent command: any reply makes the device connected, MAX_MISSED commands in a row
     * without one make it not connected.
     */
    public synchronized void commandDone(boolean answered) {
        if (answered) {
            missed = 0;
            genData.setConnected(true);
        } else if (++missed >= MAX_MISSED) {
            genData.setConnected(false);
        }
    }
}
