package gui.common.table;

/**
 * The columns of a table, in model order, and how a cell is read from a row object.
 */
public class GuiBasicTablePolicy {
	private GuiColumnSpec[] specs;
	private GuiCompositeDataAccessor accessor;

	public GuiBasicTablePolicy(GuiColumnSpec[] specs, GuiCompositeDataAccessor accessor) {
		this.specs = specs;
		this.accessor = accessor;
	}

	public int getColumnCount() {
		return specs.length;
	}

	public GuiColumnSpec getColumnSpec(int column) {
		return specs[column];
	}

	public String getColumnName(int column) {
		return specs[column] == null ? "" : specs[column].getDataPolicy().getCaption();
	}

	public Object getValueAt(Object row, int column) {
		return accessor.getValue(row, specs[column]);
	}

	public boolean isCellEditable(int column) {
		return specs[column] != null && specs[column].isEditable();
	}
}
