package brasanex.shut.xcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import brasanex.serial.xcp.XCPConst_Error;
import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;

/**
 * What test.TestXcpApi does on the simulated USB HID UPS: list the device, open it and read its
 * XCP values, with the error codes of what it does not have.
 */
public class XcpApiWrapperHidTest implements XCPConst_I, XCPConst_Error {

	private static File control;

	@BeforeClass
	public static void device() throws Exception {
		control = File.createTempFile("hidups", ".ctl");
		System.setProperty("hidups.control", control.getPath());
		write("mains=1\ncapacity=100\n");
	}

	@AfterClass
	public static void cleanUp() {
		control.delete();
	}

	private static void write(String text) throws Exception {
		FileWriter out = new FileWriter(control);
		out.write(text);
		out.close();
	}

	@Test
	public void listsOpensAndDumpsTheUsbUps() throws Exception {
		XcpApiWrapperHid shut = new XcpApiWrapperHid();
		XCPDeviceData[] devices = { new XCPDeviceData(), new XCPDeviceData() };
		assertEquals(1, shut.findAllUsb(devices, devices.length, 0));
		assertEquals("SIM0001", devices[0].serialNumber);
		assertEquals(XCP_OK, shut.searchOneUsb(0, 0, devices[0].serialNumber));

		XCPData data = new XCPData();
		assertEquals(XCP_OK, shut.i_Get(I_GET_MODEL, 0, 0, 0, data));
		assertEquals("SIM UPS 1000", data.str);
		assertEquals(XCP_OK, shut.i_Get(I_GET_INPUT_VOLTS, 1, 0, 0, data));
		assertEquals(230, data.getLongValue());
		assertEquals(XCP_OK, shut.i_Get(I_GET_NOMINAL, NOM_FREQUENCY, 0, 0, data));
		assertEquals(50, data.getLongValue());
		assertEquals(XCP_OK, shut.i_Get(I_GET_OUTLET_COUNT, 0, 0, 0, data));
		assertEquals(1, data.getLongValue());
		assertEquals(XCP_OK, shut.i_Get(I_GET_ALARM, ALARM_UTILITY_FAIL, 0, 0, data));
		assertFalse(data.boolValue);

		// mains lost: a new block of values shows it
		write("mains=0\n");
		shut.expireBlock(49, 0, new byte[0]);
		assertEquals(XCP_OK, shut.i_Get(I_GET_ALARM, ALARM_UTILITY_FAIL, 0, 0, data));
		assertTrue(data.boolValue);
		assertEquals(XCP_OK, shut.i_IS(IS_ON_BATTERY, 0, 0, 0, data));
		assertTrue(data.boolValue);

		// what the device does not have
		assertEquals(XCP_ERR_ALARM_NOT_SUPPORTED, shut.i_Get(I_GET_ALARM, ALARM_CHECK_FAN, 0, 0, data));
		assertEquals(XCP_ERR_CONFIG_NOT_SUPPORTED, shut.i_Get(I_GET_SETTING, SET_MIN_INPUT_VOLTS, 0, 0, data));
		assertEquals(XCP_ERR_NOT_SUPPORTED, shut.i_Get(I_GET_OUTPUT_VOLTS, 2, 0, 0, data));
		assertEquals(XCP_ERR_NOT_SUPPORTED, shut.i_Get(77, 0, 0, 0, data));

		// unplugged: no answer
		write("mains=0\npresent=0\n");
		shut.expireBlock(49, 0, new byte[0]);
		assertEquals(XCP_ERR_NO_ANSWER, shut.i_Get(I_GET_BATTERY_PERCENT, 0, 0, 0, data));
		shut.close();
	}
}
