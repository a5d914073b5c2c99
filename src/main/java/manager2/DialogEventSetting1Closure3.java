/*
 * Table model over the column names and row array handed in at construction, with no copy made, so
 * cell edits through setValueAt show up in the caller's array. Each column's class comes from its
 * value in row 0, and only String columns accept edits.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class DialogEventSetting1Closure3 extends AbstractTableModel 
{//table model
    private final Object[][] data;
    private final String[] names;
    private final Dialog_EventSetting1 dialog;

    DialogEventSetting1Closure3(Dialog_EventSetting1 setting, String[] n, Object[][] d)
    {
    	dialog = setting;
		names = n;
		data = d;
    }
    public int getColumnCount() { return names.length; }
    public int getRowCount() { return data.length;}
    public Object getValueAt(int row, int col) {return data[row][col];}
    public String getColumnName(int column) {return names[column];}
    public Class getColumnClass(int c) {return getValueAt(0,c).getClass();}
    public boolean isCellEditable(int row, int col){ return getColumnClass(col) == String.class;}
    public void setValueAt(Object aValue, int row, int column){
        data[row][column] = aValue;
    }

}
