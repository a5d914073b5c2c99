package manager2;
import javax.swing.tree.DefaultMutableTreeNode;

import privozo.sutil;

public class Manager2 implements Runnable {
	public static int osName = 0;

	static String ViewBufferIP = "";
	public static DefaultMutableTreeNode top = null;
	static int Protocoltmp = 0;
	static int iTreeIniting = 0;

	public void updateTreeView(String sInfo) {
		if ((sInfo == null) || (sInfo.equals("")) == true) {
			return;
		}

		// format: action,position,IP
		int ipos = sInfo.indexOf(',', 0);
		// Both commas must be present; a message with fewer than two commas is ignored. Everything
		// after the second comma is the IP, so an IPv6 address with its own colons is kept whole.
		if ((ipos != -1) && ((ipos = sInfo.indexOf(',', ipos + 1)) != -1)) {
			int iAction; // add,delete,edit
			int iPos; // 0 is local,1 is LAN,2 is WAN, 3 is SNMP

			String sIP; // agent IP address

			try {
				String sTmp = null;
				ipos = sInfo.indexOf(',', 0);
				sTmp = sInfo.substring(0, ipos);
				iAction = Integer.parseInt(sTmp);

				int iPosTemp = sInfo.indexOf(',', ipos + 1);
				sTmp = sInfo.substring(ipos + 1, iPosTemp);

				iPos = Integer.parseInt(sTmp);

				ipos = iPosTemp;

				sTmp = sInfo.substring(ipos + 1, sInfo.length());
				sIP = sTmp;
			} catch (Exception e) {
				return;
			}

			if (sIP == null || sIP.equals(""))
				return;

			// The placeholder resolves to the address held in ViewBufferIP, which may itself be
			// empty.
			if (sIP.equals("CURRENT_VIEW_IP")) {
				sIP = ViewBufferIP;
			}

			// Waits at most one 50 ms sleep for the tree to finish initialising; the 5000 ms check
			// is only tested once, so there is no loop.
			if (iTreeIniting == 1) {
				/** sleep wait */
				long nowTime = System.currentTimeMillis();

				if ((iTreeIniting != 1)
						|| ((System.currentTimeMillis() - nowTime) < 5000)) {
					try {
						Thread.sleep(50);
					} catch (Exception e) {
					}
				}
			}

			// If initialisation is still running after the wait, the update is dropped rather than
			// applied to a half-built tree.
			if (iTreeIniting == 1) {
				return;
			}

			try {
				// The root must already hold the LAN node at index 0 and the WAN node at index 1;
				// a null top is caught here too.
				if (top.getChildCount() < 2) {
					return;
				}
			} catch (Exception e) {
				return;
			}

			DefaultMutableTreeNode nodeLAN = (DefaultMutableTreeNode) top
					.getChildAt(0);

			DefaultMutableTreeNode nodeWAN = (DefaultMutableTreeNode) top
					.getChildAt(1);

			switch (iPos) {
			case 0: // local
				switch (iAction) {
				case 1:
					DefaultMutableTreeNode nodeTemp = null;
					nodeTemp = CreateLocalNode();

					updateSNMPNode();

					// The local node lives at LAN index 0, so an identical label there is treated
					// as a duplicate and not inserted again.
					if (nodeLAN.getChildCount() > 0) {
						if (nodeTemp.toString().equals(
								nodeLAN.getChildAt(0).toString())) {
							break;
						}
					}

					nodeLAN.insert(nodeTemp, 0);

					break;

				case 2:
					// Only the first LAN child is checked, and it is removed only when its IP
					// matches the buffered local address.
					if (nodeLAN.getChildCount() > 0) {
						// check whether the node is the ip
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(0);
						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP())
								.equals(mautil.getLocalHostAddressFromBuffer())) {
							nodeLAN.remove(0);
						}
					}

					updateSNMPNode();

					break;

				case 3:
					if (nodeLAN.getChildCount() > 0) {
						// check whether the node is the ip
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(0);
						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP())
								.equals(mautil.getLocalHostAddressFromBuffer())) {
							UpdateAgentNode(nodeTemp2, 0);
						}
					}

