package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

import sclass.SSettingsClass;
import sclass.SVersionClass;

/**
 * Dialog for display settings. Each numeric setting pairs a text field with a scroll bar. The
 * field handlers parse the typed text, clamp it and copy it to the scroll bar. The reset handlers
 * write the defaults to both controls.
 */
public class Dialog_Advance extends JDialog implements ActionListener{
	// 全体のデフォルト背景色
	JScrollBar jScrollBarColorR = new JScrollBarExtend();
	JScrollBar jScrollBarColorG = new JScrollBarExtend();
	JScrollBar jScrollBarColorB = new JScrollBarExtend();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();
	JButton jButtonColorDisplay = new JButton();

	// グラデーション
	JScrollBar jScrollBarGradientR = new JScrollBarExtend();
	JScrollBar jScrollBarGradientG = new JScrollBarExtend();
	JScrollBar jScrollBarGradientB = new JScrollBarExtend();
	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();
	JRadioButton jRadioButtonL_R = new JRadioButton();

	int ColorR;
	int ColorG;
	int ColorB;

	int GradientR;
	int GradientG;
	int GradientB;
	int GradientArray;

	int TextR;
	int TextG;
	int TextB;

	int GridR;
	int GridG;
	int GridB;

	int GeneralTextR;
	int GeneralTextG;
	int GeneralTextB;
	int WarnTextR;
	int WarnTextG;
	int WarnTextB;

	JScrollBar jScrollBarTextR = new JScrollBarExtend();
	JScrollBar jScrollBarTextG = new JScrollBarExtend();
	JScrollBar jScrollBarTextB = new JScrollBarExtend();
	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();
	JTextField jTextFieldTextString = new JTextField();
	JTextField jTextFieldTextSize = new JTextField();
	JScrollBar jScrollBarTextSize = new JScrollBarExtend();
	JCheckBox jCheckBoxTextBackground = new JCheckBox();
	JTextField jTextFieldTextGlassy = new JTextField();
	JScrollBar jScrollBarTextGlassy = new JScrollBarExtend();

	JScrollBar jScrollBarGridR = new JScrollBarExtend();
	JScrollBar jScrollBarGridG = new JScrollBarExtend();
	JScrollBar jScrollBarGridB = new JScrollBarExtend();
	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();
	JCheckBox jCheckBoxGridBackground = new JCheckBox();
	JTextField jTextFieldGridSize = new JTextField();
	JScrollBar jScrollBarGridSize = new JScrollBarExtend();
	JTextField jTextFieldGridGlassy = new JTextField();
	JScrollBar jScrollBarGridGlassy = new JScrollBarExtend();
	JTextField jTextFieldGridOffset = new JTextField();
	JScrollBar jScrollBarGridOffset = new JScrollBarExtend();

	JComboBox jComboBoxPictureSelect = new JComboBox<>();

	//アプリケーション全体で使用する色
	JScrollBar jScrollBarGeneralTextR = new JScrollBarExtend();
	JScrollBar jScrollBarGeneralTextG = new JScrollBarExtend();
	JScrollBar jScrollBarGeneralTextB = new JScrollBarExtend();
	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();
	JTextField jTextFieldWarnTextB = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
	JTextField jTextFieldWarnTextR = new JTextField();
	JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
	JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
	JComboBox jComboBoxFontName = new JComboBox<>();
	JTextField jTextFieldFontSize = new JTextField();
	JScrollBar jScrollBarFontSize = new JScrollBarExtend();
	String[] fonts;
	JCheckBox jCheckBoxFontUse = new JCheckBox();

	int viewBuffer;

