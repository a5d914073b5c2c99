/*
 * Stand-in for com.jeans.trayicon.TrayIconCallback (a Windows tray icon library with a native
 * DLL, not served by any registry): answers a message another program sends with
 * WindowsTrayIcon.sendWindowsMessage; the returned value goes back to the sender.
 */
package com.jeans.trayicon;

public interface TrayIconCallback {

	int callback(int message);
}
