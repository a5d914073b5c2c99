package brasanex.shut.xcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;
import org.junit.Test;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import brasanex.serial.xcp.XCPDeviceData;

/**
 * Commands set through XCP (i_Set, i_Control) reach the simulated USB HID UPS and change its
 * state: a battery test, a setting, a shutdown with restart and its cancel.
 */
public class XcpControlTest implements XCPConst_I {

	private static XcpApiWrapperHid shut;
	private static XCPData data = new XCPData();

	@BeforeClass
	public static void device() throws Exception {
		File control = File.createTempFile("hidups", ".ctl");
		control.deleteOnExit();
		FileWriter out = new FileWriter(control);
		out.write("mains=1\ncapacity=100\n");
		out.close();
		System.setProperty("hidups.control", control.getPath());
		shut = new XcpApiWrapperHid();
		XCPDeviceData[] devices = { new XCPDeviceData() };
		shut.findAllUsb(devices, 1, 0);
		assertEquals(0, shut.searchOneUsb(0, 0, devices[0].serialNumber));
	}

	private static long get(int code, int option) throws Exception {
		shut.expireBlock(49, 0, new byte[0]);
		assertEquals(0, shut.i_Get(code, option, 0, 0, data));
		return data.getLongValue();
	}

	@Test
	public void commandsChangeTheUpsState() throws Exception {
		assertEquals(0, shut.i_Control(C_BATTERY_TEST, 0, 0, 0));
		shut.expireBlock(49, 0, new byte[0]);
		assertEquals(0, shut.i_IS(IS_TEST_IN_PROGRESS, 0, 0, 0, data));
		assertTrue(data.boolValue);
		assertEquals(1, get(I_GET_ALARM, ALARM_ON_BATTERY));
		assertEquals(0, shut.i_Control(C_CANCEL_TEST, 0, 0, 0));
		assertEquals(4, get(I_GET_TEST_RESULT, 0));

		assertEquals(0, shut.i_Set(S_SET_SETTING, SET_LOW_BATTERY_LIMIT, 35));
		assertEquals(35, get(I_GET_SETTING, SET_LOW_BATTERY_LIMIT));

		assertEquals(0, shut.i_Control(C_SHUTDOWN_RESTART, 0, 1, 60));
		assertEquals(0, get(I_GET_ALARM, ALARM_OUTPUT_OFF));
		Thread.sleep(1500);
		assertEquals(1, get(I_GET_ALARM, ALARM_OUTPUT_OFF));
		assertEquals(0, get(I_GET_OUTPUT_VOLTS, 1));
		long startup = get(I_GET_TIMER, TIMER_STARTUP_DELAY);
		assertTrue(startup > 55 && startup <= 60);

		assertEquals(0, shut.i_Control(C_CANCEL_SHUTDOWN, 0, 0, 0));
		assertEquals(-1, get(I_GET_TIMER, TIMER_STARTUP_DELAY));
		assertFalse(get(I_GET_TIMER, TIMER_SHUTDOWN_DELAY) >= 0);
		shut.close();
	}
}
