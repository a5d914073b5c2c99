/*
 * Table model over the dialog's names2 and data2 arrays, read on every call, so setValueAt writes
 * straight into dialog.data2. Each column's class comes from its value in row 0, and only columns
 * whose row-0 value is a String are editable.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogEMailClosure6 extends AbstractTableModel{
	private final Dialog_EMail dialog;
	DialogEMailClosure6(Dialog_EMail mail)
	{
		dialog = mail;
	}
	public int getColumnCount() { return dialog.names2.length; }
    public int getRowCount() { return dialog.data2.length;}
    public Object getValueAt(int row, int col) {return dialog.data2[row][col];}
    public String getColumnName(int column) {return dialog.names2[column];}
    public Class getColumnClass(int c) {return getValueAt(0,c).getClass();}
    public boolean isCellEditable(int row, int col){ return getColumnClass(col) == String.class;}
    public void setValueAt(Object aValue, int row, int column){
        dialog.data2[row][column] = aValue;
    }
}
