/*
 * Port that talks to the UPS over USB (protocol 2) through one WindowsUSB instance shared by every
 * CommPortUSB. There is no serial port, so open and close only start and stop the CommandSender,
 * and isOpen reports whether it is running. The sender calls realSendCommand, which makes a
 * blocking OrderUPS request, passes a reply ending in '\r' to the command, and notifies waiters,
 * which ends the wait in syncSendCommand.
 */
package brasanex.serial.imp;

import javax.comm.SerialPort;

import monitor1.WindowsUSB;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.tool.Tool;
import brasanex.ups.CAddress;

class CommPortUSB extends CommPortBase implements RealSender {

    private static final long serialVersionUID = 1L;

    /**
     * Static, so every instance uses the same USB handle.
     */
    private final static WindowsUSB usb = new WindowsUSB();

    public static WindowsUSB getUsb() {
        return usb;
    }

    /**
     * Left empty, so unlike CommPortRun this port is not closed when its devices are removed.
     */
    public void deviceRemoved() {

    }

    private CommandSender sender;

    public CommPortUSB(CommMessage commMes) {
        super(commMes);
        super.commMes.setProtocol(2);
        sender = new CommandSender((CDeviceManager)getDeviceManager(), this);
    }

    public String getProtocolName() {
        return "Brasanex USB";
    }

    public void realSendCommand(ComCommand command) {
        // Only SantCommand is handled, which matches syncSendCommand waiting only for SantCommand.
        if (command instanceof SantCommand) {
            SantCommand santCmd = (SantCommand) command;
            String sendStr = santCmd.getSendString();
            // A null send string returns without notifyAll, so a caller in syncSendCommand waits
            // its full timeout.
            if (sendStr == null)
                return;
            long start1 = System.currentTimeMillis();
            String value = usb.OrderUPS(sendStr,
                    santCmd.getRepLength());
            if (Debug.isDebug())
                Debug.out.println(getCommMes().getComm() + " send="
                                + sendStr.substring(0, sendStr.length() - 1)
                                + ",time="
                                + (System.currentTimeMillis() - start1)
                                + ",value=" + value);
            // Only a non-empty reply ending in '\r' is processed, with the '\r' removed. Other
            // replies are dropped, but waiters are still notified.
            if (value != null && value.length() > 0
                    && value.charAt(value.length() - 1) == '\r') {
                santCmd.processValue(this,value.substring(0, value.length() - 1));
            }
            synchronized (santCmd) {
                santCmd.notifyAll();
            }
        }
    }

    public boolean isOpen() {
        return sender.isRunning();
    }

    public boolean open() {
        sender.setRunning(true);
        return true;
    }

    public void close() {
        sender.setRunning(false);
        clearDevices();
    }

    public SerialPort getSerialPort() {
        return null;
    }

    //搜寻      usb
    public boolean search(int type, int baudrate) {
        close();
        clearDevices();
        // open always returns true here, so the search goes straight to the search commands.
        open();
        CAddress address = new CAddress(getCommMes().getComm());
        if (sendSearchCmds(address)) {
            return true;
        }
        close();
        return false;
    }

    /**
     * Pauses a further 10 ms after the sync wait before reading the received flag.
     */
    public boolean searchCommand(CAddress address, SantCommand command) {
        command.setAddress(address);
                syncSendCommand(command);
        Tool.sleep(10L);
        return command.isReceived();
    }

    //异步
    public void sendCommand(ComCommand command) {
        sender.addCommand(command, true);
    }

    public void sendCommand(ComCommand command, boolean high) {
        sender.addCommand(command, high);
    }

    /**
     * Waits up to getWaitTime(2400) plus 8000 ms, and the notifyAll in realSendCommand ends the
     * wait early.
     */
    public void syncSendCommand(ComCommand command) {
        if (command instanceof SantCommand) {
            sender.addCommand(command, true);
            try {
                synchronized (command) {
                    command.wait(command
                            .getWaitTime(2400)
                            + 8000L);
                }
            } catch (Exception e) {
                LogComm.comm().log(
                        LogComm.message(e.toString()));
            }
        }
    }

    /**
     * Manual check that looks for USB devices, then sends "MD\r" with a reply length of 64 and
     * prints the result.
     */
    public static void main(String[] args) {
        WindowsUSB usb = getUsb();
        if (usb.findUSBDevices())
            System.out.println("find");
        else
            System.out.println("not find");
        String value = usb.OrderUPS("MD\r", 64);
        System.out.println("value=" + value);
    }
}
