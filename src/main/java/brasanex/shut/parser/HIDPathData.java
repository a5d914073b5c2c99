/*
 * Builds a fixed lookup table that maps dotted key strings to HIDData objects. Each HIDData wraps
 * a HIDPath made from a poll type constant and an ordered chain of HIDNode values. The constructor
 * fills the whole table through put, so every key exists before any caller can look one up.
 * parseHIDData then drives an HIDParser node by node with an HIDParserListener built around this
 * table, and reset walks every stored HIDData and calls its reset. The class adds or removes no
 * entries after construction, so later changes come only through the stored HIDData objects or
 * through the live views that getKeys and getHIDDatas return.
 */
package brasanex.shut.parser;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The constructor uses unqualified node names such as D_Ups, D_PresentStatus, D_Overload, D_1 and
 * M_Phase, but this class does not declare them, so they are constants inherited from the three
 * implemented interfaces. One such node object is reused across many chains. By contrast, each
 * leaf written as new HIDNode(...) is a separate instance for its own entry.
 */
public class HIDPathData implements ConstNode, ConstParser, ConstHidPath {
	
	/* poll types of a HID path */
	private static final int D_SRO = 0x02;
	private static final int D_DRW = 0x03;
	private static final int D_DRO = 0x04;
	private static final int D_MRW = 0x05;

	/**
	 * Raw HashMap from key string to HIDData, written only by put. HashMap keeps no order, so
	 * reset, getKeys and getHIDDatas do not follow the order of the put calls. A later put with an
	 * equal key replaces the earlier HIDData.
	 */
	private Map pathData = new HashMap();

	/**
	 * Plain map lookup by exact, case-sensitive key. A key not written in the constructor,
	 * including one that differs only in case or spacing, yields null, so callers must check
	 * before use. A null argument also returns null, because put never stores a null key. The cast
	 * cannot fail for values stored here, since put only stores HIDData.
	 */
	public HIDData getHIDData(String hidPath) {
		return (HIDData)pathData.get(hidPath);
	}
	
	/**
	 * Returns the map's live key view, not a copy. It reflects the current table, and removing a
	 * key through it or its iterator also removes the matching HIDData from this object. Iteration
	 * follows HashMap order, not the order of the constructor's put calls.
	 */
	public Set getKeys() {
		return pathData.keySet();
	}
	
	/**
	 * Same live-view rule as getKeys. The returned collection is backed by pathData, so callers
	 * iterating it see the same HIDData instances that getHIDData returns, and removing an element
	 * from it drops that entry from the table.
	 */
	public Collection getHIDDatas() {
		return pathData.values();
	}
	
	/**
	 * Installs a new listener built around this table on the given parser, then keeps asking the
	 * parser to process nodes until HIDParseNode returns false. The false argument is passed
	 * unchanged on every call. A null parser fails at setListener with a NullPointerException
	 * before any parsing starts.
	 */
	public void parseHIDData(HIDParser hidParser) {
		// The listener is set before the first HIDParseNode call, so every node the loop processes
		// is handled while a listener holding this HIDPathData is installed. Each call to
		// parseHIDData creates a fresh listener instance.
		hidParser.setListener(new HIDParserListener(this));
		// All the work happens inside HIDParseNode. Its boolean result is the only loop condition,
		// so the loop ends on the first false, and the parser's own state decides how many nodes
		// are read.
		while (hidParser.HIDParseNode(false)){}
	}
	
	/**
	 * Builds one entry: it wraps the node chain and poll type in a new HIDPath, wraps that in a
	 * new HIDData, and stores it under hidPath. Each call creates its own HIDPath and HIDData, so
	 * entries never share these objects, even when two keys carry equal chains.
	 */
	private void put(String hidPath, int type, HIDNode[] nodes) {
		// put passes on the array reference it was given. Each constructor line creates a new
		// array literal, so no two entries are handed the same array object, though the interface
		// node constants inside the arrays are shared.
		HIDPath path = new HIDPath(type, nodes);
		HIDData data = new HIDData(path);
		// HashMap.put silently replaces any earlier value for an equal key. The last put for a
		// given key therefore wins, and the earlier HIDData is no longer reachable from this
		// table.
		pathData.put(hidPath, data);
	}
	
	/**
	 * Calls reset on every HIDData in the table, in HashMap order. Keys and node chains stay in
	 * place and no entry is added or removed, so the table size is unchanged. With an empty map
	 * the loop body never runs.
	 */
	public void reset() {
		// Iterating values() visits each stored HIDData exactly once. That includes separate
		// HIDData objects stored under different keys whose chains happen to be equal.
		Collection values = pathData.values();
		Iterator it = values.iterator();
		while (it.hasNext()) {
			// The cast holds because put is the only method here that stores values, and it always
			// stores a HIDData.
			HIDData data = (HIDData)it.next();
			// There is no catch around this call. If one HIDData.reset throws, the loop stops
			// there and the entries not yet reached keep their state.
			data.reset();
		}
	}
	
