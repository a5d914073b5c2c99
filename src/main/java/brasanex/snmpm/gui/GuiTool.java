package brasanex.snmpm.gui;

import brasanex.snmpm.io.Caption;

/**
 * The texts of the SNMP windows, from the Caption the program sets (monitor1.snmpm.RmiTool sets
 * its own); without one, or without a text, the caption id itself.
 */
public class GuiTool {

	/**
	 * This is static, so every SNMP window shares one Caption. It must be set before a window is
	 * built, because SearchDlg reads its texts in its field initialisers.
	 */
	private static Caption caption = null;

	private GuiTool() {
	}

	public static void setCaption(Caption cap) {
		caption = cap;
	}

	public static String getCaption(String capid) {
		if (caption == null) {
			return capid;
		}
		String s = caption.getCaption(capid);
		// An empty text falls back to the id in the same way as a missing one.
		return (s == null || s.length() == 0) ? capid : s;
	}

	public static String getCaption(String capid, char mnemonic) {
		if (caption == null) {
			return capid;
		}
		String s = caption.getCaption(capid, mnemonic);
		return (s == null || s.length() == 0) ? capid : s;
	}
}
