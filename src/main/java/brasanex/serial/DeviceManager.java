package brasanex.serial;

import brasanex.ups.CAddress;

/**
 * The devices of one port.
 */
public interface DeviceManager {

    /**
     * null when no device has this address.
     */
    public Device getDevice(CAddress address);

    /**
     * In the order they were found.
     */
    public Device[] getDevices();
}
