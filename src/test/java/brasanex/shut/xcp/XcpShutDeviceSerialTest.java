package brasanex.shut.xcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import javax.comm.CommPortIdentifier;

import org.junit.BeforeClass;
import org.junit.Test;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPData;
import sim.ShutSerialUps;

/**
 * What XcpShutDevice.main and WinHidDevice.main do: search the HID UPS on the serial line COM1 at
 * 2400 baud, read its descriptors over the line and match its paths; strings come as UTF-16LE.
 */
public class XcpShutDeviceSerialTest implements XCPConst_I {

	@BeforeClass
	public static void device() throws Exception {
		File control = File.createTempFile("hidups", ".ctl");
		control.deleteOnExit();
		FileWriter out = new FileWriter(control);
		out.write("mains=1\ncapacity=100\n");
		out.close();
		System.setProperty("hidups.control", control.getPath());
		ServerSocket free = new ServerSocket(0);
		final int port = free.getLocalPort();
		ServerSocket none = new ServerSocket(0);
		int nonePort = none.getLocalPort();
		free.close();
		none.close();
		Thread device = new Thread(new Runnable() {
			public void run() {
				try {
					ShutSerialUps.main(new String[] { "--port", String.valueOf(port) });
				} catch (Exception e) {
				}
			}
		});
		device.setDaemon(true);
		device.start();
		Thread.sleep(500);
		System.setProperty("javax.comm.ports", "COM1=" + port + ",COM2=" + nonePort);
		CommPortIdentifier.initAgain();
	}

	@Test
	public void searchesComOneAndPrintsItsPaths() {
		XcpShutDevice shut = new XcpShutDevice("COM1");
		assertEquals(0, shut.search(0, "COM1", "", 2400, 0, 0));
		assertTrue(shut.getPathData().getHIDData("PowerSummary.RemainingCapacity").getParsed());
		assertTrue(shut.getPathData().getHIDData("OutletSystem.Outlet[2].PresentStatus.SwitchOnOff_MGE").getParsed());
		assertFalse(shut.getPathData().getHIDData("PowerSummary.iPartNumber_MGE").getParsed());

		XCPData data = new XCPData();
		assertEquals(0, shut.i_Get(I_GET_MANUFACTURER, 0, 0, 0, data));
		assertEquals("Simulated Power", data.str);
		assertEquals(0, shut.i_Get(I_GET_BATTERY_PERCENT, 0, 0, 0, data));
		assertEquals(100, data.lValue);
		shut.close();

		// nothing answers on COM2
		XcpShutDevice none = new XcpShutDevice("COM2");
		assertEquals(7, none.search(0, "COM2", "", 2400, 0, 0));
	}
}
