package gui.tool;

import java.awt.Dimension;

import javax.swing.JCheckBox;

/**
 * Keeps the look-and-feel width and forces a height of 22, like the other S* fields.
 */
public class SCheckBox extends JCheckBox {
	private static final long serialVersionUID = 1L;

	public SCheckBox(String text) {
		super(text);
	}

	public Dimension getPreferredSize() {
		Dimension psize = super.getPreferredSize();
		psize.height = 22;

		return psize;
	}
}
