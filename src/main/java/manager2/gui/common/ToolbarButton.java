/*
 * A button with its border removed, for toolbar use.
 */
package manager2.gui.common;

import javax.swing.JButton;

public class ToolbarButton extends JButton {
	public ToolbarButton() {
		super();
		setBorder(null);	
	}
}
