/*
 * A numeric field whose preferred size is derived from its column count instead of font metrics.
 */
package manager2.gui.common;

import gui.tool.NumericField;

import java.awt.Dimension;

public class SNumericField extends NumericField {
	public SNumericField(int length) {
		super(length);
	}

	public SNumericField(int length, String text) {
		super(length, text);
	}

	public SNumericField(int length, int decimal) {
		super(length, decimal);
	}

	public SNumericField(int length, int decimal, String text) {
		super(length, decimal, text);
	}

	public SNumericField(int length, int min, int max) {
		super(length, min, max);
	}
	
	public Dimension getPreferredSize() {
		int charlen = getColumns();
		// 7 pixels per column with a floor of 40, so 4 columns give 40 and 10 give 70; the height
		// is fixed at 22.
		return new Dimension(Math.max(charlen * 7, 40), 22);
	}
}
