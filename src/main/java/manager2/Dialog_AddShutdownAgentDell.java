/*
 * Adds a two-entry segment combo box to the shutdown-agent dialog, which is hidden for the
 * Multi-UPS port. The segment travels inside the UPS name as a bracketed suffix.
 */
package manager2;

import java.awt.Frame;

import manager2.gui.common.GridBagPanel;

public class Dialog_AddShutdownAgentDell extends Dialog_AddShutdownAgent {

	public Dialog_AddShutdownAgentDell(Frame parent, boolean bAddOrEdit) {
		super(parent, bAddOrEdit);
	}

	/**
	 * Example: "ups1[Load Segment2]" passes "ups1" up and selects index 1. Without both brackets,
	 * or with other bracket text, index 0 is selected.
	 */
	void updateUpsNameToUI(String edit) {
		int index = 1;
		String vsString = edit;
		int index0 = edit.indexOf('[', 0);
		int index1 = edit.indexOf(']', index0 + 1);
		if ((index0 != -1) && (index1 != -1)) {
			vsString = edit.substring(0, index0);
			String str = "Load Segment2";
			if (str.equals(edit.substring(index0 + 1, index1)))
				index = 2;
		}
		super.updateUpsNameToUI(vsString);
		comboSegents.setSelectedIndex(index - 1);
	}

	void updateSegmentUI() {
		if ("Multi-UPS".equals(jComboBoxPort.getSelectedItem())) {
			comboSegents.setVisible(false);
		} else {
			comboSegents.setVisible(true);
		}
	}

	void addSegmentComponent(GridBagPanel pane) {
		pane.addObjectbyWidth(comboSegents, 2);
	}

	/**
	 * Builds the suffix that updateUpsNameToUI parses back. It is empty for Multi-UPS.
	 */
	String getSegmentName() {
		if ("Multi-UPS".equals(jComboBoxPort.getSelectedItem())) {
			return "";
		}

		if (comboSegents.getSelectedIndex() == 1) {
			return "[Load Segment2]";
		}
		return "[Load Segment1]";
	}

}
