/*
 * Answers XcpApi get, set and control requests for a device reached over a serial port or over a
 * USB HID port, as chosen by the constructor argument. After search or searchOneUsb opens the
 * port, prepareParser fetches the HID and report descriptors and saves the report descriptor under
 * the port name. It then builds pathData, the report cache and the outlet count. open instead
 * reloads a saved descriptor. i_Get and i_Set map a code to an XcpDataItem and its parsed HIDData,
 * then read or write the Report that holds it.
 */
package brasanex.shut.xcp;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.command.ComCommand;
import brasanex.serial.imp.LogComm;
import brasanex.serial.xcp.XCPConst_Error;
import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;
import brasanex.serial.xcp.XCPException;
import brasanex.serial.xcp.XcpApi;
import brasanex.shut.imp.ComFactory;
import brasanex.shut.imp.CommPortShut;
import brasanex.shut.imp.HidPortShut;
import brasanex.shut.imp.NamePlate;
import brasanex.shut.imp.ShutStrPos;
import brasanex.shut.parser.HIDData;
import brasanex.shut.parser.HIDParser;
import brasanex.shut.parser.HIDPathData;
import brasanex.shut.parser.Report;
import brasanex.shut.parser.ReportMap;

public class XcpShutDevice
	implements
		XcpApi,
		XCPConst_Error,
		XCPConst_I
{

	public static final int DEFAULT_INT = -1000;

	private NamePlate namePlate = new NamePlate();
	
	
	private CommPort 		commPort;
	private ComFactory		cFactory;
	
	
	private HIDParser parser;
	private HIDPathData pathData;
	/**
	 * Holds Reports by report id. A valid Report is read without asking the device. close clears
	 * the map.
	 */
	private ReportMap reportMap;
	private XcpDataItemMap xcpItems;
	private XcpControlItems xcpControlItems;
	
	private int strBufLen = 254;
	private byte[] strBuf = new byte[strBufLen];
	
	// true for a serial device, false for USB
	private boolean	commDevice;


	/**
	 * Only the exact string "USB" selects the HID port. Any other value is taken as a serial port
	 * name with protocol 1.
	 */
	public XcpShutDevice(String commName)
	{
	
		if("USB".equals(commName))
		{
			commPort = new HidPortShut();
			commDevice = false;
		}
		else
		{
		
			CommMessage comm = new CommMessage(commName);
			comm.setProtocol(1);
			commPort = new CommPortShut(comm);
			commDevice = true;
		}
		
		cFactory = new ComFactory(commDevice);
		parser = new HIDParser();
		pathData = new HIDPathData();
		reportMap = new ReportMap();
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

	/**
	 * Sets the port name and rate, then opens the port. Returns false if the port does not open or
	 * no saved descriptor can be read.
	 */
	private boolean open(String commName, int baudrate, boolean loadDesc)
	{
		
		
		CommMessage commMes = commPort.getCommMes();
		commMes.setComm(commName);
		commMes.setBaudrate(baudrate);	
		if(commPort.open())
		{
			return loadDescFromFile();
		}
		return false;

	}
	
    public boolean isOpen()
    {
        return commPort.isOpen();
    }
    
	public int close()
	{
		
		commPort.close();
		pathData.reset();
		reportMap.clear();
		return 0;
	}
	
	public boolean isXcpDriver()
	{
		return false;
	}
	
	/**
	 * The descriptor is read under the current port name, the same name prepareParser uses when it
	 * saves one.
	 */
	public boolean loadDescFromFile()
	{
		if(parser.readReportDesc(commPort.getCommMes().getComm()))
		{
			prepareData(parser);
			return true;
		}
		return false;
	}
	
	/**
	 * pathData and the report map are built from the same parser. The outlet count is set last
	 * because it is read from pathData.
	 */
	private void prepareData(HIDParser parser)
	{
		pathData.parseHIDData(parser);
		reportMap.createReport(parser);
		namePlate.setNumOutlets(pathData);
	}
	
	/**
	 * Only a serial port can sync. Other ports report true, so sendCommandEx goes on to its next
	 * attempt.
	 */
	public boolean sendShutSync()
	{
		if(commPort instanceof CommPortShut)
			return ((CommPortShut)commPort).sendShutSync();
		return true;
	}
	
	/**
	 * If the port search fails, the device is closed and 7 is returned. Otherwise the result of
	 * prepareParser is returned.
	 */
	public int search(int connStyle, String address, String password, int baudrate, int optFlags, int timeout)
	{
		CommMessage commMes = commPort.getCommMes();
		commMes.setComm(address);
		commMes.setBaudrate(baudrate);
		
		if(!commPort.search(0, baudrate))
		{
			 Debug.out.println("!!!!can't open");
			 close();
			 return 7;
		}
		
		 Debug.out.println("comm,baudrate=" + commMes.getComm() + "," + commMes.getBaudrate());
		 return prepareParser();
	}
	
	/**
	 * The HID descriptor is requested before the report descriptor. If either goes unanswered, the
	 * port is closed and 7 is returned. Only the report descriptor fetch is timed.
	 */
	private int prepareParser()
	{
		 ComCommand com = cFactory.createDesc_Hid();
		 commPort.sendCommand(com);
		 
		 if(!com.isReceived())
		 {
		     Debug.out.println("!!!!can't get hid desc");
			 close();
			 return 7;
		 }
		
		 long start = System.currentTimeMillis();
		 String commName = commPort.getCommMes().getComm();
			 
		 LogComm.debug.log("get report descriptor");
		 ComCommand rcom = cFactory.createDesc_Report(parser);
		 commPort.sendCommand(rcom);
		 if(!rcom.isReceived())
		 {
			close();
		 	return 7;
		 }
		 Debug.out.println("get report descriptor time=" + (System.currentTimeMillis() - start));
		 
		 
		 // The descriptor is saved before the data is built, so a later open on this port name can
		 // reload it without asking the device.
		 parser.writeReportDesc(commName);
		 prepareData(parser);
		 return 0;
	}

	/**
	 * Calls reportMap.invalidAll and returns 0, whatever the arguments.
	 */
	public int expireBlock(int blockID, int paramLength,  byte[] paramData)
	{
		reportMap.invalidAll();
		return 0;
	}
	
	public String getConnectionAddress()
	throws XCPException{
		return commPort.getCommMes().getComm();
	}
	
	public String getConnectionPassword()
	throws XCPException{
		return "";
	}
	
	public int getConnectionRate()
	throws XCPException{
		return commPort.getCommMes().getBaudrate();
	}
	
	public int getConnectionStyle()
	throws XCPException{
		return 1;
	}
	
	public String getVersion()
	throws XCPException{
		return "shut java 00.00.0001";
	}
	
	public int getXCPDeviceType(){
		return 1;
	}
	
	public int i_Control(int controlCode, int loadSeg, long powerOffDelay, long powerOnDelay) throws XCPException{
		
		return xcpControlItems.i_Control(controlCode, loadSeg, powerOffDelay, powerOnDelay);
	}
	
	
	/**
	 * Works like the USB device class's i_Get, except that special alarm items of value type 1 are
	 * answered by AlarmSpecial.getSpecialAlarm instead of being left at the not-supported code.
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
		    		if(AlarmSpecial.isSpecialItem(getCode, option1))
		    		{
		    			rcode = AlarmSpecial.getSpecialAlarm(this, option1, item, hdata, data);
		    		}
		    		else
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
		return XcpIsItems.i_IS(isCode, data, this);
	}
	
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
	 * Reads through the item's own get code, so a failed lookup returns that code's not-supported
	 * value. fillData runs only on success.
	 */
	public int getInt(XcpDataItem item, HIDData hidData, XCPData data)
	{
		int rcode = getInt(item.getGetCode(), hidData, data);
		if(rcode == 0)
		{
			item.fillData((int)data.lValue, data);

		}		
		return rcode;
	}
	
	/**
	 * A report id of 0 or below, or an id with no Report, returns the not-supported value. A
	 * cached Report that is still valid is read with no I/O, and an invalid one is fetched first.
	 * On success the value is stored as varType 2.
	 */
	public int getInt(int getCode, HIDData hidData, XCPData data)
	{
		int reportId = hidData.getReportId();
		if(reportId <= 0)
			return getNotSupport(getCode);
			
		Report report = reportMap.getReport(reportId);
		if(report == null)
			return getNotSupport(getCode);
					
		if(!report.isValid())
		{
			ComCommand com = cFactory.createGet_Int(report);
			int rcode = sendCommandEx(com);
		 	if(rcode != 0)
		 		return rcode;
		}
		data.varType = 2;
		data.lValue = report.getValue(hidData);
		return 0;
	}
	
	/**
	 * Returns 25 for a report id of 0 or below or for an unknown report. Only a clone is changed
	 * and sent, and the put is sent once, with no retry. An unanswered put returns 16. After a
	 * successful put the cached report is marked invalid, so the next getInt fetches it again.
	 */
	public int setInt(HIDData hidData, int value)
	{
		int reportId = hidData.getReportId();
		if(reportId <= 0)
			return 25;
			
		Report report = reportMap.getReport(reportId);
		if(report == null)
			return 25;
		
		// read the current report first so the other fields are written back unchanged
		ComCommand com = cFactory.createGet_Int(report);
		int rcode = sendCommandEx(com);
	 	if(rcode != 0)
	 		return rcode;
		
		Report putReport = (Report) report.clone();
		putReport.setValue(hidData, value);
		
		ComCommand putcom = cFactory.createPut_Int(putReport);
		commPort.sendCommand(putcom);
		if(!putcom.isReceived())
			return 16;
		
		report.setValid(false);
		return 0;
	}
	
	/**
	 * Makes at most two attempts and returns 0 on the first answer. After each unanswered attempt
	 * a sync is sent. For example, no answer, then sync true, then an answer gives 0. Two
	 * unanswered attempts give 9.
	 */
	private int sendCommandEx(ComCommand command)
	{
		int i = 0;
		for(i = 0;i < 2;i ++)
		{
			commPort.sendCommand(command);
			if(command.isReceived())
			{
				return 0;
			}
			if(!sendShutSync())
			{
				return 9; // sync failed, no answer can be received
			}
		}
		return 9;
	}
	
	/**
	 * The integer read first is the string index. A serial port gives UTF-16LE bytes after a
	 * 2-byte lead, so a position of 10 decodes bytes 2 to 9 as 4 characters. USB bytes up to the
	 * position are decoded with the default charset. A failed fetch or decode fills an empty
	 * string, and the method still returns 0.
	 */
	public int getString(XcpDataItem item, HIDData hidData, XCPData data)
	{
		int rcode = getInt(item, hidData, data);
		if(rcode != 0)
			return rcode;

		ComCommand com = cFactory.createGet_Str((int)data.lValue, strBuf, strBufLen);
		rcode = sendCommandEx(com);
				
		String strValue = "";
		if(rcode == 0)
		{	
			try
			{
				if(commDevice)
					strValue = new String(strBuf, 2, ((ShutStrPos)com).getPos() - 2, "UTF-16LE");
				else
					strValue = new String(strBuf, 0, ((ShutStrPos)com).getPos());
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
		xcpItems.logPathMessage(this);
	}
	
	
	/**
	 * Over a serial port no USB devices are listed, and 0 is returned.
	 */
	public int findAllUsb(XCPDeviceData[] deviceDatas, int size, int vendorId)
	{
		if(commPort instanceof HidPortShut)
			return ((HidPortShut)commPort).findAllUsb(deviceDatas, size);
		return 0;
	}
	
	/**
	 * Over a serial port this always returns 7, as it does when the device fails to open.
	 */
	public int searchOneUsb(int vendorId, int deviceIndex, String serialNumber)
	{
		if(commPort instanceof HidPortShut)
		{
			if(((HidPortShut)commPort).openOneDevice(vendorId, deviceIndex, serialNumber))
			{
				return prepareParser();
			}
		}
		return 7;
	}
	
	/**
	 * Searches COM1 at 2400 baud, then prints the port settings and each item's path message
	 * before closing. It closes on failure as well.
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
			System.out.println(shut.commPort.getCommMes());
			shut.logPathMessage();
			shut.close();
	
		

	}

}
