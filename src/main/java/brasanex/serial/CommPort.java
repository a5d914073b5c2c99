package brasanex.serial;

import javax.comm.SerialPort;

import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.ups.CAddress;

/**
 * One port and the devices found on it. Commands are queued (sendCommand) or sent and waited for
 * (syncSendCommand); their replies are parsed into the devices' data.
 */
public interface CommPort {

    /**
     * The settings of this port. For TCP, the baud rate field is the TCP port number and the name
     * is the IP address.
     */
    public CommMessage getCommMes();

    public DeviceManager getDeviceManager();

    /**
     * The open javax.comm port, or null when closed or when the port has none (USB).
     */
    public SerialPort getSerialPort();

    public boolean open();

    public void close();

    public boolean isOpen();

    /**
     * Searches the whole port for devices; true when at least one was found.
     */
    public boolean search(int type, int baudrate);

    /**
     * Searches the one device at this address.
     */
    public boolean search(CAddress address, int baudrate);

    /**
     * Queues the command without waiting for its reply; the reply is parsed into the device's
     * data.
     */
    public void sendCommand(ComCommand command);

    /**
     * Queues the command; high ones go before the low ones (the polling).
     */
    public void sendCommand(ComCommand command, boolean high);

    /**
     * Sends the command and waits for its reply or its wait time.
     */
    public void syncSendCommand(ComCommand command);

    /**
     * Sends the command to the address and waits; true when it was answered.
     */
    public boolean searchCommand(CAddress address, SantCommand command);

    /**
     * Drops the device from getDeviceManager; getDevice then returns null for this address.
     */
    public void removeDevice(CAddress address);
}
