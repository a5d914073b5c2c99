/*
 * Handles clicks on Manager2's static tree by showing or hiding its four static popup menus, based
 * on the currently selected node. Only isSNMPNode and updateSNMPMenuStatus go through the held
 * Manager2 instance. A double click with another button leaves every popup as it was.
 */
package manager2;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;

final class Manager2Closure79 extends MouseAdapter {
    private final Manager2 manager;

    Manager2Closure79(Manager2 manager) {
        this.manager = manager;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The modifiers must equal the mask exactly. A button-3 click with Shift held fails both
        // tests and falls to the hiding branch below.
        if (e.getModifiers() == InputEvent.BUTTON3_MASK || e.getModifiers() == InputEvent.BUTTON2_MASK) {
            // The menu follows the last selected node, not the node under the pointer. When
            // nothing is selected, nothing changes.
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) Manager2.jTree1.getLastSelectedPathComponent();
            if (node == null) {
                return;
            }

            // This test runs independently of the SNMP branch below, so a level-2 node can show
            // the delete popup and another popup from the same click.
            if ((node.getLevel() == 2) && node.getParent().toString().equals("WAN")) {
                Manager2.popupDelete.setVisible(true);
                Manager2.popupDelete.show(Manager2.jTree1, e.getX(), e.getY());
            }

            // Level 1 shows the SNMP popup, level 2 shows the area or device popup according to
            // the type of the treeNode user object, and deeper levels show the device popup. Each
            // popup shown hides the other two, and a level-2 node of any other type changes none
            // of them.
            if (manager.isSNMPNode(node)) {
                manager.updateSNMPMenuStatus();
                if (node.getLevel() == 1) {
                    Manager2.popupSNMPNode.setVisible(true);
                    Manager2.popupSNMPNode.show(Manager2.jTree1, e.getX(), e.getY());
                    Manager2.popupAreaNode.setVisible(false);
                    Manager2.popupDeviceNode.setVisible(false);
                } else if (node.getLevel() == 2) {
                    final treeNode m_node = (treeNode) node.getUserObject();
                    if (m_node.getType() == treeNode.TYPE_AREA) {
                        Manager2.popupAreaNode.setVisible(true);
                        Manager2.popupAreaNode.show(Manager2.jTree1, e.getX(), e.getY());
                        Manager2.popupSNMPNode.setVisible(false);
                        Manager2.popupDeviceNode.setVisible(false);
                    } else if (m_node.getType() == treeNode.TYPE_SNMPDEVICE) {
                        Manager2.popupDeviceNode.setVisible(true);
                        Manager2.popupDeviceNode.show(Manager2.jTree1, e.getX(), e.getY());
                        Manager2.popupSNMPNode.setVisible(false);
                        Manager2.popupAreaNode.setVisible(false);
                    }
                } else {
                    Manager2.popupDeviceNode.setVisible(true);
                    Manager2.popupDeviceNode.show(Manager2.jTree1, e.getX(), e.getY());
                    Manager2.popupSNMPNode.setVisible(false);
                    Manager2.popupAreaNode.setVisible(false);
                }
            } else {
                // The delete popup is left as the WAN test above set it.
                Manager2.popupSNMPNode.setVisible(false);
                Manager2.popupAreaNode.setVisible(false);
                Manager2.popupDeviceNode.setVisible(false);
            }

        } else if (e.getClickCount() != 2) {
            Manager2.popupDelete.setVisible(false);
            Manager2.popupSNMPNode.setVisible(false);
            Manager2.popupAreaNode.setVisible(false);
            Manager2.popupDeviceNode.setVisible(false);
        }
    }
}
