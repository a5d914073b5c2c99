/*
 * A text field sized from a character count: 7 pixels each, at least 40 wide, 22 high.
 */
package manager2.gui.common;

import java.awt.Dimension;

import javax.swing.JTextField;

public class STextField extends JTextField {
	int charlen;

	public STextField(int charlen) {
		super();
		this.charlen = charlen;
	}

	public Dimension getPreferredSize() {
		return new Dimension(Math.max(charlen * 7, 40), 22);
	}
}
