package brasanex.serial.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import monitor1.WindowsUSB;
import sim.ups.SerialUps;

/**
 * What CommPortUSB.main does: find the UPS on the USB link and print its reply to MD; a UPS that
 * goes away answers nothing.
 */
public class CommPortUSBTest {

	@Test
	public void findsTheUsbUpsAndItAnswersMD() throws Exception {
		SerialUps ups = new SerialUps();
		System.setProperty("windowsusb.port", String.valueOf(ups.listen(0)));
		WindowsUSB usb = CommPortUSB.getUsb();
		assertTrue(usb.findUSBDevices());
		String value = usb.OrderUPS("MD\r", 64);
		assertTrue(value, value.startsWith("(") && value.endsWith("\r"));
		ups.close();
		assertEquals("", usb.OrderUPS("MD\r", 64));
	}
}
