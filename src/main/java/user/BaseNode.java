/*
 * Abstract Swing tree node whose flash method passes a refresh down through its subtree.
 */
package user;

import javax.swing.tree.DefaultMutableTreeNode;

public abstract class BaseNode extends DefaultMutableTreeNode{

	public BaseNode() {
		super();
	}

	/**
	 * @param userObject
	 * @param allowsChildren
	 */
	public BaseNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
	}

	/**
	 * @param userObject
	 */
	public BaseNode(Object userObject) {
		super(userObject);
	}
	/**
	 * Recurses depth first into every child; each child must be a BaseNode or the cast throws, and
	 * a node with no children does nothing.
	 */
	public void flash(){
		int count=getChildCount();
		for(int i=0;i<count;i++){
			BaseNode node=(BaseNode)getChildAt(i);
			if(node!=null)node.flash();
		}
	}

}