	/**
	 * Resets general text to black and warning text to red. The font goes back to size 12,
	 * unchecked, with the default font name. Each colour value is written to its text field, its
	 * scroll bar and its int field, so all three agree afterwards. The font size goes only to the
	 * controls.
	 */
	void jButtonGeneralDefault_actionPerformed(ActionEvent e){
		int tmpInt;
		String tmpString;

		//一般テキストのデフォルトセット
		tmpInt = Color.black.getRed();
		jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextR.setValue(tmpInt);
		GeneralTextR = tmpInt;
		tmpInt = Color.black.getGreen();
		jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextG.setValue(tmpInt);
		GeneralTextG = tmpInt;
		tmpInt = Color.black.getBlue();
		jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextB.setValue(tmpInt);
		GeneralTextB = tmpInt;

		//警告テキストのデフォルトセット
		tmpInt = Color.red.getRed();
		jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextR.setValue(tmpInt);
		WarnTextR = tmpInt;
		tmpInt = Color.red.getGreen();
		jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextG.setValue(tmpInt);
		WarnTextG = tmpInt;
		tmpInt = Color.red.getBlue();
		jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextB.setValue(tmpInt);
		WarnTextB = tmpInt;

		// フォントデフォルトセット
		tmpInt = 12;
		jTextFieldFontSize.setText(String.valueOf(tmpInt));
		jScrollBarFontSize.setValue(tmpInt);
		jCheckBoxFontUse.setSelected(false);


		// フォントネームの選択をデフォルトのフォントになるようにする。
		tmpString = SSettingsClass.DEF_FONT_NAME;

		// fontsの中で選択するタイプ
		tmpInt = -1;
		// The loop does not stop at a match, so if the name occurs more than once the last index
		// wins. fonts must be filled before this handler runs.
		for(int i=0;i<fonts.length;i++){
			if(fonts[i].equals(tmpString)){
				tmpInt = i;
			}
		}
		if(tmpInt == -1){
			jComboBoxFontName.setSelectedIndex(0);
			// When the default font name is not in fonts, the first entry is selected and passed
			// on instead. This needs fonts to be non-empty, or fonts[0] throws.
			mautil.masetData(Manager2.osName,256,-1,fonts[0],-1L,viewBuffer);
		}else{
			jComboBoxFontName.setSelectedIndex(tmpInt);
		}

	}

