/*
 * Modal dialog that sends one command to a serial device. Each key from SantCtrlCmds.ctrlCmdSet()
 * fills the combo, wrapped in an Item that carries its description from Description.getCmd(). The
 * user picks a command and types a parameter. The OK button is wired in SantDlg, which calls Ok().
 * Ok() hands the key and the trimmed parameter to the device's DataWriter and returns true, so the
 * dialog closes.
 */
package user.dlg;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import brasanex.serial.DataWriter;
import brasanex.serial.Device;
import brasanex.serial.protocol.SantCtrlCmds;
import brasanex.tool.Strtool;

import user.Description;
import user.MessageDesc;

/**
 * 给通讯端口发送命令的窗口
 */
public class CommandDlg extends SantDlg {
	private static final long serialVersionUID = 1L;

	/**
	 * Sized to at least 20 columns (160 px) or to the widest item label plus 40 px.
	 */
	private JComboBox combo = new SComboBox(20);

	private JTextField field = new StringField(20);

	private Device device;

	/**
	 * @param device
	 */
	public CommandDlg(Device device) {
		super((Frame) null, "Command");
		setBoundsEx(320, 240);
		this.device = device;
		initComponent();
		initCombo();
	}

	private void initCombo() {
		Set set = SantCtrlCmds.ctrlCmdSet();
		Iterator it = set.iterator();
		Description desc = Description.getCmd();
		while (it.hasNext()) {
			// Each key must be an Integer or the cast below fails; the description is looked up by
			// the key's string form.
			Object key = it.next();
			MessageDesc mes = desc.getDescription(key.toString());
			// A key with no description gets an empty string, so Item.toString falls back to
			// showing the key.
			if (mes != null)
				combo.addItem(new Item((Integer) key, mes.getKeyDesc()));
			else
				combo.addItem(new Item((Integer) key, ""));
		}
	}

	private class Item {
		private Integer key;

		private String desc;

		/**
		 * @param key
		 * @param desc
		 */
		public Item(Integer key, String desc) {
			super();
			this.key = key;
			this.desc = desc;
		}

		/**
		 * @return Returns the key.
		 */
		public Integer getKey() {
			return key;
		}

		/**
		 * @param key
		 *            The key to set.
		 */
		public void setKey(Integer key) {
			this.key = key;
		}

		/**
		 * @return Returns the desc.
		 */
		public String getDesc() {
			return desc;
		}

		/**
		 * @param desc
		 *            The desc to set.
		 */
		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String toString() {
			// For key 5 with an empty description the combo shows "5,ref ConstEvent"; otherwise
			// only the description is shown.
			if (Strtool.isEmpty(desc))
				return key.toString() + ",ref ConstEvent";
			else
				return desc;
		}
	}

	/**
	 * 初始化屏幕组件
	 */
	private void initComponent() {
		Container pane = getContentPane();
		JPanel panel = new JPanel();
		// Labels go in the left column, which is at least 22 px wide; the combo and field go in
		// the right column.
		panel.setLayout(new SGridLayout2(22));
		panel.add(new JLabel("Command"));
		panel.add(combo);
		panel.add(new JLabel("Parameter"));
		panel.add(field);
		pane.add(panel, BorderLayout.CENTER);
	}

	public void Cancel() {
	}

	public boolean Ok() {
		Item item = (Item) combo.getSelectedItem();
		Integer key = item.getKey();
		// Surrounding spaces are dropped; a blank field sends an empty string.
		String param = field.getText().trim();
		DataWriter writer = device.getDataWriter();
		System.out.println(new StringBuffer("send command=").append(key).append(
				",").append(param).toString());
		writer.sendCommand(key, param);
		// True tells SantDlg to record OK and dispose the dialog.
		return true;
	}

}
