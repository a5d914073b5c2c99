package gui.tool;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * Keeps the look-and-feel width and forces a height of 22, like the other S* fields.
 */
public class SButton extends JButton {
	private static final long serialVersionUID = 1L;

	public Dimension getPreferredSize() {
		Dimension psize = super.getPreferredSize();
		psize.height = 22;

		return psize;
	}
}
