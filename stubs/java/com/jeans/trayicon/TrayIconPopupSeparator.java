/*
 * Stand-in for com.jeans.trayicon.TrayIconPopupSeparator (a Windows tray icon library with a
 * native DLL, not served by any registry): a separator line in the tray menu (AWT draws a menu
 * item labelled "-" as one).
 */
package com.jeans.trayicon;

public class TrayIconPopupSeparator extends TrayIconPopupSimpleItem {

	public TrayIconPopupSeparator() {
		super("-");
	}
}
