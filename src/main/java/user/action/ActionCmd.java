/*
 * A Send Command action that opens a CommandDlg for the device of the selected DeviceNode; with
 * any other selection, or none, it does nothing.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import brasanex.serial.Device;

import user.BaseNode;
import user.ComTree;
import user.DeviceNode;
import user.dlg.CommandDlg;

public class ActionCmd extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    public ActionCmd()
    {
        super("Send Command");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        ComTree tree = ComTree.instance();
        BaseNode node = (BaseNode)tree.getLastSelectedPathComponent();
        if (node instanceof DeviceNode)
        {
            DeviceNode d = (DeviceNode)node;
            Device device = d.getDevice();
            CommandDlg dlg = new CommandDlg(device);
            dlg.setVisible(true);
        }
    }
    
    /**
     * isEnabled and setEnabled only pass through to AbstractAction, so enabling works as the base
     * class defines, for example through ActionTable.setAction.
     */
    public boolean isEnabled()
    {
        return super.isEnabled();
    }
    
    public void setEnabled(boolean newValue)
    {
        super.setEnabled(newValue);
    }
}
