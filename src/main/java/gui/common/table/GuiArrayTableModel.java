package gui.common.table;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table model over an array of row objects, with the columns of a GuiBasicTablePolicy. The data
 * source may be replaced from any thread: the array is swapped at once and the table is told on
 * the event thread.
 */
public class GuiArrayTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	private volatile Object[] rows = new Object[0];
	private GuiBasicTablePolicy policy;

	/**
	 * The change of columns is told on the caller's thread, where the table makes its columns from
	 * the model; told later on the event thread, both threads would make them at once, twice over.
	 */
	public void setTablePolicy(GuiBasicTablePolicy policy) {
		this.policy = policy;
		fireTableStructureChanged();
	}

	public GuiBasicTablePolicy getTablePolicy() {
		return policy;
	}

	/**
	 * A null source empties the table.
	 */
	public void setDataSource(Object[] source) {
		rows = source == null ? new Object[0] : source.clone();
		fireOnEventThread();
	}

	void fireOnEventThread() {
		Runnable fire = new Runnable() {
			public void run() {
				fireTableDataChanged();
			}
		};
		if (SwingUtilities.isEventDispatchThread())
			fire.run();
		else
			SwingUtilities.invokeLater(fire);
	}

	/**
	 * The row object at index, or null when the index is out of the current rows.
	 */
	public Object getRow(int index) {
		Object[] r = rows;
		return index >= 0 && index < r.length ? r[index] : null;
	}

	Object[] getRows() {
		return rows;
	}

	public int getRowCount() {
		return rows.length;
	}

	public int getColumnCount() {
		return policy == null ? 0 : policy.getColumnCount();
	}

	public String getColumnName(int column) {
		return policy == null ? super.getColumnName(column) : policy.getColumnName(column);
	}

	public Object getValueAt(int row, int column) {
		Object r = getRow(row);
		return r == null || policy == null ? null : policy.getValueAt(r, column);
	}

	public boolean isCellEditable(int row, int column) {
		return policy != null && policy.isCellEditable(column);
	}
}
