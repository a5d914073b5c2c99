/*
 * Builds a modal form. Its Search button checks the entries and puts them into a fresh SearchData.
 * If the shared record shows a search that is running and not cancelled, it refuses to start.
 * Otherwise it writes the request through SearchIO and keeps a copy in sdata. A one-second Swing
 * timer then reads the shared record back into sdata and shows the messages and counts. Once
 * running is false, the timer stops, the buttons are restored, any warning is shown and the
 * completed listener is called.
 */
package brasanex.snmpm.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.Timer;

import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.RangeIPv4;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.SearchIO;

/**
 * The SNMP device search window: the address range (IPv4) or address (IPv6, may be multicast),
 * read community, port, the addresses to leave out and the area found devices go to. Search
 * writes the search through the SearchIO for the monitor to run; the window then follows its
 * progress every second until it is complete, when the completed listener is told (the event's
 * source is this window, getSearchData() the result). Cancel Search cancels it. The texts are the
 * captions search.*, protocol.*, startip, endip, port, read.community, nmc.* ... of the messages.
 */
public class SearchDlg extends JDialog {

	private static final long serialVersionUID = 1L;

	private SearchIO searchIO;
	/**
	 * Holds the request last written, and while following, the record read back each tick.
	 * getSearchData returns this same object, so the completed listener sees the final counts.
	 */
	private SearchData sdata = new SearchData();
	private ActionListener completedListener;
	/**
	 * Fires on the event thread every 1000 ms. Only startSearch starts it; followSearch and close
	 * stop it.
	 */
	private Timer timer;

	private JRadioButton ipv4 = new JRadioButton(GuiTool.getCaption("protocol.ipv4"), true);
	private JRadioButton ipv6 = new JRadioButton(GuiTool.getCaption("protocol.ipv6"));
	private JLabel startLabel = new JLabel(GuiTool.getCaption("startip"));
	private JTextField startip = new JTextField("", 16);
	private JTextField endip = new JTextField("", 16);
	private JTextField community = new JTextField("public", 16);
	private JTextField port = new JTextField("161", 6);
	private JTextField disableIp = new JTextField("", 16);
	private JComboBox<String> area = new JComboBox<String>();
	private JLabel sendLabel = new JLabel(" ");
	private JLabel receiveLabel = new JLabel(" ");
	private JLabel foundLabel = new JLabel(" ");
	private JLabel addedLabel = new JLabel(" ");
	private FixButton startB = new FixButton(GuiTool.getCaption("search", 'S'), 90, 24, 'S');
	private FixButton stopB = new FixButton(GuiTool.getCaption("cancel.search", 'A'), 90, 24, 'A');
	private FixButton closeB = new FixButton(GuiTool.getCaption("close", 'C'), 90, 24, 'C');

