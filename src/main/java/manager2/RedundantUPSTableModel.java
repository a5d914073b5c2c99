/*
 * Presents Dialog_SetRedundantUPS.upsList as a three-column table of check state, locus and
 * device, with headers from the dialog's names1. It reads the list on each call and keeps no copy,
 * so changes made by the dialog show up on the next query.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class RedundantUPSTableModel extends AbstractTableModel {

    RedundantUPSTableModel(Dialog_SetRedundantUPS ups) {
        this.dialog = ups;
    }

    @Override
    public int getColumnCount() {
        return dialog.names1.length;
    }

    @Override
    public int getRowCount() {
        return dialog.upsList.size();
    }

    @Override
    public Object getValueAt(int row, int col) {
        Dialog_SetRedundantUPS.RowItem item = (Dialog_SetRedundantUPS.RowItem)dialog.upsList.get(row);
        if (col == 0) {
            return item.getSelected();
        }
        else if (col == 1) {
            return item.getLocus();
        }
        else if (col == 2) {
            return item.getDevice();
        }

        return null;
    }

    @Override
    public String getColumnName(int column) {
        return dialog.names1[column];
    }

    @Override
    public Class getColumnClass(int c) {
        // Types come from row 0: column 0 yields Boolean, so only the check box column is
        // editable.
        return getValueAt(0, c).getClass();
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return (getColumnClass(col) == Boolean.class);
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        // Only Boolean values in column 0 are stored; edits to other columns are dropped.
        if (column == 0 && aValue instanceof Boolean) {
            ((Dialog_SetRedundantUPS.RowItem)dialog.upsList.get(row)).setSelected(((Boolean)aValue).booleanValue());
        }
    }
    private final Dialog_SetRedundantUPS dialog;
}
