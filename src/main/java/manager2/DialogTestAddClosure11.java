/*
 * Presents the test-add dialog's names1 array as column headers and its data1 two-dimensional
 * array as table rows, reading and writing those arrays in place, so edits change the dialog's own
 * data.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogTestAddClosure11 extends AbstractTableModel
{
    private final Dialog_TestAdd m_dialog;

    DialogTestAddClosure11(Dialog_TestAdd add) {
        m_dialog = add;
    }

    public int getColumnCount()
    {
        return m_dialog.names1.length;
    }

    public int getRowCount()
    {
        return m_dialog.data1.length;
    }

    public Object getValueAt(int row, int col)
    {
        return m_dialog.data1[row][col];
    }

    public String getColumnName(int column)
    {
        return m_dialog.names1[column];
    }

    public Class getColumnClass(int c)
    {
        // The type of a column comes from its row-0 cell, so data1 needs at least one row with
        // non-null entries, or this lookup throws.
        return getValueAt(0, c).getClass();
    }

    public boolean isCellEditable(int row, int col)
    {
        // Only String cells are editable.
        if (getColumnClass(col) == String.class) {
            return true;
        } else {
            return false;
        }
    }

    public void setValueAt(Object aValue, int row, int column)
    {
        m_dialog.data1[row][column] = aValue;
    }
}
