/*
 * A menu action that asks for an IP address. When the root node is selected, it registers a new
 * communication port for that address with the shared enumerator and rebuilds the tree's port
 * nodes. Cancelling the dialog, or entering an address that Tool.validIP rejects, does nothing.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import brasanex.serial.CommMessage;
import brasanex.serial.imp.CCommEnumerator;
import brasanex.tool.Tool;

import user.BaseNode;
import user.ComTree;
import user.RootNode;

public class ActionAddTCP extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    public ActionAddTCP()
    {
        super("Add TCP Port");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        String ip = JOptionPane.showInputDialog("IP address");
        if (ip == null || !Tool.validIP(ip))
            return;
        
        ComTree tree = ComTree.instance();
        BaseNode node = (BaseNode)tree.getLastSelectedPathComponent();
        // With any other node selected, the entered address is discarded.
        if (node instanceof RootNode)
        {
            CCommEnumerator.getInstance();
            CommMessage commMes = new CommMessage(ip);
            // The baud rate and comm type are fixed numbers set on the message before the port is
            // added.
            commMes.setBaudrate(3333);
            commMes.setCommtype(4);
            CCommEnumerator.getInstance().addCommPort(commMes);
            tree.enumComm();
        }
    }
}
