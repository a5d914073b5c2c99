/*
 * Serves a table model straight from the owner's names1 column headers and data1 row array, so
 * both arrays are read on every call and edits write back into data1 in place.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogPagerSettingsClosure7 extends AbstractTableModel {
    private final Dialog_PagerSettings owner;

    DialogPagerSettingsClosure7(final Dialog_PagerSettings owner) {
        this.owner = owner;
    }

    public int getColumnCount() {
        return owner.names1.length;
    }

    public int getRowCount() {
        return owner.data1.length;
    }

    public Object getValueAt(final int row, final int col) {
        return owner.data1[row][col];
    }

    public String getColumnName(final int column) {
        return owner.names1[column];
    }

    /*
     * The class of the first row's cell decides the column's default
     * renderer/editor.
     */
    public Class getColumnClass(final int c) {
        // Reads row 0, so with an empty data1 this throws; a null first cell also fails here.
        return getValueAt(0, c).getClass();
    }

    public boolean isCellEditable(final int row, final int col) {
        // Only columns whose first-row value is a String can be edited; other types, such as
        // Boolean, stay read-only.
        return (getColumnClass(col) == "".getClass()) ? true
                : false;
    }

    /*
     * Stores the edited value back into the owner's data.
     */
    public void setValueAt(final Object aValue, final int row, final int column) {
        owner.data1[row][column] = aValue;
    }
}
