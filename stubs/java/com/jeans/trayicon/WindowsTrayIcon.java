/*
 * Stand-in for com.jeans.trayicon.WindowsTrayIcon (a Windows tray icon library with a native DLL,
 * not served by any registry): an icon in the system tray, handed on to java.awt.SystemTray and
 * java.awt.TrayIcon. The icon is put in the tray when it is made visible and a tray is there to
 * take it; until then isVisible() stays false and the caller may try again. A left click calls
 * the action listeners; the right button opens the popup menu.
 *
 * The Windows messages between two programs (sendWindowsMessage, answered through the callback of
 * the program that called initTrayIcon with that name) go over loopback: initTrayIcon listens on
 * a free port of 127.0.0.1 and writes that port into <tmpdir>/<appName>.tray; sendWindowsMessage
 * reads the port, sends the message and returns the answer, or -1 when no program answers.
 */
package com.jeans.trayicon;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WindowsTrayIcon {

	static ServerSocket server;
	static File portFile;
	static TrayIconCallback callback;
	static final List<WindowsTrayIcon> icons = new ArrayList<WindowsTrayIcon>();

	Image image;
	String toolTip;
	TrayIconPopup popup;
	TrayIcon icon;
	final List<ActionListener> listeners = new ArrayList<ActionListener>();

	static File portFile(String appName) {
		return new File(System.getProperty("java.io.tmpdir"), appName + ".tray");
	}

	/**
	 * Registers this program under appName, so that sendWindowsMessage(appName, ...) from another
	 * program reaches it.
	 */
	public static void initTrayIcon(String appName) throws TrayIconException {
		try {
			server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			portFile = portFile(appName);
			Files.write(portFile.toPath(), String.valueOf(server.getLocalPort()).getBytes(StandardCharsets.US_ASCII));
		} catch (IOException e) {
			throw new TrayIconException("initTrayIcon: " + e);
		}
		final ServerSocket s = server;
		Thread t = new Thread("TrayIcon messages") {
			public void run() {
				while (!s.isClosed()) {
					try (Socket c = s.accept()) {
						c.setSoTimeout(5000);
						int message = new DataInputStream(c.getInputStream()).readInt();
						TrayIconCallback cb = callback;
						new DataOutputStream(c.getOutputStream()).writeLong(cb == null ? 0 : cb.callback(message));
					} catch (IOException e) {
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	public static void setWindowsMessageCallback(TrayIconCallback cb) {
		callback = cb;
	}

	/**
	 * Sends message to the program registered under appName and returns its answer, or -1 when
	 * none answers.
	 */
	public static long sendWindowsMessage(String appName, int message) {
		try {
			int port = Integer.parseInt(new String(Files.readAllBytes(portFile(appName).toPath()), StandardCharsets.US_ASCII).trim());
			try (Socket c = new Socket()) {
				c.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
				c.setSoTimeout(5000);
				new DataOutputStream(c.getOutputStream()).writeInt(message);
				return new DataInputStream(c.getInputStream()).readLong();
			}
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Takes every icon out of the tray and ends the registration made by initTrayIcon.
	 */
	public static void cleanUp() {
		synchronized (icons) {
			for (WindowsTrayIcon i : new ArrayList<WindowsTrayIcon>(icons))
				i.setVisible(false);
		}
		if (server != null) {
			try {
				if (String.valueOf(server.getLocalPort()).equals(new String(Files.readAllBytes(portFile.toPath()), StandardCharsets.US_ASCII).trim()))
					portFile.delete();
			} catch (IOException e) {
			}
			try {
				server.close();
			} catch (IOException e) {
			}
			server = null;
		}
	}

	public WindowsTrayIcon(Image image, int width, int height) throws TrayIconException, InterruptedException {
		setImage(image, width, height);
	}

	public void setImage(Image image, int width, int height) throws TrayIconException, InterruptedException {
		if (image == null)
			throw new TrayIconException("no image");
		this.image = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		if (icon != null)
			icon.setImage(this.image);
	}

	public void setToolTipText(String text) {
		toolTip = text;
		if (icon != null)
			icon.setToolTip(text);
	}

	public void setPopup(TrayIconPopup popup) {
		this.popup = popup;
		if (icon != null)
			icon.setPopupMenu(popup == null ? null : popup.menu);
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	public void setVisible(boolean visible) {
		synchronized (icons) {
			if (visible && icon == null && SystemTray.isSupported()) {
				TrayIcon i = new TrayIcon(image, toolTip, popup == null ? null : popup.menu);
				i.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (e.getButton() == MouseEvent.BUTTON1) {
							ActionEvent a = new ActionEvent(WindowsTrayIcon.this, ActionEvent.ACTION_PERFORMED, toolTip);
							for (ActionListener l : new ArrayList<ActionListener>(listeners))
								l.actionPerformed(a);
						}
					}
				});
				try {
					SystemTray.getSystemTray().add(i);
					icon = i;
					icons.add(this);
				} catch (AWTException e) {
				}
			} else if (!visible && icon != null) {
				SystemTray.getSystemTray().remove(icon);
				icon = null;
				icons.remove(this);
			}
		}
	}

	public boolean isVisible() {
		return icon != null;
	}
}
