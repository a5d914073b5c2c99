package manager2.gui.common;

import javax.swing.border.TitledBorder;

/**
 * Acts as a plain TitledBorder with the given title.
 */
public class GuiTitledBorder extends TitledBorder {
	public GuiTitledBorder(String title) {
		super(title);
	}
}
