package brasanex.shut.xcp;

import brasanex.serial.xcp.XCPConst_I;
import brasanex.serial.xcp.XCPException;
import brasanex.serial.xcp.XcpApi;

/**
 * The i_Control commands, done as writes of the delays and of the battery test through i_Set.
 * loadSeg 0 is the whole UPS, 1 to 4 an outlet; a delay of -1 cancels.
 */
public class XcpControlItems implements XCPConst_I {

	/** battery test values written to the HID test field */
	private static final int TEST_QUICK = 1;
	private static final int TEST_DEEP = 2;
	private static final int TEST_ABORT = 3;

	private XcpApi device;

	public XcpControlItems(XcpApi device) {
		this.device = device;
	}

	public int i_Control(int controlCode, int loadSeg, long powerOffDelay, long powerOnDelay) throws XCPException {
		switch (controlCode) {
			case C_SHUTDOWN_RESTART:
				return shutdown(loadSeg, powerOffDelay, powerOnDelay);
			case C_SHUTDOWN:
				// -1 as the startup delay cancels any restart, so the output stays off.
				return shutdown(loadSeg, powerOffDelay, -1);
			case C_CANCEL_SHUTDOWN:
				// Both delays become -1, startup first as for any shutdown.
				return shutdown(loadSeg, -1, -1);
			case C_STARTUP:
				return setStartup(loadSeg, powerOnDelay);
			case C_BATTERY_TEST:
				return device.i_Set(S_SET_BATTERY_TEST, TEST_QUICK, 0);
			case C_DEEP_BATTERY_TEST:
				return device.i_Set(S_SET_BATTERY_TEST, TEST_DEEP, 0);
			case C_CANCEL_TEST:
				return device.i_Set(S_SET_BATTERY_TEST, TEST_ABORT, 0);
			default:
				// An unknown code gives 25, the same code XcpShutDevice.i_Set returns when nothing
				// matches.
				return 25;
		}
	}

	/**
	 * The startup delay goes first, so it is in place when the output goes off.
	 */
	private int shutdown(int loadSeg, long offDelay, long onDelay) throws XCPException {
		int rcode = setStartup(loadSeg, onDelay);
		// If the startup write fails, the shutdown delay is not written.
		if (rcode != 0) {
			return rcode;
		}
		if (loadSeg == 0) {
			return device.i_Set(S_SET_TIMER, TIMER_SHUTDOWN_DELAY, offDelay);
		}
		// An outlet passes loadSeg as option1 to pick its delay.
		return device.i_Set(S_SET_OUTLET_OFF_DELAY, loadSeg, offDelay);
	}

	private int setStartup(int loadSeg, long onDelay) throws XCPException {
		if (loadSeg == 0) {
			return device.i_Set(S_SET_TIMER, TIMER_STARTUP_DELAY, onDelay);
		}
		return device.i_Set(S_SET_OUTLET_ON_DELAY, loadSeg, onDelay);
	}
}
