package brasanex.shut.winusb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;

/**
 * The USB HID UPS through the Windows HID library (shuthid): the usage paths it walks are matched
 * against the known paths, index nodes included, and values are read and written by their place
 * in the walk; controls work through them too.
 */
public class WinHidDeviceTest implements XCPConst_I {

	@Test
	public void walkedPathsMatchTheTable() throws Exception {
		File control = File.createTempFile("hidups", ".ctl");
		control.deleteOnExit();
		FileWriter out = new FileWriter(control);
		out.write("mains=1\ncapacity=100\n");
		out.close();
		System.setProperty("hidups.control", control.getPath());

		WinHidDevice device = new WinHidDevice();
		XCPDeviceData[] devices = { new XCPDeviceData() };
		assertEquals(1, device.findAllUsb(devices, 1, 0));
		assertEquals(0, device.searchOneUsb(0, 0, devices[0].serialNumber));
		assertTrue(device.getPathData().getHIDData("PowerConverter.Input.Voltage").getParsed());
		assertTrue(device.getPathData().getHIDData("PowerConverter.Input.Voltage").getWinIndex() >= 0);

		XCPData data = new XCPData();
		assertEquals(0, device.i_Get(I_GET_INPUT_VOLTS, 1, 0, 0, data));
		assertEquals(230, data.getLongValue());
		assertEquals(0, device.i_Get(I_GET_SERIAL_NUMBER, 0, 0, 0, data));
		assertEquals("SIM0001", data.str);
		assertEquals(0, device.i_Get(I_GET_OUTLET_STATE, 1, 0, 0, data));
		assertTrue(data.boolValue);

		assertEquals(0, device.i_Set(S_SET_SETTING, SET_LOW_BATTERY_LIMIT, 40));
		assertEquals(0, device.i_Get(I_GET_SETTING, SET_LOW_BATTERY_LIMIT, 0, 0, data));
		assertEquals(40, data.getLongValue());
		assertEquals(0, device.i_Control(C_BATTERY_TEST, 0, 0, 0));
		assertEquals(0, device.i_Get(I_GET_TEST_RESULT, 0, 0, 0, data));
		assertEquals(5, data.getLongValue());
		device.close();
	}
}
