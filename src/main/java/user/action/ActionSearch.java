/*
 * A Search action whose effect depends on the tree selection. On a port node, it logs a marker and
 * runs that node's search. On the root node, it asks the shared enumerator to enumerate ports
 * again and then rebuilds the tree's port nodes. Other selections do nothing.
 */
package user.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import brasanex.log.Debug;
import brasanex.serial.CommEnumerator;
import brasanex.serial.imp.CCommEnumerator;

import user.BaseNode;
import user.ComNode;
import user.ComTree;
import user.RootNode;

public class ActionSearch extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    public ActionSearch()
    {
        super("Search");
    }
    
    public void actionPerformed(ActionEvent e)
    {
        ComTree tree = ComTree.instance();
        BaseNode node = (BaseNode)tree.getLastSelectedPathComponent();
        if (node instanceof ComNode)
        {
            ComNode d = (ComNode)node;
            Debug.out.println("Search!!!");
            d.search();
        }
        else if (node instanceof RootNode)
        {
            CommEnumerator de = CCommEnumerator.getInstance();
            // Enumeration runs first so that enumComm rebuilds from the refreshed port list.
            de.enumerateComms();
            tree.enumComm();
        }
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
