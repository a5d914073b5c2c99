/*
 * Exposes the dialog's names1 header array and data1 two-dimensional array as a Swing table model,
 * reading and writing the dialog's arrays directly so edits land in them and no copy is kept here.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogSMSSettings2Closure3 extends AbstractTableModel {

    DialogSMSSettings2Closure3(Dialog_SMSSettings2 settings) {
        this.dialog = settings;
    }

    @Override
    public int getColumnCount() {
        return dialog.names1.length;
    }

    @Override
    public int getRowCount() {
        return dialog.data1.length;
    }

    @Override
    public Object getValueAt(int row, int col) {
        return dialog.data1[row][col];
    }

    @Override
    public String getColumnName(int column) {
        return dialog.names1[column];
    }

    @Override
    public Class getColumnClass(int c) {
        // Column types come from the value in row 0, and only columns whose row-0 value is a
        // String can be edited.
        return getValueAt(0, c).getClass();
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return (getColumnClass(col) == String.class);
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        dialog.data1[row][column] = aValue;
    }
    private final Dialog_SMSSettings2 dialog;
}
