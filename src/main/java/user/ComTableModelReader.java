/*
 * Base table model that shows a data source as name and value rows found by reflection. Every
 * public method whose name starts with get, is longer than three characters and is not excluded is
 * called, and its result is shown as text. The row store's kind is chosen by the constructor, and
 * subclasses override init to read other parts of the source. setReader reloads fully; flash
 * refreshes in place.
 */
package user;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

import brasanex.serial.IofileData;

public class ComTableModelReader extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	protected IofileData reader;
	protected Rows rows;
	// getters that are not shown as table rows
	private static Set eMethods = new HashSet();
	static {
		eMethods.add("getClass");
		eMethods.add("getData");
		eMethods.add("getTypeCapas");
		eMethods.add("getCommands");
		eMethods.add("getModuleInfo");
		eMethods.add("getTypeCapas");
		eMethods.add("getValue");
		eMethods.add("getAddress");
		eMethods.add("getHaveModule");
		eMethods.add("getData");
		eMethods.add("getSpurItem");
	}
	public ComTableModelReader() {
		// Kind 0 is the getter model; the protected constructor picks 1 for the data model and 2
		// for the event model.
		rows = new Rows(0);
	}

	protected ComTableModelReader(boolean data) {
		if (data)
			rows = new Rows(1);
		else
			rows = new Rows(2);
	}

	public void setReader(IofileData reader) {
		this.reader = reader;
		// The full init clears the rows without per-row events, then one data-changed event
		// redraws the table.
		init(true);
		fireTableDataChanged();
	}

	private String formatName(String name) {
		// Strips the get prefix and lowercases the next character, so getBatteryVoltage becomes
		// batteryVoltage.
		return new StringBuffer(String.valueOf(
			name.substring(3, 4).toLowerCase())).append(name.substring(4)).toString();
	}

	protected void init(boolean isInit) {
		if (isInit)
			rows.clear();
		if (reader == null) {
			return;
		}
		Class cls = reader.getClass();
		// getMethods includes inherited public methods, which is why getClass is excluded; the
		// platform fixes no order for them.
		Method[] methods = cls.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			String name = method.getName();
			if (name.indexOf("get") == 0 && !eMethods.contains(name) && name.length() > 3) {
				name = formatName(name);
				try {
					// A null argument array calls with no arguments; a getter that needs
					// parameters or throws is printed and skipped, keeping its old row on a
					// refresh and having no row after a clear.
					int index = rows.put(name, String.valueOf(method.invoke(reader, null)));
					if (index >= 0 && !isInit) {
						// On a refresh only column 1 of that row is reported changed; no insert
						// event fires.
						fireTableCellUpdated(index, 1);
					}
				}catch (Exception e) {
					System.out.println(new StringBuffer("name====").append(name));
					
					e.printStackTrace();
					
				}
			}
		}
	}

	public void flash() {
		// Keeps existing rows and fires per-row events instead of one reload event.
		init(false);
	}

	public int getColumnCount() {
		return rows.getColumnCount();
	}

	public int getRowCount() {
		return rows.getRowCount();
	}

	public Object getValueAt(int row, int col) {
		return rows.getValueAt(row, col);
	}

	public String getColumnName(int column) {
		return rows.getColumnName(column);
	}

	static Class stringClass;

	public Class getColumnClass(int c) {
		// Every column reports String, so the String renderer ComTable installs draws all cells.
		Class cls = stringClass;
		if (cls == null) {
			try {
				cls = Class.forName("java.lang.String");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			stringClass = cls;
		}
		return cls;
	}
	public boolean isCellEditable(int row, int col) {
		// Read-only: no cell is editable and setValueAt ignores writes.
		return false;
	}
	public void setValueAt(Object aValue, int row, int col) {
	}
}
