/*
 * Singleton tree of serial ports: the root holds one node per port name the enumerator reports,
 * and each port lists its devices. enumComm brings the tree in line with the current port list,
 * removing ports that vanished and inserting new ones in name order through the model. The tree
 * also listens to its own selection and enables or disables the menu actions by the kind of node
 * selected.
 */
package user;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import brasanex.serial.CommEnumerator;
import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.imp.CCommEnumerator;

import user.action.ActionTable;

public class ComTree extends JTree implements TreeSelectionListener {

	private static final long serialVersionUID = 1L;
	private BaseNode root = new RootNode("Root");
	protected ComTreeModel model;
	private static ComTree tree;
	public static ComTree instance(){
		if(tree==null)
		  tree=new ComTree();
		return tree;
	}
	private ComTree() {
		// Ports are added to the root before the model exists, so this first build needs no model
		// events.
		initTree();
		model=new ComTreeModel(root);
		setModel(model);
		addTreeSelectionListener(this);
		setCellRenderer(new ComTreeCellRender());
		// Runs once with nothing selected, so all five actions start disabled.
		updateMenu();
	}
	private void initTree() {
		CommEnumerator de = CCommEnumerator.getInstance();
		String[] comms = de.getCommNames();
		System.out.println(new StringBuffer("comm len=").append(comms.length));
		for (int i = 0; i < comms.length; i++) {
			String com = comms[i];
			ComNode node = new ComNode(de.getCommPort(com));
			root.add(node);
		}
	}
	public void flash(){
		root.flash();
	}
	//######################################################
	//	Enumerate COMM
	//######################################################
	public void enumComm() {
		ComTreeModel model = (ComTreeModel) tree.getModel();
		CommEnumerator de = CCommEnumerator.getInstance();
		String[] comms = de.getCommNames();
		//delete 
		int count = root.getChildCount();
		// Walks backwards so removing a child does not shift the indexes still to visit.
		for (int i = count - 1; i >= 0; i--) {
			ComNode node = (ComNode) root.getChildAt(i);
			String commName = (String) node.getUserObject();
			// A port node is kept only when its label equals one of the enumerated names.
			if (!contains(comms, commName)) {
				model.removeNodeFromParent(node);
			}
		}
		//add
		for (int i = 0; i < comms.length; i++) {
			// insertComm skips names already present, so only new ports are added.
			insertComm(comms[i]);
		}
	}
	private boolean contains(String[] strs, String value) {
		for (int i = 0; i < strs.length; i++) {
			if (strs[i].equals(value))
				return true;
		}
		return false;
	}
	// inserts the port in sorted order unless it is already present
	private void insertComm(String commName) {
		ComTreeModel model = (ComTreeModel) tree.getModel();
		int count = root.getChildCount();
		for (int i = 0; i < count; i++) {
			ComNode node = (ComNode) root.getChildAt(i);
			String existName = (String) node.getUserObject();
			// Inserts before the first label that sorts after the name, e.g. "2" goes at index 1
			// among "1" and "3"; an equal label means it exists; otherwise it is appended. Plain
			// String order puts "10" before "9".
			int pare = commName.compareTo(existName);
			if (pare < 0) {
				CommEnumerator de = CCommEnumerator.getInstance();
				ComNode child = new ComNode(de.getCommPort(commName));
				model.insertNodeInto(child, root, i);
				return;
			} else if (pare == 0) {
				return;
			}
		}
		CommEnumerator de = CCommEnumerator.getInstance();
		ComNode child = new ComNode(de.getCommPort(commName));
		model.insertNodeInto(child, root, count);
	}
	//######################################################
	//	JTree listener
	//######################################################

	/* (non-Javadoc)
	 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
	 */
	public void valueChanged(TreeSelectionEvent e) {
		updateMenu();
	}
	private void updateMenu() {
		// Null when nothing is selected; every instanceof test below is then false, so all actions
		// are disabled.
		BaseNode node = (BaseNode) getLastSelectedPathComponent();
		ActionTable act = ActionTable.instance();
		//Tcp menu
		if (node instanceof RootNode) {
			act.setAction("Add TCP", true);
		} else {
			act.setAction("Add TCP", false);
		}
		//Search menu
		if ((node instanceof ComNode)
			|| (node instanceof RootNode)) {
			act.setAction("Search", true);
		} else {
			act.setAction("Search", false);
		}
		//send command menu
		if (node instanceof DeviceNode) {
			act.setAction("SendCommand", true);
		} else {
			act.setAction("SendCommand", false);
		}
		//Delete menu
		if ((node instanceof DeviceNode)
			|| (node instanceof ComNode)) {
			act.setAction("Delete", true);
		} else {
			act.setAction("Delete", false);
		}
		//SearchOne
		if(canSearchOne(node)){
			act.setAction("Search One", true);
		}else{
			act.setAction("Search One", false);
		}
	}
	private boolean canSearchOne(BaseNode node) {
		if(!(node instanceof ComNode)){
			return false;
		}
		ComNode d = (ComNode) node;
		CommPort port = d.getPort();
		CommMessage comMes = port.getCommMes();
		// only RS485 (3) or unknown (0) ports
		if(comMes.getProtocol() == 3
			|| comMes.getProtocol() == 0){
			return true;
		}else{
			return false;
		}
	}

}
