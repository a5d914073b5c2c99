/*
 * A scroll bar fixed at 12 by 22 pixels for every size query, with its UI chosen by
 * JScrollBarExtend.
 */
package manager2.gui.common;

import java.awt.Dimension;

import manager2.extend.JScrollBarExtend;

public class TextScrollBar extends JScrollBarExtend {
	public Dimension getPreferredSize() {
		return new Dimension(12, 22);
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(12, 22);
	}
	
	public Dimension getMaximumSize() {
		return new Dimension(12, 22);
	}
}
