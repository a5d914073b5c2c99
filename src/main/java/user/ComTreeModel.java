/*
 * Default tree model subclass that the port and device nodes use to insert and remove children so
 * the tree view is notified.
 */
package user;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class ComTreeModel extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;

	/**
	 * @param root
	 * @param asksAllowsChildren
	 */
	public ComTreeModel(TreeNode root, boolean asksAllowsChildren) {
		// When asksAllowsChildren is true, leaf status comes from each node's allowsChildren flag
		// rather than its child count.
		super(root, asksAllowsChildren);
	}

	/**
	 * @param root
	 */
	public ComTreeModel(TreeNode root) {
		super(root);
	}

}
