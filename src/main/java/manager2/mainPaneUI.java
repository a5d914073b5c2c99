/*
 * Replaces the split pane's divider with one filled in Manager2.style's border color, with an
 * outline-colored line drawn down its left and right edges.
 */
package manager2;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class mainPaneUI extends BasicSplitPaneUI {

	public BasicSplitPaneDivider createDefaultDivider() {
		return new MyBasicSplitPaneDivider(this,this);
	}

	private static class MyBasicSplitPaneDivider extends BasicSplitPaneDivider {
		private final mainPaneUI uiRef;

		public MyBasicSplitPaneDivider(mainPaneUI ui, BasicSplitPaneUI splitUi) {
			super(splitUi);
			uiRef = ui;
			setBackground(Manager2.style.getBorderColor());
		}

		public void paint(Graphics g) {
			// The base painting runs first, so the full-size fill that follows covers whatever the
			// base divider drew.
			super.paint(g);
			Dimension size = getSize();
			g.setColor(Manager2.style.getBorderColor());
			g.fillRect(0, 0, size.width, size.height);
			g.setColor(Manager2.style.getBorderOutlineColor());
			g.drawLine(0, 0, 0, size.height);
			g.drawLine(size.width - 1, 0, size.width - 1, size.height);		
		}
	}
}
