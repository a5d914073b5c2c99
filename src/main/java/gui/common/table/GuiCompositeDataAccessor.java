package gui.common.table;

import gui.common.types.CompositeData;

/**
 * Reads a cell from a CompositeData row: the field named by the column's id.
 */
public class GuiCompositeDataAccessor {
	public Object getValue(Object row, GuiColumnSpec spec) {
		if (!(row instanceof CompositeData) || spec == null)
			return null;
		return ((CompositeData) row).getFieldValue(String.valueOf(spec.getId()));
	}
}
