/*
 * Edits the SMS items of one settings buffer, chosen from Manager2.ViewBuffer, and first fetches
 * them from the remote agent when that buffer is not the local one. Construction runs in a fixed
 * order: jbInit builds the event table and wires every listener, init copies the buffer's values
 * into the widgets, and pack sizes the window. From then on the widgets and data1 are the only
 * working copy; nothing reaches the buffer until OK or Test. OK validates the sender, writes every
 * item back through mautil.masetData, saves the configuration locally or on the agent, and sets
 * Dialog_EventSetting1.updateSMS to 1, while Cancel sets it to 0.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.GuiTitledBorder;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

/**
 * SMS settings: how the monitor sends its short messages (through a web gateway, item 265 = 0,
 * or a GSM modem on a COM port, 265 = 1), the sender, up to five receiving numbers (item 268,
 * each followed by a comma) and the events that send one (item 319 per event). Test sends a
 * message to the selected number with the values on screen, through items 272-278 and 2126.
 */
public class Dialog_SMSSettings2 extends JDialog {
	/**
	 * Caps the receiver list both when init loads item 268 and when Add accepts a number. Numbers
	 * past the fifth in the stored string are dropped on load.
	 */
	static final int MAX_RECEIVERS = 5;
	/**
	 * The gateways of the internet way, by item 266.
	 */
	static final String[] SMS_URLS = { "sms.sohu.com", "www.smschina.com" };
	/**
	 * Kept as strings so init can select the stored rate with String.valueOf and getBaudRate can
	 * parse it back.
	 */
	static final String[] BAUD_RATES = { "2400", "4800", "9600", "19200", "38400", "57600", "115200" };

	JRadioButton jRadioButtonInternet = new JRadioButton();
	JRadioButton jRadioButtonLocal = new JRadioButton();
	JLabel jLabelURL = new JLabel();
	/**
	 * Built from SMS_URLS, so its selected index is the item 266 value that OK writes. The first
	 * gateway stays selected until init picks another.
	 */
	JComboBox jComboBoxURL = new JComboBox(SMS_URLS);
	JLabel jLabelSendPhone = new JLabel();
	JTextField jTextFieldSendPhone = new STextField(16);
	JLabel jLabelPassword = new JLabel();
	JPasswordField jTextPassword = new JPasswordField();
	JLabel jLabelPort = new JLabel();
	/**
	 * Filled by init from items 2207 and 2208. It stays empty when the buffer reports no ports,
	 * and getPort then returns an empty string.
	 */
	JComboBox jComboBoxPort = new JComboBox();
	JLabel jLabelBaudRate = new JLabel();
	JComboBox jComboBoxBaudRate = new JComboBox(BAUD_RATES);
	JComboBox jComboBoxLocale = new JComboBox();
	JLabel jLabelRecvNum = new JLabel();
	JTextField jTextFieldRecvPhone = new STextField(16);
	/**
	 * Holds the receiver numbers as trimmed digit strings. getReceivers joins them for item 268,
	 * and Test sends to the selected entry.
	 */
	DefaultListModel listModel = new DefaultListModel();
	JList listReceivers = new JList(listModel);
	JButton jButtonAdd = new SButton();
	JButton jButtonDelete = new SButton();
	JButton jButtonTest = new SButton();
	JButton jButtonOK = new SButton();
	JButton jButtonCancel = new SButton();
	JLabel jLabelEventList = new JLabel();
	JTable tableView;

	/**
	 * The event table: a send flag and the event name per row, in the order of messageIndex.
	 */
	String[] names1 = { "~", "Event" };
	/**
	 * Replaced in jbInit with one row per messageIndex entry. Column 0 is a Boolean send flag and
	 * column 1 a StringBuffer with the event text.
	 */
	Object[][] data1 = new Object[0][2];
	/**
	 * Event ids from mautil.getSortedEpId. Row i stands for event messageIndex[i], which is the
	 * index that item 319 is read and written with.
	 */
	int[] messageIndex;

