/*
 * Builds the rows of a UPS device table for whichever tree node Manager2.selectNode currently
 * holds, filling one DeviceData per UPS into a single shared list. getRecords picks a reader by
 * the node's type code, and each reader walks agents, serial ports and UPS units, calling
 * addLocalUPS, addLanUPS, addWanUPS or addOneSnmpDevice once per unit. The local agent's values
 * come from mautil lookups, other LAN agents come from arrays already held in Manager2, and WAN
 * and SNMP devices come from keyed mautil lookups indexed by entry, port and unit.
 * createGuiDataSource is the outward entry point and turns the list into an array.
 */
package manager2.table.model;

import java.util.ArrayList;
import java.util.List;

import manager2.Manager2;
import manager2.mautil;
import manager2.treeNode;

import monitor1.snmpm.RmiTool;

import sclass.Products;

public class DeviceDataHandler implements DataHandler {

	/**
	 * Reused across calls rather than rebuilt: every add method appends here, so getRecords must
	 * clear it first and callers share the same list instance between refreshes.
	 */
	private List allRecords = new ArrayList();

	/**
	 * 根据所选节点，生成相应的设备信息
	 */
	public List getRecords() {
		// Clearing first keeps rows from an earlier selection out of the result; a node type with
		// no branch below leaves the list empty.
		allRecords.clear();
		//取得所选节点
		treeNode node = Manager2.selectNode;
		if (node.getType() == 0) {// root
			readRootDevices();
		} else if (node.getType() == 4) {// agent
			readAgentDevices(node);
		} else if (node.getType() == 5) {// port
			readPortDevices(node);
		} else if (node.getType() == 1) {// lan
			readLanDevices();
		} else if (node.getType() == 2) {// wan
			readWanDevices();
		} else if (node.getType() == 3) {// snmp
			readSnmpDevices();
		} else if (node.getType() == 9) {// area
			readAreaDevices(node);
		}
		// The returned list is the handler's own field, so the next getRecords call will clear
		// what an earlier caller still holds.
		return allRecords;
	}

	/**
	 * 读取根节点（所有）设备信息
	 */
	private void readRootDevices() {
		readLanDevices();
		readWanDevices();
		// SNMP rows join the root view only when Products allows SNMP devices; readSnmpDevices
		// then applies its own enable check as well.
		if (Products.supportSnmpDevice()) {
			readSnmpDevices();
		}
	}

	/**
	 * 读取代理节点设备信息
	 */
	private void readAgentDevices(treeNode node) {
		if (node.getLocation() == 0) {// lan
			// Only an agent whose IP matches the buffered local address is read live through
			// mautil; any other LAN agent is read from the Manager2 arrays for its network entry.
			if (node.getIP().equals(mautil.getLocalHostAddressFromBuffer())) {
				addLocalAgentDevices();
			} else {
				addLanAgentDevices(node);
			}
		} else {// wan
			addWanAgentDevices(node);
		}
	}

	/**
	 * 增加本地代理节点
	 */
	private void addLocalAgentDevices() {
		// Port count is read with index -1 as a whole-agent value, then each port gives its name,
		// its real port index and its UPS count in that order.
		int portNo = mautil.magetDataInt(2201, -1, 0);
		for (int i = 0; i < portNo; i++) {
			String portName = mautil.magetDataString(2202, i, 0);
			// The loop counter i only walks the port list; the UPS count and every later lookup
			// use the port index read from key 2209, which need not equal i.
			int portIndex = mautil.magetDataInt(2209, i, 0);
			int upsNo = mautil.magetDataInt(2203, portIndex, 0);
			// -------ups number
			for (int j = 0; j < upsNo; j++) {
				this.addLocalUPS(portIndex, j, portName);
			}
		}
	}

