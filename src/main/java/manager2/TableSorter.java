package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Sorted view of a table model. Until a header is clicked the rows keep the model's order, so a
 * view row is also the model row. A click on a column header sorts by that column ascending, a
 * click with Shift descending.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
	TableModel model;
	/**
	 * View row i shows model row indexes[i].
	 */
	int indexes[] = new int[0];
	int sortingColumn = -1;
	boolean ascending = true;

	/**
	 * The view listens to the model from the start, so every later model change re-sorts before
	 * this view's listeners hear of it.
	 */
	public TableSorter(TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
		reallocateIndexes();
	}

	void reallocateIndexes() {
		int rows = model.getRowCount();
		Integer order[] = new Integer[rows];
		for (int i = 0; i < rows; i++)
			order[i] = i;
		// A sortingColumn of -1, or one that is no longer below the model's column count, leaves
		// the rows in model order.
		if (sortingColumn >= 0 && sortingColumn < model.getColumnCount()) {
			final int column = sortingColumn;
			// Arrays.sort on objects is stable, so rows with equal values keep their model order.
			Arrays.sort(order, new Comparator<Integer>() {
				public int compare(Integer a, Integer b) {
					int c = compareValues(model.getValueAt(a, column), model.getValueAt(b, column));
					return ascending ? c : -c;
				}
			});
		}
		indexes = new int[rows];
		for (int i = 0; i < rows; i++)
			indexes[i] = order[i];
	}

	/**
	 * Nulls first; Booleans false before true; values of one Comparable class by their own order;
	 * anything else (StringBuffer, icons) by its text.
	 */
	static int compareValues(Object o1, Object o2) {
		if (o1 == null || o2 == null)
			return o1 == null ? (o2 == null ? 0 : -1) : 1;
		if (o1 instanceof Boolean && o2 instanceof Boolean)
			return ((Boolean) o1).compareTo((Boolean) o2);
		if (o1 instanceof Comparable && o1.getClass() == o2.getClass())
			return ((Comparable) o1).compareTo(o2);
		return o1.toString().compareTo(o2.toString());
	}

	public void sortByColumn(int column, boolean ascending) {
		this.sortingColumn = column;
		this.ascending = ascending;
		reallocateIndexes();
		fireTableDataChanged();
	}

	public void tableChanged(TableModelEvent e) {
		reallocateIndexes();
		// After re-sorting, any change can move rows anywhere, so listeners are told that every
		// row may have changed.
		fireTableChanged(new TableModelEvent(this, 0, Integer.MAX_VALUE, TableModelEvent.ALL_COLUMNS));
	}

	/**
	 * The model row shown at view row; the model may have grown since the last event.
	 */
	int modelRow(int row) {
		return row < indexes.length ? indexes[row] : row;
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(modelRow(row), column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelRow(row), column);
	}

	public void setValueAt(Object aValue, int row, int column) {
		model.setValueAt(aValue, modelRow(row), column);
	}

	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.setColumnSelectionAllowed(false);
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Maps the clicked view column to its model column, so a dragged column still
				// sorts by its own data. A click outside any column gives -1 from both steps.
				int column = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
				// The second click of a double-click has count 2 and is ignored.
				if (e.getClickCount() == 1 && column != -1)
					sortByColumn(column, !e.isShiftDown());
			}
		});
	}
}
