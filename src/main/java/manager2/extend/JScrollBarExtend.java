/*
 * Picks the scroll bar's UI delegate: a plain BasicScrollBarUI under one platform and runtime
 * condition, otherwise the current look and feel.
 */
package manager2.extend;

import javax.swing.JScrollBar;
import javax.swing.plaf.basic.BasicScrollBarUI;

import manager2.Manager2;

import privozo.sutil;

public class JScrollBarExtend extends JScrollBar {
	private static final long serialVersionUID = -5184376230847561989L;
	/**
	 * Swing calls updateUI when the component is built and when the look and feel changes, so the
	 * choice is applied again each time.
	 */
	@Override public void updateUI() {
		if(Manager2.osName == 6 && !sutil.isJRE1_3()) {
			setUI(new BasicScrollBarUI());
		} else {
			super.updateUI();
		}
	}
}
