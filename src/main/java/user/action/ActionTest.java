/*
 * An action labelled Test that shows a message through Tool.showMessage with fixed text and title;
 * its enable methods only pass through to AbstractAction.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import brasanex.tool.Tool;

public class ActionTest extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    
    public ActionTest()
    {
        super("Test");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        Tool.showMessage("test", "title");
    }
    
    public boolean isEnabled()
    {
        return super.isEnabled();
    }

    public void setEnabled(boolean newValue)
    {
        super.setEnabled(newValue);
    }
}
