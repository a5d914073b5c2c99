/*
 * A radio button that keeps its computed width but is always 22 pixels tall.
 */
package manager2.gui.common;

import java.awt.Dimension;

import javax.swing.JRadioButton;

public class SRadioButton extends JRadioButton {
	public Dimension getPreferredSize() {
		Dimension psize = super.getPreferredSize();
		psize.height = 22;

		return psize;
	}
}