	/**
	 * @param portIndex
	 * @param upsIndex
	 * @param portName
	 */
	private void addLocalUPS(int portIndex, int upsIndex, String portName) {
		// Fills one row for a UPS on the local machine, reading each field from mautil by port
		// index and unit index; the alias alone is keyed by the unit's address rather than its
		// unit index.
		DeviceData deviceData = new DeviceData();
		// ----link
		deviceData.setLink(false);
		// ----locus
		deviceData.setLocus("LAN->" + mautil.getLocalHostNameFromBuffer());
		// ----comport
		deviceData.setComPort(portName);
		// ----ip
		deviceData.setIp(mautil.getRealLocalHostAddress(mautil
				.getLocalHostAddressFromBuffer()));
		// ----alias
		int address = mautil.magetDataIntExt(2204, portIndex, 0, upsIndex);
		// 如果是未分配地址的UPS 则假设它的地址为0
		if (address == 999) {
			address = 0;
		}

		// Alias text is used only when the flag from key 508 is exactly 1; any other value shows
		// "--".
		int tmpInt = mautil.magetUPSInfoInt(508, portIndex, address, -1, 0);
		if (tmpInt == 1) {
			deviceData.setAlias(mautil.magetUPSInfoString(509, portIndex,
					address, -1, 0));
		} else {
			deviceData.setAlias("--");
		}
		// ----model
		String tmpStr = mautil.magetUPSInfoString(502, portIndex, upsIndex,
				-1, 0);
		// Key 2204 is read again here, so the model string is formatted with the unit's raw
		// address, including 999 if unassigned, while the alias lookup above used the value
		// remapped to 0.
		tmpInt = mautil.magetDataIntExt(2204, portIndex, 0, upsIndex);
		deviceData.setModel(mautil.formatModelString(tmpStr, tmpInt));
		// ----status
		int protocol = mautil.magetDataIntExt(2205, portIndex, 0, upsIndex);
		// Status, secondary status and warning words are combined differently per protocol:
		// protocols 13, 15, 18, 11 and 17 use the six-argument status text, 255 uses the extended
		// long value, and all others use status alone.
		int status = mautil.magetUPSInfoInt(701, portIndex, upsIndex, -1, 0);
		int warnStatus = mautil.magetUPSInfoInt(771, portIndex, upsIndex, -1,
				0);
		if ((protocol == 13) || (protocol == 15) || (protocol == 18)
				|| (protocol == 11) || (protocol == 17)) {
			int status2 = mautil.magetUPSInfoInt(731, portIndex, upsIndex,
					-1, 0);
			tmpStr = (new mautil()).magetStatusString(status, status2,
					warnStatus, portIndex, upsIndex, protocol);
		} else if (protocol == 255) {
			long extendStatus = mautil.magetUPSInfoLong(744, portIndex,
					upsIndex, 0);
			tmpStr = (new mautil()).magetStatusAndExtendString(status,
					extendStatus);
		} else {
			tmpStr = (new mautil()).magetStatusString(status);
		}
		deviceData.setStatus(tmpStr);
		// ----StatusColor
		if ((protocol == 13) || (protocol == 15) || (protocol == 18)
				|| (protocol == 11)) {
			int status2 = mautil.magetUPSInfoInt(731, portIndex, upsIndex,
					-1, 0);
			// The colour list differs from the status list: protocol 17 is not in it, so a
			// protocol-17 unit gets detailed status text but the one-argument colour index.
			tmpInt = (new mautil()).magetColorIndex(status, status2);
		} else if (protocol == 255) {
			long extendStatus = mautil.magetUPSInfoLong(744, portIndex,
					upsIndex, 0);
			tmpInt = (new mautil()).magetColorIndex(status, extendStatus);
		} else {
			tmpInt = (new mautil()).magetColorIndex(status);
		}
		deviceData.setStatusColor(tmpInt);
		// ------Load
		tmpInt = mautil.magetUPSInfoInt(1004, portIndex, upsIndex, -1, 0);
		// The raw load integer is passed to formatPercentString, so rounding and the percent sign
		// come from mautil, not from here.
		deviceData.setLoad(mautil.formatPercentString(tmpInt));
		// ----vendor
		if (Products.useDellId()) {
			tmpStr = mautil.magetUPSInfoString(503, portIndex, upsIndex, -1,
					0); // Manufacturer
			deviceData.setVendor(tmpStr);
			// ----serial no
			tmpStr = mautil.magetUPSInfoString(516, portIndex, upsIndex, -1,
					0);
			deviceData.setSerialNo(tmpStr);
			// ----fw
			tmpStr = mautil.magetUPSInfoString(515, portIndex, upsIndex, -1,
					0);
			deviceData.setVersion(tmpStr);
			// ---type
			tmpInt = mautil.magetUPSInfoInt(712, portIndex, upsIndex, -1, 0);
			// Type 0 shows as On-Line; any other value, including an unread default, shows as
			// Line-Interactive.
			if (tmpInt == 0) {
				deviceData.setType("On-Line");
			} else {
				deviceData.setType("Line-Interactive");
			}
		}

		// The purchase dates for UPS and battery are filled whatever the Products check above
		// returned.
		deviceData.setUpsBuyDate(mautil.magetUPSInfoString(2210, portIndex,
				upsIndex, -1, 0));
		deviceData.setBatBuyDate(mautil.magetUPSInfoString(2211, portIndex,
				upsIndex, -1, 0));
		allRecords.add(deviceData);
	}

