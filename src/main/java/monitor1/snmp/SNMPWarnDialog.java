/*
 * Shows a dialog that lists received SNMP warning events in a six-column read-only table, newest
 * first. The events live in a static string buffer that every instance shares, so addEvent on any
 * dialog adds to one common history. Each call copies the live rows into a new array, which the
 * table model reads. jbInit builds the headers, table and scroll pane before laying out the panel.
 * Closing the dialog either way disposes it and resets the static warnDialogFlag to 0.
 */
package monitor1.snmp;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.mautil;

import monitor1.Monitor1;
import monitor1.util;

import privozo.sutil;

public class SNMPWarnDialog extends JDialog
{
	JPanel	jPanel1 = new JPanel();
	XYLayout	xYLayout1 = new XYLayout();
	JButton	okButton = new JButton();
	JButton	clearButton = new JButton();
	/**
	 * Static flag reset to 0 whenever the dialog closes, through the window or the close button;
	 * nothing in this class sets it to another value.
	 */
	static public int warnDialogFlag = 0;

	JTable		tableEvent;
	JScrollPane	scrollpaneEvent  = new JScrollPane();
	String		columnNames[] =
				{
					"Area Name","Device Name","IP Address","Date","Time","Event Type"
				};
	/**
	 * Rows currently shown; the table model reads this array directly, and addEvent and the clear
	 * button replace it rather than change it in place.
	 */
	Object		itemData[][] = new Object[0][];

	/**
	 * Count of valid rows at the top of eventInfo, shared by every instance like the buffer
	 * itself.
	 */
	static int	eventNum = 0;
	static String[][]		eventInfo = new String[100000][6];


	public SNMPWarnDialog()
	{
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Runs after jbInit, so when the resource lookup fails these fallback labels overwrite the
		// texts jbInit set.
		String tmpStr = util.mgetResourceMsg("DialogOK");
		if(tmpStr==null)
		{
			tmpStr = "Close";
			okButton.setText(tmpStr);
			clearButton.setText("Clear");
		}
	}

