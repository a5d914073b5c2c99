/*
 * Tree renderer that sets selection colours by focus: a focused cell uses the look and feel's
 * selection colours, and a selected cell without focus gets the normal text colour on a fixed
 * light background.
 */
package user;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ComTreeCellRender extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	public ComTreeCellRender() {
		super();
	}

	public Component getTreeCellRendererComponent(
		JTree tree,
		Object value,
		boolean sel,
		boolean expanded,
		boolean leaf,
		int row,
		boolean hasFocus) {
		// The colours are set before calling the superclass, which takes the text colour from them
		// for selected cells; one renderer serves every cell, so both branches set both colours
		// each time.
		if (hasFocus) {
			setTextSelectionColor(UIManager.getColor("Tree.selectionForeground"));
			setBackgroundSelectionColor(UIManager.getColor("Tree.selectionBackground"));
		} else {
			setTextSelectionColor(UIManager.getColor("Tree.textForeground"));
			setBackgroundSelectionColor(new Color(236, 233, 216));
		}
		DefaultTreeCellRenderer c = (DefaultTreeCellRenderer) super.getTreeCellRendererComponent(
			tree,
			value,
			sel,
			expanded,
			leaf,
			row,
			hasFocus);

		return c;
	}
}
