/*
 * Shows the settings dialog's sAllowShutdownAgentList array as a read-only Swing list, taking its
 * size and items from the array on each call.
 */
package manager2;

import javax.swing.AbstractListModel;

final class DialogSettingsClosure21 extends AbstractListModel {
    private final Dialog_Settings m_dialog;

    DialogSettingsClosure21(Dialog_Settings settings) {
        m_dialog = settings;
    }

    public int getSize() {
        return m_dialog.sAllowShutdownAgentList.length;
    }

    public Object getElementAt(int index) {
        return m_dialog.sAllowShutdownAgentList[index];
    }
}
