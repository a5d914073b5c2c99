/*
 * Adapts a USB HID device to the serial port base class by handing real work to the DeviceUsb held
 * in the device field. search and openOneDevice open the device, isOpen and close ask or act on
 * it, and findAllUsb lists devices through it. open() returns true without touching the device.
 * The serial-only operations are empty or return fixed values.
 */
package brasanex.shut.imp;

import javax.comm.SerialPort;

import brasanex.lib.DeviceUsb;
import brasanex.serial.CommMessage;
import brasanex.serial.command.ComCommand;
import brasanex.serial.command.SantCommand;
import brasanex.serial.imp.CommPortBase;
import brasanex.serial.imp.RealSender;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.ups.CAddress;

public class HidPortShut extends CommPortBase implements RealSender {
private static final long serialVersionUID = 1L;

public String getProtocolName()
{
    return "Hid";
}
DeviceUsb device = new DeviceUsb();

public HidPortShut() {
    // Labels the message object "USB", then sets protocol number 2 on the inherited commMes that
    // the super constructor receives.
    super(new CommMessage("USB"));
    this.commMes.setProtocol(2);
}
public DeviceUsb getDevice()
{
    return device;
}

public void deviceRemoved() {
}
public void realSendCommand(ComCommand command) {
}

public boolean isOpen() {
    return device.isOpen();
}

public boolean open() {
    return true;
}

public void close() {
    device.closeDevice();
}

/**
 * The command sends itself with this port as the sender. The two-argument overload below does
 * nothing.
 */
public void sendCommand(ComCommand command) {
    command.sendCommand(this);
}

public void sendCommand(ComCommand command, boolean high) {
}
/**
 * There is no serial port behind this class, so callers get null and must not use the result.
 */
public SerialPort getSerialPort()
{
    return null;
}
/**
 * type and baudrate are ignored. The result is only whether DeviceUsb.openDevice succeeded.
 */
public boolean search(int type, int baudrate) {
    return device.openDevice();
}
public boolean searchCommand(CAddress address, SantCommand command) {
    return false;
}
public void syncSendCommand(ComCommand command) {
}
@Override
public int findAllUsb(XCPDeviceData[] deviceDatas, int size)
{
    return device.findAllUsb(deviceDatas, size);
}
@Override
public boolean openOneDevice(int vendorId, int deviceIndex, String serialNumber)
{
    return device.openOneDevice(vendorId, deviceIndex, serialNumber);
}
/**
 * Manual check that prints whether a device could be opened.
 */
public static void main(String[] args)
{
    HidPortShut usb=new HidPortShut();
    if(usb.search(0,0))System.out.println("find");
    else System.out.println("not find");
}
}
