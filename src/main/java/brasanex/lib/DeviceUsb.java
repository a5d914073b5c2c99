/*
 * Opens a USB HID device matching one of two vendor-id/product-id pairs through the inherited
 * LibUsb natives, and forwards descriptor, report and string requests to those natives with the
 * handle it keeps. A handle of 0 means no device is open. Both open methods close any open handle
 * first, try once, call Tool.sleep(12000) and try once more. Each forwarding method returns 0 or
 * -1 without calling native code while no handle is held.
 */
package brasanex.lib;

import brasanex.serial.xcp.XCPDeviceData;
import brasanex.tool.Tool;

public class DeviceUsb
	extends LibUsb implements PowerDeviceId {
	public final static int TYPE_REPORT=1;
	public final static int TYPE_FEATURE=2;
	public final static int TYPE_DESCHID=3;
	public final static int TYPE_DESCREPORT=4;
	public final static int TYPE_STRING=5;
	private final static long HANDLE_INVALID=0;
	/**
	 * Flat list of vendor-id/product-id pairs read two entries at a time, so every call passes
	 * matchers.length/2, here 2, as the pair count.
	 */
	private final static short matchers[] = {
				0x047c,      /*vendor id*/
				-1,          /*product id*/
				0x0463,
				-1};
	private long handle;
	/**
	 * Holds the vendor id and serial number used by openOneDevice(int); the one-argument
	 * constructor replaces it with the caller's object, which openOneDevice(int,int,String) then
	 * writes into.
	 */
	private XCPDeviceData deviceData=new XCPDeviceData();

	public DeviceUsb() {
	}

	public DeviceUsb(XCPDeviceData deviceData) {
		this.deviceData=deviceData;
	}
	public boolean openDevice() {
		closeDevice();
		handle=super.open(matchers,matchers.length/2);
		if (handle==HANDLE_INVALID) {
			Tool.sleep(12000);
			handle=super.open(matchers,matchers.length/2);
		}
		if (handle!=HANDLE_INVALID) return true;
		return false;
	}
	public void closeDevice() {
		if (handle!=HANDLE_INVALID) {
			close(handle);
			handle=HANDLE_INVALID;
		}
	}
	public boolean isOpen() {
		if (handle!=HANDLE_INVALID) return true;
		return false;
	}

	public short getVendorId() {
		if (handle==HANDLE_INVALID) return 0;
		return getVendorId(handle);		
	}
	public short getProductId() {
		if (handle==HANDLE_INVALID) return 0;
		return getProductId(handle);		
	}
	public int getHidDesc(byte[] buffer,int bufLen) {
		if (handle==HANDLE_INVALID) return -1;
		return getHidDesc(handle,buffer,bufLen);		
	}
	public int getReportDesc(byte[] buffer,int bufLen) {
		if (handle==HANDLE_INVALID) return -1;
		return getReportDesc(handle,buffer,bufLen);		
	}
	public int getReport(int type,int reportId,byte[] buffer,int bufLen) {
		if (handle==HANDLE_INVALID) return -1;
		return getReport(handle,type,reportId,buffer,bufLen);		
	}
	public int setReport(int type,int reportId,byte[] buffer,int bufLen) {
		if (handle==HANDLE_INVALID) return -1;
		return setReport(handle,type,reportId,buffer,bufLen);		
	}
	public int getIndexString(int index,byte buffer[],int bufLen) {
		if (handle==HANDLE_INVALID) return -1;
		return getIndexString(handle,index,buffer,bufLen);		
	}
	public int findAllUsb(XCPDeviceData[] deviceDatas,int size) {
		return findUsb(deviceDatas,size,matchers,matchers.length/2);
	}
	public boolean openOneDevice(int vendorId,int deviceIndex,String serialNumber) {
		deviceData.vendorId=vendorId;
		deviceData.serialNumber=serialNumber;
		return openOneDevice(deviceIndex);
	}
	public boolean openOneDevice(int deviceIndex) {
		closeDevice();
		// A null serial number becomes an empty string before it reaches the native openUsb.
		if (deviceData.serialNumber==null) deviceData.serialNumber="";
		handle=super.openUsb(deviceData.vendorId,deviceIndex,deviceData.serialNumber,
			matchers,matchers.length/2);
		if (handle==HANDLE_INVALID) {
			Tool.sleep(12000);
			handle=super.openUsb(deviceData.vendorId,deviceIndex,deviceData.serialNumber,
				matchers,matchers.length/2);
		}
		if (handle!=HANDLE_INVALID) return true;
		return false;
	}
	public static void main(String Args[]) {
		DeviceUsb usb=new DeviceUsb();
		if (usb.openDevice()) {
			// Masking with 0xffff prints the short as unsigned, so a short of -1 shows as ffff
			// rather than ffffffff.
			System.out.println("vendorID="+Integer.toHexString(0xffff&usb.getVendorId()));
			System.out.println("ProductID="+Integer.toHexString(0xffff&usb.getProductId()));
		}else System.out.println("hid can't open!!!!");
	}
}
