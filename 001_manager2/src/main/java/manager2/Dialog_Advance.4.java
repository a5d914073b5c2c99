package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Dialog that edits numbered settings held by mautil for one view buffer. Applying reads each
 * control, normalizes its value and writes it back under its setting number.
 */
public class Dialog_Advance extends JDialog implements ActionListener {

	JButton jButtonCancel = new JButton();

	JRadioButton jRadioButtonColor = new JRadioButton();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();

	JRadioButton jRadioButtonGradient = new JRadioButton();
	JRadioButton jRadioButtonText = new JRadioButton();
	JRadioButton jRadioButtonGrid = new JRadioButton();
	JRadioButton jRadioButtonPicture = new JRadioButton();
	JRadioButton jRadioButtonNone = new JRadioButton();
	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();
	JRadioButton jRadioButtonL_R = new JRadioButton();
	JRadioButton jRadioButtonR_L = new JRadioButton();
	JRadioButton jRadioButtonT_B = new JRadioButton();
	JRadioButton jRadioButtonB_T = new JRadioButton();
	JRadioButton jRadioButtonLT_RB = new JRadioButton();
	JRadioButton jRadioButtonRB_LT = new JRadioButton();
	JRadioButton jRadioButtonLB_RT = new JRadioButton();
	JRadioButton jRadioButtonRT_LB = new JRadioButton();
	int GeneralTextR;
	int GeneralTextG;
	int GeneralTextB;
	int WarnTextR;
	int WarnTextG;
	int WarnTextB;
	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();
	JTextField jTextFieldTextString = new JTextField();
	JTextField jTextFieldTextSize = new JTextField();
	JCheckBox jCheckBoxTextBackground = new JCheckBox();
	JTextField jTextFieldTextGlassy = new JTextField();
	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();
	JCheckBox jCheckBoxGridBackground = new JCheckBox();
	JTextField jTextFieldGridSize = new JTextField();
	JTextField jTextFieldGridGlassy = new JTextField();
	JTextField jTextFieldGridOffset = new JTextField();

	JComboBox jComboBoxPictureSelect = new JComboBox();

	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();
	JTextField jTextFieldWarnTextB = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JTextField jTextFieldWarnTextR = new JTextField();
	JComboBox jComboBoxFontName = new JComboBox();
	JTextField jTextFieldFontSize = new JTextField();
	JCheckBox jCheckBoxFontUse = new JCheckBox();

	/**
	 * This is passed to every mautil read and write, so all settings apply to this buffer. Buffer
	 * 0 also controls the picture choice and saving to the configuration file.
	 */
	int viewBuffer;

