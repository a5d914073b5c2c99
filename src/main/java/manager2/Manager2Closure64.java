/*
 * Forwards each focus-gained event to the Manager2 given at construction, calling
 * menuSNMP_focusGained with that event.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class Manager2Closure64 extends FocusAdapter {
    private final Manager2 manager;

    Manager2Closure64(Manager2 manager) {
        this.manager = manager;
    }

    @Override
    public void focusGained(FocusEvent e) {
        manager.menuSNMP_focusGained(e);
    }
}
