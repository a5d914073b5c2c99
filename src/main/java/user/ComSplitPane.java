/*
 * Main window body: the singleton port tree sits on the left in a scroll pane and a tabbed set of
 * data tables on the right. Selecting a tree node gives the tables a data source: a device's
 * general data, a module's data, or null for any other node. A background thread keeps queueing
 * refreshes of the tree and the tables on the event thread.
 */
package user;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import brasanex.serial.Device;
import brasanex.serial.IofileData;
import brasanex.tool.Tool;

public class ComSplitPane extends JSplitPane{
	private static final long serialVersionUID = 1L;
	private ComTree tree;
	private ComTabbedPane tabPane;

	public ComSplitPane() {
		// Horizontal split with continuous layout while the divider is dragged.
		super(JSplitPane.HORIZONTAL_SPLIT,true);
		tree=ComTree.instance();
		tabPane=new ComTabbedPane();
		setLeftComponent(new JScrollPane(tree));
		setRightComponent(tabPane);
		
		setDividerSize(4);
		// Places the divider 180 pixels from the left, giving the tree that width.
		setDividerLocation(180);
		tree.addTreeSelectionListener(new TreeListener());
		// The refresh loop runs on its own thread and never ends, handing each refresh to the
		// event thread.
		Thread t=new Thread(new MyRunner());
		t.start();
	}

	/**
	 * @return
	 */
	public ComTree getTree() {
		return tree;
	}
	// refreshes the tree and tables every 3 seconds
	private class MyRunner implements Runnable{
		public void run() {
			while(true){
				SwingUtilities.invokeLater(new Runnable(){
					public void run() {
						tree.flash();
						tabPane.flash();
					}
				});
				// invokeLater returns at once, so the pause is measured from queueing, not from
				// the end of the refresh.
				Tool.sleep(3000);
			}
		}
	}
	private class TreeListener implements TreeSelectionListener{

		/* (non-Javadoc)
		 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
		 */
		public void valueChanged(TreeSelectionEvent e) {
			// With nothing selected the node is null, every instanceof test is false and the
			// tables are cleared.
			BaseNode node=(BaseNode)tree.getLastSelectedPathComponent();
			if(node instanceof DeviceNode){
				Device d=((DeviceNode)node).getDevice();
				IofileData o=d.getGenData();
				tabPane.setReader(o);
			}else if(node instanceof ModuleNode){
				tabPane.setReader(((ModuleNode)node).getModule());
			}else{
				tabPane.setReader(null);
			}
			
		}
		
	}
}
