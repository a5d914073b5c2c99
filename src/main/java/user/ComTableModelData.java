/*
 * Table model listing the keyed values a data source reports through its data set, stored in the
 * reader model's row store. A full init clears and reloads the rows. A refresh drops rows whose
 * keys vanished, then updates or appends rows with matching per-row events.
 */
package user;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class ComTableModelData extends ComTableModelReader {

	private static final long serialVersionUID = 1L;

	public ComTableModelData() {
		super(true);
	}

	protected void init(boolean isInit) {
		if (isInit)
			rows.clear();
		if (reader == null) {
			return;
		}
		Set set = reader.dataSet();
		// drop rows whose keys are no longer present
		ArrayList nums = rows.removeOther(set);
		// Deletions are reported first, at the indexes removeOther returned, before any insert
		// shifts row positions.
		for (int i = 0; i < nums.size(); i++) {
			Integer Row = (Integer) nums.get(i);
			int row = Row.intValue();
			fireTableRowsDeleted(row, row);
		}
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Integer key = (Integer) it.next();
			Object value = reader.getData(key);
			// Checked before put so the code can tell an update from an insert.
			boolean update = rows.contain(key.toString());
			int index = rows.put(key.toString(), value.toString());
			// During a full reload no per-row events fire; setReader fires one data-changed event
			// afterwards.
			if (index >= 0 && !isInit) {
				//update
				if (update) {
					fireTableCellUpdated(index, 1);
				} else {
					//insert
					fireTableRowsInserted(index, index);

				}
			}
		}
	}
	
}
