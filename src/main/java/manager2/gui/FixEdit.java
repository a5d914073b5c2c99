/*
 * A text field locked to a given width and a height of 22 pixels, because the preferred, minimum
 * and maximum sizes all return the same value.
 */
package manager2.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

public class FixEdit extends JTextField {
	private static final long serialVersionUID = 1L;
	private int width;

	public FixEdit(int width) {
		this.width = width;
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(width, 22);
	}
	
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
}
