package manager2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The chart card of the main window: holds the UPS diagram surface and lets it fill the card.
 */
public class DemoPanel extends JPanel {
	/**
	 * Reassigning this field does not swap the component already added to the panel.
	 */
	public DemoSurface surface;

	public DemoPanel(DemoSurface surface) {
		setLayout(new BorderLayout());
		this.surface = surface;
		add(surface, BorderLayout.CENTER);
	}
}
