/*
 * Holds one UPS setting that is read from an RMI data item and sent back either as an RMI value or
 * as a text command made of a prefix and a number. The value is kept in command units, and rmiRate
 * converts it to and from RMI units. oldValue is set only by setRmiValue and is the baseline that
 * isChanged compares against.
 */
package manager2.gui.fuji;

import brasanex.tool.Strtool;

public class SetCommandItem {
	private int rmiIndex; //从RMI的哪一个数据项目里读
	private int cmdIndex; //要设置的是哪一个命令
	private String command; //如：V

	/**
	 * -1000 marks a value that was never read or parsed.
	 */
	private int oldValue = -1000;
	private int value = -1000;
	private int rmiRate; //在写入RMI时要乘这个数
	private int valueLen = 1; //设置值的长度，有些长度要为2，如CF（输出频率）设置值就是两位数
			
	public SetCommandItem(int rmiIndex, int cmdIndex, String command) {
		this(rmiIndex, cmdIndex, command, 1);
	}

	public SetCommandItem(int rmiIndex, int cmdIndex, String command, int rmiRate) {
		this.rmiIndex = rmiIndex;
		this.cmdIndex = cmdIndex;
		this.command = command;
		this.rmiRate = rmiRate;
	}

	/**
	 * 读入本条指令的值
	 * 如：CF50,是输出频率为50Hz
	 * 则会取出50
	 * @param cmdString
	 */
	public void parseValue(String cmdString) {
		int i = 0;
		for (; i < cmdString.length(); i++) {
			char c = cmdString.charAt(i);
			if (c >= '0' && c <= '9')
				break;
		}

		// i stays 0 when the text begins with a digit, so nothing is parsed. A word with no digit
		// gives an empty substring whose parse error is swallowed, leaving value unchanged.
		if (i > 0) {
			String snum = cmdString.substring(i);
			try {
				value = Integer.parseInt(snum);
			} catch (Exception e) {

			}
		}
	}

	public int getCmdIndex() {
		return cmdIndex;
	}
	
	public void setRmiValue(int rmiValue) {
		// Integer division: with rate 10, an RMI value of 2205 gives 220, and getRmiValue later
		// returns 2200.
		this.value = rmiValue / rmiRate;
		this.oldValue = this.value;
	}
	
	public int getRmiValue() {
		return value * this.rmiRate;
	}
	
	public boolean isChanged() {
		return value != oldValue;
	}
	
	public int getValue() {
		return value;
	}
	
	public void setValue(int value) {
		this.value = value;
	}
	
	public int getRmiIndex() {
		return rmiIndex;
	}

	public void setValueLen(int valueLen) {
		this.valueLen = valueLen;
	}

	public String getCommand() {
		return command;
	}
	
	public String getCmdString() {
		return command + getStrValue(value, valueLen);
	}
	
	private String getStrValue(int value, int len) {
		// The zero prefix gives Strtool.right enough characters to cut to len; for CF 50 the text
		// is "00050" and len is 2.
		String text = "000" + String.valueOf(value);
		return Strtool.right(text, len);
	}
	
}