	/**
	 * Restores the background, gradient, text, grid and picture defaults. The picture is chosen by
	 * name. An uneditable JComboBox with no "clouds.jpg" item keeps its current selection.
	 */
	void jButtonBottomImageDefault_actionPerformed(ActionEvent e){
		int tmpInt;

		//全体背景のデフォルトセット
		tmpInt = 0xff;
		// Default background is R=255, G=220, B=255 (0xff, 0xdc, 0xff).
		jTextFieldColorR.setText(String.valueOf(tmpInt));
		jScrollBarColorR.setValue(tmpInt);
		ColorR = tmpInt;
		tmpInt = 0xdc;
		jTextFieldColorG.setText(String.valueOf(tmpInt));
		jScrollBarColorG.setValue(tmpInt);
		ColorG = tmpInt;
		tmpInt = 0xff;
		jTextFieldColorB.setText(String.valueOf(tmpInt));
		jScrollBarColorB.setValue(tmpInt);
		ColorB = tmpInt;
		// The preview is built from the int fields, so ColorR, ColorG and ColorB must be assigned
		// before this line.
		jButtonColorDisplay.setBackground(new Color(ColorR,ColorG,ColorB));

		//グラデーションのデフォルトセット
		tmpInt = Color.green.getRed();
		jTextFieldGradientR.setText(String.valueOf(tmpInt));
		jScrollBarGradientR.setValue(tmpInt);
		GradientR = tmpInt;
		tmpInt = Color.green.getGreen();
		jTextFieldGradientG.setText(String.valueOf(tmpInt));
		jScrollBarGradientG.setValue(tmpInt);
		GradientG = tmpInt;
		tmpInt = Color.green.getBlue();
		jTextFieldGradientB.setText(String.valueOf(tmpInt));
		jScrollBarGradientB.setValue(tmpInt);
		GradientB = tmpInt;
		// GradientArray 1 goes with the left-to-right radio button. Keep the two in step when
		// changing the default.
		GradientArray = 1;
		jRadioButtonL_R.setSelected(true);
		// Called once all three gradient values and the direction are set, so it sees the new
		// values. updateText and updateGrid below are placed the same way, after their groups.
		updateGradient();

		//テキストのデフォルトセット
		tmpInt = Color.lightGray.getRed();
		jTextFieldTextR.setText(String.valueOf(tmpInt));
		jScrollBarTextR.setValue(tmpInt);
		TextR = tmpInt;
		tmpInt = Color.lightGray.getGreen();
		jTextFieldTextG.setText(String.valueOf(tmpInt));
		jScrollBarTextG.setValue(tmpInt);
		TextG = tmpInt;
		tmpInt = Color.lightGray.getBlue();
		jTextFieldTextB.setText(String.valueOf(tmpInt));
		jScrollBarTextB.setValue(tmpInt);
		TextB = tmpInt;
		// Text defaults: light gray, size 16 within the handler range 8..200, no background,
		// glassy 100 within 0..255.
		jTextFieldTextString.setText(SVersionClass.getProductName());
		tmpInt = 16;
		jTextFieldTextSize.setText(String.valueOf(tmpInt));
		jScrollBarTextSize.setValue(tmpInt);
		jCheckBoxTextBackground.setSelected(false);
		tmpInt = 100;
		jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
		jScrollBarTextGlassy.setValue(tmpInt);
		updateText();

		//グリットのデフォルトセット
		tmpInt = Color.lightGray.getRed();
		jTextFieldGridR.setText(String.valueOf(tmpInt));
		jScrollBarGridR.setValue(tmpInt);
		GridR = tmpInt;
		tmpInt = Color.lightGray.getGreen();
		jTextFieldGridG.setText(String.valueOf(tmpInt));
		jScrollBarGridG.setValue(tmpInt);
		GridG = tmpInt;
		tmpInt = Color.lightGray.getBlue();
		jTextFieldGridB.setText(String.valueOf(tmpInt));
		jScrollBarGridB.setValue(tmpInt);
		GridB = tmpInt;
		tmpInt = 0;
		// Offset 0 stays within the default grid size of 20, which is the bound the offset handler
		// enforces.
		jTextFieldGridOffset.setText(String.valueOf(tmpInt));
		jScrollBarGridOffset.setValue(tmpInt);
		tmpInt = 20;
		jTextFieldGridSize.setText(String.valueOf(tmpInt));
		jScrollBarGridSize.setValue(tmpInt);
		jCheckBoxGridBackground.setSelected(false);
		tmpInt = 50;
		jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
		jScrollBarGridGlassy.setValue(tmpInt);
		updateGrid();

		//ファイルのセレクトをcloudsにする
		jComboBoxPictureSelect.setSelectedItem("clouds.jpg");
	}

