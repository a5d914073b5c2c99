/*
 * Wraps the WinLibUsb calls around one stored device handle, where 0 means no device is open. Each
 * per-device call checks the handle first: the path walk returns -1 and value or string access
 * returns 7 when no handle is held. openOneDevice closes the earlier handle before it opens, so at
 * most one is held. close sets the handle back to 0, so a repeated close does nothing.
 */
package brasanex.shut.winusb;

import brasanex.lib.WinLibUsb;
import brasanex.serial.xcp.XCPConst_Error;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;

public class WinHidPortShut
	extends WinLibUsb
	implements XCPConst_Error
{
	
	private static final long HANDLE_INVALID = 0;
	
	private long handle;
	
	
	public boolean isOpen()
	{
		if(handle != HANDLE_INVALID)
			return true;
		else
			return false;
	}
	
	public void close()
	{
		if(handle != HANDLE_INVALID)
		{
			super.close(handle);
			handle = HANDLE_INVALID;
		}
	}
	
	public int getHeadPath(int[] buffer, int bufLen)
	{
		if(handle == HANDLE_INVALID)
			return -1;
		return super.getHeadPath(handle, buffer, bufLen);
	}
	
	public int getNextPath(int[] buffer, int bufLen)
	{
		if(handle == HANDLE_INVALID)
			return -1;
		return super.getNextPath(handle, buffer, bufLen);
	}
	
	
	public int getValue(int winIndex, XCPData data)
	{
		if(handle == HANDLE_INVALID)
			return 7;
		
		return super.getValue(handle, winIndex, data);
	}
	
	public int setValue(int winIndex, int value)
	{
		if(handle == HANDLE_INVALID)
			return 7;
		return super.setValue(handle, winIndex, value);
	}
		
	
	public int getString(int strIndex, byte[] buffer, int bufLen)
	{
		if(handle == HANDLE_INVALID)
			return 7;		
		return super.getString(handle, strIndex, buffer, bufLen);
	}


	/**
	 * Needs no open handle, since it lists devices by vendor id.
	 */
	public int findAllUsb(XCPDeviceData[] deviceDatas, int size, int vendorId)
	{
		return super.findUsb(deviceDatas, size, vendorId);
	}

	public boolean openOneDevice(int vendorId, int deviceIndex, String serialNumber)
	{
		close();
		handle = super.openUsb(vendorId, deviceIndex, serialNumber);
		if(handle != HANDLE_INVALID)
			return true;
		return false;
	}
	
}
