package brasanex.serial.imp;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import brasanex.serial.Device;
import brasanex.serial.DeviceManager;
import brasanex.ups.CAddress;

/**
 * The devices of one port by address, in the order they were found.
 */
public class CDeviceManager implements DeviceManager, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is the CAddress, so lookups depend on its equals and hashCode. LinkedHashMap keeps
     * the order found.
     */
    private Map devices = new LinkedHashMap();

    public synchronized Device getDevice(CAddress address) {
        return (Device) devices.get(address);
    }

    public synchronized Device[] getDevices() {
        // This returns an array copy, so the sender thread can walk it without the lock.
        return (Device[]) devices.values().toArray(new Device[devices.size()]);
    }

    public synchronized int getDeviceCount() {
        return devices.size();
    }

    /**
     * A device found again replaces the one at its address.
     */
    public synchronized void addDevice(CDevice device) {
        // Replacing a device keeps its first position in the order, because LinkedHashMap keeps
        // the order keys were first put.
        devices.put(device.getAddress(), device);
    }

    public synchronized void removeDevice(CAddress address) {
        devices.remove(address);
    }

    public synchronized void clear() {
        devices.clear();
    }
}
