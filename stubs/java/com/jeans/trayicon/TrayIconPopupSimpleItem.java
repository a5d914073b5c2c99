/*
 * Stand-in for com.jeans.trayicon.TrayIconPopupSimpleItem (a Windows tray icon library with a
 * native DLL, not served by any registry): a plain entry of the tray menu, over a java.awt.MenuItem.
 * The "&" that marks a Windows menu mnemonic is dropped from the label. The action listeners are
 * called in the order they were added when the entry is chosen.
 */
package com.jeans.trayicon;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class TrayIconPopupSimpleItem {

	final MenuItem item;
	final List<ActionListener> listeners = new ArrayList<ActionListener>();

	public TrayIconPopupSimpleItem(String label) {
		this(new MenuItem(label.replace("&", "")));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireAction();
			}
		});
	}

	TrayIconPopupSimpleItem(MenuItem item) {
		this.item = item;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	void fireAction() {
		ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, item.getLabel());
		for (ActionListener l : new ArrayList<ActionListener>(listeners))
			l.actionPerformed(e);
	}
}