					break;
				}

				break;

			case 1: // LAN
				switch (iAction) {
				case 1:
					int iUPSIndex = mautil.magetAgentEntryIndex(1, sIP);

					if (iUPSIndex == -1)
						break;

					DefaultMutableTreeNode nodeTemp = CreateLANAgentNode(iUPSIndex);

					if (nodeTemp == null)
						break;

					nodeLAN.add(nodeTemp);
					break;

				case 2:
					int iCountLAN = nodeLAN.getChildCount();

					// Removes only the first match; the loop ends right after removal, so the
					// shifted indices are never read.
					for (int i = 0; i < iCountLAN; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							nodeLAN.remove(i);
							break;
						}
					}

					break;

				case 3:
					int iCountLAN2 = nodeLAN.getChildCount();

					for (int i = 0; i < iCountLAN2; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeLAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							UpdateAgentNode(nodeTemp2, 1);
							break;
						}
					}

					break;
				}

				break;

			case 2: // WAN
				switch (iAction) {
				case 1:
					int iUPSIndex = mautil.magetAgentEntryIndex(2, sIP);

					if (iUPSIndex == -1)
						break;

					DefaultMutableTreeNode nodeTemp = CreateWANAgentNode(iUPSIndex);

					if (nodeTemp == null)
						break;

					nodeWAN.add(nodeTemp);
					break;

				case 2:
					int iCountWAN = nodeWAN.getChildCount();

					for (int i = 0; i < iCountWAN; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeWAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							nodeWAN.remove(i);
							break;
						} else {
							// Plain string comparison fails on equivalent IPv6 spellings, so when
							// neither address is IPv4 the two are compared as IPv6 values.
							if ((!new sutil().isIPv4Address(nodeObjTemp.getIP())) && (!new sutil().isIPv4Address(sIP))) {
								if (new sutil().isIPV6AddressEqual(sIP, nodeObjTemp.getIP())) {
									nodeWAN.remove(i);
									break;
								}
							}
						}
					}

					break;

				case 3:
					int iCountWAN2 = nodeWAN.getChildCount();

					for (int i = 0; i < iCountWAN2; i++) {
						DefaultMutableTreeNode nodeTemp2 = (DefaultMutableTreeNode) nodeWAN
								.getChildAt(i);

						treeNode nodeObjTemp = (treeNode) (nodeTemp2
								.getUserObject());
						if ((nodeObjTemp.getIP()).equals(sIP)) {
							UpdateAgentNode(nodeTemp2, 2);
							break;
						} else {
							if ((!new sutil().isIPv4Address(nodeObjTemp.getIP())) && (!new sutil().isIPv4Address(sIP))) {
								if (new sutil().isIPV6AddressEqual(sIP, nodeObjTemp.getIP())) {
									UpdateAgentNode(nodeTemp2, 2);
									break;
								}
							}
						}
					}

					break;
				}

				break;

			case 3: // SNMP
				switch (iAction) {
				case 1:
					addSNMPDeviceNode(sIP);
					break;

				// Delete and edit of SNMP entries change nothing in the tree here.
				case 2:
					break;

				case 3:
					break;
				}
				break;
			}
		}
	}

	/**
	 * Builds a fresh local subtree: PC, then ports, then UPS units, then cabinets or modules. Any
	 * warning found at a lower level also sets the warning icon on every ancestor up to the PC
	 * node.
	 */
	DefaultMutableTreeNode CreateLocalNode() {
		// Holds at most 5 ports; a port count above 5 from 2201 would overflow this array.
		DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
		DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];

		String tmpString = null;
		try {
			tmpString = mautil.getLocalHostNameUpdated();
		} catch (Exception e) {
			// Falls back to "localhost" when the host name lookup throws.
			tmpString = "localhost";
		}

		String sNodeIP = mautil.getLocalHostAddressUpdated();

		treeNode nodeAgentObj = new treeNode(tmpString, sNodeIP, 4);
		DefaultMutableTreeNode nodePC = new DefaultMutableTreeNode(nodeAgentObj);

		int tmpInt = mautil.magetDataInt(osName, 2201, -1, 0);
		for (int i = 0; i < tmpInt; i++) {

			tmpString = mautil.magetDataString(osName, 2202, i, 0);

			int k = mautil.magetDataInt(osName, 2209, i, 0);

			// Out-of-range port index values fall back to port 0.
			if ((k < 0) || (k >= 5))
				k = 0;

			if (tmpString == null)
				tmpString = "Unknown Port";
			else if (tmpString.equals(""))
				tmpString = "Unknown Port";

			treeNode nodePortObj = new treeNode(tmpString, sNodeIP, 5);
			nodePort[i] = new DefaultMutableTreeNode(nodePortObj);

			nodePC.add(nodePort[i]);

			int tmpInt2 = mautil.magetDataInt(osName, 2203, k, 0);

			for (int j = 0; j < tmpInt2; j++) {
				int tmpAddress = mautil.magetDataIntExt(osName, 2204, k, 0, j);

				// Accepts 256 itself; only values above 256 or below 0 reset to 0.
				if (tmpAddress > 256 || (tmpAddress < 0))
					tmpAddress = 0;

				int tmpInt3 = mautil.magetUPSInfoInt(osName, 508, k,
						tmpAddress, -1, 0);

				// When 508 reports 1, the name comes from 509 keyed by address; otherwise it comes
				// from 502 keyed by position j, with an address suffix added.
				if (tmpInt3 == 1) {
					tmpString = mautil.magetUPSInfoString(osName, 509, k,
							tmpAddress, -1, 0);
				} else {
					tmpString = mautil.magetUPSInfoString(osName, 502, k, j,
							-1, 0);

					if (tmpString == null)
						tmpString = "Unknown UPS";
					else if (tmpString.equals(""))
						tmpString = "Unknown UPS";

					tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);

					// Single hex digits get a leading zero so every suffix has two digits, e.g.
					// address 10 gives "(0A)" and 171 gives "(AB)". Addresses outside 0 to 255 get
					// no suffix.
					if ((tmpInt3 >= 0) && (tmpInt3 <= 15)) {
						String tmpStr2;
						try {
							tmpStr2 = Integer.toHexString(tmpInt3)
									.toUpperCase();
						} catch (Exception e) {
							tmpStr2 = "";
						}

						if (!tmpStr2.equals("")) {
							tmpString = tmpString + "(0";
							tmpString = tmpString + tmpStr2;
							tmpString = tmpString + ")";
						}
					} else if ((tmpInt3 >= 16) && (tmpInt3 <= 255)) {
						String tmpStr2;
						try {
							tmpStr2 = Integer.toHexString(tmpInt3)
									.toUpperCase();
						} catch (Exception e) {
							tmpStr2 = "";
						}

						if (!tmpStr2.equals("")) // tmpInt3:16--255 idx
						{
							tmpString = tmpString + "(";
							tmpString = tmpString + tmpStr2;
							tmpString = tmpString + ")";
						}
					} else {
						String s = "";
					}
				}

				treeNode nodeUPSObj = new treeNode(tmpString, sNodeIP, 6);

				tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);
				nodeUPSObj.setUPSAddress(tmpInt3);

				nodeUPS[i][j] = new DefaultMutableTreeNode(nodeUPSObj);

				nodePort[i].add(nodeUPS[i][j]);

				/** check UPS status */
				tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);

				if (tmpInt3 < 0 || tmpInt3 >= 256)
					tmpInt3 = 0;

				tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, j, -1, 0);

				Protocoltmp = mautil.magetDataIntExt(osName, 2205, k, 0, j);

				// These protocols also report a bypass status that feeds the warning check;
				// protocol 255 uses the extended status from 744 instead.
				if (Protocoltmp == 13
						|| Protocoltmp == 15
						|| Protocoltmp == 11
						|| Protocoltmp == 18) {
					int tmpBypassStatus = mautil.magetUPSInfoInt(osName,
							731, k, j, -1, 0);

					if ((checkWarnIcon(tmpInt3, 
							tmpBypassStatus))){
								nodeUPSObj
										.setIconStatus(1);
								nodePortObj
										.setIconStatus(1);
								nodeAgentObj
										.setIconStatus(1);
							}
				} else if (Protocoltmp == 255) {
					long extendStatus = mautil.magetUPSInfoLong(744, k, j, 0);

					if ((checkWarnIcon(tmpInt3, extendStatus))) {
						nodeUPSObj.setIconStatus(1);
						nodePortObj.setIconStatus(1);
						nodeAgentObj.setIconStatus(1);
					}

				} else {
					if ((checkWarnIcon(tmpInt3))) {
						nodeUPSObj.setIconStatus(1);
						nodePortObj.setIconStatus(1);
						nodeAgentObj.setIconStatus(1);
					}
				}

				/** check cabinet and module status */
				if (tmpInt2 == 1) // only one UPS on the port
				{
					tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);

					if ((tmpInt3 == 8)
							|| (tmpInt3 == 17)) {
						int canbStatus = mautil.magetDataInt(osName, 726, k, 0);

						int tmpintx = 0;
						int tmpinty = -1;
						// Counts the set bits among the low 8 bits of the cabinet mask and keeps
						// the highest set bit, e.g. mask 0x05 gives count 2 and last bit 2.
						for (int p = 0; p < 8; p++) {
							if ((canbStatus & (0x01 << p)) != 0) {
								tmpintx++;
								tmpinty = p;
							}
						}
						int canbShow = mautil.magetDataInt(osName, 728, k, 0);

						// A single cabinet with 728 set to 0 puts its modules straight under the
						// UPS; otherwise every present cabinet gets its own node holding its
						// modules.
						if ((tmpintx == 1) && (canbShow == 0))
						{
							int p = tmpinty;
							int modStatus = mautil.magetUPSInfoInt(osName,
									727, k, p, -1, 0);

							for (int q = 0; q < 16; q++) {
								if ((modStatus & (0x01 << q)) != 0) {
									tmpString = "Module" + String.valueOf(q + 1);
									treeNode nodeModuleObj = new treeNode(
											tmpString, sNodeIP, 7);
									nodeModuleObj.setUPSAddress(q + 1);

									DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(
											nodeModuleObj);

									nodeUPS[i][j].add(modNode);

									// Module status is indexed per cabinet in blocks of 16, offset
									// by one: cabinet p, module q gives p*16+q+1, e.g. cabinet 1,
									// module 2 gives 19.
									tmpInt3 = mautil.magetUPSInfoInt(osName,
											701, k, p * 16 + q + 1, -1, 0);

									if ((checkWarnIcon(tmpInt3))) {
										nodeModuleObj
												.setIconStatus(1);

										nodeUPSObj
												.setIconStatus(1);
										nodePortObj
												.setIconStatus(1);
										nodeAgentObj
												.setIconStatus(1);
									}

									tmpInt3 = mautil.magetDataIntExt(osName,
											2204, k, 0, p * 16 + q + 1);

									if (tmpInt3 < 0 || tmpInt3 >= 256)
										tmpInt3 = 0;

								}
							}
						} else {
							for (int p = 0; p < 8; p++) {
								if ((canbStatus & (0x01 << p)) != 0) {
									int modStatus = mautil.magetUPSInfoInt(
											osName, 727, k, p, -1, 0);

									tmpString = "Cabinet" + String.valueOf(p + 1);
									treeNode nodeCabinetObj = new treeNode(
											tmpString, sNodeIP, 8);
									nodeCabinetObj.setUPSAddress(p + 1);

									DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(
											nodeCabinetObj);

									for (int q = 0; q < 16; q++) {
										if ((modStatus & (0x01 << q)) != 0) {
											tmpString = "Module" + String.valueOf(q + 1);
											treeNode nodeModuleObj = new treeNode(
													tmpString, sNodeIP, 7);
											nodeModuleObj.setUPSAddress(q + 1);

											DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(
													nodeModuleObj);

											canbNode.add(modNode);

											tmpInt3 = mautil.magetUPSInfoInt(
													osName, 701,
													k, p * 16 + q + 1, -1, 0);

											if ((checkWarnIcon(tmpInt3))) {
												nodeModuleObj
														.setIconStatus(1);

												nodeCabinetObj
														.setIconStatus(1);

												nodeUPSObj
														.setIconStatus(1);
												nodePortObj
														.setIconStatus(1);
												nodeAgentObj
														.setIconStatus(1);
											}

											tmpInt3 = mautil.magetDataIntExt(
													osName, 2204,
													k, 0, p * 16 + q + 1);

											if (tmpInt3 < 0 || tmpInt3 >= 256)
												tmpInt3 = 0;

										}
									}

									nodeUPS[i][j].add(canbNode);

								}
							}
						}
					}
				}

			}

		}

		return nodePC;
	}

}
