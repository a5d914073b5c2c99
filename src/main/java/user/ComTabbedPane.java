/*
 * Tab container showing the three shared tables, General, Extend Data and Event, and passing
 * source changes and refreshes to each of them.
 */
package user;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import brasanex.serial.IofileData;

public class ComTabbedPane extends JTabbedPane{
	private static final long serialVersionUID = 1L;
	private ComTable[] tables;
	
	
	public ComTabbedPane() {
		tables=ComTable.instance();
		add("General",new JScrollPane(tables[0]));
		add("Extend Data",new JScrollPane(tables[1]));
	    add("Event",new JScrollPane(tables[2]));
	}
	
	/**
	 * @param reader
	 */
	public void setReader(IofileData reader){
		// Every table gets the same source; each table's model reads its own part of it.
		for(int i=0;i<tables.length;i++){
		  tables[i].setReader(reader);
		}
	}
	public void flash(){
		for(int i=0;i<tables.length;i++){
		  tables[i].flash();
		}
	}
}
