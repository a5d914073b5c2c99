/*
 * Forwards each mouse release to the owning pager settings dialog's tableCode_mouseReleased
 * handler.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogPagerSettingsClosure6 extends MouseAdapter {
    private final Dialog_PagerSettings owner;

    DialogPagerSettingsClosure6(final Dialog_PagerSettings owner) {
        this.owner = owner;
    }

    public void mouseReleased(final MouseEvent e) {
        owner.tableCode_mouseReleased(e);
    }
}
