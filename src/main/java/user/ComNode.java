/*
 * Tree node for one serial port, labelled with the port number and a protocol name, whose children
 * are device nodes for the devices the port's device manager holds. The constructor fills the
 * children directly from the manager. search and searchOne rescan the port and insert device nodes
 * through the shared tree model so the visible tree updates. The protocol name table is built on
 * first use and shared by every instance.
 */
package user;

import java.util.HashMap;
import java.util.Map;

import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.Device;
import brasanex.serial.DeviceManager;
import brasanex.ups.CAddress;

public class ComNode extends BaseNode {

	private static final long serialVersionUID = 1L;
	private CommPort port;
	private static Map commCaps;

	public ComNode(CommPort port) {
		// The label is computed from the port argument because super must run before the field is
		// set.
		super(commMessage(port.getCommMes()), true);
		this.port = port;
		addSubTree();
	}

	public static String commMessage(CommMessage mes) {
		if (commCaps == null) {
			// protocol code -> display name
			commCaps = new HashMap();
			commCaps.put(new Integer(0), "Unknown");
			commCaps.put(new Integer(1), "RS232");
			commCaps.put(new Integer(3), "RS485");
			commCaps.put(new Integer(4), "AS400");
			commCaps.put(new Integer(5), "Relay");
			commCaps.put(new Integer(2), "USB");
			commCaps.put(new Integer(6), "TCP232");
			commCaps.put(new Integer(7), "TCP485");
		}
		// For example, comm 1 with protocol 3 gives "1 RS485"; a code outside the table gives "1
		// null".
		return new StringBuffer(String.valueOf(mes.getComm())).append(" ").append(
				commCaps.get(new Integer(mes.getProtocol()))).toString();
	}

	/**
	 * @return
	 */
	public CommPort getPort() {
		return port;
	}

	public void search() {
		// Children are cleared and the model told of the structure change before scanning, so the
		// view drops the old devices even if the scan throws.
		removeAllChildren();
		ComTree tree = ComTree.instance();
		ComTreeModel model = (ComTreeModel) tree.getModel();
		model.nodeStructureChanged(this);
		try {
			port.search(1, 2400);
			// The label is recomputed only when the scan does not throw.
			setUserObject(commMessage(port.getCommMes()));
		} catch (Exception e) {
			System.out.println("ComNode search error!!!!");
			e.printStackTrace();
		}
		// Devices are listed whether or not the scan threw, each appended at the end through the
		// model so listeners see every insertion.
		DeviceManager dManager = port.getDeviceManager();
		Device[] ds = dManager.getDevices();
		for (int i = 0; i < ds.length; i++) {
			Device d = ds[i];
			DeviceNode child = new DeviceNode(d);
			model.insertNodeInto(child, this, this.getChildCount());
		}
	}

	public void searchOne(String cmcAddr) {
		// Only two-character addresses are accepted; null or any other length returns without
		// scanning.
		if (cmcAddr == null || cmcAddr.length() != 2) {
			return;
		}
		// return if a node for this cmc address already exists
		int count = getChildCount();
		for (int i = count - 1; i >= 0; i--) {
			DeviceNode node = (DeviceNode) getChildAt(i);
			String strNode = (String) node.getUserObject();
			// The first two characters of each child label are compared, so device labels must
			// start with their address and be at least two characters long.
			strNode = strNode.substring(0, 2);
			if (cmcAddr.equals(strNode)) {
				return;
			}
		}
		CAddress address = new CAddress(this.port.getCommMes().getComm(), cmcAddr);
		System.out.println(new StringBuffer("one address=").append(address));
		// A node is added only when the targeted search succeeds and the manager then returns a
		// device for that address.
		if (this.port.search(address, 2400)) {
			DeviceManager dManager = this.port.getDeviceManager();
			Device device = dManager.getDevice(address);
			if (device == null) {
				return;
			}
			ComTree tree = ComTree.instance();
			ComTreeModel model = (ComTreeModel) tree.getModel();
			DeviceNode child = new DeviceNode(device);
			model.insertNodeInto(child, this, this.getChildCount());
		}
	}

	/**
	 * Uses plain add rather than the model, so no events fire; this suits the constructor, before
	 * the node is shown. A port with no device manager gets no children.
	 */
	public void addSubTree() {
		DeviceManager dManager = port.getDeviceManager();
		if (dManager == null)
			return;
		Device[] ds = dManager.getDevices();
		int deviceCount = ds.length;
		for (int i = 0; i < deviceCount; i++) {
			Device device = ds[i];
			DeviceNode child = new DeviceNode(device);
			this.add(child);
		}
	}


}
