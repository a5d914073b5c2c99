/*
 * Two-column form layout that places each component at its own preferred size. Even-index
 * components go in the left column and odd-index ones in the right. The left column is as wide as
 * its widest component, but never less than leftwidth. Rows are a fixed 22 px apart plus the 8 px
 * vertical gap. Only positioning is overridden; the container's own preferred size is still
 * computed by GridLayout.
 */
package user.dlg;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

/**
 * 设置参数的布局管理器
 */
public class SGridLayout2 extends GridLayout {

	private final static int HGAP = 4;

	private final static int VGAP = 8;

	private final static int COLS = 2;

	/**
	 * Extra margin added on top of the container insets; defaults to HGAP (4).
	 */
	private int inset;

	/**
	 * Minimum width of the left column in pixels.
	 */
	private int leftwidth;

	private static final long serialVersionUID = 1L;

	public SGridLayout2(int leftwidth) {
		super(10, COLS, HGAP, VGAP);
		this.leftwidth = leftwidth;
		this.inset = HGAP;
	}

	public SGridLayout2(int leftwidth, int inset) {
		super(10, COLS, HGAP, VGAP);
		this.leftwidth = leftwidth;
		this.inset = inset;
	}

	public void layoutContainer(Container parent) {
		layoutContainer2(parent);
	}

	private void layoutContainer2(Container parent) {
		// Holding the AWT tree lock keeps the component list from changing while bounds are set.
		synchronized (parent.getTreeLock()) {
			int ncomponents = parent.getComponentCount();
			if (ncomponents == 0) {
				return;
			}
			int hgap = getHgap();
			int vgap = getVgap();
			int lw = 0;
			int rw = 0;
			// 计算列宽
			for (int i = 0; i < ncomponents; i++) {
				if ((i % 2) == 0)// 偶数下标用于计算左边宽度
					lw = Math.max(lw, parent.getComponent(i).getPreferredSize().width);
				else
					rw = Math.max(rw, parent.getComponent(i).getPreferredSize().width);
			}
			// Example: with leftwidth 22 and a widest label of 60, lw is 60.
			lw = Math.max(lw, leftwidth);
			Insets insets = parent.getInsets();
			for (int i = 0; i < ncomponents; i++) {
				Dimension dim = parent.getComponent(i).getPreferredSize();
				int row = i / 2;
				int col = i % 2;
				// With lw 60, no insets and inset 4, component 3 (row 1, column 1) lands at x =
				// 1*(60+4)+4 = 68, y = 1*(22+8)+4 = 34.
				int x = col * (lw + hgap) + insets.left + inset;
				// Row pitch ignores component heights and assumes the 22 px height used by the
				// fields in this package.
				int y = row * (22 + vgap) + insets.top + inset;
				parent.getComponent(i).setBounds(x, y, dim.width, dim.height);
			}
		}
	}

}
