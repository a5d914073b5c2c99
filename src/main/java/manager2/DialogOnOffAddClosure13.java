/*
 * Table model that reads and writes the dialog's names1 headers and data1 rows in place, so edits
 * land straight back in data1.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogOnOffAddClosure13 extends AbstractTableModel {
    private final Dialog_OnOffAdd dialog;
    
    DialogOnOffAddClosure13(Dialog_OnOffAdd dialog) {
        this.dialog = dialog;
    }
    
    public int getColumnCount() {
        return this.dialog.names1.length;
    }
    
    public int getRowCount() {
        return this.dialog.data1.length;
    }
    
    public Object getValueAt(int row, int col) {
        return this.dialog.data1[row][col];
    }
    
    public String getColumnName(int column) {
        return this.dialog.names1[column];
    }
    
    /**
     * The type comes from row 0, so data1 needs at least one row with non-null values or this
     * throws.
     */
    public Class getColumnClass(int c) {
        return this.getValueAt(0, c).getClass();
    }
    
    /**
     * Only columns whose row-0 value is a String can be edited.
     */
    public boolean isCellEditable(int row, int col) {
        return this.getColumnClass(col) == String.class;
    }
    
    public void setValueAt(Object aValue, int row, int column) {
        this.dialog.data1[row][column] = aValue;
    }
}
