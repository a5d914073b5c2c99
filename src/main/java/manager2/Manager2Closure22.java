/*
 * Forwards each focus-gained event to the Manager2 given at construction, calling
 * menuPreferenceBottomImage_focusGained with that event.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class Manager2Closure22 extends FocusAdapter {
    private final Manager2 manager;

    Manager2Closure22(Manager2 manager) {
        this.manager = manager;
    }

    @Override
    public void focusGained(FocusEvent e) {
        manager.menuPreferenceBottomImage_focusGained(e);
    }
}
