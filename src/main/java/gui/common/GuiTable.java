package gui.common;

import gui.common.table.GuiArrayTableModel;
import gui.common.table.GuiBasicSortableTableModel;
import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Table with its columns from a GuiBasicTablePolicy. A click on a column header sorts a
 * GuiBasicSortableTableModel by that column, ascending first and then the other way. In a scroll
 * pane it can show a row number before each row, and the row count in the corner above them.
 */
public class GuiTable extends JTable {
	private static final long serialVersionUID = 1L;

	private GuiBasicTablePolicy policy;
	private boolean rowCountVisible;
	private boolean rowNumberVisible;
	private RowHeader rowHeader = new RowHeader();
	private JLabel rowCount = new JLabel("", SwingConstants.CENTER);

	public GuiTable() {
		getTableHeader().setDefaultRenderer(new HeaderRenderer(getTableHeader().getDefaultRenderer()));
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int column = columnAtPoint(e.getPoint());
				if (column < 0 || !(getModel() instanceof GuiBasicSortableTableModel))
					return;
				int modelColumn = convertColumnIndexToModel(column);
				GuiBasicSortableTableModel sorted = (GuiBasicSortableTableModel) getModel();
				int order = sorted.getSortingColumn() == modelColumn && sorted.getSortingOrder() == 1 ? -1 : 1;
				sorted.sortByColumn(modelColumn, order);
				getTableHeader().repaint();
			}
		});
	}

	/**
	 * The policy goes to the Gui models this table shows, now and when a model is set later.
	 */
	public void setTablePolicy(GuiBasicTablePolicy policy) {
		this.policy = policy;
		givePolicy(getModel());
	}

	public GuiBasicTablePolicy getTablePolicy() {
		return policy;
	}

	public void setModel(TableModel model) {
		givePolicy(model);
		super.setModel(model);
	}

	private void givePolicy(TableModel model) {
		if (policy == null)
			return;
		if (model instanceof GuiBasicSortableTableModel)
			((GuiBasicSortableTableModel) model).setTablePolicy(policy);
		else if (model instanceof GuiArrayTableModel)
			((GuiArrayTableModel) model).setTablePolicy(policy);
	}

	/**
	 * Columns made from the model take the preferred width of their column spec.
	 */
	public void createDefaultColumnsFromModel() {
		super.createDefaultColumnsFromModel();
		if (policy == null)
			return;
		for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
			TableColumn column = getColumnModel().getColumn(i);
			if (column.getModelIndex() >= policy.getColumnCount())
				continue;
			GuiColumnSpec spec = policy.getColumnSpec(column.getModelIndex());
			if (spec != null && spec.getWidth() > 0)
				column.setPreferredWidth(spec.getWidth());
		}
	}

	/**
	 * Sorts the table's sortable model by a model column: order 1 ascending, -1 descending.
	 */
	public void setSortingColumn(int column, int order) {
		if (getModel() instanceof GuiBasicSortableTableModel)
			((GuiBasicSortableTableModel) getModel()).sortByColumn(column, order);
	}

	public void setRowCountVisible(boolean visible) {
		rowCountVisible = visible;
		configureEnclosingScrollPane();
	}

	public void setRowNumberVisible(boolean visible) {
		rowNumberVisible = visible;
		configureEnclosingScrollPane();
	}

	/**
	 * Whether the user may change the table's set of columns; the table offers no column chooser
	 * of its own, so this is only kept for the callers.
	 */
	public void setCustomizable(boolean customizable) {
	}

	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();
		JScrollPane pane = getScrollPane();
		if (pane == null)
			return;
		pane.setRowHeaderView(rowNumberVisible ? rowHeader : null);
		pane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowCountVisible ? rowCount : null);
		updateRowCount();
	}

	private JScrollPane getScrollPane() {
		if (getParent() instanceof JViewport && getParent().getParent() instanceof JScrollPane) {
			JScrollPane pane = (JScrollPane) getParent().getParent();
			if (pane.getViewport() != null && pane.getViewport().getView() == this)
				return pane;
		}
		return null;
	}

	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		if (rowHeader != null)
			updateRowCount();
	}

	private void updateRowCount() {
		rowCount.setText(String.valueOf(getRowCount()));
		rowHeader.revalidate();
		rowHeader.repaint();
	}

	/**
	 * The row numbers, 1 for the first row shown, one table row high each.
	 */
	class RowHeader extends JComponent {
		private static final long serialVersionUID = 1L;

		public Dimension getPreferredSize() {
			int digits = Math.max(2, String.valueOf(getRowCount()).length());
			int width = getFontMetrics(GuiTable.this.getFont()).charWidth('0') * digits + 10;
			int height = getRowCount() * getRowHeight();
			return new Dimension(width, height);
		}

		protected void paintComponent(Graphics g) {
			Rectangle clip = g.getClipBounds();
			Color background = GuiStyleConstants.TABLE_HEADER_COLOR != null ? GuiStyleConstants.TABLE_HEADER_COLOR
					: UIManager.getColor("TableHeader.background");
			g.setColor(background != null ? background : getBackground());
			g.fillRect(clip.x, clip.y, clip.width, clip.height);
			g.setFont(GuiTable.this.getFont());
			g.setColor(GuiTable.this.getGridColor());
			int h = getRowHeight();
			int first = Math.max(0, clip.y / h);
			int last = Math.min(getRowCount() - 1, (clip.y + clip.height) / h);
			int ascent = g.getFontMetrics().getAscent();
			for (int row = first; row <= last; row++) {
				int y = row * h;
				g.setColor(GuiTable.this.getGridColor());
				g.drawLine(0, y + h - 1, getWidth(), y + h - 1);
				g.setColor(GuiTable.this.getForeground());
				String text = String.valueOf(row + 1);
				int x = getWidth() - g.getFontMetrics().stringWidth(text) - 5;
				g.drawString(text, x, y + (h + ascent) / 2 - 2);
			}
		}
	}

	/**
	 * The look-and-feel header, on TABLE_HEADER_COLOR, with the sort icon on the sorted column.
	 */
	class HeaderRenderer implements TableCellRenderer {
		private TableCellRenderer renderer;

		HeaderRenderer(TableCellRenderer renderer) {
			this.renderer = renderer;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (GuiStyleConstants.TABLE_HEADER_COLOR != null)
				c.setBackground(GuiStyleConstants.TABLE_HEADER_COLOR);
			if (c instanceof JLabel) {
				Icon icon = null;
				if (getModel() instanceof GuiBasicSortableTableModel) {
					GuiBasicSortableTableModel sorted = (GuiBasicSortableTableModel) getModel();
					if (sorted.getSortingOrder() != 0 && column >= 0
							&& convertColumnIndexToModel(column) == sorted.getSortingColumn())
						icon = UIManager.getIcon(sorted.getSortingOrder() > 0 ? "Table.ascendingSortIcon"
								: "Table.descendingSortIcon");
				}
				((JLabel) c).setIcon(icon);
				((JLabel) c).setHorizontalTextPosition(SwingConstants.LEADING);
			}
			return c;
		}
	}
}