	/**
	 * @param node
	 */
	private void addLanAgentDevices(treeNode node) {
		// Entry kind 1 selects the LAN table when turning the node's IP into an entry index for
		// the Manager2 arrays.
		int iEntry = mautil.magetNetEntryIndex(1, node.getIP());
		addLanAgentDevices(iEntry);
	}

	/**
	 * @param iEntry
	 */
	private void addLanAgentDevices(int iEntry) {
		// Manager2 arrays are indexed by entry, then port slot j for port name and UPS count, then
		// by the mapped port index for per-unit data.
		int portNo = Manager2.agentPortNo[iEntry];
		// - serial port number
		for (int j = 0; j < portNo; j++) {
			String portName = Manager2.sComPort[iEntry][j];
			int upsNo = Manager2.UPSNumber[iEntry][j];// - ups number
			int portIndex = Manager2.lanPortIndex[iEntry][j];
			// Port indexes outside 0..4 are forced to 0 before indexing the per-port arrays, so a
			// stored value of -1 or 7 reads port 0's units.
			if ((portIndex < 0) || (portIndex >= 5)) {
				portIndex = 0;
			}
			for (int upsIndex = 0; upsIndex < upsNo; upsIndex++) {
				this.addLanUPS(iEntry, portIndex, upsIndex, portName);
			}
		}
	}