	/**
	 * Fills the table in one pass. Entries are independent, so their order only matters if a key
	 * repeats. Each chain starts with D_Ups and then lists enclosing nodes from outermost to
	 * innermost. An index node sits right after the node it numbers, D_PresentStatus comes before
	 * status leaves, and the chain ends with the leaf, usually a new HIDNode built from two ints.
	 * The key string is only a lookup name and is never parsed here, so its segments are not
	 * checked against the chain.
	 */
	public HIDPathData() {
		// Example: this call builds new HIDPath(0x04, [D_Ups, D_PresentStatus, HIDNode(0x85,
		// 0x40)]), since D_DRO is 0x04. It wraps that path in a new HIDData and stores it under
		// the key, so getHIDData with this exact string later returns that HIDData. The entries in
		// this run share their first two nodes and differ only in the leaf's second number.
		put("Battery.PresentStatus.TerminateCharge", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x40) } );
		put("Battery.PresentStatus.TerminateDischarge", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x41) } );
		put("Battery.PresentStatus.BelowRemainingCapLimit", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x42) } );
		put("Battery.PresentStatus.RemainingTimeLmtExpired", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x43) } );
		put("Battery.PresentStatus.Charging", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x44) } );
		put("Battery.PresentStatus.Discharging", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x45) } );
		put("Battery.PresentStatus.FullyCharged", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x46) } );
		put("Battery.PresentStatus.FullyDischarged", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x47) } );
		put("Battery.PresentStatus.ConditioningFlag", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x48) } );
		put("Battery.PresentStatus.NeedReplacement", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x4b) } );
		put("Battery.PresentStatus.ACPresent", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd0) } );
		put("Battery.PresentStatus.BatteryPresent", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd1) } );
		put("Battery.PresentStatus.PowerFail", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd2) } );
		put("Battery.PresentStatus.AlarmInhibited", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd3) } );
		put("Battery.PresentStatus.ThermistorUnderRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd4) } );
		put("Battery.PresentStatus.ThermistorHot", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd5) } );
		put("Battery.PresentStatus.ThermistorCold", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd6) } );
		put("Battery.PresentStatus.ThermistorOverRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd7) } );
		put("Battery.PresentStatus.VoltageOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd8) } );
		put("Battery.PresentStatus.CurrentOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xd9) } );
		put("Battery.PresentStatus.CurrentNotRegulated", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xda) } );
		put("Battery.PresentStatus.VoltageNotRegulated", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0xdb) } );
		// Several values are registered twice under different keys. One entry has D_BatterySystem
		// and D_Battery in its chain and the other has only D_Battery, as in this ConfigVoltage
		// pair. Both end in the same leaf pair (0x84, 0x40), so only the full chain tells them
		// apart, and each key gets its own HIDData.
		put("BatterySystem.Battery.ConfigVoltage", D_SRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x84, 0x40) } );
		put("Battery.ConfigVoltage", D_SRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x84, 0x40) } );
		put("BatterySystem.Battery.Voltage", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x84, 0x30) } );
		put("Battery.Voltage", D_DRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x84, 0x30) } );
		put("BatterySystem.Temperature", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, new HIDNode(0x84, 0x36) } );
		put("Battery.Temperature", D_DRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x84, 0x36) } );
		// These are the first entries typed D_DRW. BatterySystem.Test, Battery.Test and the later
		// BatterySystem.Battery.Test all end in the same leaf (0x84, 0x58), reached through three
		// different chains.
		put("BatterySystem.Test", D_DRW, new HIDNode[] { D_Ups, D_BatterySystem, new HIDNode(0x84, 0x58) } );
		put("Battery.Test", D_DRW, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x84, 0x58) } );
		put("BatterySystem.Battery.DesignCapacity", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x85, 0x83) } );
		put("BatterySystem.Battery.RemainingCapacity", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x85, 0x66) } );
		put("Battery.RemainingCapacity", D_DRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x85, 0x66) } );
		// Battery.RemainingTimeLimit is D_DRO. PowerSummary.RemainingTimeLimit, further down, ends
		// in the same leaf (0x85, 0x2a) but is D_DRW, because the poll type is chosen per entry
		// and not per leaf.
		put("Battery.RemainingTimeLimit", D_DRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x85, 0x2a) } );
		put("BatterySystem.Battery.RunTimeToEmpty", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x85, 0x68) } );
		put("Battery.RunTimeToEmpty", D_DRO, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0x85, 0x68) } );
		// These are the first D_MRW entries. The entries that follow also introduce leaves whose
		// first argument is 0xffff, next to the 0x84 and 0x85 leaves used so far.
		put("BatterySystem.Battery.AudibleAlarmControl", D_MRW, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x84, 0x5a) } );
		put("BatterySystem.Battery.Count_MGE", D_MRW, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0xffff, 0x90) } );
		put("BatterySystem.Battery.DeepDischargeProtection_MGE", D_MRW, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0xffff, 0x49) } );
		// Status entries can sit deeper than the top-level run. Here D_PresentStatus comes after
		// D_BatterySystem and D_Battery, giving five nodes before the leaf. Leaf pairs such as
		// (0xffff, 0x61) reappear later under the charger and inverter with different parents.
		put("BatterySystem.Battery.PresentStatus.Compensation_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0xffff, 0x67) } );
		put("BatterySystem.Battery.PresentStatus.CurrentLimitation_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0xffff, 0x61) } );
		put("BatterySystem.Battery.PresentStatus.FuseFault_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0xffff, 0x64) } );
		put("BatterySystem.Battery.PresentStatus.VoltageTooHigh_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0xffff, 0x74) } );
		// These status leaves, such as (0x84, 0x61) and (0x84, 0x67), also occur under the
		// charger, power converter, output and summary branches. The nodes before D_PresentStatus
		// are what distinguish those entries.
		put("BatterySystem.Battery.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("BatterySystem.Battery.PresentStatus.OverTemperature", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("BatterySystem.Battery.PresentStatus.Present", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, D_PresentStatus, new HIDNode(0x84, 0x60) } );
		// TestPeriod is D_MRW with a 0xffff leaf, while the Test entry right after it is D_DRW
		// with a 0x84 leaf. The poll type is never derived from the leaf.
		put("BatterySystem.Battery.TestPeriod", D_MRW, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0xffff, 0x45) } );
		put("BatterySystem.Battery.Test", D_DRW, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x84, 0x58) } );
		put("BatterySystem.Battery.AverageTimeToFull", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Battery, new HIDNode(0x85, 0x6a) } );
		// In the charger entries the first two are D_SRO and the status entries are D_DRO. The
		// status leaves with first number 0xffff repeat pairs used under the battery and inverter,
		// with D_Charger making the chain different.
		put("BatterySystem.Charger.ABMStatus_MGE", D_SRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, new HIDNode(0xffff, 0x94) } );
		put("BatterySystem.Charger.ChargerType_MGE", D_SRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, new HIDNode(0xffff, 0x6b) } );
		put("BatterySystem.Charger.PresentStatus.CurrentLimitation_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0xffff, 0x61) } );
		put("BatterySystem.Charger.PresentStatus.Floating_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0xffff, 0x79) } );
		put("BatterySystem.Charger.PresentStatus.ThermalOverload_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0xffff, 0x62) } );
		put("BatterySystem.Charger.PresentStatus.VoltageTooHigh_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0xffff, 0x74) } );
		put("BatterySystem.Charger.PresentStatus.VoltageTooLow_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0xffff, 0x75) } );
		put("BatterySystem.Charger.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("BatterySystem.Charger.PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("BatterySystem.Charger.PresentStatus.OverTemperature", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("BatterySystem.Charger.PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Charger, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		// Input appears under D_BatterySystem here, and also under D_PowerConverter and
		// D_PowerSummary elsewhere. This entry and the circuit-breaker status entries of the
		// indexed power-converter inputs all end in the same leaf (0xffff, 0x20).
		put("BatterySystem.Input.PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_BatterySystem, D_Input, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		// Every Flow entry is D_SRO. The unindexed ones have three nodes. The Flow[1] and Flow[4]
		// keys below reuse the same leaf pairs, so Flow.ConfigVoltage and its Flow[1] and Flow[4]
		// counterparts all end in (0x84, 0x40).
		put("Flow.ConfigActivePower", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x44) } );
		put("Flow.ConfigApparentPower", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x43) } );
		put("Flow.ConfigCurrent", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x41) } );
		put("Flow.ConfigFrequency", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x42) } );
		put("Flow.ConfigPercentLoad", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x45) } );
		put("Flow.ConfigVoltage", D_SRO, new HIDNode[] { D_Ups, D_Flow, new HIDNode(0x84, 0x40) } );
		// A bracketed number in the key matches an index node placed immediately after the node it
		// follows in the key. Here D_1 comes after D_Flow, giving D_Ups, D_Flow, D_1, leaf. The
		// Flow[4] entries use D_4 in the same position.
		put("Flow[1].ConfigFrequency_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_1, new HIDNode(0x84, 0x42) } );
		put("Flow[1].ConfigVoltage_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_1, new HIDNode(0x84, 0x40) } );
		put("Flow[4].ConfigActivePower_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x44) } );
		put("Flow[4].ConfigApparentPower_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x43) } );
		put("Flow[4].ConfigCurrent_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x41) } );
		put("Flow[4].ConfigFrequency_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x42) } );
		put("Flow[4].ConfigPercentLoad_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x45) } );
		put("Flow[4].ConfigVoltage_MGE", D_SRO, new HIDNode[] { D_Ups, D_Flow, D_4, new HIDNode(0x84, 0x40) } );
		// In the unindexed outlet entries, delays are D_DRW and timers and measurements are D_DRO.
		// Switchable is D_SRO while SwitchOnOff is D_DRO, even though both sit under
		// D_PresentStatus.
		put("OutletSystem.Outlet.ActivePower", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x34) } );
		put("OutletSystem.Outlet.DelayBeforeShutdown", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x57) } );
		put("OutletSystem.Outlet.DelayBeforeStartup", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x56) } );
		put("OutletSystem.Outlet.DelayBeforeReboot", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x55) } );
		put("OutletSystem.Outlet.PercentLoad", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x35) } );
		put("OutletSystem.Outlet.PresentStatus.Switchable", D_SRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet.PresentStatus.SwitchOnOff", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("OutletSystem.Outlet.ShutdownTimer", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x5e) } );
		put("OutletSystem.Outlet.StartupTimer", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, new HIDNode(0x84, 0x5d) } );
		// Indexed outlets put D_1 through D_5 right after D_Outlet. Outlet[1] has only Switchable,
		// while Outlet[2] to Outlet[5] each list the same seven key endings with the same leaves.
		// Types are set per entry, so copying a group to add an outlet means checking each type as
		// well as swapping the index node and key.
		put("OutletSystem.Outlet[1].PresentStatus.Switchable_MGE", D_SRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_1, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet[2].DelayBeforeShutdown_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, new HIDNode(0x84, 0x57) } );
		put("OutletSystem.Outlet[2].DelayBeforeStartup_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, new HIDNode(0x84, 0x56) } );
		put("OutletSystem.Outlet[2].PresentStatus.Switchable_MGE", D_SRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet[2].PresentStatus.SwitchOnOff_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("OutletSystem.Outlet[2].RemainingCapacityLimit_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, new HIDNode(0x85, 0x29) } );
		put("OutletSystem.Outlet[2].ShutdownTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, new HIDNode(0xffff, 0x5d) } );
		put("OutletSystem.Outlet[2].StartupTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_2, new HIDNode(0xffff, 0x5e) } );
		put("OutletSystem.Outlet[3].DelayBeforeShutdown_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, new HIDNode(0x84, 0x57) } );
		put("OutletSystem.Outlet[3].DelayBeforeStartup_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, new HIDNode(0x84, 0x56) } );
		put("OutletSystem.Outlet[3].PresentStatus.Switchable_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet[3].PresentStatus.SwitchOnOff_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("OutletSystem.Outlet[3].RemainingCapacityLimit_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, new HIDNode(0x85, 0x29) } );
		put("OutletSystem.Outlet[3].ShutdownTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, new HIDNode(0xffff, 0x5d) } );
		put("OutletSystem.Outlet[3].StartupTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_3, new HIDNode(0xffff, 0x5e) } );
		put("OutletSystem.Outlet[4].DelayBeforeShutdown_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, new HIDNode(0x84, 0x57) } );
		put("OutletSystem.Outlet[4].DelayBeforeStartup_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, new HIDNode(0x84, 0x56) } );
		put("OutletSystem.Outlet[4].PresentStatus.Switchable_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet[4].PresentStatus.SwitchOnOff_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("OutletSystem.Outlet[4].RemainingCapacityLimit_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, new HIDNode(0x85, 0x29) } );
		put("OutletSystem.Outlet[4].ShutdownTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, new HIDNode(0xffff, 0x5d) } );
		put("OutletSystem.Outlet[4].StartupTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_4, new HIDNode(0xffff, 0x5e) } );
		put("OutletSystem.Outlet[5].DelayBeforeShutdown_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, new HIDNode(0x84, 0x57) } );
		put("OutletSystem.Outlet[5].DelayBeforeStartup_MGE", D_DRW, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, new HIDNode(0x84, 0x56) } );
		put("OutletSystem.Outlet[5].PresentStatus.Switchable_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("OutletSystem.Outlet[5].PresentStatus.SwitchOnOff_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("OutletSystem.Outlet[5].RemainingCapacityLimit_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, new HIDNode(0x85, 0x29) } );
		put("OutletSystem.Outlet[5].ShutdownTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, new HIDNode(0xffff, 0x5d) } );
		put("OutletSystem.Outlet[5].StartupTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_OutletSystem, D_Outlet, D_5, new HIDNode(0xffff, 0x5e) } );
		// PowerConverter entries mix D_ constants with M_ ones such as M_Chopper, M_Inverter,
		// M_Rectifier and M_Phase. Both kinds are plain HIDNode elements of the array and are
		// placed in the chain the same way.
		put("PowerConverter.Chopper.PresentStatus.InternalFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Chopper, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.ConverterType_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, new HIDNode(0xffff, 0x41) } );
		put("PowerConverter.FrequencyConverterMode_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, new HIDNode(0xffff, 0x42) } );
		put("PowerConverter.FrequencyConverterModeSetting_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, new HIDNode(0xffff, 0x4f) } );
		// PowerSummary.Input entries put D_Input under D_PowerSummary. The following
		// PowerConverter.Input entries place the same 0x84 leaves under D_PowerConverter, and
		// Input.Voltage uses only D_Ups and D_Input before its leaf.
		put("PowerSummary.Input.ConfigVoltage", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, D_Input, new HIDNode(0x84, 0x40) } );
		put("PowerSummary.Input.Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_Input, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input.Frequency", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, new HIDNode(0x84, 0x32) } );
		put("PowerConverter.Input.Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, new HIDNode(0x84, 0x30) } );
		put("Input.Voltage", D_DRO, new HIDNode[] { D_Ups, D_Input, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input.PresentStatus.Present", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x60) } );
		put("PowerConverter.Input.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Input.PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Input.PresentStatus.VoltageOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PowerConverter.Input.PresentStatus.FrequencyOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		// Here the leaf is the shared constant D_Overload rather than a new HIDNode. That one
		// object ends every Overload status chain and also appears mid-chain in the converter
		// output's Overload[1] and Overload[2] entries, so any state held in it would be seen by
		// all of those entries.
		put("PowerConverter.Input.PresentStatus.Overload", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, D_Overload } );
		put("PowerConverter.Input.PresentStatus.OverCharged", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x66) } );
		put("PowerConverter.Input.PresentStatus.OverTemperature", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("PowerConverter.Input.PresentStatus.ShutdownRequested", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x68) } );
		put("PowerConverter.Input.PresentStatus.ShutdownImminent", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x69) } );
		put("PowerConverter.Input.PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input.PresentStatus.Boost", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x6e) } );
		put("PowerConverter.Input.PresentStatus.Buck", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x6f) } );
		put("PowerConverter.Input.PresentStatus.AwaitingPower", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_PresentStatus, new HIDNode(0x84, 0x72) } );
		// Power-converter Input[1] chains put D_1 after D_Input. The leaf follows directly, or
		// comes after M_Phase and a second index node for per-phase values. Settings here are
		// D_DRW and measurements and status are D_DRO.
		put("PowerConverter.Input[1].AutomaticRestart_MGE", D_DRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, new HIDNode(0xffff, 0x43) } );
		put("PowerConverter.Input[1].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[1].Frequency_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, new HIDNode(0x84, 0x32) } );
		// Per-phase chains carry two index nodes. The first D_1 follows D_Input and the second
		// follows M_Phase, giving seven nodes: D_Ups, D_PowerConverter, D_Input, D_1, M_Phase,
		// D_1, leaf.
		put("PowerConverter.Input[1].Phase[1].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_1, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[1].Phase[1].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_1, new HIDNode(0x84, 0x30) } );
		// The Phase[12], Phase[23] and Phase[31] keys use D_12, D_23 and D_31 as their phase index
		// node. They end in the same leaf (0x84, 0x30) as the single-phase voltage entries, so the
		// index node is the only difference in the chain.
		put("PowerConverter.Input[1].Phase[12].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_12, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[1].Phase[2].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_2, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[1].Phase[2].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_2, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[1].Phase[23].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_23, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[1].Phase[3].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_3, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[1].Phase[3].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_3, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[1].Phase[31].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, M_Phase, D_31, new HIDNode(0x84, 0x30) } );
		// Input[1] status flags end in both 0x84 and 0xffff leaves under the same prefix of
		// D_Input, D_1 and D_PresentStatus. Adding a flag to this group only needs a new key and
		// leaf.
		put("PowerConverter.Input[1].PresentStatus.Boost_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x6e) } );
		put("PowerConverter.Input[1].PresentStatus.Buck_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x6f) } );
		put("PowerConverter.Input[1].PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Input[1].PresentStatus.FrequencyOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		put("PowerConverter.Input[1].PresentStatus.FuseFault_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0xffff, 0x64) } );
		put("PowerConverter.Input[1].PresentStatus.InternalFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Input[1].PresentStatus.Good_MGE", D_DRO, new HIDNode[] { D_Ups, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Input[1].PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input[1].PresentStatus.VoltageOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PowerConverter.Input[1].PresentStatus.VoltageTooHigh_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0xffff, 0x74) } );
		put("PowerConverter.Input[1].PresentStatus.VoltageTooLow_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0xffff, 0x75) } );
		put("PowerConverter.Input[1].PresentStatus.WiringFault_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, D_PresentStatus, new HIDNode(0xffff, 0x78) } );
		put("PowerConverter.Input[1].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[1].WiringFaultDetection_MGE", D_DRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_1, new HIDNode(0xffff, 0x71) } );
		// Input[2] mixes D_MRW settings, including Current, with D_DRO measurements and status.
		// Its phase entries follow the same seven-node layout as Input[1], with D_2 in place of
		// the first D_1.
		put("PowerConverter.Input[2].Current_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[2].ForcedTransferEnable_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0xffff, 0x56) } );
		put("PowerConverter.Input[2].Frequency_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x32) } );
		put("PowerConverter.Input[2].OutOfToleranceTransferEnable_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0xffff, 0x55) } );
		put("PowerConverter.Input[2].OverloadTransferEnable_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0xffff, 0x54) } );
		put("PowerConverter.Input[2].Phase[1].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_1, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[2].Phase[1].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_1, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[2].Phase[12].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_12, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[2].Phase[2].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_2, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[2].Phase[2].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_2, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[2].Phase[23].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_23, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[2].Phase[3].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_3, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Input[2].Phase[3].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_3, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Input[2].Phase[31].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, M_Phase, D_31, new HIDNode(0x84, 0x30) } );
		// Input[2] status ends in the shared D_Overload node for Overload. It also uses 0xffff
		// flags such as PhaseOutOfRange and ThermalOverload, whose leaf pairs reappear under
		// Input[4], the inverter and the charger with other parents.
		put("PowerConverter.Input[2].PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Input[2].PresentStatus.FrequencyOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		put("PowerConverter.Input[2].PresentStatus.Good_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Input[2].PresentStatus.InternalFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Input[2].PresentStatus.Overload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, D_Overload } );
		put("PowerConverter.Input[2].PresentStatus.OverTemperature_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("PowerConverter.Input[2].PresentStatus.PhaseOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0xffff, 0x60) } );
		put("PowerConverter.Input[2].PresentStatus.ThermalOverload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0xffff, 0x62) } );
		put("PowerConverter.Input[2].PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input[2].PresentStatus.VoltageOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PowerConverter.Input[2].Switchable_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x6c) } );

		// SwitchOffControl and SwitchOnControl use leaves (0x84, 0x51) and (0x84, 0x50). The
		// inverter registers the same two leaf pairs under M_Inverter, so the D_Input, D_2 part of
		// this chain is what separates them.
		put("PowerConverter.Input[2].SwitchOffControl_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x51) } );
		put("PowerConverter.Input[2].SwitchOnControl_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x50) } );

		put("PowerConverter.Input[2].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_2, new HIDNode(0x84, 0x30) } );
		// Input[3] to Input[5] list only a few entries each. Circuit-breaker, good and used status
		// recur with the same leaf pairs as in Input[1] and Input[2], differing only in the index
		// node.
		put("PowerConverter.Input[3].ControlStandby_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, new HIDNode(0xffff, 0x72) } );
		put("PowerConverter.Input[3].EnergySaving_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, new HIDNode(0xffff, 0x46) } );
		put("PowerConverter.Input[3].PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Input[3].PresentStatus.Good_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Input[3].PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input[3].StartOnBattery_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_3, new HIDNode(0xffff, 0x47) } );
		put("PowerConverter.Input[4].PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Input[4].PresentStatus.FrequencyOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		put("PowerConverter.Input[4].PresentStatus.Good_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Input[4].PresentStatus.PhaseOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0xffff, 0x60) } );
		put("PowerConverter.Input[4].PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input[4].PresentStatus.VoltageOutOfRange_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PowerConverter.Input[4].SwitchType_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_4, new HIDNode(0xffff, 0x40) } );
		put("PowerConverter.Input[5].PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_5, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Input[5].Switchable_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Input, D_5, new HIDNode(0x84, 0x6c) } );
		// Inverter entries put M_Inverter directly after D_PowerConverter, with no index node.
		// Per-phase values add M_Phase and one index node, giving six nodes for Phase[1].Current:
		// D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_1, leaf.
		put("PowerConverter.Inverter.Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Inverter.Frequency_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0x84, 0x32) } );
		put("PowerConverter.Inverter.InverterID_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0xffff, 0x15) } );
		put("PowerConverter.Inverter.Phase[1].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_1, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Inverter.Phase[1].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_1, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Inverter.Phase[12].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_12, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Inverter.Phase[2].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_2, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Inverter.Phase[2].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_2, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Inverter.Phase[23].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_23, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Inverter.Phase[3].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_3, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Inverter.Phase[3].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_3, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Inverter.Phase[31].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, M_Phase, D_31, new HIDNode(0x84, 0x30) } );
		// Inverter status places D_PresentStatus after M_Inverter. Its Overload entry again ends
		// in the shared D_Overload node rather than a new leaf.
		put("PowerConverter.Inverter.PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Inverter.PresentStatus.CurrentLimitation_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x61) } );
		put("PowerConverter.Inverter.PresentStatus.FuseFault_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x64) } );
		put("PowerConverter.Inverter.PresentStatus.InternalFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Inverter.PresentStatus.Overload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, D_Overload } );
		put("PowerConverter.Inverter.PresentStatus.OverTemperature_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("PowerConverter.Inverter.PresentStatus.ShortCircuit_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x4a) } );
		put("PowerConverter.Inverter.PresentStatus.ThermalOverload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x62) } );
		put("PowerConverter.Inverter.PresentStatus.Used_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerConverter.Inverter.PresentStatus.VoltageTooHigh_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x74) } );
		put("PowerConverter.Inverter.PresentStatus.VoltageTooLow_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, D_PresentStatus, new HIDNode(0xffff, 0x75) } );
		// The inverter's switch controls are D_MRW like those of Input[2] and use the same leaf
		// pairs.
		put("PowerConverter.Inverter.SwitchOffControl_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0x84, 0x51) } );
		put("PowerConverter.Inverter.SwitchOnControl_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0x84, 0x50) } );
		put("PowerConverter.Inverter.SynchroSource_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0xffff, 0x63) } );
		put("PowerConverter.Inverter.Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Inverter, new HIDNode(0x84, 0x30) } );
		// Top-level Output entries sit directly under D_Ups, with no converter node. Their leaf
		// pairs reappear under D_PowerConverter, D_Output in the entries whose keys begin with
		// PowerConverter.Output.
		put("Output.ActivePower", D_DRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x34) } );
		put("Output.ApparentPower", D_DRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x33) } );
		put("Output.DelayBeforeShutdown", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x57) } );
		put("Output.DelayBeforeStartup", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x56) } );
		put("Output.DelayBeforeReboot", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x55) } );
		put("Output.Frequency", D_DRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x32) } );
		// HighVoltageTransfer and LowVoltageTransfer are D_SRO here. Under the converter's output,
		// the same leaves (0x84, 0x54) and (0x84, 0x53) are stored as D_MRW.
		put("Output.HighVoltageTransfer", D_SRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x54) } );
		put("Output.LowVoltageTransfer", D_SRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x53) } );
		put("Output.PercentLoad", D_DRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x35) } );
		put("Output.Voltage", D_DRO, new HIDNode[] { D_Ups, D_Output, new HIDNode(0x84, 0x30) } );
		put("Output.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_Output, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("Output.PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_Output, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		// This Overload entry again ends in D_Overload. The top-level Output run has four status
		// entries in all.
		put("Output.PresentStatus.Overload", D_DRO, new HIDNode[] { D_Ups, D_Output, D_PresentStatus, D_Overload } );
		put("Output.PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_Output, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		// In the converter's output block, settings are D_MRW or D_SRO and measurements and status
		// are D_DRO. Each chain has D_Ups, D_PowerConverter, D_Output before its leaf or
		// sub-nodes.
		put("PowerConverter.Output.ActivePower", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x34) } );
		put("PowerConverter.Output.ApparentPower", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x33) } );
		put("PowerConverter.Output.Current", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Output.ExtendedFrequencyMode_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x4e) } );
		put("PowerConverter.Output.ExtendedVoltageMode_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x4b) } );
		put("PowerConverter.Output.ForcedReboot_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x44) } );
		put("PowerConverter.Output.Frequency", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x32) } );
		// All of these transfer entries are D_MRW, and each has its own leaf second number. Among
		// them, HighVoltageTransfer and LowVoltageTransfer are the only two whose leaf's first
		// number is 0x84; the rest use 0xffff.
		put("PowerConverter.Output.FrequencyRangeBypassTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x59) } );
		put("PowerConverter.Output.FrequencyRangeEcoTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x5c) } );
		put("PowerConverter.Output.FrequencyRangeTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x70) } );
		put("PowerConverter.Output.HighVoltageBoostTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x51) } );
		put("PowerConverter.Output.HighVoltageBuckTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x53) } );
		put("PowerConverter.Output.HighVoltageBypassTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x58) } );
		put("PowerConverter.Output.HighVoltageEcoTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x5b) } );
		put("PowerConverter.Output.HighVoltageTransfer", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x54) } );
		put("PowerConverter.Output.LowVoltageBoostTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x50) } );
		put("PowerConverter.Output.LowVoltageBuckTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x52) } );
		put("PowerConverter.Output.LowVoltageBypassTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x57) } );
		put("PowerConverter.Output.LowVoltageEcoTransfer_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x5a) } );
		put("PowerConverter.Output.LowVoltageTransfer", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x53) } );
		put("PowerConverter.Output.Mode_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x94) } );
		// OverCurrent[1], Overload[1] and Overload[2] each pair a Threshold entry with a status
		// entry. The threshold leaf (0xffff, 0x7d) follows the index node directly, while the
		// status leaf (0xffff, 0x7e) has D_PresentStatus in between. Only Overload[1].Threshold is
		// D_MRW; the rest are D_DRO.
		put("PowerConverter.Output.OverCurrent[1].Threshold_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_OverCurrent, D_1, new HIDNode(0xffff, 0x7d) } );
		put("PowerConverter.Output.OverCurrent[1].PresentStatus.OverThreshold_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_OverCurrent, D_1, D_PresentStatus, new HIDNode(0xffff, 0x7e) } );
		put("PowerConverter.Output.Overload[1].Threshold_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_Overload, D_1, new HIDNode(0xffff, 0x7d) } );
		put("PowerConverter.Output.Overload[1].PresentStatus.OverThreshold_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_Overload, D_1, D_PresentStatus, new HIDNode(0xffff, 0x7e) } );
		put("PowerConverter.Output.Overload[2].Threshold_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_Overload, D_2, new HIDNode(0xffff, 0x7d) } );
		put("PowerConverter.Output.Overload[2].PresentStatus.OverThreshold_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_Overload, D_2, D_PresentStatus, new HIDNode(0xffff, 0x7e) } );
		put("PowerConverter.Output.PeakFactor", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x6a) } );
		// For each of phases 1 to 3 the same six leaves repeat under M_Phase and D_1, D_2 or D_3.
		// The Phase[12], Phase[23] and Phase[31] keys have only a voltage entry.
		put("PowerConverter.Output.Phase[1].ActivePower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0x84, 0x34) } );
		put("PowerConverter.Output.Phase[1].ApparentPower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0x84, 0x33) } );
		put("PowerConverter.Output.Phase[1].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Output.Phase[1].PeakFactor_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0xffff, 0x6a) } );
		put("PowerConverter.Output.Phase[1].PercentLoad_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0x84, 0x35) } );
		put("PowerConverter.Output.Phase[1].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_1, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.Phase[12].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_12, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.Phase[2].ActivePower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0x84, 0x34) } );
		put("PowerConverter.Output.Phase[2].ApparentPower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0x84, 0x33) } );
		put("PowerConverter.Output.Phase[2].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Output.Phase[2].PeakFactor_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0xffff, 0x6a) } );
		put("PowerConverter.Output.Phase[2].PercentLoad_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0x84, 0x35) } );
		put("PowerConverter.Output.Phase[2].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_2, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.Phase[23].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_23, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.Phase[3].ActivePower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0x84, 0x34) } );
		put("PowerConverter.Output.Phase[3].ApparentPower_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0x84, 0x33) } );
		put("PowerConverter.Output.Phase[3].Current_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0x84, 0x31) } );
		put("PowerConverter.Output.Phase[3].PeakFactor_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0xffff, 0x6a) } );
		put("PowerConverter.Output.Phase[3].PercentLoad_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0x84, 0x35) } );
		put("PowerConverter.Output.Phase[3].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_3, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.Phase[31].Voltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, M_Phase, D_31, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Output.PowerFactor_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x69) } );
		put("PowerConverter.Output.PresentStatus.CircuitBreaker_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0xffff, 0x20) } );
		put("PowerConverter.Output.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerConverter.Output.PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Output.PresentStatus.Overload", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, D_Overload } );
		put("PowerConverter.Output.PresentStatus.ShortCircuit_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0xffff, 0x4a) } );
		put("PowerConverter.Output.PresentStatus.ThermalOverload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0xffff, 0x62) } );
		put("PowerConverter.Output.PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		// RemainingActivePower here is D_SRO with leaf (0xffff, 0x7b). The statistic block near
		// the end registers the same leaf under M_StatisticSystem as D_DRO.
		put("PowerConverter.Output.RemainingActivePower_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x7b) } );
		put("PowerConverter.Output.Schedule_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x48) } );
		put("PowerConverter.Output.SensitivityMode_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x4c) } );
		put("PowerConverter.Output.ShortCircuitTolerance_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0xffff, 0x73) } );
		put("PowerConverter.Output.Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, D_Output, new HIDNode(0x84, 0x30) } );
		// Rectifier entries hold two per-phase voltages, a group of status flags under
		// D_PresentStatus, and an identifier typed D_SRO. The rectifier's Overload status again
		// ends in the shared D_Overload node.
		put("PowerConverter.Rectifier.Phase[1].Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, M_Phase, D_1, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Rectifier.Phase[2].Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, M_Phase, D_2, new HIDNode(0x84, 0x30) } );
		put("PowerConverter.Rectifier.PresentStatus.DCBusUnbalanced_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x76) } );
		put("PowerConverter.Rectifier.PresentStatus.FuseFault_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x64) } );
		put("PowerConverter.Rectifier.PresentStatus.HighNegDCBusVoltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x6e) } );
		put("PowerConverter.Rectifier.PresentStatus.HighPosCBusVoltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x6c) } );
		put("PowerConverter.Rectifier.PresentStatus.InternalFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerConverter.Rectifier.PresentStatus.LowNegDCBusVoltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x6f) } );
		put("PowerConverter.Rectifier.PresentStatus.LowPosDCBusVoltage_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, new HIDNode(0xffff, 0x6d) } );
		put("PowerConverter.Rectifier.PresentStatus.Overload_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, D_PresentStatus, D_Overload } );
		put("PowerConverter.Rectifier.RectifierID_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerConverter, M_Rectifier, new HIDNode(0xffff, 0x17) } );
		// PowerModule entries put M_PowerModule directly under D_Ups, with no converter or summary
		// node. RedundancyLevel is the only D_MRW entry among them; the rest are D_DRO.
		put("PowerModule.AvailablePowerSource_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, new HIDNode(0xffff, 0x2b) } );
		put("PowerModule.CurrentPowerSource_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, new HIDNode(0xffff, 0x28) } );
		put("PowerModule.PowerRate_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, new HIDNode(0xffff, 0x26) } );
		put("PowerModule.PowerSource_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, new HIDNode(0xffff, 0x27) } );
		put("PowerModule.PresentStatus.CommunicationLost_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, D_PresentStatus, new HIDNode(0x84, 0x73) } );
		put("PowerModule.PresentStatus.ProtectionLost_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, D_PresentStatus, new HIDNode(0xffff, 0x2c) } );
		put("PowerModule.PresentStatus.RedundancyLost_MGE", D_DRO, new HIDNode[] { D_Ups, M_PowerModule, D_PresentStatus, new HIDNode(0xffff, 0x2a) } );
		put("PowerModule.RedundancyLevel_MGE", D_MRW, new HIDNode[] { D_Ups, M_PowerModule, new HIDNode(0xffff, 0x29) } );
		// PowerSummary holds the widest mix of types. DelayBeforeReboot and several limits are
		// D_MRW, the shutdown and startup delays and RemainingTimeLimit are D_DRW, the i-prefixed
		// names and several capacities are D_SRO, and readings are D_DRO.
		put("PowerSummary.DelayBeforeReboot", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x55) } );
		put("PowerSummary.RemainingTimeLimit", D_DRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x2a) } );
		put("PowerSummary.WarningCapacityLimit", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x8c) } );
		put("PowerSummary.AudibleAlarmControl", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x5a) } );
		put("PowerSummary.CapacityGranularity1", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x8d) } );
		put("PowerSummary.CapacityMode", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x2c) } );
		// ConfigVoltage and Current are D_SRO here, while Voltage at the end of this run is D_DRO.
		// Both kinds are stored the same way, and only the type argument records the difference.
		put("PowerSummary.ConfigVoltage", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x40) } );
		put("PowerSummary.Country_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x95) } );
		put("PowerSummary.Current", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x31) } );
		put("PowerSummary.DelayBeforeShutdown", D_DRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x57) } );
		put("PowerSummary.DelayBeforeStartup", D_DRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x56) } );
		put("PowerSummary.DesignCapacity", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x83) } );
		put("PowerSummary.FullChargeCapacity", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x67) } );
		put("PowerSummary.iDeviceChemistery", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x89) } );
		put("PowerSummary.iManufacturer", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0xfd) } );
		put("PowerSummary.iModel_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0xf0) } );
		put("PowerSummary.iName", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x01) } );
		put("PowerSummary.iOEMInformation", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x8f) } );
		put("PowerSummary.iProduct", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0xfe) } );
		put("PowerSummary.iSerialNumber", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0xff) } );
		put("PowerSummary.iVersion_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0xf1) } );
		put("PowerSummary.iTechnicalLevel_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0xf2) } );
		put("PowerSummary.iPartNumber_MGE", D_SRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0xf3) } );
		// PercentLoad and the other summary readings are D_DRO. The status run that follows spans
		// both 0x84 and 0x85 leaf pairs under the single prefix D_Ups, D_PowerSummary,
		// D_PresentStatus.
		put("PowerSummary.PercentLoad", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x35) } );
		put("PowerSummary.PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		put("PowerSummary.PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PowerSummary.PresentStatus.VoltageOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PowerSummary.PresentStatus.FrequencyOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		put("PowerSummary.PresentStatus.Overload", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, D_Overload } );
		put("PowerSummary.PresentStatus.OverCharged", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x66) } );
		put("PowerSummary.PresentStatus.OverTemperature", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("PowerSummary.PresentStatus.ShutdownRequested", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x68) } );
		put("PowerSummary.PresentStatus.ShutdownImminent", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x69) } );
		put("PowerSummary.PresentStatus.SwitchOnOff", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("PowerSummary.PresentStatus.Switchable", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("PowerSummary.PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PowerSummary.PresentStatus.Boost", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x6e) } );
		put("PowerSummary.PresentStatus.Buck", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x6f) } );
		put("PowerSummary.PresentStatus.Initialized", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x70) } );
		put("PowerSummary.PresentStatus.Tested", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x71) } );
		put("PowerSummary.PresentStatus.AwaitingPower", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x72) } );
		put("PowerSummary.PresentStatus.CommunicationLost", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x84, 0x73) } );
		// These status flags use the same leaf pairs as the Battery.PresentStatus run at the top
		// of the constructor, but with D_PowerSummary inserted between D_Ups and D_PresentStatus.
		// The two runs are therefore distinct chains with distinct HIDData objects. This run also
		// adds Rechargeable at its end.
		put("PowerSummary.PresentStatus.Batt.TerminateCharge", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x40) } );
		put("PowerSummary.PresentStatus.Batt.TerminateDischarge", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x41) } );
		put("PowerSummary.PresentStatus.Batt.BelowRemainingCapLimit", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x42) } );
		put("PowerSummary.PresentStatus.Batt.RemainingTimeLmtExpired", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x43) } );
		put("PowerSummary.PresentStatus.Batt.Charging", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x44) } );
		put("PowerSummary.PresentStatus.Batt.Discharging", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x45) } );
		put("PowerSummary.PresentStatus.Batt.FullyCharged", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x46) } );
		put("PowerSummary.PresentStatus.Batt.FullyDischarged", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x47) } );
		put("PowerSummary.PresentStatus.Batt.ConditioningFlag", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x48) } );
		put("PowerSummary.PresentStatus.Batt.NeedReplacement", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x4b) } );
		put("PowerSummary.PresentStatus.Batt.ACPresent", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd0) } );
		put("PowerSummary.PresentStatus.Batt.BatteryPresent", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd1) } );
		put("PowerSummary.PresentStatus.Batt.PowerFail", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd2) } );
		put("PowerSummary.PresentStatus.Batt.AlarmInhibited", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd3) } );
		put("PowerSummary.PresentStatus.Batt.ThermistorUnderRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd4) } );
		put("PowerSummary.PresentStatus.Batt.ThermistorHot", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd5) } );
		put("PowerSummary.PresentStatus.Batt.ThermistorCold", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd6) } );
		put("PowerSummary.PresentStatus.Batt.ThermistorOverRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd7) } );
		put("PowerSummary.PresentStatus.Batt.VoltageOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd8) } );
		put("PowerSummary.PresentStatus.Batt.CurrentOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xd9) } );
		put("PowerSummary.PresentStatus.Batt.CurrentNotRegulated", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xda) } );
		put("PowerSummary.PresentStatus.Batt.VoltageNotRegulated", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0xdb) } );
		put("PowerSummary.PresentStatus.Batt.Rechargeable", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0x85, 0x8b) } );
		// The status flags with 0xffff leaves come after the 0x84 and 0x85 ones and share the same
		// D_Ups, D_PowerSummary, D_PresentStatus prefix.
		put("PowerSummary.PresentStatus.ConfigurationFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0xffff, 0x2d) } );
		put("PowerSummary.PresentStatus.DataValid_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0xffff, 0x99) } );
		put("PowerSummary.PresentStatus.EmergencyStop_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0xffff, 0x68) } );
		put("PowerSummary.PresentStatus.FanFailure_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, D_PresentStatus, new HIDNode(0xffff, 0x77) } );
		// Rechargeable is stored twice under PowerSummary with the same leaf (0x85, 0x8b). It
		// appears once here as D_MRW directly under D_PowerSummary, and once above as a D_DRO
		// status under D_PresentStatus.
		put("PowerSummary.Rechargeable", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x8b) } );
		put("PowerSummary.RemainingCapacity", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x66) } );
		// RemainingCapacityLimit and RemainingCapacityLimitSetting are both D_MRW but end in
		// different leaves, one with first number 0x85 and one with 0xffff.
		put("PowerSummary.RemainingCapacityLimit", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x29) } );
		put("PowerSummary.RemainingCapacityLimitSetting_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x4d) } );
		put("PowerSummary.RestartLevel_MGE", D_MRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x5f) } );
		put("PowerSummary.RunTimeToEmpty", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x85, 0x68) } );
		// Schedule is D_DRW here. The converter-output Schedule entry, with the same leaf (0xffff,
		// 0x48), is D_DRO.
		put("PowerSummary.Schedule_MGE", D_DRW, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x48) } );
		put("PowerSummary.ShutdownTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x5d) } );
		put("PowerSummary.StartupTimer_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x5e) } );
		put("PowerSummary.Temperature", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x36) } );
		put("PowerSummary.Time_MGE", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0xffff, 0x97) } );
		put("PowerSummary.Voltage", D_DRO, new HIDNode[] { D_Ups, D_PowerSummary, new HIDNode(0x84, 0x30) } );
		//other
		put("PresentStatus.Good", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x61) } );
		// Top-level status entries place D_PresentStatus straight under D_Ups. NeedReplacement
		// ends in the same three-node chain as Battery.PresentStatus.NeedReplacement at the start
		// of the constructor, yet each of the two keys still gets its own HIDData.
		put("PresentStatus.InternalFailure", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x62) } );
		put("PresentStatus.NeedReplacement", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x85, 0x4b) } );
		put("PresentStatus.VoltageOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x63) } );
		put("PresentStatus.FrequencyOutOfRange", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x64) } );
		put("PresentStatus.Overload", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, D_Overload } );
		put("PresentStatus.OverCharged", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x66) } );
		put("PresentStatus.OverTemperature", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x67) } );
		put("PresentStatus.ShutdownRequested", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x68) } );
		put("PresentStatus.ShutdownImminent", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x69) } );
		put("PresentStatus.SwitchOnOff", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x6b) } );
		put("PresentStatus.Switchable", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x6c) } );
		put("PresentStatus.Used", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x6d) } );
		put("PresentStatus.Boost", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x6e) } );
		put("PresentStatus.Buck", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x6f) } );
		put("PresentStatus.Initialized", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x70) } );
		put("PresentStatus.Tested", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x71) } );
		put("PresentStatus.AwaitingPower", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x72) } );
		put("PresentStatus.CommunicationLost", D_DRO, new HIDNode[] { D_Ups, D_PresentStatus, new HIDNode(0x84, 0x73) } );
		//statistic
		put("StatisticSystem.Output.Statistic[1].Energy_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_1, new HIDNode(0xffff, 0x7c) } );
		put("StatisticSystem.Output.Statistic[1].Interval_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_1, new HIDNode(0xffff, 0x92) } );
		put("StatisticSystem.Output.Statistic[2].RemainingActivePower_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_2, new HIDNode(0xffff, 0x7b) } );
		put("StatisticSystem.Output.Statistic[2].Time_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_2, new HIDNode(0xffff, 0x97) } );
		put("StatisticSystem.Output.Statistic[3].ActivePower_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_3, new HIDNode(0x84, 0x34) } );
		put("StatisticSystem.Output.Statistic[3].Time_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_3, new HIDNode(0xffff, 0x97) } );
		put("StatisticSystem.Output.Statistic[4].Energy_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_4, new HIDNode(0xffff, 0x7c) } );
		put("StatisticSystem.Output.Statistic[4].Time_MGE", D_DRO, new HIDNode[] { D_Ups, M_StatisticSystem, D_Output, M_Statistic, D_4, new HIDNode(0xffff, 0x97) } );
		//APC's hid path
		put("APC.BattCapBeforeStartup", D_DRW, new HIDNode[] { D_Ups, D_Battery, new HIDNode(0xff86, 0x19) } );
		// This entry and the three after it, together with the entry just above, are the only ones
		// whose leaf's first number is 0xff86. The entry above sits under D_Battery, these sit
		// under D_Output, and all five are D_DRW.
		put("APC.ShutdownAfterDelay", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0xff86, 0x76) } );
		put("APC.ForcedShutdown", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0xff86, 0x7c) } );
		put("APC.DelayBeforeShutdown", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0xff86, 0x7d) } );
		put("APC.DelayBeforeStartup", D_DRW, new HIDNode[] { D_Ups, D_Output, new HIDNode(0xff86, 0x7e) } );
		put("Reserved.Reserved.DSP_Upgrade_MGE", D_DRO, new HIDNode[] { D_Ups, M_Phase, new HIDNode(0xffff, 0xf0) } );

	}	
}