	/**
	 * Passed to every magetData and masetData call: 0 means the local monitor, and any other value
	 * a remote agent.
	 */
	private int viewBuffer;

	public Dialog_SMSSettings2(Frame parent) {
		super(parent);
		// Without this mask processWindowEvent would not receive WINDOW_CLOSING.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// View 3 (SNMP devices) keeps its settings in the local buffer, like view 0.
		viewBuffer = Manager2.ViewBuffer;
		if (viewBuffer == 3)
			viewBuffer = 0;
		// Group 21 is the SMS group. It is fetched into the remote buffer here so that init reads
		// current values.
		if (viewBuffer != 0)
			new masnmputil().magetRemoteGroupData(21, 0, 0);
		// An exception from jbInit is only printed; construction still goes on to init and pack.
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		new Helper().enableHelpKey(getRootPane(), "sms_htm");
		// Must follow jbInit, because it fills data1 and the combo boxes that jbInit creates.
		init();
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		messageIndex = mautil.getSortedEpId();
		String[] messageString = mautil.getMessageStrings(messageIndex);
		// Every flag starts false, and init then sets each one from item 319.
		data1 = new Object[messageIndex.length][2];
		for (int i = 0; i < messageIndex.length; i++) {
			data1[i][0] = Boolean.FALSE;
			data1[i][1] = new StringBuffer(messageString[i]);
		}
		tableView = new JTable(new DialogSMSSettings2Closure3(this));
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// getColumn finds a column by its header value, so these names must match those the table
		// model reports. An unknown name throws IllegalArgumentException.
		TableColumn iconColumn = tableView.getColumn("~");
		iconColumn.setPreferredWidth(20);
		TableColumn eventColumn = tableView.getColumn("Event");
		eventColumn.setPreferredWidth(410);
		tableView.setRowHeight(20);
		tableView.setShowHorizontalLines(false);
		tableView.setShowVerticalLines(false);
		tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableView.setBackground(SystemColor.menu);
		// A zero-height header hides the column titles.
		JTableHeader header = new JTableHeader();
		header.setSize(tableView.getWidth(), 0);
		tableView.setTableHeader(header);
		// Each release on a row flips its send flag through selectTable, so a second click on the
		// same row flips it back.
		tableView.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				selectTable();
			}
		});

		// The group keeps the two ways mutually exclusive. Both buttons share one listener, which
		// re-enables the fields for the chosen way.
		ButtonGroup wayGroup = new ButtonGroup();
		wayGroup.add(jRadioButtonInternet);
		wayGroup.add(jRadioButtonLocal);
		ActionListener wayListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateWay();
			}
		};
		jRadioButtonInternet.addActionListener(wayListener);
		jRadioButtonLocal.addActionListener(wayListener);

		// Each label gets its letter marked, and the same letter becomes the button's mnemonic,
		// for example O for OK.
		initButton(jButtonAdd, mautil.getResourceMsg("Button_Add2"), 'B');
		initButton(jButtonDelete, mautil.getResourceMsg("Button_Delete2"), 'E');
		initButton(jButtonTest, mautil.getResourceMsg("ButtonTest"), 'T');
		initButton(jButtonOK, mautil.getResourceMsg("DialogOK"), 'O');
		initButton(jButtonCancel, mautil.getResourceMsg("DialogCancel"), 'C');
		jButtonAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonAdd_actionPerformed(e);
			}
		});
		jButtonDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonDelete_actionPerformed(e);
			}
		});
		jButtonTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonTest_actionPerformed(e);
			}
		});
		jButtonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonOK_actionPerformed(e);
			}
		});
		jButtonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonCancel_actionPerformed(e);
			}
		});
		listReceivers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listReceivers.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(javax.swing.event.ListSelectionEvent e) {
				// Delete needs a selected number. Test also needs administrator rights, matching
				// OK, which init enables only for administrators.
				boolean selected = listReceivers.getSelectedIndex() >= 0;
				jButtonDelete.setEnabled(selected);
				jButtonTest.setEnabled(selected && Manager2.administrator);
			}
		});
		addComponents();
	}

	void initButton(JButton button, String text, char mnemonic) {
		button.setText(mautil.setMenuMnemonic(text, mnemonic));
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setMargin(new Insets(2, 2, 2, 2));
		button.setMnemonic(mnemonic);
	}

	/**
	 * The way, sender and receiver panels stack at the top. The event table sits in the centre, so
	 * it takes any spare height, and OK and Cancel sit at the bottom.
	 */
	private void addComponents() {
		GridBagPanel wayPane = new GridBagPanel();
		wayPane.setBorder(new GuiTitledBorder(mautil.magetResourceMsg("Dialog_SMS_SendWay")));
		wayPane.addObject(jRadioButtonInternet);
		wayPane.addObject(jRadioButtonLocal);

		GridBagPanel senderPane = new GridBagPanel();
		senderPane.setBorder(new GuiTitledBorder(mautil.magetResourceMsg("Dialog_SMS_Sender")));
		senderPane.addObject(jLabelURL);
		senderPane.addObject(jComboBoxURL);
		senderPane.addObjectNewRow(jLabelSendPhone);
		senderPane.addObject(jTextFieldSendPhone);
		senderPane.addObjectNewRow(jLabelPassword);
		senderPane.addObject(jTextPassword);
		senderPane.addObjectNewRow(jLabelPort);
		senderPane.addObject(jComboBoxPort);
		senderPane.addObjectNewRow(jLabelBaudRate);
		senderPane.addObject(jComboBoxBaudRate);
		senderPane.addObjectNewRow(new JLabel());
		senderPane.addObject(jComboBoxLocale);

		JScrollPane scrollReceivers = new JScrollPane(listReceivers);
		scrollReceivers.setPreferredSize(new Dimension(160, 100));
		GridBagPanel receiverPane = new GridBagPanel();
		receiverPane.setBorder(new GuiTitledBorder(mautil.magetResourceMsg("Dialog_SMS_Receiver")));
		receiverPane.addObject(jLabelRecvNum);
		receiverPane.addObject(jTextFieldRecvPhone);
		receiverPane.addObjectNoFill(jButtonAdd);
		receiverPane.addObjectNewRow(scrollReceivers, 0, 2, 3);
		receiverPane.addObjectNoFill(jButtonDelete);
		receiverPane.addObjectNewRowNoFill(jButtonTest, 2, 1, 1);

		JScrollPane scrollEvents = new JScrollPane(tableView);
		scrollEvents.setPreferredSize(new Dimension(450, 130));
		GridBagPanel messagePane = new GridBagPanel();
		messagePane.addObject(jLabelEventList);
		messagePane.addObjectNewRow(scrollEvents);

		GridBagPanel pane1 = new GridBagPanel();
		pane1.addObject(wayPane);
		pane1.addObjectNewRow(senderPane);
		pane1.addObjectNewRow(receiverPane);
		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);
		JPanel root = new JPanel(new BorderLayout());
		root.add(pane1, BorderLayout.NORTH);
		root.add(messagePane, BorderLayout.CENTER);
		root.add(pane2, BorderLayout.SOUTH);
		getContentPane().add(root);
	}

	/**
	 * Sets every text from the resource bundle, then copies each buffer item into its widget. All
	 * reads use viewBuffer, so a remote view shows the agent's values.
	 */
	void init() {
		setTitle(mautil.magetResourceMsg("Dialog_SMS_Title"));
		jRadioButtonInternet.setText(mautil.magetResourceMsg("Dialog_SMS_Internet"));
		jRadioButtonLocal.setText(mautil.magetResourceMsg("Dialog_SMS_Local"));
		jLabelURL.setText(mautil.magetResourceMsg("Dialog_SMS_URL"));
		jLabelSendPhone.setText(mautil.magetResourceMsg("Dialog_SMS_SendPhone"));
		jLabelPassword.setText(mautil.magetResourceMsg("Dialog_AuthPassword"));
		jLabelPort.setText(mautil.magetResourceMsg("Dialog_Pager_ModemPort"));
		jLabelBaudRate.setText(mautil.magetResourceMsg("Dialog_SMS_BaudRate"));
		jLabelRecvNum.setText(mautil.magetResourceMsg("Dialog_SMS_RecvNum"));
		jLabelEventList.setText(mautil.magetResourceMsg("Dialog_SMS_Content"));
		// Item 2124 is 0 for numbers of the Chinese mainland, anything else for the other
		// (international) numbering.
		jComboBoxLocale.addItem(mautil.magetResourceMsg("Dialog_SMSLocale_China"));
		jComboBoxLocale.addItem(mautil.magetResourceMsg("Dialog_SMSLocale_TaiWan"));

		// Item 2207 is the port count and item 2208 the port name at each index. A count of zero
		// or less leaves the combo empty.
		int tmpInt = mautil.magetDataInt(Manager2.osName, 2207, -1, viewBuffer);
		for (int i = 0; i < tmpInt; i++)
			jComboBoxPort.addItem(mautil.magetDataString(Manager2.osName, 2208, i, viewBuffer));
		String tmpString = mautil.magetDataString(Manager2.osName, 270, -1, viewBuffer);
		// A missing or empty saved port keeps the first listed port selected. A name that is not
		// in the list leaves the selection unchanged.
		if (tmpString != null && !tmpString.equals(""))
			jComboBoxPort.setSelectedItem(tmpString);

		// 0 selects the internet way. Any other value, not only 1, selects the local modem way.
		if (mautil.magetDataInt(Manager2.osName, 265, -1, viewBuffer) == 0)
			jRadioButtonInternet.setSelected(true);
		else
			jRadioButtonLocal.setSelected(true);
		tmpInt = mautil.magetDataInt(Manager2.osName, 266, -1, viewBuffer);
		// An index outside the gateway list keeps the first gateway selected.
		if (tmpInt >= 0 && tmpInt < SMS_URLS.length)
			jComboBoxURL.setSelectedIndex(tmpInt);
		jTextFieldSendPhone.setText(mautil.magetDataString(Manager2.osName, 267, -1, viewBuffer));
		jTextPassword.setText(mautil.magetDataString(Manager2.osName, 269, -1, viewBuffer));
		// For example, a stored 9600 selects the entry "9600". A stored 1200 matches nothing and
		// leaves "2400" selected, which OK would then save.
		jComboBoxBaudRate.setSelectedItem(String.valueOf(mautil.magetDataInt(Manager2.osName, 271, -1, viewBuffer)));
		jComboBoxLocale.setSelectedIndex(mautil.magetDataInt(Manager2.osName, 2124, -1, viewBuffer) == 0 ? 0 : 1);

		tmpString = mautil.magetDataString(Manager2.osName, 268, -1, viewBuffer);
		if (tmpString != null) {
			// split drops trailing empty strings, so the saved form "123,456," yields two entries.
			// Blank pieces, as in "1,,2", are skipped, and loading stops at MAX_RECEIVERS.
			// Duplicates are not filtered here, unlike in Add.
			String[] phones = tmpString.split(",");
			for (int i = 0; i < phones.length && listModel.size() < MAX_RECEIVERS; i++)
				if (phones[i].trim().length() > 0)
					listModel.addElement(phones[i].trim());
		}

		for (int i = 0; i < messageIndex.length; i++)
			data1[i][0] = Boolean.valueOf(mautil.magetDataInt(Manager2.osName, 319, messageIndex[i], viewBuffer) == 1);
		tableView.repaint();

		// Only administrators may save. Delete and Test stay off until a number is selected, and
		// updateWay sets the field states for the loaded way.
		jButtonOK.setEnabled(Manager2.administrator);
		jButtonDelete.setEnabled(false);
		jButtonTest.setEnabled(false);
		updateWay();
	}

	/**
	 * The gateway fields serve the internet way, the modem fields the local way.
	 */
	void updateWay() {
		boolean internet = jRadioButtonInternet.isSelected();
		jComboBoxURL.setEnabled(internet);
		jTextFieldSendPhone.setEnabled(internet);
		jTextPassword.setEnabled(internet);
		jComboBoxPort.setEnabled(!internet);
		jComboBoxBaudRate.setEnabled(!internet);
		// The locale choice serves the modem way, so it is disabled together with the port and
		// rate on the internet way.
		jComboBoxLocale.setEnabled(!internet);
	}

	/**
	 * A phone number is one or more digits.
	 */
	static boolean isPhoneNumber(String number) {
		// Only ASCII 0 to 9 pass. 13800 is accepted, while +8613800, "138 00" and an empty string
		// are rejected.
		if (number == null || number.length() == 0)
			return false;
		for (int i = 0; i < number.length(); i++)
			if (number.charAt(i) < '0' || number.charAt(i) > '9')
				return false;
		return true;
	}

	void selectTable() {
		int row = tableView.getSelectedRow();
		// The bounds check covers a release with no selected row, where getSelectedRow returns -1.
		if (row >= 0 && row < data1.length) {
			data1[row][0] = Boolean.valueOf(!((Boolean) data1[row][0]).booleanValue());
			tableView.repaint();
		}
	}

	void showWarning(String resourceId) {
		JOptionPane.showMessageDialog(this, mautil.magetResourceMsg(resourceId), SVersionClass.getProductName(),
				JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Adds the number typed: digits only, at most five numbers, none twice.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e) {
		// The checks run in the order digits, count, duplicate, and only the first failure is
		// shown. The field is cleared only when the number is added.
		String phone = jTextFieldRecvPhone.getText().trim();
		if (!isPhoneNumber(phone)) {
			showWarning("Dialog_SMS_Warn_ReceivePhone");
			return;
		}
		if (listModel.size() >= MAX_RECEIVERS) {
			showWarning("Dialog_SMS_Warn_PhoneNumMax");
			return;
		}
		// contains compares trimmed strings with equals, so 0123 and 123 count as different
		// numbers.
		if (listModel.contains(phone)) {
			showWarning("Dialog_SMS_Warn_PhoneExist");
			return;
		}
		listModel.addElement(phone);
		jTextFieldRecvPhone.setText("");
	}

	void jButtonDelete_actionPerformed(ActionEvent e) {
		int i = listReceivers.getSelectedIndex();
		// With no selection, i is -1 and nothing is removed.
		if (i >= 0)
			listModel.remove(i);
	}

	/**
	 * Each number followed by a comma, "n1,n2,", as the monitor's senders read the list.
	 */
	String getReceivers() {
		// For example, entries 123 and 456 give "123,456,". An empty list gives an empty string,
		// which init reads back as no receivers.
		StringBuffer phones = new StringBuffer();
		for (int i = 0; i < listModel.size(); i++)
			phones.append(listModel.get(i)).append(",");
		return phones.toString();
	}

	String getPort() {
		Object port = jComboBoxPort.getSelectedItem();
		// An empty port list makes getSelectedItem return null, and an empty string is written
		// instead.
		return port == null ? "" : port.toString();
	}

	int getBaudRate() {
		try {
			// With no selection, String.valueOf(null) yields the text "null", parsing fails, and
			// 9600 is used.
			return Integer.parseInt(String.valueOf(jComboBoxBaudRate.getSelectedItem()));
		}
		catch (NumberFormatException nfe) {
			return 9600;
		}
	}

	/**
	 * The internet way needs a valid sender number.
	 */
	boolean checkSender() {
		// The modem way does not use the sender fields, so its sender number is not checked.
		if (jRadioButtonInternet.isSelected() && !isPhoneNumber(jTextFieldSendPhone.getText().trim())) {
			showWarning("Dialog_SMS_Warn_SendPhone");
			return false;
		}
		return true;
	}

	/**
	 * Sends a test message to the selected number with the values on screen.
	 */
	void jButtonTest_actionPerformed(ActionEvent e) {
		int i = listReceivers.getSelectedIndex();
		if (i < 0) {
			showWarning("Dialog_UnSelect_RecvPhone");
			return;
		}
		if (!checkSender())
			return;
		// Only the selected number receives the test, not the whole list.
		String phone = String.valueOf(listModel.get(i));
		String question = mautil.magetResourceMsg("DialogSMS_Test_1") + phone
				+ mautil.magetResourceMsg("DialogSpecialUser_TestEMail_3");
		if (JOptionPane.showConfirmDialog(this, question, SVersionClass.getProductName(),
				JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			return;
		// Items 272 to 278 and 2126 carry the test's way, gateway, sender, receiver, password,
		// port, rate and locale. Test writes none of the saved items 265 to 271 or 2124 and saves
		// no configuration.
		mautil.masetData(Manager2.osName, 272, jRadioButtonInternet.isSelected() ? 0 : 1, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 273, jComboBoxURL.getSelectedIndex(), "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 274, -1, jTextFieldSendPhone.getText().trim(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 275, -1, phone, -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 276, -1, new String(jTextPassword.getPassword()), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 277, -1, getPort(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 278, getBaudRate(), "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 2126, jComboBoxLocale.getSelectedIndex(), "", -1L, viewBuffer);
		// The local monitor sends it on action 15; a remote agent gets the values by SNMP.
		if (viewBuffer == 0)
			mautil.masetData(Manager2.osName, 116, 15, "", -1L, viewBuffer);
		else
			new masnmputil().masetRemoteSMSTest();
		// Shown once the request has been issued. This method does not check whether the message
		// arrived.
		JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("DialogSMS_TestEnd"),
				SVersionClass.getProductName(), JOptionPane.INFORMATION_MESSAGE);
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		// Validation runs first, so a bad sender number writes nothing at all.
		if (!checkSender())
			return;
		// Each widget goes back to the item init read it from. The way, for example, is written as
		// 0 for internet and 1 for the modem.
		mautil.masetData(Manager2.osName, 265, jRadioButtonInternet.isSelected() ? 0 : 1, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 266, jComboBoxURL.getSelectedIndex(), "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 267, -1, jTextFieldSendPhone.getText().trim(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 268, -1, getReceivers(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 269, -1, new String(jTextPassword.getPassword()), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 270, -1, getPort(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 271, getBaudRate(), "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 2124, jComboBoxLocale.getSelectedIndex(), "", -1L, viewBuffer);
		// There is one write per event, with messageIndex[i] as the index, so each flag lands on
		// its own event's item 319.
		for (int i = 0; i < data1.length; i++)
			mautil.masetData(Manager2.osName, 319, ((Boolean) data1[i][0]).booleanValue() ? 1 : 0, "",
					messageIndex[i], viewBuffer);
		// A remote view first sends group 21 to the agent and then has the agent save its
		// configuration. The local view saves the local configuration instead.
		if (viewBuffer != 0) {
			new masnmputil().masetRemoteGroupData(21, -1);
			masnmputil.masetsusWriteCFG();
		}
		else
			new mautil().maWriteCFG(Manager2.osName);
		// Tells Dialog_EventSetting1 to read the SMS flags again.
		Dialog_EventSetting1.updateSMS = 1;
		cancel();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		// 0 asks Dialog_EventSetting1 for no reread.
		Dialog_EventSetting1.updateSMS = 0;
		cancel();
	}

	protected void processWindowEvent(WindowEvent e) {
		// Closing the window disposes it like Cancel does, but leaves updateSMS as it was.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			cancel();
		super.processWindowEvent(e);
	}

	/**
	 * OK, Cancel and closing the window all end here.
	 */
	void cancel() {
		dispose();
	}
}
