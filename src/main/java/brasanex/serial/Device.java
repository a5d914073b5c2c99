package brasanex.serial;

import brasanex.ups.CAddress;

/**
 * One UPS found on a port.
 */
public interface Device {

    /**
     * The values read from the device.
     */
    public IofileData getGenData();

    /**
     * Sends control commands to the device.
     */
    public DataWriter getDataWriter();

    /**
     * The key of this device in its port's DeviceManager and in CommPort.removeDevice.
     */
    public CAddress getAddress();

    /**
     * Short label: the two-character CMC address ("--" without one) and the protocol.
     */
    public String subString();
}
