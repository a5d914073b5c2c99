/*
 * Abstract LanAction subtype that ActionTool.updateAdminAction enables or disables as a group.
 */
package monitor1.snmpm.gui;

import javax.swing.Icon;

public abstract class AdminAction extends LanAction {

    public AdminAction(String capid) {
        super(capid);
    }

    public AdminAction(String capid, Icon icon) {
        super(capid, icon);
    }
}
