package brasanex.snmpm.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JButton;

/**
 * A button of a fixed height and at least a given width, widened when its text needs more;
 * changeSize() sizes it again after the text changed.
 */
public class FixButton extends JButton {

	private static final long serialVersionUID = 1L;

	private int width;
	private int high;

	public FixButton(String text, int width, int high, char mnemonic) {
		super(text);
		this.width = width;
		this.high = high;
		setMnemonic(mnemonic);
		changeSize();
	}

	/**
	 * The width is the larger of the given width and the text width plus the insets plus 8 pixels,
	 * for example max(90, 70 + 4 + 4 + 8) = 90. The height is always high. With no font or no
	 * text, the given width stays.
	 */
	public void changeSize() {
		int w = width;
		FontMetrics fm = getFont() == null ? null : getFontMetrics(getFont());
		if (fm != null && getText() != null) {
			Insets in = getInsets();
			w = Math.max(w, fm.stringWidth(getText()) + in.left + in.right + 8);
		}
		Dimension d = new Dimension(w, high);
		setPreferredSize(d);
		setMinimumSize(d);
		setSize(d);
	}
}
