/*
 * Asks for a two-character CMC address and searches for that one device on the selected port node,
 * but only when the port's protocol code is 0 or 3. Cancelled input, input of any other length, or
 * a selection that is not a port ends the action.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;

import user.BaseNode;
import user.ComNode;
import user.ComTree;

public class ActionSearchOne extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    
    public ActionSearchOne()
    {
        super("Search One");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        String cmcAddr = JOptionPane.showInputDialog("Input CMC Address");
        // Only the length is checked, not the content; for example, "1A" and "xy" both pass.
        if (cmcAddr == null || cmcAddr.length() != 2)
            return;
        
        ComTree tree = ComTree.instance();
        BaseNode node = (BaseNode)tree.getLastSelectedPathComponent();
        if (node instanceof ComNode)
        {
            ComNode d = (ComNode)node;
            CommPort port = d.getPort();
            CommMessage comMes = port.getCommMes();
            // With any other protocol code, the entered address is dropped without a message.
            if (comMes.getProtocol() == 3 ||
                comMes.getProtocol() == 0)
                d.searchOne(cmcAddr);
        }
    }
}
