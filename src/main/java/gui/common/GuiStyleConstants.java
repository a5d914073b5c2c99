package gui.common;

import java.awt.Color;

/**
 * Colours shared by the gui.common components; a style sets them before the window is built.
 */
public class GuiStyleConstants {
	/**
	 * Background of the table headers (GuiTable). Null keeps the look-and-feel colour.
	 */
	public static Color TABLE_HEADER_COLOR = null;

	/**
	 * Background of panels, viewports, buttons, menu bar and tool bar, applied by
	 * setDefaultBackground.
	 */
	public static Color GENERAL_BACKGROUND_COLOR = null;

	private GuiStyleConstants() {
	}

	/**
	 * Writes GENERAL_BACKGROUND_COLOR into the look-and-feel defaults; DellStyle holds that list.
	 */
	public static void setDefaultBackground() {
		manager2.gui.style.DellStyle.setDefaultBackground();
	}
}
