package manager2;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import sclass.Products;

public class Layout5 extends LayoutBase {

	// battery status box
	protected static int onbatteryGroupx = 274;
	protected static int onbatteryGroupy = 88;
	protected static int messageGroupx = 0;
	protected static int messageGroupy = 330;

	/**
	 * drawType 1 draws only the row lines, 2 only the vertical divider after the label column, any
	 * other value both.
	 */
	private void drawGrid(Graphics2D g2, int x, int y, int width, int labelGridWidth, int lineNumber, int height,
			int drawType) {
		Color oldcolor = g2.getColor();
		g2.setColor(Manager2.style.getTableGridColor());
		if (drawType != 2) {
			for (int i = 0; i < lineNumber; i++) {
				g2.drawLine(x, y + height * (i + 1) + 2, x + width - 1, y + height * (i + 1) + 2);
			}
		}
		if (drawType != 1) {
			g2.drawLine(x + labelGridWidth + 2, y + 2, x + labelGridWidth + 2, y + height * lineNumber - 1);
		}
		g2.setColor(oldcolor);
	}

	protected int getRows(Graphics2D g2, String string, int width) {
		FontMetrics metrics = g2.getFontMetrics();
		if ((string == null) || (metrics.stringWidth(string) < width)) {
			return 1;
		} else {
			int index = 0;
			String rowString = getRowString(g2, string, width, index);
			while ((rowString != null) && (!"".equals(rowString))) {
				index++;
				rowString = getRowString(g2, string, width, index);
			}
			// Counts wrapped rows by advancing until the remainder comes back empty; a null or
			// single-fitting string is one row.
			return index;
		}
	}

	/**
	 * Sums each row's rowCnt, so the total counts wrapped rows, not entries.
	 */
	protected int getRows(ArrayList data) {
		int rows = 0;
		for (int i = 0; i < data.size(); i++) {
			rows += ((RowData) data.get(i)).rowCnt;
		}
		return rows;
	}

	protected String getRowString(Graphics2D g2, String string, int width, int rowIndex) {
		if (rowIndex == 0) {
			return getFirstRowString(g2, string, width);
		} else {
			// Each step strips the first row that fits and recurses on the trimmed rest, so row n
			// is found by n strips from the start.
			return getRowString(g2, getSecondRowString(g2, string, width), width, rowIndex - 1);
		}
	}

	//get first string show in width
	protected String getFirstRowString(Graphics2D g2, String string, int width) {
		FontMetrics metrics = g2.getFontMetrics();
		String ret = string;
		int stringWidth = metrics.stringWidth(ret);
		// Cuts at the last space while one remains, then one character at a time; an empty string
		// has width zero, so the loop ends.
		while (stringWidth > width) {
			if (ret.lastIndexOf(" ") != -1) {
				ret = ret.substring(0, ret.lastIndexOf(" "));
			} else {
				ret = ret.substring(0, ret.length() - 1);
			}
			stringWidth = metrics.stringWidth(ret);
		}
		return ret;
	}

	//get second string after first string show in width
	protected String getSecondRowString(Graphics2D g2, String string, int width) {
		String firstString = getFirstRowString(g2, string, width);
		// The first row is always a prefix of the input, so its length is where the rest starts;
		// trimming drops the space left by the word break.
		String ret = string.substring(firstString.length(), string.length()).trim();
		return ret;
	}

	void drawOnBatteryGroup(Graphics2D g2) {
		// if OnBattery is too long for one row, the box grows by one extra row height

		int extraH = 0;
		int width = 70;
		// The row count uses the scaled width, but the wrapped rows below are cut at the unscaled
		// 70, so the two can split differently when the x scale is not 1.
		int rows = getRows(g2, Variables.OnBattery, xRateValue(width));
		if (rows > 1) {
			extraH = yRate14;
		}

		// The box grows by extraH and shifts up by half of it, staying centred on its one-row
		// position.
		DrawGroup(g2, onbatteryGroupx - xRate4, onbatteryGroupy + yRateValue(3) - extraH / 2, xRateValue(80),
				yRateValue(46) + extraH, 2, 0, 0, null);

		g2.setColor(Manager2.color_general);
		if (rows <= 1) {
			g2.drawString(Variables.OnBattery, onbatteryGroupx + xRateValue(3), onbatteryGroupy + yRateValue(17));
		} else {
			// Two rows sit half of extraH above and below the one-row baseline; any text past the
			// second row is not drawn.
			g2.drawString(getFirstRowString(g2, Variables.OnBattery, width), onbatteryGroupx + xRateValue(3),
					onbatteryGroupy + yRateValue(17) - extraH / 2);
			g2.drawString(getSecondRowString(g2, Variables.OnBattery, width), onbatteryGroupx + xRateValue(3),
					onbatteryGroupy + yRateValue(17) + extraH / 2);
		}

		// The inner boxes and the yellow bar move down by half of extraH to stay under the shifted
		// label.
		DrawGroup(g2, onbatteryGroupx + xRateValue(2), onbatteryGroupy + yRateValue(22) + extraH / 2, xRateValue(68),
				yRateValue(22), 1, 1, 0, null);
		DrawGroup(g2, onbatteryGroupx + xRateValue(5), onbatteryGroupy + yRateValue(25) + extraH / 2, xRateValue(62),
				yRate16, 2, 0, 0, null);

		g2.setColor(Color.yellow);
		g2.fillRect(onbatteryGroupx + xRateValue(7), onbatteryGroupy + yRateValue(27) + extraH / 2, xRateValue(59),
				yRateValue(13));
	}

	void drawOnBatteryData(Graphics2D g2) {
		int extraH = 0;
		int width = 70;
		// Repeats the row test from drawOnBatteryGroup so the string lands on the bar drawn there;
		// both must use the same width.
		int rows = getRows(g2, Variables.OnBattery, xRateValue(width));
		if (rows > 1) {
			extraH = yRate14;
		}

		g2.drawString(Variables.OnBatteryString, onbatteryGroupx + xRateValue(9),
				onbatteryGroupy + yRate14 + yRate24 + extraH / 2);
	}

	protected void drawRecentEventGroup(Graphics2D g2, int width) {
		DrawGroup(g2, messageGroupx, messageGroupy, width, yRateValue(34), 2, 0, 1,
				g2.getBackground());
	}

	protected void drawLastEvent1(Graphics2D g2) {
		g2.drawString(Variables.LastEvent1_1String, messageGroupx + xRateValue(6), messageGroupy + yRateValue(29));
	}

	protected void drawLastEvent2(Graphics2D g2) {
		g2.drawString(Variables.LastEvent2_1String, messageGroupx + xRateValue(6), messageGroupy + yRateValue(15));
	}

	private boolean displayStatusLabel() {
		if (!Products.useDellId()) {

		}

		return true;
	}

	protected class RowData {
		private String label = "";
		private String value = "";
		private String unit = "";

		private int rowCnt = 1;

		public RowData(String label, String value, String unit) {
			this.label = label;
			this.value = value;
			this.unit = unit;
		}

		public String getLabel() {
			return label;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public int getRowCnt() {
			return rowCnt;
		}

		public void setRowCnt(int rowCnt) {
			this.rowCnt = rowCnt;
		}

		public String toString() {
			return new StringBuffer().append("label=").append(label).append(",value=").append(value).append(",unit=")
					.append(unit).toString();
		}
	}
}
