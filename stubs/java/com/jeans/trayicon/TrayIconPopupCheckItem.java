/*
 * Stand-in for com.jeans.trayicon.TrayIconPopupCheckItem (a Windows tray icon library with a
 * native DLL, not served by any registry): a tray menu entry with a check mark, over a
 * java.awt.CheckboxMenuItem. Choosing it calls the action listeners like a plain entry.
 */
package com.jeans.trayicon;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TrayIconPopupCheckItem extends TrayIconPopupSimpleItem {

	public TrayIconPopupCheckItem(String label) {
		super(new CheckboxMenuItem(label.replace("&", "")));
		((CheckboxMenuItem) item).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				fireAction();
			}
		});
	}

	public void setCheck(boolean check) {
		((CheckboxMenuItem) item).setState(check);
	}

	public boolean getCheck() {
		return ((CheckboxMenuItem) item).getState();
	}

	public void setEnabled(boolean enabled) {
		item.setEnabled(enabled);
	}
}
