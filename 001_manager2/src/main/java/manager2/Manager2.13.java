package manager2;
import javax.swing.tree.DefaultMutableTreeNode;

public class Manager2
	implements Runnable
{
	public static int osName;
	// Agent connection data
	public static String[] sHostName;
	public static String[] sIpAddress;
	public static int[] agentPortNo;
	public static String[][] sComPort;
	public static int[][] lanPortIndex;
	public static int[][] UPSNumber;
	public static int[][][] UPSAddress;
	public static int[][][] upsProtocol;
	public static int[][][] upsStatus;
	public static int[][][] upsStatus2;
	public static String[][][] sUPSModel;
	public static int[][][] enableRename;
	public static String[][][] sRename;
	public static int[][] cabinetStatus;
	public static int[][][] moduleStatus;
	public static int[][] cabinetShow;
	public static long[][][] lExtendStatus;

	/**
	 * Rebuilds the agent's subtree (ports, then UPS units, then cabinets and modules) to match
	 * current data: missing nodes are added, existing ones updated in place, stale ones removed.
	 */
	void UpdateAgentNode(DefaultMutableTreeNode nodePC, int iAgentLocation)
		//agentLocation=0: local host; 1: LAN agent; 2: remote agent
	{
		int iAgentIconStatus = 0; // 0 or 1

		int iInsertIndex = 0;
		int iPortNo;
		String [] sPort = new String[5];
		int [] iUPSNo = new int[5];
		int [][] iUPSAddress = new int[5][256];
		String [][] sModel= new String[5][256];
		int [][] iProtocol =new int[5][256];
		int [] iPortIndex = new int[5];
		int [][] iUPSStatus = new int[5][256];
		int [][] iUPSStatus2 = new int[5][256];

		int [] iCabinetStatus = new int[5]; 
		int [][] iModuleStatus = new int[5][256]; 
		int [] iCabinetShow = new int[5];
		long [][] lExtendStatus = new long[5][256];

		String sNodeIP;
		String sAgentName;
		if(iAgentLocation == 2)
		{
			treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();
			sNodeIP = nodeAgentObj.getIP();

			int j = 0;
			int iEntry = -1;
			String tmpStr2;
			// The remote agent is found by matching the node's IP against the remote list. If
			// there is no match, the method returns without touching the tree.
			int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
			for(j = 0; j < tmpInt2; j++)
			{
				tmpStr2 = mautil.magetDataString(osName, 1930, j, 0);
				if(sNodeIP.equals(tmpStr2))
				{
					iEntry = j;
					break;
				}
			}
			if(iEntry == -1)
				return;
			sAgentName = mautil.magetDataString(osName, 1929, iEntry, 0);
			iPortNo = mautil.magetDataInt(osName, 1931, iEntry, 0);


			int tmpAddress;
			int tmpInt3;
			String tmpString;
		
			// iPortNo must not exceed 5, and each UPS count must not exceed 256. The local arrays
			// are sized that way and are not bounds-checked here.
			for(int iPort = 0; iPort < iPortNo; iPort++)
			{
				sPort[iPort] = mautil.magetDataStringExt(osName, 1932, iEntry, 0, iPort);
				iPortIndex[iPort] = mautil.magetDataIntExt(osName, 1946, iEntry, 0, iPort);	//index
				// Out-of-range indexes become 0 because they index five-slot arrays.
				if(iPortIndex[iPort] < 0 || iPortIndex[iPort] >= 5)
					iPortIndex[iPort] = 0;		// keep the index within the array bounds
				if(sPort[iPort] == null)
					sPort[iPort] = "Unknown Port";
				else if(sPort[iPort].equals(""))
					sPort[iPort] = "Unknown Port";

				iUPSNo[iPort] = mautil.magetDataIntExt(osName, 1933, iEntry, 0, iPort);

				iCabinetStatus[iPort] = mautil.magetDataIntExt(osName, 1942, iEntry, 0, iPortIndex[iPort]);

				iCabinetShow[iPort] = mautil.magetDataIntExt(osName, 1944, iEntry,0, iPortIndex[iPort]);

				for(j = 0; j < iUPSNo[iPort]; j++)
				{
					iUPSAddress[iPort][j] = mautil.magetUPSInfoInt(osName, 1934, iPortIndex[iPort], j, iEntry, 0);
					
					// An address outside 0..256 falls back to 0 for the rename lookup. The raw
					// value is still kept for matching and labels.
					if(iUPSAddress[iPort][j] > 256 || iUPSAddress[iPort][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[iPort][j];
					tmpInt3 = mautil.magetUPSInfoInt(osName, 1939, iPortIndex[iPort], tmpAddress, iEntry, 0);
					// A value of 1 means the rename is turned on, so the rename string is shown as
					// is, with no address suffix. It is not replaced with "Unknown UPS" when null.
					if(tmpInt3 == 1)
					{
						tmpString = mautil.magetUPSInfoString(osName, 1940, iPortIndex[iPort], tmpAddress, iEntry, 0);
					}
					else
					{
						tmpString = mautil.magetUPSInfoString(osName, 1937, iPortIndex[iPort], j, iEntry, 0);
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						String tmpStr2_3;
						// Model names get the address appended in two-digit uppercase hex.
						// Example: 5 gives "(05)" and 0x1A gives "(1A)". Addresses outside 0..255
						// get no suffix.
						if(iUPSAddress[iPort][j] >= 0x00 && iUPSAddress[iPort][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[iPort][j] >= 0x10 && iUPSAddress[iPort][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[iPort][j] = tmpString;
					iUPSStatus[iPort][j] = mautil.magetUPSInfoInt(osName, 1936, iPortIndex[iPort], j, iEntry, 0);
					iUPSStatus2[iPort][j] = mautil.magetUPSInfoInt(osName, 1951, iPortIndex[iPort], j, iEntry, 0);
					iProtocol[iPort][j] = mautil.magetUPSInfoInt(osName, 1935, iPortIndex[iPort], j, iEntry, 0);
					lExtendStatus[iPort][j] = mautil.magetUPSLong(1958, iPortIndex[iPort], j, iEntry, 0);
				}
				//check whether the first UPS in the port is a modular model
				if(iProtocol[iPort][0] == 0x08 || iProtocol[iPort][0] == 0x11)
				{
					for(int k = 0; k < 256; k++)
					{
						iModuleStatus[iPort][k] = mautil.magetUPSInfoInt(osName, 1943, iPortIndex[iPort], k, iEntry, 0);
						iUPSStatus[iPort][k] = mautil.magetUPSInfoInt(osName, 1936, iPortIndex[iPort], k, iEntry, 0);
					}
				}
			}
		}
		else if(iAgentLocation == 1)	//LAN
		{
			treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();
			sNodeIP = nodeAgentObj.getIP();
			int j = 0;
			int iEntry = -1;
			int tmpInt2 = sIpAddress.length;
			// The LAN agent is found by IP in the static LAN tables. sIpAddress entries must be
			// non-null.
			for(j = 0; j < tmpInt2; j++)
			{
				if(sIpAddress[j].equals(sNodeIP))
				{
					iEntry = j;
					break;
				}
			}
			if(iEntry == -1)
				return;
			sAgentName = sHostName[iEntry];
			iPortNo = agentPortNo[iEntry];

			int tmpAddress;
			int tmpInt3;
			String tmpString;
			
			for(int iPort = 0; iPort < iPortNo; iPort++)
			{
				sPort[iPort] = sComPort[iEntry][iPort];
				iPortIndex[iPort] = lanPortIndex[iEntry][iPort];	// index
				if(iPortIndex[iPort] < 0 || iPortIndex[iPort] >= 5)
					iPortIndex[iPort] = 0;		// keep the index within the array bounds
				if(sPort[iPort] == null)
					sPort[iPort] = "Unknown Port";
				else if(sPort[iPort].equals(""))
					sPort[iPort] = "Unknown Port";
				iUPSNo[iPort] = UPSNumber[iEntry][iPort];

				// Cabinet data is indexed by the port index, while the port name and UPS count are
				// indexed by the port's position in the list.
				iCabinetStatus[iPort] = cabinetStatus[iEntry][iPortIndex[iPort]];
				iCabinetShow[iPort] = cabinetShow[iEntry][iPortIndex[iPort]];

				for(j = 0; j < iUPSNo[iPort]; j++)
				{
					iUPSAddress[iPort][j] = UPSAddress[iEntry][iPortIndex[iPort]][j];
					if(iUPSAddress[iPort][j] > 256 || iUPSAddress[iPort][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[iPort][j];

					tmpInt3 = enableRename[iEntry][iPortIndex[iPort]][j];
					if(tmpInt3 == 1)
						tmpString = sRename[iEntry][iPortIndex[iPort]][j];
					else
					{
						tmpString = sUPSModel[iEntry][iPortIndex[iPort]][j];
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						String tmpStr2_3;
						if(iUPSAddress[iPort][j] >= 0x00 && iUPSAddress[iPort][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[iPort][j] >= 0x10 && iUPSAddress[iPort][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[iPort][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString+="(";
								tmpString+=tmpStr2_3;
								tmpString+=")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[iPort][j] = tmpString;
					iUPSStatus[iPort][j] = upsStatus[iEntry][iPortIndex[iPort]][j];
					iUPSStatus2[iPort][j] = upsStatus2[iEntry][iPortIndex[iPort]][j];
					iProtocol[iPort][j] = upsProtocol[iEntry][iPortIndex[iPort]][j];
					lExtendStatus[iPort][j] = Manager2.lExtendStatus[iEntry][iPortIndex[iPort]][j];
				}

				//check whether the first UPS in the port is a modular model
				if(iProtocol[iPort][0] == 0x08 || iProtocol[iPort][0] == 0x11)
				{
					for(int k = 0; k < 256; k++)
					{
						iModuleStatus[iPort][k] = moduleStatus[iEntry][iPortIndex[iPort]][k];
						iUPSStatus[iPort][k] = upsStatus[iEntry][iPortIndex[iPort]][k];
					}
				}
			}
		}
		else		//Local host
		{
			sNodeIP = mautil.getLocalHostAddressFromBuffer();

			try
			{
				// If the host name lookup throws, the name falls back to "Localhost".
				sAgentName = mautil.getLocalHostNameFromBuffer();
			}
			catch(Exception e)
			{
				sAgentName = "Localhost";
			}

			int tmpAddress;
			int tmpInt3;
			String tmpString;
			iPortNo = mautil.magetDataInt(osName, 2201, -1, 0);
			for(int i = 0; i < iPortNo; i++)
			{
				sPort[i] = mautil.magetDataString(osName, 2202, i, 0);
				iPortIndex[i] = mautil.magetDataInt(osName, 
				2209, i, 0);	//index
				if(iPortIndex[i] < 0 || iPortIndex[i] >= 5)
					iPortIndex[i] = 0;		// keep the index within the array bounds
				if(sPort[i] == null)
					sPort[i] = "Unknown Port";
				else if(sPort[i].equals(""))
					sPort[i] = "Unknown Port";

				iUPSNo[i] = mautil.magetDataInt(osName, 2203, iPortIndex[i], 0);

				iCabinetStatus[i] = mautil.magetDataInt(osName, 726, iPortIndex[i], 0);
				iCabinetShow[i] = mautil.magetDataInt(osName, 728, iPortIndex[i], 0);
				
				for(int j = 0; j < iUPSNo[i]; j++)
				{
					iUPSAddress[i][j] = mautil.magetDataIntExt(osName, 2204, iPortIndex[i], 0, j);
					if(iUPSAddress[i][j] > 256 || iUPSAddress[i][j] < 0)
						tmpAddress = 0;
					else
						tmpAddress = iUPSAddress[i][j];
					tmpInt3 = mautil.magetUPSInfoInt(osName, 508, iPortIndex[i], tmpAddress, -1, 0);
					if(tmpInt3 == 1)
					{
						tmpString = mautil.magetUPSInfoString(osName, 509, iPortIndex[i], tmpAddress, -1, 0);

					}
					else
					{
						tmpString = mautil.magetUPSInfoString(osName, 502, iPortIndex[i], j, -1, 0);
						if(tmpString == null)
							tmpString = "Unknown UPS";
						else if(tmpString.equals(""))
							tmpString = "Unknown UPS";
						
						String tmpStr2_3;
						if(iUPSAddress[i][j] >= 0x00 && iUPSAddress[i][j] <= 0x0F)
						{
							try
							{
								tmpStr2_3 = Integer.toHexString(iUPSAddress[i][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(0";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else if(iUPSAddress[i][j] >= 0x10 && iUPSAddress[i][j] <= 0xFF)
						{
							try
							{
								tmpStr2_3 =Integer.toHexString(iUPSAddress[i][j]).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr2_3 = "";
							}
							if(!tmpStr2_3.equals(""))
							{
								tmpString += "(";
								tmpString += tmpStr2_3;
								tmpString += ")";
							}
						}
						else
							tmpStr2_3 = "";
					}
					sModel[i][j] = tmpString;
					iUPSStatus[i][j] = mautil.magetUPSInfoInt(osName, 701, iPortIndex[i], j, -1, 0);
					iUPSStatus2[i][j] = mautil.magetUPSInfoInt(osName, 731, iPortIndex[i], j, -1, 0);
					iProtocol[i][j] = mautil.magetDataIntExt(osName, 2205, iPortIndex[i], 0, j);
					lExtendStatus[i][j] = new mautil().magetUPSInfoLong(osName, 744, iPortIndex[i], j, 0);
				}
				
				//check whether the first UPS in the port is a modular model
				if(iProtocol[i][0] == 0x08 || iProtocol[i][0] == 0x11)
				{
					for(int k = 0; k < 256; k++) 
					{
						iModuleStatus[i][k] = mautil.magetUPSInfoInt(osName, 727, iPortIndex[i], k, -1, 0);
						iUPSStatus[i][k] = mautil.magetUPSInfoInt(osName, 701, iPortIndex[i], k, -1, 0);
					}
				}
			}
		}

		treeNode nodeAgentObj = (treeNode) nodePC.getUserObject();

		// The agent is renamed only when a non-empty name differs from the current one.
		if(sAgentName != null)
			if(!sAgentName.equals(""))
				if(!sAgentName.equals(nodeAgentObj.getName()))
					nodeAgentObj.setName(sAgentName);

		int iUPSNodeNo;
		int iPortNodeNo;
		for(int i = 0; i < iPortNo; i++)	// Port
		{
			treeNode portObj = null;
			DefaultMutableTreeNode portNode = null;
			int j;
			iPortNodeNo = nodePC.getChildCount();
			for(j = 0; j < iPortNodeNo; j++)
			{
				portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j);
				portObj = (treeNode) portNode.getUserObject();
				// Ports are matched by display name. Two ports with the same name map onto one
				// node.
				if(sPort[i].equals(portObj.m_sName))
					break;
			}
			int iPortIconStatus = 0;
			if(j == iPortNodeNo)	// not exist
			{
				// The last argument to the treeNode constructor tags the node kind: 5 port, 6 UPS,
				// 7 module, 8 cabinet. The same values appear at each construction below.
				portObj = new treeNode(sPort[i], sNodeIP, 5);
				portNode = new DefaultMutableTreeNode(portObj);
				nodePC.add(portNode);
			}
			else					// correspond portObj
			{
				portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j);
				portObj = (treeNode) portNode.getUserObject();
			}

			int p;
			for(p = 0; p < iUPSNo[i]; p++)		// UPS
			{
				iUPSNodeNo = portNode.getChildCount();
				iInsertIndex = 0;
				treeNode upsObj = null;
				DefaultMutableTreeNode upsNode = null;
				// UPS children are kept sorted by ascending address. The insert index ends just
				// after the last existing address smaller than the new one.
				for(j = 0; j < iUPSNodeNo; j++)	// compare each existing node
				{
					upsNode = (DefaultMutableTreeNode) portNode.getChildAt(j);
					treeNode nodeUPSObj = (treeNode) upsNode.getUserObject();
					int tmpAddress = nodeUPSObj.getUPSAddress();
					// A match on address reuses the node, so the address identifies the UPS node,
					// not the name.
					if(iUPSAddress[i][p] == tmpAddress)
						break;
					else if(tmpAddress < iUPSAddress[i][p])
						iInsertIndex = j + 1;
				}
				if(j == iUPSNodeNo)	// not exist
				{
					upsObj = new treeNode(sModel[i][p], sNodeIP, 6);
					upsObj.setUPSAddress(iUPSAddress[i][p]);
					upsNode = new DefaultMutableTreeNode(upsObj);
					portNode.insert(upsNode, iInsertIndex);
				}
				else					// correspond nodeUPSObj
				{
					upsNode = (DefaultMutableTreeNode) portNode.getChildAt(j);
					upsObj = (treeNode) upsNode.getUserObject();
					upsObj.setName(sModel[i][p]);	// refresh the displayed UPS name
				}

				int iUPSIconStatus = 0;

				// The warning check depends on the first UPS's protocol on the port, not on each
				// UPS's own protocol. It uses the second status word, the extended long status, or
				// the plain status.
				if(iProtocol[i][0] == 0x0D
					|| iProtocol[i][0] == 0x0F
					|| iProtocol[i][0] == 0x0B
					|| iProtocol[i][0] ==-0x01
					|| iProtocol[i][0] == 0x12)
				{
					// Any warning turns on the icon flag for this node and for each ancestor up to
					// the agent. The flags are only ever set to 1, never cleared within a refresh.
					if(checkWarnIcon(iUPSStatus[i][p], iUPSStatus2[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}
				else if(iProtocol[i][0] == 0xFF)
				{
					if(checkWarnIcon(iUPSStatus[i][p], lExtendStatus[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}
				else
				{
					if(checkWarnIcon(iUPSStatus[i][p]) == true)
					{
						iUPSIconStatus = 1;
						iPortIconStatus = 1;
						iAgentIconStatus = 1;
					}
				}

				// insert UPS's modules(01,02) or cabinets(01-08), it only happens when the port contains only one ups connected
				if(iUPSNo[i] == 1			// only one ups in port
					&& (iProtocol[i][p] == 0x08 || iProtocol[i][p] == 0x11))
				{
					int tmpintx = 0;
					int tmpinty = -1;
					// Counts the cabinets present in the low 8 bits of the cabinet mask and keeps
					// the highest set bit. Example: mask 0x04 gives count 1, cabinet index 2.
					for(int r = 0; r < 8; r++)
					{
						if((iCabinetStatus[i] & (1 << r)) != 0)
						{
							tmpintx++;
							tmpinty = r;
						}
					}
					if(tmpintx == 1 && iCabinetShow[i] == 0)	// only one cabinet present: list its modules directly
					{
						int modNodeNo = upsNode.getChildCount();
						if(modNodeNo > 0)	//cabinet nodes may exist under the UPS node
						{
							// The flat layout and the cabinet layout can't share children. Any
							// leftover "Cabinet" child means the old layout was cabinet-based, so
							// it is cleared before modules are listed flat.
							if(upsNode.getChildAt(0).toString().indexOf("Cabinet", 0) != -1)
							{
								upsNode.removeAllChildren();
								modNodeNo = 0;

							}
						}

						// With exactly one cabinet present, r is its bit position 0..7. That
						// selects the module bit mask for that cabinet.
						int r = tmpinty;
						{
							for(int t = 0; t < 16; t++)
							{
								if((iModuleStatus[i][r] & (1 << t)) != 0)
								{
									iInsertIndex = 0;
									DefaultMutableTreeNode modNode = null;
									treeNode modObj = null;
									modNodeNo = upsNode.getChildCount();
									int m = 0;
									int tmpAddress = 0;
									for(m = 0; m < modNodeNo; m++)	// compare each existing node
									{
										modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
										treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
										tmpAddress = nodeModuleObj.getUPSAddress();
										if((t + 1) == tmpAddress)
											break;
										else if(tmpAddress < (t + 1))
											iInsertIndex = m + 1;
									}
									if(m == modNodeNo)	// not exist
									{
										String tmpString = "Module" + String.valueOf(t + 1);
										modObj = new treeNode(tmpString, sNodeIP, 7);
										modObj.setUPSAddress(t + 1);
										modNode = new DefaultMutableTreeNode(modObj);
										upsNode.insert(modNode, iInsertIndex);
									}
									else				// correspond nodeModuleObj
									{
										modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
										modObj = (treeNode) modNode.getUserObject();
									}
									// Module status is read at r * 16 + t + 1. Example: cabinet 2
									// (r = 1), module 3 (t = 2) reads index 19. Index 0 is
									// skipped, so the 8 x 16 grid ends at 128, within the 256
									// slots.
									if(checkWarnIcon(iUPSStatus[i][r * 16 + t + 1]) == true)
									{
										iUPSIconStatus = 1;
										iPortIconStatus = 1;
										iAgentIconStatus = 1;
										modObj.setIconStatus(1);
									}
									else
										modObj.setIconStatus(0);
								}
							}
							modNodeNo = upsNode.getChildCount();
							for(int m = modNodeNo; m > 0; m--)
							{
								DefaultMutableTreeNode modNode = (DefaultMutableTreeNode) upsNode.getChildAt(m - 1);
								treeNode modObj = (treeNode) modNode.getUserObject();
								int tmpAddress = modObj.getUPSAddress();
								// A module address above 32 would make the shift wrap, because
								// Java masks an int shift to 5 bits. Only module nodes made above,
								// with addresses 1 to 16, are expected here.
								if(((iModuleStatus[i][r] & (1 << (tmpAddress - 1)))) == 0)	// no longer present
								{
									upsNode.remove(modNode);
								}
							}
						}
					}
					else	// otherwise list the cabinets, each with its modules
					{
						int cabNodeNo = upsNode.getChildCount(); //can't include sub-nodes
						if(cabNodeNo > 0)	//module nodes may exist directly under the UPS node
						{
							// The reverse holds here: a first child without "Cabinet" in its name
							// means flat module nodes, and these are cleared before cabinets are
							// built.
							if(upsNode.getChildAt(0).toString().indexOf("Cabinet", 0) == -1)
							{
								upsNode.removeAllChildren();
								cabNodeNo = 0;
							}
						}
						for(int r = 0; r < 8; r++)
						{
							if((iCabinetStatus[i] & (1 << r)) != 0)
							{
								DefaultMutableTreeNode cabNode = null;
								treeNode cabObj = null;
								int tmpAddress = 0;
								cabNodeNo = upsNode.getChildCount();
								int m = 0;
								iInsertIndex = 0;
								int iCabinetIconStatus = 0;
								for(m = 0; m < cabNodeNo; m++)
								{
									cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
									treeNode nodeCabinetObj = (treeNode) cabNode.getUserObject();
									tmpAddress = nodeCabinetObj.getUPSAddress();
									if((r + 1) == tmpAddress)
										break;
									else if(tmpAddress < (r + 1))
										iInsertIndex = m + 1;
								}
								if(m == cabNodeNo)	// not exist
								{
									String tmpString = "Cabinet" + String.valueOf(r + 1);
									cabObj = new treeNode(tmpString, sNodeIP, 8);
									cabObj.setUPSAddress(r + 1);
									cabNode = new DefaultMutableTreeNode(cabObj);
									upsNode.insert(cabNode, iInsertIndex);
								}
								else					// correspond nodeCabinetObj
								{
									cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m);
									cabObj = (treeNode) cabNode.getUserObject();
								}
								iCabinetIconStatus = 0;
								for(int t = 0; t < 16; t++)
								{
									if((iModuleStatus[i][r] & (1 << t)) != 0)
									{
										DefaultMutableTreeNode modNode = null;
										treeNode modObj = null;
										iInsertIndex = 0;
										int modNodeNo = cabNode.getChildCount();
										for(m = 0; m < modNodeNo; m++) 	// traverse Module node //sub nodes of subnode are not counted
										{
											modNode = (DefaultMutableTreeNode) cabNode.getChildAt(m);
											treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
											tmpAddress = nodeModuleObj.getUPSAddress();
											if((t + 1) == tmpAddress)
												break;
											else if(tmpAddress < (t + 1))
												iInsertIndex = m + 1;
										}

										if(m == modNodeNo)	// module node not exist
										{
											String tmpString = "Module" + String.valueOf(t + 1);
											modObj = new treeNode(tmpString, sNodeIP, 7);
											modObj.setUPSAddress(t + 1);
											modNode = new DefaultMutableTreeNode(modObj);
											cabNode.insert(modNode, iInsertIndex);
										}
										else				// correspond nodeModuleObj
										{
											modNode = (DefaultMutableTreeNode) cabNode.getChildAt(m);
											modObj = (treeNode) modNode.getUserObject();
										}

										if(checkWarnIcon(iUPSStatus[i][r * 16 + t + 1]) == true)
										{
											iUPSIconStatus = 1;
											iPortIconStatus = 1;
											iAgentIconStatus = 1;
											iCabinetIconStatus = 1;
											modObj.setIconStatus(1);
										}
										else
											modObj.setIconStatus(0);
									}
								}
								cabObj.setIconStatus(iCabinetIconStatus);
							}
						}
						try
						{
							cabNodeNo = upsNode.getChildCount();
						}
						catch(Exception ee)
						{
							cabNodeNo = 0;
						}
						for(int m = cabNodeNo; m > 0; m--)		 // remove not-exist cabinet node
						{
							DefaultMutableTreeNode cabNode = (DefaultMutableTreeNode) upsNode.getChildAt(m - 1);
							treeNode cabObj = (treeNode) cabNode.getUserObject();
							// Cabinet nodes store address r + 1, so this gets back the bit index.
							// A cabinet whose bit is now clear is removed with all its modules.
							int r = cabObj.getUPSAddress() - 1;
							if((iCabinetStatus[i] & (1 << r)) != 0) // check module node if it is valid in target cabinet node
							{
								int modNodeNo = cabNode.getChildCount();
								for(int n = modNodeNo; n > 0; n--)	// remove not-exist module node
								{
									DefaultMutableTreeNode modNode = (DefaultMutableTreeNode) cabNode.getChildAt(n - 1);
									treeNode nodeModuleObj = (treeNode) modNode.getUserObject();
									int tmpAddress = nodeModuleObj.getUPSAddress();
									if(((iModuleStatus[i][r] & (1 << (tmpAddress - 1)))) == 0)	// no longer present
									{
										cabNode.remove(modNode);
									}
								}
							}
							else
							{
								upsNode.remove(cabNode); // remove invalid cabinet node
							}
						}
					}
				}
				else if(upsNode.getChildCount() > 0) //can't include sub-nodes
				{
					upsNode.removeAllChildren();	// remove cab/mod nodes, only done for regular UPS
				}

				upsObj.setIconStatus(iUPSIconStatus);	//update ups node icon

			}
			portObj.setIconStatus(iPortIconStatus);	//update serial port node icon

			iUPSNodeNo = portNode.getChildCount();	// except module/cabinet
			// Walks backward so that removing a child doesn't shift the indexes still to visit.
			// The module, cabinet and port removal loops do the same.
			for(int q = iUPSNodeNo; q > 0; q--)	// remove not-exist ups node
			{
				DefaultMutableTreeNode upsNode = (DefaultMutableTreeNode) portNode.getChildAt(q - 1);
				treeNode upsObj = (treeNode) upsNode.getUserObject();
				int tmpAddress = upsObj.getUPSAddress();

					// Linear search of this refresh's addresses. If p reaches the count, the
					// node's address was not reported and the node is dropped.
					for(p = 0; p < iUPSNo[i] && iUPSAddress[i][p] != tmpAddress; p++)
					;

				if(p == iUPSNo[i]) // no longer present
				{
					portNode.remove(upsNode);
				}
			}
		}
		nodeAgentObj.setIconStatus(iAgentIconStatus);

		try
		{
			iPortNodeNo = nodePC.getChildCount();
		}
		catch(Exception ee)
		{
			iPortNodeNo = 0;
		}
		
		// Drops port nodes whose names were not reported this time. This runs after the agent icon
		// is set, so removed ports still counted toward it.
		for(int j = iPortNodeNo; j > 0; j--)	// remove not-exist port node
		{
			DefaultMutableTreeNode portNode = (DefaultMutableTreeNode) nodePC.getChildAt(j - 1);
			treeNode portObj = (treeNode) portNode.getUserObject();
			int i = 0;
			for(i = 0; i < iPortNo; i++)
			{
				if(sPort[i].equals(portObj.m_sName))
					break;
			}
			if(i == iPortNo) // not exist
			{
				nodePC.remove(portNode);
			}
		}
	}
}
