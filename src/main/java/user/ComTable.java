/*
 * Read-only table created in exactly three shared instances, each backed by a different subclass
 * of the reflection-based reader model, with fixed column widths and a custom String renderer.
 */
package user;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import brasanex.serial.IofileData;

public class ComTable extends JTable {
	private static final long serialVersionUID = 1L;

	private static ComTable[] table = null;

	/**
	 * Builds the tables once: index 0 uses the getter model, 1 the data model and 2 the event
	 * model, the order ComTabbedPane's tab labels follow.
	 */
	public static ComTable[] instance() {
		if (table == null) {
			table = new ComTable[3];
			table[0] = new ComTable(new ComTableModelReader());
			table[1] = new ComTable(new ComTableModelData());
			table[2] = new ComTable(new ComTableModelEvent());
		}
		return table;
	}
	private ComTable(TableModel model) {
		super(model);
		setDefaultRenderer(String.class, new ComTableCellRenderer());

		TableColumnModel colModel = getColumnModel();
		// Assumes the model reports at least three columns.
		setColWidth(colModel.getColumn(0),140);
		setColWidth(colModel.getColumn(1),70);
		
		setColWidth(colModel.getColumn(2),660);
		// With auto resize off the fixed widths hold and the table scrolls sideways inside its
		// scroll pane.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	}
	private void setColWidth(TableColumn col,int width){
		// For example, width 140 allows the column between 120 and 190 pixels.
		col.setMaxWidth(width+50);
		col.setWidth(width);
		col.setMinWidth(width-20);
	}
	public void setReader(IofileData reader){
		// The cast works for all three tables because the data and event models both extend the
		// reader model.
		ComTableModelReader model=(ComTableModelReader)getModel();
		model.setReader(reader);
	}
	public void flash(){
		ComTableModelReader model=(ComTableModelReader)getModel();
		model.flash();
	}
}
