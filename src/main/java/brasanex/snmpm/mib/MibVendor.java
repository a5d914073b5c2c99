package brasanex.snmpm.mib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The MIB a kind of SNMP UPS card answers: the object a search asks to know the card (identOid),
 * the objects read at each poll with the value key each goes to (items, scaled by rate to the
 * units the values are kept in), and the state objects whose values raise and clear events
 * (states). The type is the number kept with each device (SNMP device table, "MIB type").
 */
public class MibVendor {

	private int type;
	private String identOid;
	private List<Item> items = new ArrayList<Item>();
	private List<State> states = new ArrayList<State>();

	public MibVendor(int type, String identOid) {
		this.type = type;
		this.identOid = identOid;
	}

	public int getType() {
		return type;
	}

	public String getIdentOid() {
		return identOid;
	}

	/**
	 * Callers get read-only views. Objects are added only through addItem and addState in this
	 * package.
	 */
	public List<Item> getItems() {
		return Collections.unmodifiableList(items);
	}

	public List<State> getStates() {
		return Collections.unmodifiableList(states);
	}

	void addItem(String oid, Integer key, boolean string, int rate) {
		items.add(new Item(oid, key, string, rate));
	}

	/**
	 * The arrays are kept as passed, not copied, so the caller must not change them afterwards.
	 */
	void addState(String oid, int[] values, int[] holdValues, int raiseTrapid, int clearTrapid) {
		states.add(new State(oid, values, holdValues, raiseTrapid, clearTrapid));
	}

	/**
	 * One object read at each poll: an integer (multiplied by rate) or a string value.
	 */
	public static class Item {
		private String oid;
		private Integer key;
		private boolean string;
		private int rate;

		Item(String oid, Integer key, boolean string, int rate) {
			this.oid = oid;
			this.key = key;
			this.string = string;
			this.rate = rate;
		}

		public String getOid() {
			return oid;
		}

		public Integer getKey() {
			return key;
		}

		public boolean isString() {
			return string;
		}

		/**
		 * This multiplies integer values and has no effect on strings. For example, 23 with rate
		 * 10 is kept as 230.
		 */
		public int getRate() {
			return rate;
		}
	}

	/**
	 * A condition of a state object: while the object has one of the values the condition is on,
	 * while it has one of the hold values the condition stays as it was (the object does not tell),
	 * otherwise it is off. The event raiseTrapid comes when it goes on, clearTrapid (none when -1)
	 * when it goes off.
	 */
	public static class State {
		private String oid;
		private int[] values;
		private int[] holdValues;
		private int raiseTrapid;
		/**
		 * -1 means no event when the condition goes off.
		 */
		private int clearTrapid;

		State(String oid, int[] values, int[] holdValues, int raiseTrapid, int clearTrapid) {
			this.oid = oid;
			this.values = values;
			this.holdValues = holdValues;
			this.raiseTrapid = raiseTrapid;
			this.clearTrapid = clearTrapid;
		}

		public String getOid() {
			return oid;
		}

		/**
		 * Whether the condition is on with the object at value, when it was on (wasOn) before.
		 */
		public boolean isOn(int value, boolean wasOn) {
			// The hold values are checked first, so a value in both lists keeps the previous state
			// rather than turning the condition on.
			if (contains(holdValues, value)) {
				return wasOn;
			}
			// A value in neither list, including one the MIB does not define, turns the condition
			// off.
			return contains(values, value);
		}

		/**
		 * A null list throws a NullPointerException, so pass an empty array for none, as the
		 * factory does.
		 */
		private static boolean contains(int[] list, int value) {
			for (int i = 0; i < list.length; i++) {
				if (list[i] == value) {
					return true;
				}
			}
			return false;
		}

		public int getRaiseTrapid() {
			return raiseTrapid;
		}

		public int getClearTrapid() {
			return clearTrapid;
		}
	}
}
