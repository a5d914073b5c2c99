/*
 * Turns resource ids into display captions and falls back to the id itself when no text is found.
 */
package manager2.gui;

import manager2.mautil;

import monitor1.snmpm.RmiTool;
import monitor1.util;

public class ToolCap {
	private ToolCap() {};

	public static String getCaption(String capid) {
		String str = null;

		// The source depends on RmiTool.getMonitor(): util when true, mautil otherwise.
		if(RmiTool.getMonitor()) str = util.mgetResourceMsg(capid);
		else str = mautil.getResourceMsg(capid);

		if(str == null) return capid;

		return str;
	}

	public static String getCaption(String capid, char mnemonic) {
		// This overload reads only from mautil and then applies the mnemonic through
		// setMenuMnemonic.
		String str = mautil.setMenuMnemonic(mautil.getResourceMsg(capid), mnemonic);

		if(str == null) return capid;

		return str;
	}
}
