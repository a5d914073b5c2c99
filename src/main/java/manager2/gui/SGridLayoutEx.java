/*
 * Places components in row-major order in a grid with one column per SColItem and at most maxRows
 * rows. Components past maxRows*cols are neither measured nor placed. Column widths start at the
 * SColItem widths and widen to fit preferred widths. Row heights widen to fit the tallest
 * component. Each component keeps its preferred size and is offset from the margin and insets.
 * Both layout methods rebuild colWidth from rawcolWidth, while rowHeight is shared across calls.
 */
package manager2.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

/** 根据多行的最大宽度来布局. */

public class SGridLayoutEx extends GridLayout {
	private static final long serialVersionUID = 1L;
	private static final int DEFAULT_HGAP = 4;
	private static final int DEFAULT_VGAP = 4;
	private static final int DEFAULT_V = 20;

	private int leftwidth;
	private int margin;
	private int cols = 1;
	private int maxRows = 1;
	/**
	 * Starts at 20 pixels per row and is only ever raised with max, so a row never shrinks after a
	 * taller component has been measured.
	 */
	private int[] rowHeight;
	private SColItem[] rawcolWidth;
	/**
	 * Working widths, reset from rawcolWidth at the start of each layout pass.
	 */
	private int[] colWidth;

	public SGridLayoutEx(int maxRows, SColItem[] rawcolWidth, int margin) {
		this(maxRows, rawcolWidth, margin, DEFAULT_HGAP, DEFAULT_VGAP);
	}
	
	public SGridLayoutEx(int maxRows, SColItem[] rawcolWidth, int margin, int hgap, int vgap) {
		super(maxRows, rawcolWidth.length, hgap, vgap);
		if (maxRows > 0)
			this.maxRows = maxRows;
		cols = rawcolWidth.length;
		this.margin = margin;
		rowHeight = new int[this.maxRows];
		for (int row = 0; row < maxRows; row++) rowHeight[row] = DEFAULT_V;
		this.rawcolWidth = rawcolWidth;
		colWidth = new int[rawcolWidth.length];
	}

	public int getMargin() {
		return margin;
	}

	public void setMargin(int margin) {
		this.margin = margin;
	}

	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			int ncomponents = parent.getComponentCount();
			if (ncomponents == 0) return;
			int hgap = getHgap(), vgap = getVgap();
			for(int i = 0; i < colWidth.length; i++) colWidth[i] = rawcolWidth[i].getWidth();

			// This cap keeps the row index inside rowHeight; with 3 rows of 2 columns, at most 6
			// components are handled.
			if(ncomponents > maxRows * cols) ncomponents = maxRows * cols;
			for (int i = 0; i < ncomponents; i++) {
				Dimension dim = parent.getComponent(i).getPreferredSize();
				int col = i % cols;
				// Index 3 with 2 columns gives col 1, row 1.
				int row = i / cols;
				rowHeight[row] = Math.max(rowHeight[row], dim.height);
			}

			for (int i = 0; i < ncomponents; i++) {
				int col = i % cols;
				if (i % 2 == 0) {
				} else {
				}
			}

			//设置组件位置和大小
			Insets insets = parent.getInsets();
			for (int i = 0; i < ncomponents; i++) {
				Component comp = parent.getComponent(i);
				Dimension dim = comp.getPreferredSize();
				int row = i / cols;
				int col = i % cols;
				int x = insets.left + margin;
				// For col 1 this gives insets.left + margin + colWidth[0] + hgap.
				for(int j = 0; j < col; j++) x += colWidth[j] + hgap;
				int y = insets.top  + margin;
				for(int j = 0; j < row; j++) y += rowHeight[j] + vgap;
				// The column widens during placement, so the right alignment below is measured
				// against the widest component seen so far in that column.
				colWidth[col] = Math.max(colWidth[col], dim.width);
				if(rawcolWidth[col].getRightAlign()) {
					// With a column width of 100 and a component width of 60, delt is 38, so the
					// component ends 2 pixels before the column edge.
					int delt = colWidth[col] - dim.width - 2;
					if(delt > 0) x += delt;
				}
				comp.setBounds(x, y, dim.width, dim.height);
			}
		}
	}

	public Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			int ncomponents = parent.getComponentCount();
			int hgap = getHgap(), vgap = getVgap();
			if(ncomponents > maxRows * cols) ncomponents = maxRows * cols;
			for(int i = 0; i < colWidth.length; i++) colWidth[i] = rawcolWidth[i].getWidth();

			for (int i = 0; i < ncomponents; i++) {
				Dimension dim = parent.getComponent(i).getPreferredSize();
				int col = i % (cols);
				int row = i / cols;
				rowHeight[row] = Math.max(rowHeight[row], dim.height);
				// Adds 3 pixels of slack per column to the preferred width.
				colWidth[col] = Math.max(colWidth[col], dim.width + 3);
			}

			for (int i = 0; i < ncomponents; i++) {
				int col = i % cols;
				if (i % 2 == 0) {
				} else {
				}
			}

			Insets insets = parent.getInsets();
			int width = insets.left + insets.right + margin * 2;
			for(int j = 0; j < cols; j++) width += colWidth[j];
			// Example: margin 5, no insets, widths 80 and 120, hgap 4 gives 10 + 200 + 4 = 214.
			width += (cols - 1) * hgap;
			int height = insets.top + insets.bottom + margin * 2;
			// Rounds up to whole rows: 5 components in 2 columns use 3 rows.
			int realRows = (ncomponents + cols - 1) / cols;
			for(int j = 0; j < realRows; j++) height += rowHeight[j];
			height += (realRows - 1) * vgap;

			return new Dimension(width, height);
		}
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}
}
