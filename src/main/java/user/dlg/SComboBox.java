/*
 * Combo box with a fixed height of 22 px. Its width is the larger of columns*8 and the widest
 * item's text plus 40 px. Only the int constructor sets columns; the others leave it 0, so their
 * width comes from the items alone.
 */
package user.dlg;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * 下拉选择框
 */
public class SComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	private int columns;

	/**
	 * @param columns
	 *            The columns to set.
	 */
	public void setColumns(int columns) {
		// Takes effect the next time the preferred size is computed.
		this.columns = columns;
	}

	public SComboBox(int columns) {
		super();
		this.columns = columns;
		init();
	}

	/**
	 * @param aModel
	 */
	public SComboBox(ComboBoxModel aModel) {
		super(aModel);
		init();
	}

	/**
	 * @param items
	 */
	public SComboBox(Object[] items) {
		super(items);
		init();
	}

	/**
	 * @param items
	 */
	public SComboBox(Vector items) {
		super(items);
		init();
	}

	private void init() {

	}

	public Dimension getPreferredSize() {
		// With 20 columns the start is 160; an item 150 px wide in this font makes k 190, so the
		// width becomes 190.
		int width = columns * 8;
		FontMetrics frc = getFontMetrics(getFont());
		for (int i = 0; i < getItemCount(); i++) {
			String text = getItemAt(i).toString();
			int k = frc.stringWidth(text) + 40;
			if (width < k)
				width = k;
		}
		// The 8 px floor covers zero columns with no items.
		return new Dimension(Math.max(width, 8), 22);
	}

	/**
	 * Minimum and maximum equal the preferred size, so the box keeps this size in any layout.
	 */
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

}