	// 全体のデフォルト背景色
	void jTextFieldColorR_actionPerformed(ActionEvent e){
		// Every colour handler follows this pattern. Text that is not an int becomes 0: empty
		// text, "abc", " 12" with a space, or a number beyond int range such as "99999999999". The
		// value is then clamped to 0..255. The field is rewritten only on a parse failure or a
		// clamp, and the result is pushed to the scroll bar. Example: "300" gives 255 and "-5"
		// gives 0.
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorR.setText(String.valueOf(values));
		}
		jScrollBarColorR.setValue(values);
	}
	void jTextFieldColorG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorG.setText(String.valueOf(values));
		}
		jScrollBarColorG.setValue(values);
	}
	void jTextFieldColorB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorB.setText(String.valueOf(values));
		}
		jScrollBarColorB.setValue(values);
	}

	// グラデーション
	void jTextFieldGradientR_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientR.setText(String.valueOf(values));
		}
		jScrollBarGradientR.setValue(values);
	}
	void jTextFieldGradientG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientG.setText(String.valueOf(values));
		}
		jScrollBarGradientG.setValue(values);
	}
	void jTextFieldGradientB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientB.setText(String.valueOf(values));
		}
		jScrollBarGradientB.setValue(values);
	}

	// テキスト色
	void jTextFieldTextR_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextR.setText(String.valueOf(values));
		}
		jScrollBarTextR.setValue(values);
	}
	void jTextFieldTextG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextG.setText(String.valueOf(values));
		}
		jScrollBarTextG.setValue(values);
	}
	void jTextFieldTextB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextB.setText(String.valueOf(values));
		}
		jScrollBarTextB.setValue(values);
	}
	/**
	 * Size range is 8..200. Unreadable text falls back to 16, the same value the reset uses.
	 */
	void jTextFieldTextSize_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextSize.getText());
		}catch (NumberFormatException nfe){
			values = 16;
			jTextFieldTextSize.setText(String.valueOf(values));
		}

		if(values>200){
			values = 200;
			jTextFieldTextSize.setText(String.valueOf(values));
		}else if(values<8){
			values = 8;
			jTextFieldTextSize.setText(String.valueOf(values));
		}
		jScrollBarTextSize.setValue(values);
	}
	/**
	 * Range is 0..255. Unreadable text falls back to 100, the reset default.
	 */
	void jTextFieldTextGlassy_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextGlassy.getText());
		}catch (NumberFormatException nfe){
			values = 100;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}
		jScrollBarTextGlassy.setValue(values);
	}
	void jTextFieldGridR_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridR.setText(String.valueOf(values));
		}
		jScrollBarGridR.setValue(values);
	}
	void jTextFieldGridG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridG.setText(String.valueOf(values));
		}
		jScrollBarGridG.setValue(values);
	}
	void jTextFieldGridB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridB.setText(String.valueOf(values));
		}
		jScrollBarGridB.setValue(values);
	}
	/**
	 * Offset range is 0 up to the current grid size. Example: size "20" and offset "25" give 20;
	 * offset "-3" gives 0.
	 */
	void jTextFieldGridOffset_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridOffset.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}
		// GridSizeより大きな場合はGridSizeにする
		int max_values;
		// The bound comes from the size text as it stands, not clamped. Unreadable size text
		// counts as 20, and a typed size outside 5..200 that has not yet been applied is used as
		// is.
		try {
			max_values = Integer.parseInt(jTextFieldGridSize.getText());
		}catch (NumberFormatException nfe){
			max_values = 20;
		}

		if(values>max_values){
			values = max_values;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}
		jScrollBarGridOffset.setValue(values);
	}
	/**
	 * Size range is 5..200. Unreadable text gives 20, the reset default and the fallback bound
	 * used by the offset handler.
	 */
	void jTextFieldGridSize_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridSize.getText());
		}catch (NumberFormatException nfe){
			values = 20;
			jTextFieldGridSize.setText(String.valueOf(values));
		}

		if(values>200){
			values = 200;
			jTextFieldGridSize.setText(String.valueOf(values));
		}else if(values<5){
			values = 5;
			jTextFieldGridSize.setText(String.valueOf(values));
		}
		jScrollBarGridSize.setValue(values);
	}
	/**
	 * Range is 0..255. Unreadable text gives 50, the grid reset default.
	 */
	void jTextFieldGridGlassy_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridGlassy.getText());
		}catch (NumberFormatException nfe){
			values = 50;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}
		jScrollBarGridGlassy.setValue(values);
	}

	// 全体の色
	void jTextFieldGeneralTextR_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGeneralTextR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}
		jScrollBarGeneralTextR.setValue(values);
	}
	void jTextFieldGeneralTextG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGeneralTextG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}
		jScrollBarGeneralTextG.setValue(values);
	}

}
