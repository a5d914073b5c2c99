/*
 * Text field whose preferred, minimum and maximum sizes are all the same fixed box. The box is 8
 * px per column and 22 px high, so layouts never stretch it. The key and focus overrides only pass
 * the event on.
 */
package user.dlg;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * 根据输入的字符长度决定首选尺寸的文本框
 */
public class LimitField extends JTextField {

	private static final long serialVersionUID = 1L;

	public LimitField() {
		this(null, 0);
	}

	public LimitField(String text) {
		this(text, 0);
	}

	public LimitField(int columns) {
		this(null, columns);
	}

	public LimitField(String text, int columns) {
		super(text, columns);
	}

	protected void processKeyEvent(KeyEvent e) {
		super.processKeyEvent(e);
	}

	protected void processFocusEvent(FocusEvent e) {
		super.processFocusEvent(e);
	}

	public Dimension getPreferredSize() {
		int charlen = getColumns();
		// With 20 columns this is 160x22; with 0 columns it falls back to the 8 px floor, 8x22.
		return new Dimension(Math.max(charlen * 8, 8), 22);
	}

	/**
	 * Returning the preferred size for maximum and minimum stops layout managers from resizing the
	 * field.
	 */
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

}
