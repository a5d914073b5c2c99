/*
 * Removes the selected item from both the serial library and the tree. A device node is removed
 * from its parent port by device address and then dropped from the tree. A port node is removed
 * from the shared enumerator by its comm name and then dropped. Any other selection is ignored.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.TreeNode;

import brasanex.serial.CommEnumerator;
import brasanex.serial.imp.CCommEnumerator;

import user.BaseNode;
import user.ComNode;
import user.ComTree;
import user.ComTreeModel;
import user.DeviceNode;

public class ActionDelete extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    public ActionDelete()
    {
        super("Delete");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        ComTree tree = ComTree.instance();
        BaseNode node = (BaseNode)tree.getLastSelectedPathComponent();
        if (node instanceof DeviceNode)
        {
            DeviceNode d = (DeviceNode)node;
            TreeNode tnode = d.getParent();
            // A device whose parent is not a ComNode is left in place, both in the library and in
            // the tree.
            if (tnode instanceof ComNode)
            {
                ComNode cnode = (ComNode)tnode;
                cnode.getPort().removeDevice(d.getDevice().getAddress());
                
                ComTreeModel model = (ComTreeModel)tree.getModel();
                model.removeNodeFromParent(node);
            }
        }
        else if (node instanceof ComNode)
        {
            ComNode cnode = (ComNode)node;
            CommEnumerator de = CCommEnumerator.getInstance();
            // Keys the removal on the comm name held in the port's CommMessage.
            de.removeCommPort(cnode.getPort().getCommMes().getComm());
            
            ComTreeModel model = (ComTreeModel)tree.getModel();
            model.removeNodeFromParent(node);
        }
    }
}
