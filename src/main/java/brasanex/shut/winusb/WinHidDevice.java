/*
 * Answers XcpApi get, set and control requests for a USB HID device reached through a
 * WinHidPortShut handle, where each value is addressed by a window index. searchOneUsb opens one
 * device, and prepareParser then asks the port for each path in turn and gives the matching
 * HIDData entries in pathData that path's index. prepareData then builds the path data and the
 * name plate's outlet count. i_Get tries the name plate first, then maps the code to an
 * XcpDataItem, resolves its parsed HIDData and reads at that entry's window index. i_Set writes
 * the same way.
 */
package brasanex.shut.winusb;

import java.util.Collection;
import java.util.Iterator;

import brasanex.log.Debug;
import brasanex.serial.imp.LogComm;
import brasanex.serial.xcp.XCPConst_Error;
import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.serial.xcp.XCPException;
import brasanex.serial.xcp.XcpApi;
import brasanex.shut.imp.NamePlate;
import brasanex.shut.parser.HIDData;
import brasanex.shut.parser.HIDParser;
import brasanex.shut.parser.HIDPathData;
import brasanex.shut.xcp.AlarmSpecial;
import brasanex.shut.xcp.XcpApiMessage;
import brasanex.shut.xcp.XcpControlItems;
import brasanex.shut.xcp.XcpDataItem;
import brasanex.shut.xcp.XcpDataItemMap;
import brasanex.shut.xcp.XcpErrorMes;
import brasanex.shut.xcp.XcpShutDevice;

