package gui.common;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Scroll pane for a GuiTable; the table puts its row numbers and row count in the pane itself.
 */
public class GuiScrollPane extends JScrollPane {
	private static final long serialVersionUID = 1L;

	public void setView(Component view) {
		setViewportView(view);
	}
}