	/**
	 * Closing the window runs the same cleanup as Cancel before the default handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Shared exit path for Cancel, OK and closing the window. No settings are applied here.
	 */
	void cancel() {
		System.gc();
		dispose();
	}

	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == jButtonCancel) {
			cancel();
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		Apply_action();
	}

	/**
	 * Settings are applied before the dialog is disposed.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		Apply_action();
		cancel();
	}

	/**
	 * Reads every control and stores the settings in a fixed order. Later steps can rely on
	 * earlier ones, such as the grid offset relying on the grid size.
	 */
	void Apply_action() {
		int tmpInt;

		// -- 404 -- //
		if (jRadioButtonNone.isSelected()) {
			Manager2.BottomImage = 0;
		} else if (jRadioButtonColor.isSelected()) {
			Manager2.BottomImage = 1;
		} else if (jRadioButtonGradient.isSelected()) {
			Manager2.BottomImage = 2;
		} else if (jRadioButtonText.isSelected()) {
			Manager2.BottomImage = 3;
		} else if (jRadioButtonGrid.isSelected()) {
			Manager2.BottomImage = 4;
		} else if (jRadioButtonPicture.isSelected()) {
			Manager2.BottomImage = 5;
		}
		mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1, viewBuffer);
		Manager2.updateMenuBottomImage();

		// -- 417 -- //
		String string = jTextFieldColorR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		// This is the pattern for every numeric field below. Unparsable text (including an empty
		// field) falls back to a default, the value is clamped to a range, and it is written only
		// when it differs from the stored value. For 417..432 and 439..447 the default is 255 and
		// the range is 0..255: "abc" gives 255, "300" gives 255, "-4" gives 0.
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 417, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 417, tmpInt, "", -1, viewBuffer);
		}

		// -- 418 -- //
		string = jTextFieldColorG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 418, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 418, tmpInt, "", -1, viewBuffer);
		}

		// -- 419 -- //
		string = jTextFieldColorB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 419, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 419, tmpInt, "", -1, viewBuffer);
		}

		// -- 420 -- //
		string = jTextFieldGradientR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 420, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 420, tmpInt, "", -1, viewBuffer);
		}

		// -- 421 -- //
		string = jTextFieldGradientG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 421, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 421, tmpInt, "", -1, viewBuffer);
		}

		// -- 422 -- //
		string = jTextFieldGradientB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 422, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 422, tmpInt, "", -1, viewBuffer);
		}

		// -- 423 -- //
		if (jRadioButtonL_R.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 1, "", -1, viewBuffer);
		} else if (jRadioButtonR_L.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 0, "", -1, viewBuffer);
		} else if (jRadioButtonT_B.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 2, "", -1, viewBuffer);
		} else if (jRadioButtonB_T.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 3, "", -1, viewBuffer);
		} else if (jRadioButtonLT_RB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 4, "", -1, viewBuffer);
		} else if (jRadioButtonRB_LT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 5, "", -1, viewBuffer);
		} else if (jRadioButtonLB_RT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 6, "", -1, viewBuffer);
		} else if (jRadioButtonRT_LB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 7, "", -1, viewBuffer);
		}

		// -- 424 -- //
		string = jTextFieldTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 424, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 424, tmpInt, "", -1, viewBuffer);
		}

		// -- 425 -- //
		string = jTextFieldTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 425, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 425, tmpInt, "", -1, viewBuffer);
		}

		// -- 426 -- //
		string = jTextFieldTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 426, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 426, tmpInt, "", -1, viewBuffer);
		}

		// -- 427 -- //
		string = jTextFieldTextString.getText();
		if (string != mautil.magetDataString(Manager2.osName, 427, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 427, -1, string, -1, viewBuffer);
		}

		// -- 428 -- //
		string = jTextFieldTextSize.getText();
		// Text size defaults to 16 and is clamped to 8..200.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 16;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 8) {
			tmpInt = 8;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 428, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 428, tmpInt, "", -1, viewBuffer);
		}

		// -- 429 -- //
		if (jCheckBoxTextBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 429, 1, "", -1, viewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 429, 0, "", -1, viewBuffer);
		}

		// -- 436 -- //
		string = jTextFieldTextGlassy.getText();
		// Text transparency defaults to 100 and is clamped to 0..255.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 100;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 436, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 436, tmpInt, "", -1, viewBuffer);
		}

		// -- 430 -- //
		string = jTextFieldGridR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 430, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 430, tmpInt, "", -1, viewBuffer);
		}

		// -- 431 -- //
		string = jTextFieldGridG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 431, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 431, tmpInt, "", -1, viewBuffer);
		}

		// -- 432 -- //
		string = jTextFieldGridB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 432, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 432, tmpInt, "", -1, viewBuffer);
		}

		// -- 434 -- //
		string = jTextFieldGridSize.getText();
		// Grid size defaults to 20 and is clamped to 5..200.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 20;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 5) {
			tmpInt = 5;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 434, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 434, tmpInt, "", -1, viewBuffer);
		}

		// -- 433 -- //
		int GridSize;
		// The grid size clamped just above (5..200) becomes the upper bound for the offset, so 434
		// must stay before 433. For example, a size of "300" is stored as 200, and an offset of
		// "250" then becomes 200.
		GridSize = tmpInt;
		string = jTextFieldGridOffset.getText();
		// Offset defaults to 0 and ranges from 0 to the grid size.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 0;
		}
		if (tmpInt > GridSize) {
			tmpInt = GridSize;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 433, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 433, tmpInt, "", -1, viewBuffer);
		}

		// -- 435 -- //
		if (jCheckBoxGridBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 435, 1, "", -1, viewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 435, 0, "", -1, viewBuffer);
		}

		// -- 437 -- //
		string = jTextFieldGridGlassy.getText();
		// Grid transparency defaults to 50 and is clamped to 0..255.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 50;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 437, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 437, tmpInt, "", -1, viewBuffer);
		}

		// -- 438 -- //
		if (viewBuffer == 0) {
			string = (String)jComboBoxPictureSelect.getSelectedItem();
			if (string != mautil.magetDataString(Manager2.osName, 438, -1, viewBuffer)) {
				mautil.masetData(Manager2.osName, 438, -1, string, -1, viewBuffer);
			}
		}

		// -- 439 -- //
		string = jTextFieldGeneralTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 439, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 439, tmpInt, "", -1, viewBuffer);
			// The cached component changes only when the stored value changes. Otherwise it keeps
			// its earlier value for the Color built below.
			GeneralTextR = tmpInt;
		}

		// -- 440 -- //
		string = jTextFieldGeneralTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 440, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 440, tmpInt, "", -1, viewBuffer);
			GeneralTextG = tmpInt;
		}

		// -- 441 -- //
		string = jTextFieldGeneralTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 441, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 441, tmpInt, "", -1, viewBuffer);
			GeneralTextB = tmpInt;
		}

		// Color's constructor throws IllegalArgumentException for any component outside 0..255.
		// The values assigned to these fields in this method are clamped to that range.
		Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

		// -- 445 -- //
		string = jTextFieldWarnTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 445, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 445, tmpInt, "", -1, viewBuffer);
			WarnTextR = tmpInt;
		}

		// -- 446 -- //
		string = jTextFieldWarnTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 446, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 446, tmpInt, "", -1, viewBuffer);
			WarnTextG = tmpInt;
		}

		// -- 447 -- //
		string = jTextFieldWarnTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 447, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 447, tmpInt, "", -1, viewBuffer);
			WarnTextB = tmpInt;
		}

		// This is the same range rule as the general text color above.
		Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);

		// -- 256 -- //
		string = (String)jComboBoxFontName.getSelectedItem();
		// The font name is compared by content and written only when it differs.
		if (!string.equals(mautil.magetDataString(Manager2.osName, 256, -1, viewBuffer))) {
			mautil.masetData(Manager2.osName, 256, -1, string, -1, viewBuffer);
		}

		// -- 257 -- //
		string = jTextFieldFontSize.getText();
		// Font size defaults to 12 and is clamped to 6..128.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 12;
		}
		if (tmpInt > 128) {
			tmpInt = 128;
		} else if (tmpInt < 6) {
			tmpInt = 6;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 257, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 257, tmpInt, "", -1, viewBuffer);
		}

		// -- 258 -- //
		if (jCheckBoxFontUse.isSelected()) {
			tmpInt = 1;
		} else {
			tmpInt = 0;
		}
		// Unlike 429 and 435, the font-use flag is written only when it differs from the stored
		// value.
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 258, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 258, tmpInt, "", -1, viewBuffer);
		}
		// The layout flag is set before updateFont runs, so the font update sees it.
		DemoSurface.Layout_Low = 1;
		mautil.updateFont();

		// Only view buffer 0 persists the settings to the configuration file. Any other buffer
		// changes values in memory only.
		if (viewBuffer == 0) {
			mautil m = new mautil();
			m.maWriteCFG(Manager2.osName);
		}
	}

}
