package brasanex.snmpm.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.adventnet.snmp.snmp2.SnmpVar;

import brasanex.event.ConstTrap;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import monitor1.snmpm.event.Trapid2Epid;

/**
 * The trap to event mapping a card's polled states rest on: upsOutputSource and upsBatteryStatus
 * of the UPS MIB raise and clear the trap ids (on battery, low battery, depleted, output off,
 * power restored), and those map to the monitor's event priorities (Trapid2Epid).
 */
public class SnmpEventRulesTest {

	private static final String SOURCE = ".1.3.6.1.2.1.33.1.4.1.0";
	private static final String BATTERY = ".1.3.6.1.2.1.33.1.2.1.0";

	/**
	 * The RFC 1628 vendor, whose rules read the two variables polled below.
	 */
	private MibVendor vendor = MibVendorFactory.instance().getVendor(Integer.valueOf(MibVendorFactory.TYPE_RFC1628));
	/**
	 * One device keeps the states between polls, so each poll is compared with the one before it
	 * in the same test.
	 */
	private Device device = new Device(null);

	private int[] poll(int source, int battery) throws Exception {
		Map<String, SnmpVar> values = new HashMap<String, SnmpVar>();
		// Type 2 is the ASN.1 INTEGER tag, so both states go in as integers.
		values.put(SOURCE, SnmpVar.createVariable(String.valueOf(source), (byte) 2));
		values.put(BATTERY, SnmpVar.createVariable(String.valueOf(battery), (byte) 2));
		// Only changes from the device's last state come back, in the order the rules raise them.
		List<EventItem> events = ThreadData.changes(device, vendor, values);
		int[] ids = new int[events.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = events.get(i).getTrapid().intValue();
		}
		return ids;
	}

	@Test
	public void statesRaiseAndClearTheirEvents() throws Exception {
		assertEquals("normal at the first poll: nothing", 0, poll(3, 2).length);
		int[] ids = poll(5, 2);
		assertEquals(1, ids.length);
		assertEquals(ConstTrap.ID_ushaPowerFail, ids[0]);
		assertEquals("power failure event", 5, Trapid2Epid.getEpId(Integer.valueOf(ids[0])));

		ids = poll(2, 4); // battery empty: output off, battery low and depleted
		assertEquals(3, ids.length);
		assertEquals(ConstTrap.ID_upsOutputOff, ids[0]);
		assertEquals(ConstTrap.ID_ushaLowBattery, ids[1]);
		assertEquals(ConstTrap.ID_eventBatteryDepleted, ids[2]);
		assertEquals("battery low event", 0, Trapid2Epid.getEpId(Integer.valueOf(ids[1])));
		assertEquals("battery exhausted event", 1, Trapid2Epid.getEpId(Integer.valueOf(ids[2])));

		ids = poll(3, 3); // mains back, battery charging: still low
		assertEquals(2, ids.length);
		assertEquals(ConstTrap.ID_ushaPowerRestored, ids[0]);
		assertEquals(ConstTrap.ID_upsOutputRestore, ids[1]);
		assertEquals("power restored event", 38, Trapid2Epid.getEpId(Integer.valueOf(ids[0])));

		ids = poll(3, 2);
		assertEquals(1, ids.length);
		assertEquals(ConstTrap.ID_ushaReturnFromLowBattery, ids[0]);
		// The same state polled again raises nothing.
		assertEquals(0, poll(3, 2).length);
	}

	@Test
	public void lostCommunicationForgetsTheStates() throws Exception {
		poll(5, 3);
		// With the conditions cleared, the next poll treats the unchanged states as new, so both
		// come back.
		device.clearConditions();
		int[] ids = poll(5, 3);
		assertTrue("raised again after communication is back", ids.length == 2);
	}
}
