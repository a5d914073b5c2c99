/*
 * Forwards each focus-gained event to the held Manager2 by calling menuControl_focusGained, which
 * takes no event argument.
 */
package manager2;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class Manager2Closure51 extends FocusAdapter {
    private final Manager2 manager;

    Manager2Closure51(Manager2 manager) {
        this.manager = manager;
    }

    @Override
    public void focusGained(FocusEvent e) {
        manager.menuControl_focusGained();
    }
}
