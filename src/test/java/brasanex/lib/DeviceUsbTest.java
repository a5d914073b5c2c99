package brasanex.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import brasanex.shut.imp.HidPortShut;

/**
 * DeviceUsb and HidPortShut find the simulated USB HID UPS: its ids, and its HID descriptor
 * naming the length of the report descriptor.
 */
public class DeviceUsbTest {

	@Test
	public void findsTheUsbUps() {
		DeviceUsb usb = new DeviceUsb();
		assertTrue(usb.openDevice());
		assertEquals(0x0463, usb.getVendorId() & 0xffff);
		assertEquals(0xffff, usb.getProductId() & 0xffff);
		byte[] hid = new byte[9];
		assertEquals(9, usb.getHidDesc(hid, hid.length));
		assertEquals(0x21, hid[1]);
		byte[] report = new byte[4096];
		assertEquals((hid[7] & 0xff) | (hid[8] & 0xff) << 8, usb.getReportDesc(report, report.length));
		usb.closeDevice();

		assertTrue(new HidPortShut().search(0, 0));
	}
}
