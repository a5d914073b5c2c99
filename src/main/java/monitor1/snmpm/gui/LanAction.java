/*
 * Swing action whose NAME is the RmiTool caption for its stored capid with mnemonic S applied by
 * mautil; updateLanguage re-reads that caption into NAME.
 */
package monitor1.snmpm.gui;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import manager2.mautil;

import monitor1.snmpm.RmiTool;

public abstract class LanAction extends AbstractAction {

    private String capid;

    public LanAction(String capid) {
        super();
        this.capid = capid;
    }

    public LanAction(String capid, Icon icon) {
        super(mautil.setMenuMnemonic(RmiTool.getCaption(capid), 'S'), icon);
        this.capid = capid;
    }

    public void updateLanguage() {
        putValue(
                NAME,
                mautil.setMenuMnemonic(RmiTool.getCaption(capid), 'S'));
    }
}
