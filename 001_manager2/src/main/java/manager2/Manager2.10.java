package manager2;
import javax.swing.tree.DefaultMutableTreeNode;

import privozo.sutil;

public class Manager2 implements Runnable {
    /**
     * IP address that restartSNMP binds the reply listener to.
     */
    static String ViewBufferIPSrc="";
	// Multi LAN + Com Mode: element of LAN mode
	public static String[] sHostName;
	public static String[] sIpAddress;
	public static int[] agentPortNo;
	public static String[][] sComPort;
	public static int[][] lanPortIndex;
	public static int[][] UPSNumber;
	public static int[][][] UPSAddress;
	public static int[][][] upsProtocol;
	public static int[][][] upsStatus;
	/**
	 * Second status word; it is only checked for protocols 13, 15, 11, 18 and -1.
	 */
	public static int[][][] upsStatus2; //extended status
	public static String[][][] sUPSModel;
	public static int[][][] enableRename;
	public static String[][][] sRename;
	public static int[][] cabinetStatus;
	public static int[][][] moduleStatus;
	/**
	 * Per port; 0 lets a single cabinet be folded away in the tree.
	 */
	public static int[][] cabinetShow;
	public static String warnIconPath[]; //UPS alarm icon
	/**
	 * 64-bit extended status; it is only checked for protocol 255.
	 */
	public static long[][][] lExtendStatus;	//extended status bits
	/**
	 * Replaces the SNMP reply listener so it binds to ViewBufferIPSrc. The old session is closed
	 * and the old listener stopped before the new one is made, so that two listeners never exist
	 * at once. Both fields must be non-null on entry.
	 */
	void restartSNMP() {
	    SNMPMgr.replySession.close();
	    SNMPMgr.replySession = null;
	    
	    SNMPMgr.replysnmp.stop();
	    SNMPMgr.replysnmp = null;
	    
	    SNMPMgr.replyBindIP = ViewBufferIPSrc;
	    
	    SNMPMgr.replysnmp = new replySNMPMgr();

	    SNMPMgr.replysnmp.start();
	}
	//用于判断是否需要显示故障告警图标，根据iStatus
	boolean checkWarnIcon(int iStatus,long extendStatus){
		if (checkWarnIcon(iStatus)) return true;
		else if ((sutil.sCheckUPSStatus(extendStatus, 0x02L) == 1) ||		//EPO触发
			(sutil.sCheckUPSStatus(extendStatus, 0x4000L) == 1) ||	//绝缘故障
			(sutil.sCheckUPSStatus(extendStatus, 0x8000L) == 1) ||	//模块冗余错误
			(sutil.sCheckUPSStatus(extendStatus, 0x10000L) == 1) ||	//逆变开关故障
			(sutil.sCheckUPSStatus(extendStatus, 0x20000L) == 1) ||	//YD故障
			(sutil.sCheckUPSStatus(extendStatus, 0x40000L) == 1) ||	//YC故障
			(sutil.sCheckUPSStatus(extendStatus, 0x80000L) == 1) ||	//CHOP故障
			(sutil.sCheckUPSStatus(extendStatus, 0x100000L) == 1) ||	//ECO关闭
			(sutil.sCheckUPSStatus(extendStatus, 0x200000L) == 1) ||	//BYPASS模块故障
			(sutil.sCheckUPSStatus(extendStatus, 0x400000L) == 1) ||	//电池充电报警
			(sutil.sCheckUPSStatus(extendStatus, 0x800000L) == 1) ||	//电容充电报警
			(sutil.sCheckUPSStatus(extendStatus, 0x1000000L) == 1) ||	//电容温度升高
			(sutil.sCheckUPSStatus(extendStatus, 0x2000000L) == 1) ||	//直流电压升高
			(sutil.sCheckUPSStatus(extendStatus, 0x4000000L) == 1) ||	//系统请求转旁路
			(sutil.sCheckUPSStatus(extendStatus, 0x8000000L) == 1) ||	//输出过载关闭
			(sutil.sCheckUPSStatus(extendStatus, 0x10000000L) == 1) ||	//电池运行时间到
			(sutil.sCheckUPSStatus(extendStatus, 0x20000000L) == 1) ||	//直流接地
			(sutil.sCheckUPSStatus(extendStatus, 0x40000000L) == 1) ||	//逆变器关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x80000000L) == 1) ||	//开机关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x100000000L) == 1) ||	//操作关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x200000000L) == 1) ||	//旁路关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x400000000L) == 1) ||	//旁路频率关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x800000000L) == 1) ||	//旁路序列关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x1000000000L) == 1) ||	//主路序列关闭UPS
			(sutil.sCheckUPSStatus(extendStatus, 0x2000000000L) == 1) ||	//电池电压过低
			(sutil.sCheckUPSStatus(extendStatus, 0x4000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x8000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x10000000000L) == 1) ||	//参数指令错误
			(sutil.sCheckUPSStatus(extendStatus, 0x20000000000L) == 1) ||	//EOD
			(sutil.sCheckUPSStatus(extendStatus, 0x40000000000L) == 1) ||	//机芯BYPASS同步丢失
			(sutil.sCheckUPSStatus(extendStatus, 0x80000000000L) == 1) ||	//机芯旁路停电
			(sutil.sCheckUPSStatus(extendStatus, 0x100000000000L) == 1))	//机芯市电掉电
			return true;
		else return false;
	}
	//用于判断是否需要显示故障告警图标，根据iStatus
	boolean checkWarnIcon(int iStatus){
		if ((sutil.sCheckUPSStatus(iStatus, 0x10) == 1) ||  //EPO触发告警
            (sutil.sCheckUPSStatus(iStatus, 0x20) == 1) || //过温告警
            (sutil.sCheckUPSStatus(iStatus, 0x02) == 1) || //电池未连接
            (sutil.sCheckUPSStatus(iStatus, 0x01) == 1) || //电池掉电
            (sutil.sCheckUPSStatus(iStatus, 0x40) == 1) || //充电过流
            (sutil.sCheckUPSStatus(iStatus, 0x04) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x800) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x8000) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x1000) == 1)|| //输出过载
            (sutil.sCheckUPSStatus(iStatus, 0x08) == 1) || //旁路不可用
            (sutil.sCheckUPSStatus(iStatus, 0x400) == 1) || //输出鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x4000) == 1)|| //旁路鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x2000) == 1) || //装置关机
            (sutil.sCheckUPSStatus(iStatus, 0x80) == 1) || //维修旁路
            (sutil.sCheckUPSStatus(iStatus, 0x10000) == 1) || //电池充电电流过大告警
            (sutil.sCheckUPSStatus(iStatus, 0x08000000) == 1) || //电池故障
            (sutil.sCheckUPSStatus(iStatus, 0x00100000) == 1)	// 电池电压过低动作
		    || (sutil.sCheckUPSStatus(iStatus, 0x00200000) == 1) //输出短路
		    || (sutil.sCheckUPSStatus(iStatus, 0x00400000) == 1) //旁路异常
		    || (sutil.sCheckUPSStatus(iStatus, 0x00800000) == 1) //散热器温度过高
            || (sutil.sCheckUPSStatus(iStatus, 0x01000000) == 1) //EOD
            || (sutil.sCheckUPSStatus(iStatus, 0x02000000) == 1) //输出超载
            || (sutil.sCheckUPSStatus(iStatus, 0x04000000) == 1) //电池过压
            || (sutil.sCheckUPSStatus(iStatus, 0x10000000) == 1)  //环境温湿度故障
            || (sutil.sCheckUPSStatus(iStatus, 0x20000000) == 1)  //UPS过载延迟
            || (sutil.sCheckUPSStatus(iStatus, 0x40000000) == 1)  //UPS主路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1)  //防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1)  //防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x100000) == 1) //一般告警
        	)	  
		    return true;
		else return false;
	}
	/**
	 * Same bit test as checkWarnIcon(int), with one more rule: the second argument counts as an
	 * alarm unless it is 0, 1, 2, 4, 6 or 9.
	 */
	boolean checkWarnIcon(int iStatus,int istatus){
		if ((sutil.sCheckUPSStatus(iStatus, 0x10) == 1) ||  //EPO触发告警
            (sutil.sCheckUPSStatus(iStatus, 0x20) == 1) || //过温告警
            (sutil.sCheckUPSStatus(iStatus, 0x02) == 1) || //电池未连接
            (sutil.sCheckUPSStatus(iStatus, 0x01) == 1) || //电池掉电
            (sutil.sCheckUPSStatus(iStatus, 0x40) == 1) || //充电过流
            (sutil.sCheckUPSStatus(iStatus, 0x04) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x800) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x8000) == 1) || //输入掉电
            (sutil.sCheckUPSStatus(iStatus, 0x1000) == 1)|| //输出过载
            (sutil.sCheckUPSStatus(iStatus, 0x08) == 1) || //旁路不可用
            (sutil.sCheckUPSStatus(iStatus, 0x400) == 1) || //输出鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x4000) == 1)|| //旁路鼓载
            (sutil.sCheckUPSStatus(iStatus, 0x2000) == 1) || //装置关机
            (sutil.sCheckUPSStatus(iStatus, 0x80) == 1) || //维修旁路
            (sutil.sCheckUPSStatus(iStatus, 0x10000) == 1) || //电池充电电流过大告警
            (sutil.sCheckUPSStatus(iStatus, 0x08000000) == 1) || //电池故障
        	(sutil.sCheckUPSStatus(iStatus, 0x00100000) == 1) // 电池电压过低动作
        	|| (!((istatus == 4)
            || (istatus == 2) || ((istatus == 6)) || (istatus == 0) || (istatus== 9) || (istatus== 1)))
        	|| (sutil.sCheckUPSStatus(iStatus, 0x00800000) == 1) //散热器温度过高
            || (sutil.sCheckUPSStatus(iStatus, 0x1000000) == 1)  //EOD告警
            || (sutil.sCheckUPSStatus(iStatus, 0x2000000) == 1)  //输出超载
            || (sutil.sCheckUPSStatus(iStatus, 0x04000000) == 1) //电池过压
            || (sutil.sCheckUPSStatus(iStatus, 0x00400000) == 1) //旁路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x01000000) == 1) //EOD
            || (sutil.sCheckUPSStatus(iStatus, 0x10000000) == 1)  //环境温湿度故障
            || (sutil.sCheckUPSStatus(iStatus, 0x20000000) == 1)  //UPS过载延迟
            || (sutil.sCheckUPSStatus(iStatus, 0x40000000) == 1)  //UPS主路异常
            || (sutil.sCheckUPSStatus(iStatus, 0x80000000) == 1) // 防雷器故障
            || (sutil.sCheckUPSStatus(iStatus, 0x100000) == 1) //一般告警
            || (sutil.sCheckUPSStatus(iStatus, 0x00200000) == 1) //短路告警
        	)          	
        	return true;
		else return false;
	}
	/**
	 * Grows warnIconPath by one and appends sPath. While the array is still null the length stays
	 * 0, so the first call creates a one-element array. Each call copies the whole array.
	 */
	void addWarnIcon(String sPath){
		int len = 0;
		try{
		    len = warnIconPath.length;
		} catch (Exception e) {}
		String[] tmpPath = new String[len + 1];
		for(int i = 0; i < len; i++) {
		    tmpPath[i] = warnIconPath[i];
		}
		tmpPath[len] = sPath;
		warnIconPath = tmpPath;
	}
	/**
	 * Builds the tree for one LAN agent: agent node, then one node per port, one per UPS, and for
	 * protocols 8 and 17 cabinet and module nodes. Returns null when index is past sHostName. Any
	 * alarm found sets icon status 1 on the node and on every ancestor up to the agent.
	 */
	DefaultMutableTreeNode CreateLANAgentNode(int index) {
            // Only five port slots and 256 UPS slots per port exist here, so agentPortNo above 5
            // or UPSNumber above 256 throws ArrayIndexOutOfBoundsException.
            DefaultMutableTreeNode[] nodePort = new DefaultMutableTreeNode[5];
            DefaultMutableTreeNode[][] nodeUPS = new DefaultMutableTreeNode[5][256];
            if(index >= sHostName.length) return null;
            String tmpStr2 = sHostName[index];
            if((tmpStr2 == null) || (tmpStr2.equals("")))
                tmpStr2 = sIpAddress[index];
            if((tmpStr2 == null) || (tmpStr2.equals("")))
                tmpStr2 = "Unknown Host";
            String sNodeIP = sIpAddress[index];
            int iNodeStatus = 0;
            treeNode nodeAgentObj = new treeNode(tmpStr2, sNodeIP, 4);
            DefaultMutableTreeNode nodePC = new DefaultMutableTreeNode(nodeAgentObj);
            int iPortNo = agentPortNo[index];
            for(int j = 0; j < iPortNo; j++) {
                tmpStr2 = sComPort[index][j];
                if((tmpStr2 == null) || (tmpStr2.equals("")))
                    tmpStr2 = "Unknown Port";
                // Port nodes are numbered by j, but the per-UPS arrays are read through
                // lanPortIndex; an index outside 0..4 falls back to port 0 rather than failing.
                int portIndex = lanPortIndex[index][j];
                if((portIndex < 0) || (portIndex >= 5))
                    portIndex = 0;
                treeNode nodePortObj = new treeNode(tmpStr2, sNodeIP, 5);
                nodePort[j] = new DefaultMutableTreeNode(nodePortObj);
                nodePC.add(nodePort[j]);
                int iUPSNo = UPSNumber[index][j];
                for(int k = 0; k < iUPSNo; k++) {
                    String tmpString;
                    if(enableRename[index][portIndex][k] == 1) {
                        tmpString = sRename[index][portIndex][k];
                        if((tmpString == null) || (tmpString.equals("")))
                            tmpString = "Unknown UPS";
                    } else {
                        tmpString = sUPSModel[index][portIndex][k];
                        if((tmpString == null) || (tmpString.equals("")))
                            tmpString = "Unknown UPS";
                        int tmpInt3 = UPSAddress[index][portIndex][k];
                        // Addresses are shown as two hex digits, so 0..15 gets a leading zero: 10
                        // becomes "(0A)", 200 becomes "(C8)". Values outside 0..255 get no suffix.
                        // Renamed UPSs never get the suffix.
                        if((tmpInt3 >= 0) && (tmpInt3 <= 15)) {
                            try { tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase(); } catch (Exception e) { tmpStr2 = ""; }
                            if (!tmpStr2.equals("")) {
                                tmpString = tmpString + "(0";
                                tmpString = tmpString + tmpStr2;
                                tmpString = tmpString + ")";
                            }
                        } else if((tmpInt3 >= 16) && (tmpInt3 <= 255)) {
                            try { tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase(); } catch (Exception e) { tmpStr2 = ""; }
                            if (!tmpStr2.equals("")) {
                                tmpString = tmpString + "(";
                                tmpString = tmpString + tmpStr2;
                                tmpString = tmpString + ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }
                    }
                    treeNode nodeUPSObj = new treeNode(tmpString, sNodeIP, 6);
                    nodeUPSObj.setUPSAddress(UPSAddress[index][portIndex][k]);
                    nodeUPS[j][k] = new DefaultMutableTreeNode(nodeUPSObj);
                    nodePort[j].add(nodeUPS[j][k]);
                    // The alarm test depends on the protocol: protocols 13, 15, 11, 18 and -1 also
                    // look at upsStatus2, protocol 255 looks at the 64-bit lExtendStatus, and all
                    // others use upsStatus alone.
                    int tmpInt3 = upsStatus[index][portIndex][k];
                    if((upsProtocol[index][portIndex][k] == 13
                            || upsProtocol[index][portIndex][k] == 15
                            || upsProtocol[index][portIndex][k] == 11 || upsProtocol[index][portIndex][k] == -1
                            || upsProtocol[index][portIndex][k] == 18)) {
                        if (checkWarnIcon(tmpInt3,  upsStatus2[index][portIndex][k])) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    } else if(upsProtocol[index][portIndex][k] == 255) {
                        if (checkWarnIcon(tmpInt3, lExtendStatus[index][portIndex][k])) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    } else {
                        if (checkWarnIcon(tmpInt3)) {
                            nodeUPSObj.setIconStatus(1);
                            nodePortObj.setIconStatus(1);
                            nodeAgentObj.setIconStatus(1);
                        }
                    }

                    tmpInt3 = upsProtocol[index][portIndex][k];
                    // For protocols 8 and 17 cabinetStatus is a bit mask of up to eight present
                    // cabinets and moduleStatus[p] a mask of up to sixteen modules in cabinet p.
                    // The loop counts the set bits and keeps the highest one.
                    if((tmpInt3 == 8) || (tmpInt3 == 17)) {
                        int canbStatus = cabinetStatus[index][portIndex];
                        int tmpintx = 0, tmpinty = -1;
                        int p;
                        for(p = 0; p < 8; p++) {
                            if((canbStatus & (1 << p)) != 0) {
                                tmpintx++;
                                tmpinty = p;
                            }
                        }
                        int canbShow = cabinetShow[index][portIndex];
                        // With exactly one cabinet and cabinetShow 0 the cabinet level is skipped
                        // and the modules hang straight under the UPS; otherwise every present
                        // cabinet gets its own node.
                        if((tmpintx == 1) && (canbShow == 0)) {
                            p = tmpinty;
                            int modStatus = moduleStatus[index][portIndex][p];
                            for(int q = 0; q < 16; q++) {
                                if((modStatus & (1 << q)) != 0) {
                                    tmpString = "Module" + String.valueOf(q + 1);
                                    treeNode nodeModuleObj = new treeNode(tmpString, sNodeIP, 7);
                                    nodeModuleObj.setUPSAddress(q + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                    nodeUPS[j][k].add(modNode);
                                    // Module status slots start at 1 and sixteen follow per
                                    // cabinet: cabinet p=1, module q=2 reads slot 1*16+2+1 = 19.
                                    // Slot 0 belongs to the UPS itself, so the third dimension of
                                    // upsStatus must hold at least 129 entries when all cabinets
                                    // are in use.
                                    tmpInt3 = upsStatus[index][portIndex][p * 16 + q + 1];
                                    if (checkWarnIcon(tmpInt3)) {
                                        nodeModuleObj.setIconStatus(1);
                                        nodeUPSObj.setIconStatus(1);
                                        nodePortObj.setIconStatus(1);
                                        nodeAgentObj.setIconStatus(1);
                                    }
                                }
                            }
                        } else {
                            for(p = 0; p < 8; p++) {
                                if((canbStatus & (1 << p)) != 0) {
                                    int modStatus = moduleStatus[index][portIndex][p];
                                    tmpString = "Cabinet" + String.valueOf(p + 1);
                                    treeNode nodeCabinetObj = new treeNode(tmpString, sNodeIP, 8);
                                    nodeCabinetObj.setUPSAddress(p + 1);
                                    DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(nodeCabinetObj);
                                    for(int q = 0; q < 16; q++) {
                                        if((modStatus & (1 << q)) != 0) {
                                            tmpString = "Module" + String.valueOf(q + 1);
                                            treeNode nodeModuleObj = new treeNode(tmpString, sNodeIP, 7);
                                            nodeModuleObj.setUPSAddress(q + 1);
                                            DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(nodeModuleObj);
                                            canbNode.add(modNode);
                                            tmpInt3 = upsStatus[index][portIndex][p * 16 + q + 1];
                                            if (checkWarnIcon(tmpInt3)) {
                                                nodeModuleObj.setIconStatus(1);
                                                nodeCabinetObj.setIconStatus(1);
                                                nodePortObj.setIconStatus(1);
                                                nodeAgentObj.setIconStatus(1);
                                            }
                                        }
                                    }
                                    nodeUPS[j][k].add(canbNode);
                                }
                            }
                        }
                    }
                }
            }
            return nodePC;
	}
}
