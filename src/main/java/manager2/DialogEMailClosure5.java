/*
 * Table model that reads the dialog's names and data arrays on every call instead of holding
 * copies, so setValueAt writes straight into dialog.data. Each column's class comes from its value
 * in row 0, and only String columns report themselves editable.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogEMailClosure5 extends AbstractTableModel{//table model
	private final Dialog_EMail dialog;
	DialogEMailClosure5(Dialog_EMail mail)
	{
		dialog = mail;
	}
	public int getColumnCount() { return dialog.names.length; }
    public int getRowCount() { return dialog.data.length;}
    public Object getValueAt(int row, int col) {return dialog.data[row][col];}
    public String getColumnName(int column) {return dialog.names[column];}
    public Class getColumnClass(int c) {return getValueAt(0,c).getClass();}
    public boolean isCellEditable(int row, int col){ return getColumnClass(col) == String.class;}
    public void setValueAt(Object aValue, int row, int column){
        dialog.data[row][column] = aValue;
    }


}
