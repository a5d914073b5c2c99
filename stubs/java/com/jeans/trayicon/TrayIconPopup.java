/*
 * Stand-in for com.jeans.trayicon.TrayIconPopup (a Windows tray icon library with a native DLL,
 * not served by any registry): the menu of a tray icon, over a java.awt.PopupMenu.
 */
package com.jeans.trayicon;

import java.awt.PopupMenu;

public class TrayIconPopup {

	final PopupMenu menu = new PopupMenu();

	public void addMenuItem(TrayIconPopupSimpleItem item) {
		menu.add(item.item);
	}
}
