package user;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Text cells that also show their whole text as tool tip, since descriptions are often wider than
 * their column.
 */
public class ComTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Set on every call, null included, because one renderer instance draws every cell and
		// would otherwise keep the previous cell's tip.
		setToolTipText(value == null ? null : value.toString());
		return this;
	}
}
