package brasanex.snmpm.mib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brasanex.event.ConstTrap;
import brasanex.snmpm.data.ConstSnmpData;

/**
 * The kinds of SNMP UPS cards known, by type. Type 0 is the standard UPS MIB (RFC 1628,
 * .1.3.6.1.2.1.33), which the cards answer; it is also the type a device row gets by default.
 */
public class MibVendorFactory implements ConstSnmpData, ConstTrap {

	public static final int TYPE_RFC1628 = 0;

	/**
	 * This is built when the class loads. The map is filled only in the constructor and only read
	 * afterwards.
	 */
	private static MibVendorFactory instance = new MibVendorFactory();

	/**
	 * Insertion order is kept because it is the order in which a search tries the kinds.
	 */
	private Map<Integer, MibVendor> vendors = new LinkedHashMap<Integer, MibVendor>();

	public static MibVendorFactory instance() {
		return instance;
	}

	private MibVendorFactory() {
		MibVendor v = createRfc1628();
		vendors.put(Integer.valueOf(v.getType()), v);
	}

	/**
	 * null when the type is not known.
	 */
	public MibVendor getVendor(Integer type) {
		// Lookup uses equals, so any boxed int matches. A null or unknown type gives null.
		return vendors.get(type);
	}

	/**
	 * Every kind, in the order a search tries them.
	 */
	public List<MibVendor> getVendors() {
		// This is a copy, so callers may change the list without affecting the factory.
		return new ArrayList<MibVendor>(vendors.values());
	}

	/**
	 * The UPS MIB. The values are kept in tenths of volts, hertz, amperes and degrees, as the
	 * manager shows them, so the objects given in whole units are multiplied by 10.
	 */
	private static MibVendor createRfc1628() {
		String ups = ".1.3.6.1.2.1.33.1";
		// upsIdentModel is also read as MODEL_MODEL below. A card that answers it is taken as this
		// kind.
		MibVendor v = new MibVendor(TYPE_RFC1628, ups + ".1.2.0");
		// upsIdent
		v.addItem(ups + ".1.1.0", MODEL_VENDOR, true, 1);
		v.addItem(ups + ".1.2.0", MODEL_MODEL, true, 1);
		v.addItem(ups + ".1.3.0", MODEL_UPSVERSION, true, 1);
		// upsBattery
		v.addItem(ups + ".2.1.0", DATA_BATSTATUS, false, 1);
		v.addItem(ups + ".2.2.0", DATA_BATDISCH, false, 1);
		v.addItem(ups + ".2.3.0", DATA_BATTIME, false, 1);
		v.addItem(ups + ".2.4.0", DATA_BATCAPA, false, 1);
		v.addItem(ups + ".2.5.0", DATA_BATVOLT, false, 1);
		// upsBatteryTemperature is in whole degrees, so 25 becomes 250. The battery voltage at
		// .2.5 is already in 0.1 V, so it keeps rate 1.
		v.addItem(ups + ".2.7.0", DATA_TMPTURE, false, 10);
		// upsInput: lines 1..3
		v.addItem(ups + ".3.2.0", MODEL_INLINES, false, 1);
		// RFC 1628 gives frequencies and currents in tenths already, so rate 1. Voltages are in
		// whole volts, so 230 V becomes 2300. Rows 2 and 3 exist only when the UPS has that many
		// lines.
		v.addItem(ups + ".3.3.1.2.1", DATA_INFREQ, false, 1);
		v.addItem(ups + ".3.3.1.3.1", DATA_INVOLTR, false, 10);
		v.addItem(ups + ".3.3.1.3.2", DATA_INVOLTS, false, 10);
		v.addItem(ups + ".3.3.1.3.3", DATA_INVOLTT, false, 10);
		v.addItem(ups + ".3.3.1.4.1", DATA_INCURR, false, 1);
		v.addItem(ups + ".3.3.1.4.2", DATA_INCURS, false, 1);
		v.addItem(ups + ".3.3.1.4.3", DATA_INCURT, false, 1);
		// upsOutput: lines 1..3
		v.addItem(ups + ".4.1.0", DATA_OUTSOURCE, false, 1);
		v.addItem(ups + ".4.2.0", DATA_OUTFREQ, false, 1);
		v.addItem(ups + ".4.3.0", MODEL_OUTLINES, false, 1);
		v.addItem(ups + ".4.4.1.2.1", DATA_OUTVOLTR, false, 10);
		v.addItem(ups + ".4.4.1.2.2", DATA_OUTVOLTS, false, 10);
		v.addItem(ups + ".4.4.1.2.3", DATA_OUTVOLTT, false, 10);
		v.addItem(ups + ".4.4.1.3.1", DATA_OUTCURR, false, 1);
		v.addItem(ups + ".4.4.1.3.2", DATA_OUTCURS, false, 1);
		v.addItem(ups + ".4.4.1.3.3", DATA_OUTCURT, false, 1);
		v.addItem(ups + ".4.4.1.4.1", DATA_OUTPOWERR, false, 1);
		v.addItem(ups + ".4.4.1.4.2", DATA_OUTPOWERS, false, 1);
		v.addItem(ups + ".4.4.1.4.3", DATA_OUTPOWERT, false, 1);
		v.addItem(ups + ".4.4.1.5.1", DATA_LOADR, false, 1);
		v.addItem(ups + ".4.4.1.5.2", DATA_LOADS, false, 1);
		v.addItem(ups + ".4.4.1.5.3", DATA_LOADT, false, 1);
		// upsBypass
		v.addItem(ups + ".5.1.0", DATA_BYPASSFREQ, false, 1);
		v.addItem(ups + ".5.3.1.2.1", DATA_BYPASSVOLTR, false, 10);
		v.addItem(ups + ".5.3.1.2.2", DATA_BYPASSVOLTS, false, 10);
		v.addItem(ups + ".5.3.1.2.3", DATA_BYPASSVOLTT, false, 10);
		// upsTest, upsControl
		v.addItem(ups + ".7.3.0", DATA_TESTRESULT, false, 1);
		v.addItem(ups + ".8.2.0", DATA_OFFDELAY, false, 1);
		v.addItem(ups + ".8.3.0", DATA_ONDELAY, false, 1);

		// upsOutputSource: none(2) normal(3) bypass(4) battery(5); with the output off (none) it
		// does not tell whether the mains or the bypass came back, so those conditions hold
		int[] none = { 2 };
		int[] nothing = {};
		// Each condition on this object is evaluated on its own. From battery(5) to none(2), power
		// fail stays on and output off goes on. Then at normal(3), both go off.
		v.addState(ups + ".4.1.0", new int[] { 5 }, none, ID_ushaPowerFail, ID_ushaPowerRestored);
		v.addState(ups + ".4.1.0", new int[] { 4 }, none, ID_ushaBypassOn, ID_ushaUpsOnline);
		// This has no hold values, so output off follows the object directly.
		v.addState(ups + ".4.1.0", none, nothing, ID_upsOutputOff, ID_upsOutputRestore);
		// upsBatteryStatus: unknown(1) normal(2) low(3) depleted(4); a depleted battery is still low
		int[] unknown = { 1 };
		// Unknown(1) keeps the low-battery state as it was.
		v.addState(ups + ".2.1.0", new int[] { 3, 4 }, unknown, ID_ushaLowBattery, ID_ushaReturnFromLowBattery);
		// There is no clear event here. Going from depleted(4) back to low(3) turns this condition
		// off without an event, while low battery stays on.
		v.addState(ups + ".2.1.0", new int[] { 4 }, unknown, ID_eventBatteryDepleted, -1);
		return v;
	}
}
