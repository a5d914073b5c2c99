package gui.common.table;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Sorted view of a GuiArrayTableModel. Rows are sorted by one column, ascending (order 1) or
 * descending (order -1), with the comparator set for that column or else the values' natural
 * order (text for values of different kinds); order 0 keeps the source order. The sort is done
 * again whenever the source changes. The view reads the rows it was sorted from, so a source
 * replaced from another thread never mixes with an older order.
 */
public class GuiBasicSortableTableModel extends AbstractTableModel implements TableModelListener {
	private static final long serialVersionUID = 1L;

	private GuiArrayTableModel model;
	private Map<Integer, Comparator> comparators = new HashMap<Integer, Comparator>();
	private int sortingColumn = -1;
	private int sortingOrder = 0;
	/**
	 * The rows last sorted, and their order: view row i shows rows[index[i]].
	 */
	private Object[] rows = new Object[0];
	private int[] index = new int[0];

	public GuiBasicSortableTableModel(GuiArrayTableModel model) {
		this.model = model;
		model.addTableModelListener(this);
		sort();
	}

	public GuiArrayTableModel getModel() {
		return model;
	}

	public void setTablePolicy(GuiBasicTablePolicy policy) {
		model.setTablePolicy(policy);
	}

	public void setDataSource(Object[] source) {
		model.setDataSource(source);
		sort();
	}

	public void setColumnComparator(int column, Comparator comparator) {
		comparators.put(column, comparator);
	}

	public int getSortingColumn() {
		return sortingColumn;
	}

	public int getSortingOrder() {
		return sortingOrder;
	}

	public void sortByColumn(int column, int order) {
		sortingColumn = column;
		sortingOrder = order;
		sort();
		fireTableDataChanged();
	}

	synchronized void sort() {
		Object[] source = model.getRows();
		GuiBasicTablePolicy policy = model.getTablePolicy();
		int n = source.length;
		Integer[] order = new Integer[n];
		for (int i = 0; i < n; i++)
			order[i] = i;
		final int column = sortingColumn;
		final int direction = sortingOrder;
		if (policy != null && column >= 0 && column < policy.getColumnCount() && direction != 0) {
			final Comparator comparator = comparators.get(column);
			final Object[] values = new Object[n];
			for (int i = 0; i < n; i++)
				values[i] = policy.getValueAt(source[i], column);
			Arrays.sort(order, new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					Object o1 = values[a], o2 = values[b];
					int c = comparator != null ? comparator.compare(o1, o2) : compareValues(o1, o2);
					return direction < 0 ? -c : c;
				}
			});
		}
		int[] ix = new int[n];
		for (int i = 0; i < n; i++)
			ix[i] = order[i];
		rows = source;
		index = ix;
	}

	@SuppressWarnings("unchecked")
	static int compareValues(Object o1, Object o2) {
		if (o1 == null || o2 == null)
			return o1 == null ? (o2 == null ? 0 : -1) : 1;
		if (o1 instanceof Comparable && o1.getClass() == o2.getClass())
			return ((Comparable) o1).compareTo(o2);
		return o1.toString().compareTo(o2.toString());
	}

	public void tableChanged(TableModelEvent e) {
		sort();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
			fireTableStructureChanged();
		else
			fireTableDataChanged();
	}

	/**
	 * The row object shown at view row, or null when there is none.
	 */
	public synchronized Object getRow(int row) {
		return row >= 0 && row < index.length ? rows[index[row]] : null;
	}

	public synchronized int getRowCount() {
		return index.length;
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Object getValueAt(int row, int column) {
		Object r = getRow(row);
		GuiBasicTablePolicy policy = model.getTablePolicy();
		return r == null || policy == null ? null : policy.getValueAt(r, column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(row, column);
	}
}