	public SearchDlg(Frame parent, String title, SearchIO searchIO) {
		super(parent, title, true);
		this.searchIO = searchIO;

		AreaItems areas = searchIO.getAreas();
		for (int i = 0; i < areas.size(); i++) {
			area.addItem(areas.getArea(i));
		}
		// A preset outside the list is ignored. The combo box then keeps the first item it was
		// given.
		if (areas.getSelected() < areas.size()) {
			area.setSelectedIndex(areas.getSelected());
		}
		ButtonGroup group = new ButtonGroup();
		group.add(ipv4);
		group.add(ipv6);
		ipv4.setEnabled(SnmpTool.supportIpv4());
		ipv6.setEnabled(SnmpTool.supportIpv6());
		// The dialog starts in IPv6 mode only when IPv4 is unsupported and IPv6 is supported. If
		// neither is supported, both buttons are disabled and IPv4 stays selected.
		if (!SnmpTool.supportIpv4() && SnmpTool.supportIpv6()) {
			ipv6.setSelected(true);
		}
		ActionListener versionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				versionChanged();
			}
		};
		ipv4.addActionListener(versionListener);
		ipv6.addActionListener(versionListener);
		// Called once here so the end field and start label match the first selection, because
		// setSelected fires no action event.
		versionChanged();

		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel versions = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		versions.add(ipv4);
		versions.add(ipv6);
		int row = 0;
		addRow(form, row++, new JLabel(GuiTool.getCaption("protocol.iptype")), versions);
		addRow(form, row++, startLabel, startip);
		addRow(form, row++, new JLabel(GuiTool.getCaption("endip")), endip);
		addRow(form, row++, new JLabel(GuiTool.getCaption("read.community")), community);
		addRow(form, row++, new JLabel(GuiTool.getCaption("port")), port);
		addRow(form, row++, new JLabel(GuiTool.getCaption("nmc.snmp.disable.ips")), disableIp);
		addRow(form, row++, new JLabel(GuiTool.getCaption("SNMP_InArea")), area);
		addRow(form, row++, new JLabel(" "), sendLabel);
		addRow(form, row++, new JLabel(" "), receiveLabel);
		addRow(form, row++, new JLabel(GuiTool.getCaption("found.device")), foundLabel);
		addRow(form, row++, new JLabel(GuiTool.getCaption("added.device")), addedLabel);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(startB);
		buttons.add(stopB);
		buttons.add(closeB);
		// Cancel stays disabled until a search has been written.
		stopB.setEnabled(false);
		startB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				startSearch();
			}
		});
		stopB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopSearch();
			}
		});
		closeB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(parent);

		// Created but not started. Only a successful startSearch starts it.
		timer = new Timer(1000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				followSearch();
			}
		});
	}

	/**
	 * The label goes in column 0, anchored left. The component goes in column 1, which alone takes
	 * the extra width.
	 */
	private void addRow(JPanel form, int row, JLabel label, JComponent c) {
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = row;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(3, 3, 3, 8);
		form.add(label, gc);
		gc.gridx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1;
		form.add(c, gc);
	}

	/**
	 * IPv6 searches one address (the start address), so the end address is off.
	 */
	private void versionChanged() {
		endip.setEnabled(ipv4.isSelected());
		startLabel.setText(GuiTool.getCaption(ipv4.isSelected() ? "startip" : "address.ipv6"));
	}

	public void setSearchCompletedListener(ActionListener listener) {
		completedListener = listener;
	}

	public SearchData getSearchData() {
		return sdata;
	}

	/**
	 * Checks the entries and asks the monitor for the search; an empty start address searches the
	 * broadcast (IPv4) or all-nodes multicast (IPv6) address.
	 */
	void startSearch() {
		boolean v6 = ipv6.isSelected();
		String start = startip.getText().trim();
		String end = v6 ? start : endip.getText().trim();
		if (start.length() == 0) {
			start = end;
		}
		if (end.length() == 0) {
			end = start;
		}
		if (start.length() == 0) {
			start = v6 ? "ff02::1" : "255.255.255.255";
			end = start;
		}
		int snmpport;
		try {
			snmpport = Integer.parseInt(port.getText().trim());
		} catch (NumberFormatException e) {
			// A non-number becomes -1. It then fails the same 1..65535 check as 0 or 70000 and
			// shows invalid.port.
			snmpport = -1;
		}
		if (snmpport <= 0 || snmpport > 65535) {
			message("invalid.port");
			return;
		}
		SearchData d = new SearchData();
		// With no area selected, the index is -1, which is stored as area 0.
		d.setUpsareaid(Math.max(area.getSelectedIndex(), 0));
		d.setVersion6(v6);
		d.setAuthpassword(community.getText());
		d.setPrivpassword("");
		d.setSnmpport(snmpport);
		d.setStartip(start);
		d.setEndip(end);
		d.setDisableIp(disableIp.getText().trim());
		if (!d.validIP()) {
			message("invalid.ip");
			return;
		}
		// A range that RangeIPv4 counts as holding no addresses is reported as endip.less.startip.
		// IPv6 skips this check because it has one address.
		if (!v6 && new RangeIPv4(start, end).getIpCount() == 0) {
			message("endip.less.startip");
			return;
		}
		try {
			// The shared record is read first. A search marked running and not cancelled blocks a
			// new one. A cancelled search that is still running does not block it.
			SearchData now = new SearchData();
			searchIO.readSearchData(now);
			if (!now.getCancel() && now.getRunning()) {
				message("searching");
				return;
			}
			// The request is written as running, not cancelled and not complete. followSearch
			// keeps polling until the other side clears running.
			d.setCancel(false);
			d.setComplete(false);
			d.setRunning(true);
			if (!searchIO.writeSearchData(d)) {
				message("invalid.ip");
				return;
			}
		} catch (Exception e) {
			// A failed read or write shows the exception text. GuiTool returns that text unchanged
			// when no caption matches it.
			message(e.toString());
			return;
		}
		// Only after a successful write is the request copied and the labels cleared. A refused
		// start therefore leaves the previous result on screen.
		sdata.copy(d);
		startB.setEnabled(false);
		stopB.setEnabled(true);
		sendLabel.setText(" ");
		receiveLabel.setText(" ");
		foundLabel.setText(" ");
		addedLabel.setText(" ");
		timer.start();
	}

	/**
	 * Only sets the shared cancel flag. The buttons and timer change later, when followSearch sees
	 * running cleared.
	 */
	void stopSearch() {
		try {
			searchIO.writeCancel(true);
		} catch (Exception e) {
			message(e.toString());
		}
	}

	/**
	 * One look at the running search; at its end the completed listener is told.
	 */
	void followSearch() {
		try {
			searchIO.readSearchData(sdata);
		} catch (Exception e) {
			// A failed read skips this tick and leaves the timer running, so polling retries a
			// second later.
			return;
		}
		sendLabel.setText(GuiTool.getCaption("searching") + " " + sdata.getSendMes());
		receiveLabel.setText(sdata.getReceiveMes() + " ");
		foundLabel.setText(String.valueOf(sdata.getUpsnum()));
		addedLabel.setText(String.valueOf(sdata.getUpsadd()));
		if (sdata.getRunning()) {
			return; // also when cancelled, until the monitor has ended it
		}
		// From here the search has ended, whether it completed or was cancelled.
		timer.stop();
		startB.setEnabled(true);
		stopB.setEnabled(false);
		sendLabel.setText(" ");
		// Status 1 shows maxdevice.limit instead of the no-answer warning. The no-answer warning
		// appears only when no device was found and the search was not cancelled.
		if (sdata.getStatus() == 1) {
			message("maxdevice.limit");
		} else if (sdata.getUpsnum() == 0 && !sdata.getCancel()) {
			// nothing answered: the card's SNMP or its community
			JOptionPane.showMessageDialog(this, GuiTool.getCaption("nmc.snmp.not.enable") + " "
					+ GuiTool.getCaption("nmc.read.community.error"), getTitle(), JOptionPane.WARNING_MESSAGE);
		}
		// The listener is called only after any warning has been dismissed, with this dialog as
		// the event source.
		if (completedListener != null) {
			completedListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "completed"));
		}
	}

	void close() {
		// The timer is stopped first so followSearch cannot run on a disposed dialog. A search
		// still running on the monitor side is not cancelled.
		timer.stop();
		dispose();
	}

	private void message(String capid) {
		JOptionPane.showMessageDialog(this, GuiTool.getCaption(capid), getTitle(), JOptionPane.WARNING_MESSAGE);
	}
}