public class WinHidDevice
	implements
		XcpApi,
		XCPConst_Error,
		XCPConst_I
{

	public static final int DEFAULT_INT = -1000;

	/**
	 * Answers some get codes in i_Get before any HID lookup, and takes its outlet count from
	 * pathData in prepareData.
	 */
	private NamePlate namePlate = new NamePlate();
	
	/**
	 * Every value read, write and string fetch goes through this port, keyed by the window index
	 * stored in the HIDData.
	 */
	private WinHidPortShut	commPort;
	private HIDParser parser;
	/**
	 * Holds the HIDData entries whose window indexes parsePath assigns; close resets it.
	 */
	private HIDPathData pathData;
	private XcpDataItemMap xcpItems;
	private XcpControlItems xcpControlItems;
	
	/**
	 * strBuf is reused by every getString call, and strBufLen is passed to the port as the most
	 * bytes it may write.
	 */
	private int strBufLen = 254;
	private byte[] strBuf = new byte[strBufLen];
	
	private boolean	commDevice;


	public WinHidDevice()
	{
		commPort = new WinHidPortShut();
		commDevice = false;
		parser = new HIDParser();
		pathData = new HIDPathData();
		xcpItems = new XcpDataItemMap();
		xcpControlItems = new XcpControlItems(this);
	}

	public HIDPathData getPathData()
	{
		return pathData;
	}
	
	public NamePlate getNamePlate()
	{
		return namePlate;
	}
	
	public boolean open(String commName, int baudrate)
	{
		return open(commName, baudrate, true);
	}

	private boolean open(String commName, int baudrate, boolean loadDesc)
	{

		return false;


	}
	
    public boolean isOpen()
    {
        return commPort.isOpen();
    }
    
	/**
	 * Always returns 0, even when nothing was open, because the port's close does nothing without
	 * a handle.
	 */
	public int close()
	{
		
		commPort.close();
		pathData.reset();
		return 0;
	}
	
	public boolean isXcpDriver()
	{
		return false;
	}
	
	public boolean loadDescFromFile()
	{
		return false;
	}
	
	/**
	 * The outlet count is read from pathData, so it must be set after parseHIDData has filled the
	 * path data.
	 */
	private void prepareData(HIDParser parser)
	{
		pathData.parseHIDData(parser);
		namePlate.setNumOutlets(pathData);
	}
	
	public boolean sendShutSync()
	{
		return true;
	}
	
	public int search(int connStyle, String address, String password, int baudrate, int optFlags, int timeout)
	{
		return 7;
	}
	
	/**
	 * One path at a time is read into an 8-int buffer. Indexes count up from 0 in the order the
	 * port reports paths: the head path gets 0 and the next one 1. Whatever the loop does, the
	 * method returns 0.
	 */
	private int prepareParser()
	{
		int max_len = 8;
		int winIndex = 0;
		int[] buffer = new int[max_len];
	
		// walk every path reported by the device and bind it to its window index
		int pathLen = commPort.getHeadPath(buffer, max_len);
		// A negative length ends the walk, and the port also returns -1 when no handle is open. A
		// zero length is still matched.
		while(pathLen >= 0)
		{
			// The compare length is twice the returned path length, so a path length of 3 is
			// compared as 6.
			parsePath(buffer, pathLen * 2, winIndex);
			
        
			pathLen = commPort.getNextPath(buffer, max_len);
			++winIndex;
		
		}
		
		prepareData(parser);
		return 0;
	}
	
	/**
	 * Only entries whose window index is still negative are tested, so an entry keeps the first
	 * index it was given. Every unbound entry whose path equals the buffer gets this index and is
	 * marked parsed, so duplicate paths share one index.
	 */
	private void parsePath(int[] buffer, int bufLen, int winIndex)
	{
		Collection col = pathData.getHIDDatas();
		Iterator it = col.iterator();
		while(it.hasNext())
		{
			HIDData hdata = (HIDData) it.next();
			if(hdata.getWinIndex() < 0)
			{
				if(hdata.getPath().equalsPath(buffer, bufLen))
				{
					hdata.setWinIndex(winIndex);
					hdata.setParsed(true);
				}
			}
		}	
	}

	public int expireBlock(int blockID, int paramLength,  byte[] paramData)
	{
		return 0;
	}
	
	public String getConnectionAddress()
	throws XCPException{
		return "";
	}
	
	public String getConnectionPassword()
	throws XCPException{
		return "";
	}
	
	public int getConnectionRate()
	throws XCPException{
		return 0;
	}
	
	public int getConnectionStyle()
	throws XCPException{
		return 1;
	}
	
	public String getVersion()
	throws XCPException{
		return "win java 00.00.0001";
	}
	
	public int getXCPDeviceType(){
		return 1;
	}
	
	public int i_Control(int controlCode, int loadSeg, long powerOffDelay, long powerOnDelay) throws XCPException{
		
		return xcpControlItems.i_Control(controlCode, loadSeg, powerOffDelay, powerOnDelay);
	}
	
	
	/**
	 * Returns 0 if the name plate answers. Otherwise rcode starts as the code's not-supported
	 * value, so a missing item or an unparsed path returns 32, 31 or 25, as chosen by
	 * getNotSupport. A valueType of 1 is read as an integer and any other type as a string.
	 */
	public int i_Get(int getCode,int option1,int option2, int refreshFlag, XCPData data) {
		if(namePlate.i_Get(getCode, data))
			return 0;
		
		
		int valueType = 0;
		HIDData hdata = null;
		int rcode = getNotSupport(getCode);
		XcpDataItem item = xcpItems.i_Get(getCode, option1, option2);
		if(item != null)
		{
		    hdata = item.getParsedHidData(pathData, option1);
		    if(hdata != null)
		    {
		    	valueType = item.getValueType();
		    	if(valueType == 1)
		    	{
		    		// special alarm items are not read on this device
		    		if(!AlarmSpecial.isSpecialItem(getCode, option1))
		    		{
		    			rcode = getInt(item, hdata, data);
		    		}
		    	}
		    	else
		    	{
		    		rcode = getString(item, hdata, data);
		    	}
		    }
		}
		
		if(Debug.isDebug())
		{
			String key = "";
			if(item == null)
			{
				key = XcpApiMessage.getGetMes(getCode, option1) + "\r\n";
				key += "  *** not added";
			}
			else
			if(hdata == null)
			{
				key = item.getPathMes() + "\r\n";
				key += "  *** not parsed";
			}
			else
			{
				key = item.getPathMes() + "\r\n";
				if(rcode == 0)
				{
					key += "   value " + data.toString();
					
				}
				else
				{
					key += "  !!!!err = " + rcode + "," + XcpErrorMes.getErrorMes(rcode);
				}
			}
		}
		
		
		return rcode;
	}


	public int i_IS(int isCode, long option1, long option2, int refreshFlag, XCPData data)
	{
		return 0;
	}
	
	/**
	 * rcode starts at 25, so an unknown set code or an unparsed path returns 25. For setCode 1
	 * with option1 2 and option2 50, entry 2 is written with 50. For another code with option1 50,
	 * entry 0 is written with 50. Both options are cut to int.
	 */
	public int i_Set(int setCode, long option1, long option2) throws XCPException{

		int value = 0;
		HIDData hdata = null;
		int rcode = 25;
		XcpDataItem item = xcpItems.i_Set(setCode, (int)option1, (int) option2);
		
		if(item != null)
		{
		    // for these codes option1 selects the item and option2 carries the value
		    if(setCode == 1 || setCode == 2 
		    		|| setCode == 18 || setCode == 103
		    		|| setCode == 104 || setCode == 105 || setCode == 106)
		    {
		    	hdata = item.getParsedHidData(pathData, (int)option1);
		    	value = (int) option2;
		    }
			else
		    {
		    	hdata = item.getParsedHidData(pathData, 0);
		    	value = (int) option1;
		    }
		    if(hdata != null)
		    {
		    	rcode = setInt(hdata, value);
		    }
		}
		
		// Writes the outcome to LogComm.out, with the HIDData and the value when the path was
		// parsed.
		if(Debug.isDebug())
		{
			String key = "";
			if(item == null)
			{
				key = XcpApiMessage.getMes(3, setCode) + "\r\n";
				key += "  *** not added";
			}
			else
			if(hdata == null)
			{
				key = item.getPathMes() + "\r\n";
				key += "  !!! not parsed";
			}
			else
			{
				key = item.getPathMes() + "\r\n";
				key += "  " + hdata.toString() + "\r\n";
				if(rcode == 0)
				{
					key += "    !!value = " + value;
					
				}
				else
				{
					key += "    !!!!err = " + rcode + "," + XcpErrorMes.getErrorMes(rcode);
				}
			}
			LogComm.out.println(key);
		}
		
		return rcode;
		
	}
	
	public void setDebug()
	{		
	}

	public int setDefaultTimeout(int timeout)
	{
		return 0;
	}
	
	/**
	 * Maps get code 1 to 32, codes 22 and 23 to 31, and every other code to 25.
	 */
	public int getNotSupport(int getCode)
	{
		if(getCode == 1)
			return 32;
		else
		if(getCode == 22 || getCode == 23)
			return 31;
		return 25;
	}

	/**
	 * Reads the raw value into data at the entry's window index. Only on success does fillData
	 * turn lValue, cut to int, into the item's own form. On failure the port's code is returned
	 * and fillData is not called.
	 */
	public int getInt(XcpDataItem item, HIDData hidData, XCPData data)
	{
		int rcode = commPort.getValue(hidData.getWinIndex(), data);
		if(rcode == 0)
		{
			item.fillData((int)data.lValue, data);

		}		
		return rcode;
	}
	
	public int setInt(HIDData hidData, int value)
	{
		int rcode = commPort.setValue(hidData.getWinIndex(), value);
		return rcode;
	}

	/**
	 * The integer read first is used as the index of the string to fetch. len bytes of strBuf are
	 * decoded with the platform default charset. If decoding throws, for example on a negative
	 * len, the error is logged and an empty string is filled in. Once the integer read succeeds,
	 * the method returns 0.
	 */
	public int getString(XcpDataItem item, HIDData hidData, XCPData data)
	{
		int rcode = getInt(item, hidData, data);
		if(rcode != 0)
			return rcode;

		int len = commPort.getString((int) data.lValue, strBuf, strBufLen);
		String strValue = "";
		if(rcode == 0)
		{	
			try
			{
				strValue = new String(strBuf, 0, len);
			}
			catch(Exception e)
			{
				LogComm.comm().log(LogComm.message(e));
			}
		}
		item.fillData(strValue, data);
		return 0;
	}
	
	public void logPathMessage()
	{
	}
	
	
	public int findAllUsb(XCPDeviceData[] deviceDatas, int size, int vendorId)
	{
		return commPort.findAllUsb(deviceDatas, size, vendorId);
	}
	
	/**
	 * openOneDevice closes any earlier handle before it opens. On success the paths are bound and
	 * 0 is returned; otherwise 7 is returned.
	 */
	public int searchOneUsb(int vendorId, int deviceIndex, String serialNumber)
	{
		if(commPort.openOneDevice(vendorId, deviceIndex, serialNumber))
		{
				
			return prepareParser();
		}
		return 7;
	}
	
	/**
	 * Searches COM1 at 2400 baud with the serial XcpShutDevice, prints "search no" on failure, and
	 * closes on both outcomes.
	 */
	public static void main(String[] args)
	{	
		XcpShutDevice shut = new XcpShutDevice("COM1");
			
		int rcode = shut.search(0, "COM1", "", 2400, 0,  0);
		
			if(rcode != 0)
			{
				System.out.println("search no");
				shut.close();
				return;
			}
			
			shut.logPathMessage();
			shut.close();
			
	}

}
