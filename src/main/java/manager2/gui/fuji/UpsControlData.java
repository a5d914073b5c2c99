/*
 * Collects the nine settings of one UPS, addressed by port and UPS index, and moves them between
 * RMI storage, SNMP and the dialog. read loads every item and resets its change baseline. Callers
 * then change values by command key through setValue, and write sends only the items whose value
 * differs from what read loaded. A nonzero viewBuffer selects the SNMP path, and zero selects
 * direct RMI control commands.
 */
package manager2.gui.fuji;

import java.util.ArrayList;

import manager2.masnmputil;

import monitor1.snmpm.RmiTool;

import brasanex.tool.Strtool;

/**
 * UPS的控制数据
 * 通过变量cmdList 进行各个数据项目的设置
 *
 */
public class UpsControlData {
	private int portIndex;
	private int upsIndex;
	private ArrayList cmdList = new ArrayList();

	public UpsControlData(int portIndex, int upsIndex) {
		this.portIndex = portIndex;
		this.upsIndex = upsIndex;
		initData();
	}

	private void initData() {
		SetCommandItem item;
		// The char passed as cmdIndex is the key that getValue and setValue look items up by. V
		// and CF use rate 10, so RMI holds ten times the command value, and they have fixed
		// lengths 3 and 2.
		item = new SetCommandItem(1040, 'S', "V", 10);
		item.setValueLen(3);
		cmdList.add(item);
		item = new SetCommandItem(1041, 'U', "CF", 10);
		item.setValueLen(2);
		cmdList.add(item);
		cmdList.add(new SetCommandItem(720, ':', "BS"));
		cmdList.add(new SetCommandItem(1042, 'W', "GR"));
		cmdList.add(new SetCommandItem(722, '<', "AR"));
		cmdList.add(new SetCommandItem(853, 'Y', "AT"));
		cmdList.add(new SetCommandItem(854, '[', "SOB"));
		cmdList.add(new SetCommandItem(921, ']', "WFD"));
		cmdList.add(new SetCommandItem(855, 'a', "FR"));
	}

	public void read(int viewBuffer) {
		// On the SNMP path a get request is sent before the RMI values are read.
		if (viewBuffer != 0) {
			masnmputil.sendGetPDU(".1.3.6.1.4.1.1437.2.1.1.0",
					portIndex, upsIndex);
		}
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			int rmiValue = RmiTool.getUPSInfoInt(item.getRmiIndex(), portIndex, upsIndex, -1, viewBuffer);
			// Resets oldValue, so right after read no item counts as changed.
			item.setRmiValue(rmiValue);
		}
	}

	/**
	 * 将改变的值直接写入RMI
	 * @param viewBuffer
	 */
	public void writeToRmi(int viewBuffer) {
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			// This method updates RMI only and sends no command.
			if (item.isChanged()) {
				RmiTool.setUPSInfoData(item.getRmiIndex(), item.getRmiValue(),
						"", -1L, portIndex, upsIndex, -1, viewBuffer);
			}
		}
	}

	/**
	 * 发送写命令..而不能够直接写入
	 * @param viewBuffer
	 */
	public void write(int viewBuffer) {
		String cmds = "";
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			// oldValue is not updated here, so written items stay changed until the next read.
			if (item.isChanged()) {
				RmiTool.setUPSInfoData(item.getRmiIndex(), item.getRmiValue(),
						"", -1L, portIndex, upsIndex, -1, viewBuffer);

				// Over SNMP, all changed commands are joined and sent in one set request after the
				// loop. Directly, each one is written as two RMI entries: the command key to 112
				// and the command text to 119.
				if (viewBuffer != 0)
					cmds += "," + item.getCmdString();
				else {
					//直连的，通过RMI写入控制命令
					RmiTool.setData(112, 
							item.getCmdIndex(), "", portIndex, viewBuffer);
					RmiTool.setData(119, -1, 
							item.getCmdString(), portIndex, viewBuffer);
				}
			}
		}
		if (viewBuffer != 0 && cmds.length() > 0) {
			cmds = cmds.substring(1);
			masnmputil.tool.sendSetPDU(".1.3.6.1.4.1.1437.2.1.1.0", 
					cmds, portIndex, upsIndex);
		}
	}

	/**
	 * 将所有发生改变的命令拥而成字符串.如下:
	 * V220,CF50,BS1..
	 * @return
	 */
	public String getChangedCmdString() {
		String cmds = "";
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			if (item.isChanged())
				cmds += "," + item.getCmdString();
		}
		// Drops the leading comma each entry adds; with no changes the result is empty.
		if (cmds.length() > 0)
			cmds = cmds.substring(1);
		return cmds;
	}
	
	/**
	 * 同上.不过获取所有的
	 * @return
	 */
	public String getAllCmdString() {
		String cmds = "";
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			if (i > 0)
				cmds += ",";
			cmds += item.getCmdString();
		}
		return cmds;
	}
	
	public String toString() {
		String value = "portIndex=" + portIndex + ",upsIndex=" + upsIndex
				+ ",value" + getAllCmdString();
		return value;
	}

	public int getValue(int cmdIndex) {
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			if (item.getCmdIndex() == cmdIndex)
				return item.getValue();
		}
		// Same as the unset value of an item, so a caller can't tell an unknown key from an unread
		// item.
		return -1000;
	}

	/**
	 * An unknown key is ignored.
	 */
	public void setValue(int cmdIndex, int value) {
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			if (item.getCmdIndex() == cmdIndex) {
				item.setValue(value);
				return;
			}
		}
	}

	public SetCommandItem getCommandItem(String command) {
		if (command == null)
			return null;
		for (int i = 0; i < cmdList.size(); i++) {
			SetCommandItem item = (SetCommandItem) cmdList.get(i);
			if (command.equals(item.getCommand()))
				return item;
		}
		return null;
	}

	/**
	 * 格式如下： V220,CF50,BS1,GR0,AR0,AT0,SOB0,WFD0,FR0
	 * @param commands
	 */
	public void parseCommands(String commands) {
		String[] words = Strtool.split(commands, ",");
		for (int i = 0; i < words.length; i++) {
			// The prefix before the first digit picks the item. A word like R055.2 matches no item
			// and is skipped, and a matched word whose number won't parse keeps its old value.
			String command = parseCommand(words[i]);
			SetCommandItem item = getCommandItem(command);
			if (item != null) {
				item.parseValue(words[i]);
			}
		}
	}

	/**
	 * 命令可能的格式如下:
	 * W1
	 * AR0
	 * R055.2
	 * @param cmdString
	 * @return
	 */
	private String parseCommand(String cmdString) {
		int i = 0;
		for (; i < cmdString.length(); i++) {
			char c = cmdString.charAt(i);
			if (c >= '0' && c <= '9')
				break;
		}

		// A word with no digits, or one starting with a digit, is returned whole.
		if (i > 0) {
			return cmdString.substring(0, i);
		}
		return cmdString;
	}

}