	/**Component initialization*/
	private void jbInit() throws Exception
	{
		int		xxx =0;
		int		yyy =0;
		this.getContentPane().setLayout(new XYLayout());
		this.setSize(new Dimension(700, 440));
		String tmpString = (sutil.replaceProductName(mautil.getResourceMsg("Dialog_Warn_Title")));
		this.setTitle(tmpString);
		jPanel1.setLayout(xYLayout1);

		okButton.setBorder(BorderFactory.createRaisedBevelBorder());
		okButton.setActionCommand("okButton");
		okButton.setMargin(new Insets(2, 2, 2, 2));
		okButton.setMnemonic('C');
		okButton.setSelected(true);
		tmpString = util.filterMenuMnemonic(util.mgetResourceMsg("DialogEventLogClose"),'C');
		okButton.setText(tmpString);
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				okButton_actionPerformed(e);
			}
		});

		clearButton.setBorder(BorderFactory.createRaisedBevelBorder());
		clearButton.setActionCommand("clearButton");
		clearButton.setMargin(new Insets(2, 2, 2, 2));
		clearButton.setMnemonic('P');
		clearButton.setSelected(true);
		tmpString = util.filterMenuMnemonic(util.mgetResourceMsg("buttonPurgeAll"),'P');
		clearButton.setText(tmpString);
		clearButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				clearButton_actionPerformed(e);
			}
		});
		// Headers must be filled in before createTable, which looks up each column by its header
		// text to set its width.
		columnNames[0] = util.mgetResourceMsg("SNMP_InArea");
		columnNames[1] = util.mgetResourceMsg("SNMP_DeviceName");
		columnNames[2] = util.mgetResourceMsg("SNMP_IPAddress");
		columnNames[3] = util.mgetResourceMsg("DialogEventLogDate");
		columnNames[4] = util.mgetResourceMsg("DialogEventLogTime");
		columnNames[5] = util.mgetResourceMsg("DialogEventType");
		// createTable replaces scrollpaneEvent with a new scroll pane wrapping the table, so the
		// pane may be added to the panel only after this call.
		createTable();

		this.getContentPane().add(jPanel1, null);
		jPanel1.add(scrollpaneEvent,new XYConstraints(10, 10, 680, 350));
		jPanel1.add(okButton,     new XYConstraints(410, 370, 83, 24));
		jPanel1.add(clearButton,     new XYConstraints(210, 370, 83, 24));
	}

	protected void processWindowEvent(WindowEvent e)
	{
		// Only the closing event is handled; the dialog is disposed and the shared flag cleared,
		// the same as the close button.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			System.gc();
			warnDialogFlag = 0;
			this.dispose();
		}
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		System.gc();
		warnDialogFlag = 0;
		this.dispose();
	}

	/**
	 * Clears the view and the count; old strings stay in eventInfo but later addEvent calls
	 * overwrite them and copy only the first eventNum rows.
	 */
	void clearButton_actionPerformed(ActionEvent e)
	{
		eventNum = 0;
		itemData = new Object[0][6];
		tableEvent.updateUI();
	}

	void reDraw()
	{
	}

	void createTable()
	{
		TableModel dataModel = new AbstractTableModel()
		{
			public int getColumnCount()
			{
				return columnNames.length;
			}
			public int getRowCount()
			{
				return itemData.length;
			}
			public Object getValueAt(int row, int col)
			{
				return itemData[row][col];
			}
			public String getColumnName(int column)
			{
				return columnNames[column];
			}
			// The column class is taken from the value in the first row.
			public Class getColumnClass(int c)
			{
				return getValueAt(0, c).getClass();
			}

			public boolean isCellEditable(int row, int col)
			{
				return false;
			}
			public void setValueAt(Object aValue, int row, int column)
			{
				itemData[row][column] = aValue;
			}
		};
		tableEvent = new JTable(dataModel);
		tableEvent.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumn column;
		// Preferred widths add up to 675 pixels, which fits the 680-pixel scroll pane because
		// auto-resize is off.
		column = tableEvent.getColumn(columnNames[0]);
		column.setPreferredWidth(80);
		column = tableEvent.getColumn(columnNames[1]);
		column.setPreferredWidth(80);
		column = tableEvent.getColumn(columnNames[2]);
		column.setPreferredWidth(100);
		column = tableEvent.getColumn(columnNames[3]);
		column.setPreferredWidth(80);
		column = tableEvent.getColumn(columnNames[4]);
		column.setPreferredWidth(80);
		column = tableEvent.getColumn(columnNames[5]);
		column.setPreferredWidth(255);

		tableEvent.setRowHeight(20);
		tableEvent.setBackground(new Color(187,187,255));

		scrollpaneEvent = new JScrollPane(tableEvent);
		scrollpaneEvent.setOpaque(true);
		scrollpaneEvent.getViewport().setBackground(new Color(187,187,255));
	}

	public void addEvent(String areaName,String deviceName,String sIP,String sDate,String sTime,String sEvent)
	{
		// The row limit is read again on every call.
		int eventLength = util.cclgetDataInt(Monitor1.osName,4057,-1,0);
		int i;
		// At the limit the count is clamped and every row shifts down one place, dropping the
		// oldest; with a limit of 3 and rows A, B, C, a new event N gives N, A, B.
		if(eventNum >= eventLength)
		{
			eventNum = eventLength;
			for(i =eventNum - 1;i>0;i--)
			{
				int j;
				for(j = 0;j<6;j++)
				{
					eventInfo[i][j] = eventInfo[i -1][j];
				}
			}
			eventInfo[0][0] = areaName;
			eventInfo[0][1] = deviceName;
			eventInfo[0][2] = sIP;
			eventInfo[0][3] = sDate;
			eventInfo[0][4] = sTime;
			eventInfo[0][5] = sEvent;
		}
		else
		{
			// Below the limit all eventNum rows shift down one place and the new event takes row
			// 0, so the count grows by one.
			for(i = eventNum;i>0;i--)
			{
				int j;
				for(j = 0;j<6;j++)
				{
					eventInfo[i][j] = eventInfo[i -1][j];
				}
			}
			eventInfo[0][0] = areaName;
			eventInfo[0][1] = deviceName;
			eventInfo[0][2] = sIP;
			eventInfo[0][3] = sDate;
			eventInfo[0][4] = sTime;
			eventInfo[0][5] = sEvent;
			eventNum++;
		}
		// The visible rows are copied into a new array that replaces itemData, and updateUI
		// repaints the table from it.
		Object[][]	tmpObject = new Object[eventNum][6];
		for(i = 0;i<eventNum;i++)
		{
			int j;
			for(j = 0;j<6;j++)
			{
				tmpObject[i][j] = eventInfo[i][j];
			}
		}
		itemData = tmpObject;
		tableEvent.updateUI();
	}

}
