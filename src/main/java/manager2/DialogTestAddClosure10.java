/*
 * Hands mouse releases on the test-add dialog's table to that dialog's tableUPS_mouseReleased;
 * other mouse events keep MouseAdapter's empty defaults.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DialogTestAddClosure10 extends MouseAdapter
{
    private final Dialog_TestAdd m_dialog;

    DialogTestAddClosure10(Dialog_TestAdd add) {
        m_dialog = add;
    }

    public void mouseReleased(MouseEvent e)
    {
        m_dialog.tableUPS_mouseReleased(e);
    }
}
