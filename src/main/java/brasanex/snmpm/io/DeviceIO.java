package brasanex.snmpm.io;

import brasanex.snmpm.api.Device;
import brasanex.snmpm.mib.EventItem;

/**
 * Where the values and events read from a device are written. locate(device) picks the device the
 * following writeInteger/writeString calls are for; writeEvent locates its device itself.
 */
public interface DeviceIO {

	/** false when the device is not (or no longer) kept, and nothing is to be written for it. */
	public boolean locate(Device device);

	public void readInteger(Integer key, Integer value);

	public void readString(Integer key, String value);

	/** key is a brasanex.snmpm.data.ConstSnmpData constant. */
	public void writeInteger(Device device, Integer key, Integer value);

	/**
	 * This has no device argument. It goes to the device picked by the last locate, so call locate
	 * first and write nothing when it returns false.
	 */
	public void writeString(Integer key, String value);

	public void writeEvent(Device device, EventItem event);
}
