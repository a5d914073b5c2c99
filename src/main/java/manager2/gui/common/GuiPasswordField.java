/*
 * A password field with a fixed size of 22 pixels high, 7 pixels per character wide, and at least
 * 80 pixels wide.
 */
package manager2.gui.common;

import java.awt.Dimension;

import javax.swing.JPasswordField;

public class GuiPasswordField extends JPasswordField {
	private static final long serialVersionUID = 1L;
	private int length;

	public GuiPasswordField(int length) {
		this.length = length;
	}

	public Dimension getPreferredSize() {
		// Length 8 gives 56, raised to 80; length 20 gives 140.
		return new Dimension(Math.max(length * 7, 80), 22);
	}

	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
}
