/*
 * Stand-in for com.jeans.trayicon.TrayIconException (a Windows tray icon library with a native
 * DLL, not served by any registry): the error the tray icon calls report.
 */
package com.jeans.trayicon;

public class TrayIconException extends Exception {

	public TrayIconException(String message) {
		super(message);
	}
}
