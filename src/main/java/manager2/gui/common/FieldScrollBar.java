/*
 * A scroll bar with a preferred size of 12 by 24 pixels.
 */
package manager2.gui.common;

import java.awt.Dimension;

import javax.swing.JScrollBar;

public class FieldScrollBar extends JScrollBar {
	public Dimension getPreferredSize() {
		return new Dimension(12, 24);
	}
}
