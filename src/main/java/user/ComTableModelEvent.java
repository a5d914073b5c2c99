/*
 * Table model listing the events a data source reports, one row per event key with the value true.
 * Unlike the data model it never updates an existing row, so a refresh only deletes vanished
 * events and appends new ones.
 */
package user;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class ComTableModelEvent extends ComTableModelReader {

	private static final long serialVersionUID = 1L;

	public ComTableModelEvent() {
		super(false);
	}

	protected void init(boolean isInit) {
		if (isInit)
			rows.clear();
		if (reader == null) {
			return;
		}
		Set set = reader.eventSet();
		// drop rows whose events are no longer present
		ArrayList nums = rows.removeOther(set);
		for (int i = 0; i < nums.size(); i++) {
			Integer Row = (Integer) nums.get(i);
			int row = Row.intValue();
			fireTableRowsDeleted(row, row);
		}
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			// Every row shows the same value, so only the key tells rows apart.
			Object value = new Boolean(true);
			if (key == null)
				System.out.println("nullnull ##################@@@@@@@@");
			boolean exist = rows.contain(key.toString());
			if(!exist){
			int index = rows.put(key.toString(), value.toString());
			if (index >= 0 && !isInit) {
				//insert
				fireTableRowsInserted(index, index);
			}
			}
		}
	}
	/**
	 * Reloads from scratch and reports that all data changed, like setReader without changing the
	 * source.
	 */
	public void read(){
		init(true);
		fireTableDataChanged();
	}
}
