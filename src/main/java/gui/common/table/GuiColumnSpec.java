package gui.common.table;

import gui.common.types.BasicStringPolicy;

/**
 * One column of a GuiTable: its id (the field name in the row data), its data policy (caption),
 * its preferred width and whether its cells can be edited.
 */
public class GuiColumnSpec {
	private Object id;
	private BasicStringPolicy dataPolicy;
	private int width;
	private boolean editable;

	public GuiColumnSpec(Object id, BasicStringPolicy dataPolicy, int width, boolean editable) {
		this.id = id;
		this.dataPolicy = dataPolicy;
		this.width = width;
		this.editable = editable;
	}

	public Object getId() {
		return id;
	}

	public BasicStringPolicy getDataPolicy() {
		return dataPolicy;
	}

	public int getWidth() {
		return width;
	}

	public boolean isEditable() {
		return editable;
	}
}