	/**
	 * @param iEntry
	 * @param portIndex
	 * @param upsIndex
	 * @param portName
	 */
	private void addLanUPS(int iEntry, int portIndex, int upsIndex,
			String portName) {
		DeviceData deviceData = new DeviceData();
		// ----link
		deviceData.setLink(false);
		// ----locus
		deviceData.setLocus("LAN->" + Manager2.sHostName[iEntry]);
		// ----comport
		deviceData.setComPort(portName);
		// ----ip
		deviceData.setIp(Manager2.sIpAddress[iEntry]);

		// ----model
		String tmpStr = Manager2.sUPSModel[iEntry][portIndex][upsIndex];
		// The unit address is read at the same [entry][port][unit] position as the model, and
		// formatModelString combines the two.
		int tmpInt = Manager2.UPSAddress[iEntry][portIndex][upsIndex];
		deviceData.setModel(mautil.formatModelString(tmpStr, tmpInt));

		// ----alias
		if (Manager2.enableRename[iEntry][portIndex][upsIndex] == 1) {
			deviceData
					.setAlias(Manager2.sRename[iEntry][portIndex][upsIndex]);
		} else {
			deviceData.setAlias("--");
		}

		// ----status
		tmpInt = Manager2.upsStatus[iEntry][portIndex][upsIndex];
		// Same protocol split as the local path, but every value comes from the cached Manager2
		// arrays for this entry instead of a live lookup.
		if ((Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 13)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 15)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 18)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 11)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 17)) {
			tmpStr = (new mautil()).magetStatusString(tmpInt,
					Manager2.upsStatus2[iEntry][portIndex][upsIndex],
					Manager2.upsWarn[iEntry][portIndex][upsIndex], portIndex,
					upsIndex,
					Manager2.upsProtocol[iEntry][portIndex][upsIndex]);

		} else if (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 255) {
			tmpStr = (new mautil())
					.magetStatusAndExtendString(
							tmpInt,
							Manager2.lExtendStatus[iEntry][portIndex][upsIndex]);

		} else {
			tmpStr = (new mautil()).magetStatusString(tmpInt);
		}
		deviceData.setStatus(tmpStr);
		// ----StatusColor
		if ((Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 13)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 15)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 18)
				|| (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 11)) {

			// As on the local path, protocol 17 is absent from this colour list and falls through
			// to the single-status colour.
			tmpInt = (new mautil()).magetColorIndex(tmpInt,
					Manager2.upsStatus2[iEntry][portIndex][upsIndex]);
		} else if (Manager2.upsProtocol[iEntry][portIndex][upsIndex] == 255) {

			tmpInt = (new mautil())
					.magetColorIndex(tmpInt,
							Manager2.lExtendStatus[iEntry][portIndex][upsIndex]);
		} else {
			tmpInt = (new mautil()).magetColorIndex(tmpInt);
		}
		deviceData.setStatusColor(tmpInt);
		// ----Load
		tmpInt = Manager2.upsLoadPercent[iEntry][portIndex][upsIndex];
		deviceData.setLoad(mautil.formatPercentString(tmpInt));

		// ----vendor
		if (Products.useDellId()) {
			deviceData.setVendor(Manager2.upsVendor[iEntry][portIndex][upsIndex]);
			// ----serial no
			deviceData.setSerialNo(Manager2.upsSerialNo[iEntry][portIndex][upsIndex]);
			// ----fw
			deviceData
					.setVersion(Manager2.upsFirmwareVersion[iEntry][portIndex][upsIndex]);
			// ---type
			tmpInt = Manager2.upsType[iEntry][portIndex][upsIndex];
			if (tmpInt == 0) {
				deviceData.setType("On-Line");
			} else {
				deviceData.setType("Line-Interactive");
			}
		}
		// Buy dates are copied straight from the cached string arrays without formatting.
		deviceData
				.setUpsBuyDate((Manager2.sUPSUseTime[iEntry][portIndex][upsIndex]));
		deviceData
				.setBatBuyDate(Manager2.sUPSBatUseTime[iEntry][portIndex][upsIndex]);
		allRecords.add(deviceData);
	}

	/**
	 * @param node
	 */
	private void addWanAgentDevices(treeNode node) {
		// Entry kind 2 selects the WAN table for the IP lookup.
		int iEntry = mautil.magetNetEntryIndex(2, node.getIP());
		addWanAgentDevices(iEntry);
	}

	/**
	 * @param iEntry
	 */
	private void addWanAgentDevices(int iEntry) {
		int upsNo;
		int portIndex;
		// WAN port data is read through mautil keys indexed by entry, with the port slot j passed
		// as the extra argument of the Ext calls.
		int portNo = mautil.magetDataInt(1931, iEntry, 0);
		// - serial port number
		for (int j = 0; j < portNo; j++) {
			String portName = mautil.magetDataStringExt(1932, iEntry, 0, j);
			upsNo = mautil.magetDataIntExt(1933, iEntry, 0, j); // - ups number
			portIndex = mautil.magetDataIntExt(1946, iEntry, 0, j);
			// The same 0..4 clamp as the LAN path guards the port index before it is passed on to
			// the UPS lookups.
			if ((portIndex < 0) || (portIndex >= 5)) {
				portIndex = 0;
			}
			for (int upsIndex = 0; upsIndex < upsNo; upsIndex++) {
				this.addWanUPS(iEntry, portIndex, upsIndex, portName);
			}
		}
	}

	/**
	 * @param iEntry
	 * @param portIndex
	 * @param upsIndex
	 * @param portName
	 */
	private void addWanUPS(int iEntry, int portIndex, int upsIndex,
			String portName) {
		DeviceData deviceData = new DeviceData();
		// ----link
		deviceData.setLink(false);
		// ----locus
		deviceData.setLocus("WAN->"
				+ (mautil.magetDataString(1929, iEntry, 0)));
		// ----comport
		deviceData.setComPort(portName);
		// ----ip
		deviceData.setIp(mautil.magetDataString(1930, iEntry, 0));
		// ----model
		String tmpStr = mautil.magetUPSInfoString(1937, portIndex, upsIndex,
				iEntry, 0); // 型号（品牌）
		// The value from key 1934 serves twice: as the number passed with the model string and,
		// after clamping, as the unit key for the alias lookup.
		int tmpInt = mautil.magetUPSInfoInt(1934, portIndex, upsIndex,
				iEntry, 0);
		deviceData.setModel(mautil.formatModelString(tmpStr, tmpInt));

		// ----alias
		if (tmpInt < 0 || tmpInt > 255) {
			// Values below 0 or above 255 are replaced by 0 before the alias lookup, so an address
			// of 300 reads the alias stored under unit 0.
			tmpInt = 0;
		}
		// Alias is shown only when the flag from key 1939 is exactly 1; otherwise "--".
		if (mautil.magetUPSInfoInt(1939, portIndex, tmpInt, iEntry, 0) == 1) {
			tmpStr = mautil.magetUPSInfoString(1940, portIndex, tmpInt,
					iEntry, 0);
			deviceData.setAlias(tmpStr);
		} else {
			deviceData.setAlias("--");
		}

		// ----status
		int Protocoltmp = mautil.magetUPSInfoInt(1935, portIndex, upsIndex,
				iEntry, 0);
		tmpInt = mautil.magetUPSInfoInt(1936, portIndex, upsIndex, iEntry, 0);
		// Protocols 13, 15, 11, 18 and 17 also read secondary status and a further status word for
		// the detailed text; 255 reads a long extended status through magetUPSLong instead.
		if ((Protocoltmp == 13) || (Protocoltmp == 15) || (Protocoltmp == 11)
				|| (Protocoltmp == 18) || (Protocoltmp == 17) ) {
			int status2 = mautil.magetUPSInfoInt(1951, portIndex, upsIndex,
					iEntry, 0);
			int bit32 = mautil.magetUPSInfoInt(1953, portIndex, upsIndex,
					iEntry, 0);
			tmpStr = (new mautil()).magetStatusString(tmpInt, status2, bit32,
					portIndex, upsIndex, Protocoltmp);

		} else if (Protocoltmp == 255) {
			long tmpLong = mautil.magetUPSLong(1958, portIndex, upsIndex,
					iEntry, 0);
			tmpStr = (new mautil()).magetStatusAndExtendString(tmpInt, tmpLong);
		} else {
			tmpStr = (new mautil()).magetStatusString(tmpInt);
		}
		deviceData.setStatus(tmpStr);
		// ----StatusColor
		if ((Protocoltmp == 13) || (Protocoltmp == 15) || (Protocoltmp == 11)
				|| (Protocoltmp == 18)) {
			int status2 = mautil.magetUPSInfoInt(1951, portIndex, upsIndex,
					iEntry, 0);
			tmpInt = (new mautil()).magetColorIndex(tmpInt, status2);
		} else if (Protocoltmp == 255) {
			long tmpLong = mautil.magetUPSLong(1958, portIndex, upsIndex,
					iEntry, 0);
			tmpInt = (new mautil()).magetColorIndex(tmpInt, tmpLong);
		} else {
			tmpInt = (new mautil()).magetColorIndex(tmpInt);
		}
		deviceData.setStatusColor(tmpInt);
		// ------Load
		tmpInt = mautil.magetUPSInfoInt(1941, portIndex, upsIndex, iEntry, 0);
		deviceData.setLoad(mautil.formatPercentString(tmpInt));

		// Vendor, serial, firmware and type are read only when the Products check is true;
		// otherwise those fields stay unset.
		if (Products.useDellId()) {
			// ----vendor
			tmpStr = mautil.magetUPSInfoString(1957, portIndex, upsIndex,
					iEntry, 0);
			deviceData.setVendor(tmpStr);
			// ----serial no
			tmpStr = mautil.magetUPSInfoString(1956, portIndex, upsIndex,
					iEntry, 0);
			deviceData.setSerialNo(tmpStr);
			// ----fw
			tmpStr = mautil.magetUPSInfoString(1955, portIndex, upsIndex,
					iEntry, 0);
			deviceData.setVersion(tmpStr);
			// ---type
			tmpInt = mautil.magetUPSInfoInt(1954, portIndex, upsIndex,
					iEntry, 0);
			if (tmpInt == 0) {
				deviceData.setType("On-Line");
			} else {
				deviceData.setType("Line-Interactive");
			}

		}
		tmpStr = mautil.magetUPSInfoString(1947, portIndex, upsIndex, iEntry,
				0);
		deviceData.setUpsBuyDate(tmpStr);
		tmpStr = mautil.magetUPSInfoString(1948, portIndex, upsIndex, iEntry,
				0);
		deviceData.setBatBuyDate(tmpStr);
		allRecords.add(deviceData);
	}

	/**
	 * 读取串口节点设备信息
	 */
	private void readPortDevices(treeNode node) {
		// Port nodes follow the same three-way split as agent nodes: live local lookup, cached LAN
		// arrays, or keyed WAN lookups.
		if (node.getLocation() == 0) {// LAN
			if (node.getIP().equals(mautil.getLocalHostAddressFromBuffer())) {
				addLocalPortDevices(node);
			} else {
				addLanPortDevices(node);
			}
		} else {// WAN
			addWanPortDevices(node);
		}
	}

	/**
	 * 增加本地串口节点设备信息
	 */
	private void addLocalPortDevices(treeNode node) {
		// The node name is turned into a local port index, clamped to 0..4, and the node name is
		// reused as the port label in each row.
		int portIndex = mautil.getLocalPortIndex(node.getName());
		if ((portIndex < 0) || (portIndex >= 5)) {
			portIndex = 0;
		}
		// Only this one port's UPS count is read, so the rows cover just the selected port.
		int upsNo = mautil.magetDataInt(2203, portIndex, 0);
		for (int i = 0; i < upsNo; i++) {
			addLocalUPS(portIndex, i, node.getName());
		}
	}

	/**
	 * @param node
	 */
	private void addLanPortDevices(treeNode node) {
		// The LAN entry is found by IP, then the port is located by matching the node text against
		// the stored port names.
		int iEntry = mautil.magetNetEntryIndex(1, node.getIP());
		// - serial port number
		int portNo = Manager2.agentPortNo[iEntry];
		int upsNo = 0;
		int portIndex = 0;
		for (int j = 0; j < portNo; j++) {
			// When no stored port name equals the node text, upsNo stays 0 and no rows are added.
			if (node.toString().equals(Manager2.sComPort[iEntry][j])) {
				upsNo = Manager2.UPSNumber[iEntry][j];// - ups number
				portIndex = Manager2.lanPortIndex[iEntry][j];
				break;
			}
		}
		// The clamp runs after the search, so an unmatched port keeps its default index 0 and the
		// loop below does nothing.
		if ((portIndex < 0) || (portIndex >= 5)) {
			portIndex = 0;
		}
		for (int upsIndex = 0; upsIndex < upsNo; upsIndex++) {
			this.addLanUPS(iEntry, portIndex, upsIndex, node.toString());
		}
	}

	/**
	 * @param node
	 */
	private void addWanPortDevices(treeNode node) {
		int iEntry = mautil.magetNetEntryIndex(2, node.getIP());
		int upsNo = 0;
		int portIndex = 0;
		// Same search as the LAN case but over the WAN keys; the clamp sits inside the match, and
		// an unmatched port again leaves upsNo at 0.
		int portNo = mautil.magetDataInt(1931, iEntry, 0);
		// - serial port number
		for (int j = 0; j < portNo; j++) {
			String tmpStr = mautil.magetDataStringExt(1932, iEntry, 0, j);
			if (node.toString().equals(tmpStr)) {
				upsNo = mautil.magetDataIntExt(1933, iEntry, 0, j); // - ups number
				portIndex = mautil.magetDataIntExt(1946, iEntry, 0, j);
				if ((portIndex < 0) || (portIndex >= 5)) {
					portIndex = 0;
				}
				break;
			}
		}
		// The node text, not the stored port name, becomes the port label; the two are equal after
		// a successful match.
		for (int j = 0; j < upsNo; j++) {
			this.addWanUPS(iEntry, portIndex, j, node.toString());
		}
	}

	/**
	 * 读取LAN设备信息
	 */
	private void readLanDevices() {

		// The local agent is included first only when key 101 reads exactly 1, followed by every
		// LAN entry counted by Manager2.iNetworkEntry.
		int tmpInt = mautil.magetDataInt(101, -1, 0);
		if (tmpInt == 1) {
			addLocalAgentDevices();
		}
		// - network entry number
		for (int i = 0; i < Manager2.iNetworkEntry; i++) {
			addLanAgentDevices(i);
		}
	}

	/**
	 * 读取WAN设备信息
	 */
	private void readWanDevices() {
		int iEntry;
		// WAN entry indexes run from 0 to the count read at key 1928, one agent per entry.
		int entryNo = mautil.magetDataInt(1928, -1, 0);
		for (int i = 0; i < entryNo; i++) {
			iEntry = i;
			addWanAgentDevices(iEntry);
		}
	}

	/**
	 * 读取SNMP下某一个区域的设备信息
	 * 
	 * @param node
	 */
	private void readAreaDevices(treeNode node) {
		// Device count from key 4004, area count from key 4001.
		int deviceNo = mautil.magetDataInt(4004, -1, 0);
		// Area IDs stored per device are 1-based, so a name found at position i gives the ID i +
		// 1.
		int areaNo = mautil.magetDataInt(4001, -1, 0);
		// Stays -1 when no area name equals the node name, so only devices whose stored area ID is
		// also -1 are then listed.
		int deviceInAreaIndex = -1;
		for (int i = 0; i < areaNo; i++) {
			String areaName = mautil.magetDataString(4002, i, 0);
			if (areaName.equals(node.getName())) {
				deviceInAreaIndex = i + 1;
				break;
			}
		}
		// Every device is checked against the area ID; with three areas and a match at position 1,
		// devices holding ID 2 are added.
		for (int i = 0; i < deviceNo; i++) {
			int tmpInt = mautil.magetDataInt(4007, i, 0);
			if (tmpInt == deviceInAreaIndex) {
				addOneSnmpDevice(node.getName(), i);
			}
		}
	}

	/**
	 * 读取SNMP设备信息
	 */
	private void readSnmpDevices() {
		// SNMP devices are skipped unless this osName-keyed flag reads exactly 1.
		int tmpInt = mautil.magetDataInt(Manager2.osName, 101, -1, 0);
		if (tmpInt != 1) {
			return;
		}
		int deviceNo = mautil.magetDataInt(4004, -1, 0);
		int areaNo = mautil.magetDataInt(4001, -1, 0);
		int deviceInAreaIndex;
		for (int i = 0; i < deviceNo; i++) {
			String areaName;
			deviceInAreaIndex = mautil.magetDataInt(4007, i, 0); // 所属区域的ID
			// A stored area ID from 1 to areaNo picks that area's name at ID - 1; 0, a negative
			// value or one above the area count uses the "all devices" resource label.
			if (deviceInAreaIndex > 0 && deviceInAreaIndex <= areaNo) {
				areaName = mautil.magetDataString(4002,
						deviceInAreaIndex - 1, 0);
			} else {
				areaName = mautil.getResourceMsg("SNMP_AllDevice");
			}
			addOneSnmpDevice(areaName, i);
		}
	}

	/**
	 * 增加一个SNMP设备
	 * 
	 * @param areaName
	 * @param deviceIndex
	 */
	private void addOneSnmpDevice(String areaName, int deviceIndex) {
		DeviceData deviceData = new DeviceData();
		// Set to true here, while every serial-port row built above sets it to false.
		deviceData.setLink(true);
		deviceData.setLocus("SNMP->" + areaName);
		// ----alias
		deviceData.setAlias(mautil.magetDataString(4005, deviceIndex, 0));
		// ----ip
		deviceData.setIp(mautil.magetDataString(4006, deviceIndex, 0));
		// ----model
		int dataBufferIndex = mautil.magetDataInt(4101, deviceIndex, 0);
		// Device index selects a data buffer index via key 4101, and all status, load and identity
		// fields below are read by that buffer index, not by the device index.
		deviceData.setModel(mautil.magetDataString(4102, dataBufferIndex, 0));
		// ----status
		int status = mautil.magetDataInt(4116, dataBufferIndex, 0);
		// The extended status comes from RmiTool directly, while the colour below uses the shared
		// mautil.tool instance rather than a new mautil.
		long extendStatus = RmiTool.getDataLong(4198, dataBufferIndex);
		String tmpStr = (new mautil()).magetStatusAndExtendString(status,
				extendStatus);
		deviceData.setStatus(tmpStr);
		// ----StatusColor
		int color = mautil.tool.magetColorIndex(status, extendStatus);
		deviceData.setStatusColor(color);
		// ------Load
		int load = mautil.magetDataInt(4107, dataBufferIndex, 0);
		// Load is shown as the raw integer with "%" appended, without formatPercentString, so 87
		// becomes "87%".
		String loadString = String.valueOf(load) + "%";
		deviceData.setLoad(loadString);

		deviceData.setVendor(mautil.magetDataString(4180, dataBufferIndex, 0));

		deviceData.setVersion(mautil.magetDataString(4181, dataBufferIndex, 0));

		// Identity fields are always filled for SNMP rows, with no Products check; type 0 means
		// On-Line and anything else Line-Interactive.
		int type = mautil.magetDataInt(4182, dataBufferIndex, 0);
		if (type == 0) {
			deviceData.setType("On-Line");
		} else {
			deviceData.setType("Line-Interactive");
		}

		deviceData.setSerialNo(mautil.magetDataString(4183, dataBufferIndex, 0));

		allRecords.add(deviceData);
	}

	/**
	 * Rebuilds the records through getRecords and hands the rows to the table as an array.
	 */
	public Object[] createGuiDataSource() {
		List list = getRecords();
		Object[] o = null;
		// Returns null rather than an empty array when there are no rows, so callers must handle
		// null.
		if (null != list && !list.isEmpty()) {
			o = list.toArray();
		}
		return o;
	}
}
