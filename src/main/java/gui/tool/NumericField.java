package gui.tool;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import user.dlg.LimitField;

/**
 * Number input field: takes at most length characters, digits only, a leading minus sign when
 * the minimum is below zero and one decimal point when decimals are allowed. The range itself is
 * checked by the dialogs when they read the text, so an out-of-range number can still be typed.
 */
public class NumericField extends LimitField {
	private static final long serialVersionUID = 1L;

	private int decimal;
	private int min;

	public NumericField(int length) {
		this(length, 0, null);
	}

	public NumericField(int length, String text) {
		this(length, 0, text);
	}

	public NumericField(int length, int decimal) {
		this(length, decimal, null);
	}

	public NumericField(int length, int decimal, String text) {
		this(length, decimal, 0, text);
	}

	public NumericField(int length, int min, int max) {
		this(length, 0, min, null);
	}

	private NumericField(int length, int decimal, int min, String text) {
		super(null, length);
		this.decimal = decimal;
		this.min = min;
		setDocument(new NumericDocument());
		if (text != null)
			setText(text);
	}

	/**
	 * Checks the whole text an edit would give; an edit giving a text that is no number in the
	 * making is refused as a whole.
	 */
	boolean accept(String text) {
		if (text.length() > getColumns())
			return false;
		int dots = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '-' && i == 0 && min < 0)
				continue;
			if (c == '.' && decimal > 0 && ++dots == 1)
				continue;
			if (c < '0' || c > '9')
				return false;
		}
		int dot = text.indexOf('.');
		return dot < 0 || text.length() - dot - 1 <= decimal;
	}

	class NumericDocument extends PlainDocument {
		private static final long serialVersionUID = 1L;

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null)
				return;
			String text = getText(0, getLength());
			if (accept(text.substring(0, offs) + str + text.substring(offs)))
				super.insertString(offs, str, a);
		}
	}
}
