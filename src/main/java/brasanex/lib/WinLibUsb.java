/*
 * Loads the native library shuthid when the class is initialized and declares its native calls:
 * finding and opening a device, which yields a long handle, and closing, path, value and string
 * calls that take that handle.
 */
package brasanex.lib;

import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;

public class WinLibUsb {
	static{
		System.loadLibrary("shuthid");
	}
	protected native int findUsb(XCPDeviceData[] deviceDatas,int size,int deviceCount);
	protected native long openUsb(int vendorId,int deviceIndex,String serialNumber);
	protected native void close(long handle);
	protected native int getHeadPath(long handle,int[] pathBuffer,int bufLen);
	protected native int getNextPath(long handle,int[] pathBuffer,int bufLen);
	protected native int getValue(long handle,int itemId,XCPData data);
	protected native int setValue(long handle,int itemId,int value);
	protected native int getString(long handle,int countString,byte[] bufString,int bufLen);
}
