/*
 * An action labelled Test Focus whose handler is empty, so invoking it changes nothing; its enable
 * methods pass straight to AbstractAction.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ActionFocus extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    
    public ActionFocus()
    {
        super("Test Focus");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        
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
