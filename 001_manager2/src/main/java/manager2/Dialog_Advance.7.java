package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Dialog for five colour settings (gradient, text, grid, general text and warning text). Each is
 * edited as an R, G, B triple, and every channel appears twice, as a scroll bar and a text field.
 * Every preset handler writes both halves of each pair, so a new handler must do the same or the
 * bar and the field will show different numbers.
 */
public class Dialog_Advance extends JDialog implements ActionListener {

	/**
	 * Presets write values up to 255 into these bars. JScrollBar keeps its value between its
	 * minimum and its maximum minus its extent. If that upper limit is below 255, the bar stops
	 * short while the field still reads 255.
	 */
	JScrollBar jScrollBarGradientR = new JScrollBarExtend();
	JScrollBar jScrollBarGradientG = new JScrollBarExtend();
	JScrollBar jScrollBarGradientB = new JScrollBarExtend();
	/**
	 * Each field holds one channel as decimal text. The preset handlers only write to these fields
	 * and never read them.
	 */
	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();
	JScrollBar jScrollBarTextR = new JScrollBarExtend();
	JScrollBar jScrollBarTextG = new JScrollBarExtend();
	JScrollBar jScrollBarTextB = new JScrollBarExtend();
	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();
	JScrollBar jScrollBarGridR = new JScrollBarExtend();
	JScrollBar jScrollBarGridG = new JScrollBarExtend();
	JScrollBar jScrollBarGridB = new JScrollBarExtend();
	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();
	JScrollBar jScrollBarGeneralTextR = new JScrollBarExtend();
	JScrollBar jScrollBarGeneralTextG = new JScrollBarExtend();
	JScrollBar jScrollBarGeneralTextB = new JScrollBarExtend();
	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();
	/**
	 * The warning-text widgets are declared out of R, G, B order. Each bar is paired with its
	 * field by name, not by position.
	 */
	JTextField jTextFieldWarnTextB = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
	JTextField jTextFieldWarnTextR = new JTextField();
	JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
	JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
	
	

	/**
	 * This preset uses the literal 255 for every channel, which is the same triple as Color.white
	 * (255, 255, 255). The event argument is not read, so every source gives the same preset.
	 */
	void jButtonGradientWhite_actionPerformed(ActionEvent e) {
		// In each pair the bar is written before the field. The field text is therefore set last
		// and stays in place even if something tied to the bar changes the field.
		jScrollBarGradientR.setValue(255);
		jTextFieldGradientR.setText(String.valueOf(255));
		jScrollBarGradientG.setValue(255);
		jTextFieldGradientG.setText(String.valueOf(255));
		jScrollBarGradientB.setValue(255);
		jTextFieldGradientB.setText(String.valueOf(255));
	}

	void jButtonGradientGreen_actionPerformed(ActionEvent e) {
		// The channels come from java.awt.Color constants rather than literals. Green is (0, 255,
		// 0), so R gets 0, G gets 255 and B gets 0.
		int values = Color.green.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		// One local is reused for all three channels. Each value must be written to both widgets
		// before the next getter replaces it.
		values = Color.green.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	void jButtonGradientRed_actionPerformed(ActionEvent e) {
		// Red is (255, 0, 0).
		int values = Color.red.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	void jButtonGradientBlue_actionPerformed(ActionEvent e) {
		// Blue is (0, 0, 255).
		int values = Color.blue.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	void jButtonGradientMagenta_actionPerformed(ActionEvent e) {
		// Magenta is (255, 0, 255), so only the G pair drops to 0.
		int values = Color.magenta.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	void jButtonGradientYellow_actionPerformed(ActionEvent e) {
		// Yellow is (255, 255, 0).
		int values = Color.yellow.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	void jButtonGradientCyan_actionPerformed(ActionEvent e) {
		// Cyan is (0, 255, 255).
		int values = Color.cyan.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	void jButtonGradientOrange_actionPerformed(ActionEvent e) {
		// Orange is (255, 200, 0), so the G field shows "200" and the G bar sits at 200. This is
		// the only preset with a channel that is neither 0 nor 255.
		int values = Color.orange.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	void jButtonGradientBlack_actionPerformed(ActionEvent e) {
		// Black is (0, 0, 0), so all three bars are set to 0. The bars sit at their bottom only if
		// their minimum is 0.
		int values = Color.black.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	/**
	 * The text presets match the gradient presets channel for channel. Only the target widgets
	 * change, so the two groups get identical triples for the same colour name.
	 */
	void jButtonTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarTextR.setValue(255);
		jTextFieldTextR.setText(String.valueOf(255));
		jScrollBarTextG.setValue(255);
		jTextFieldTextG.setText(String.valueOf(255));
		jScrollBarTextB.setValue(255);
		jTextFieldTextB.setText(String.valueOf(255));
	}


	/**
	 * Green (0, 255, 0) again, written to the text triple.
	 */
	void jButtonTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}

	void jButtonTextRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	void jButtonTextBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	void jButtonTextMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	void jButtonTextYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	void jButtonTextCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Orange (255, 200, 0). The G pair gets 200.
	 */
	void jButtonTextOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}

	void jButtonTextBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * The grid presets use the same triples as the gradient and text groups. White is the literal
	 * 255 on each channel.
	 */
	void jButtonGridWhite_actionPerformed(ActionEvent e) {
		jScrollBarGridR.setValue(255);
		jTextFieldGridR.setText(String.valueOf(255));
		jScrollBarGridG.setValue(255);
		jTextFieldGridG.setText(String.valueOf(255));
		jScrollBarGridB.setValue(255);
		jTextFieldGridB.setText(String.valueOf(255));
	}


	void jButtonGridGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}

	void jButtonGridRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	void jButtonGridBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	void jButtonGridMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	void jButtonGridYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	void jButtonGridCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Orange (255, 200, 0). The G pair gets 200.
	 */
	void jButtonGridOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}

	void jButtonGridBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * The general-text presets follow the same pattern, with bar then field for R, G and B.
	 */
	void jButtonGeneralTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarGeneralTextR.setValue(255);
		jTextFieldGeneralTextR.setText(String.valueOf(255));
		jScrollBarGeneralTextG.setValue(255);
		jTextFieldGeneralTextG.setText(String.valueOf(255));
		jScrollBarGeneralTextB.setValue(255);
		jTextFieldGeneralTextB.setText(String.valueOf(255));
	}


	void jButtonGeneralTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	void jButtonGeneralTextRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	void jButtonGeneralTextBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	void jButtonGeneralTextMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	void jButtonGeneralTextYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	void jButtonGeneralTextCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * Orange (255, 200, 0). The G pair gets 200.
	 */
	void jButtonGeneralTextOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	void jButtonGeneralTextBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * The warning-text presets write to the WarnText bars and fields. Their declaration order does
	 * not matter here, because each pair is addressed by name.
	 */
	void jButtonWarnTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarWarnTextR.setValue(255);
		jTextFieldWarnTextR.setText(String.valueOf(255));
		jScrollBarWarnTextG.setValue(255);
		jTextFieldWarnTextG.setText(String.valueOf(255));
		jScrollBarWarnTextB.setValue(255);
		jTextFieldWarnTextB.setText(String.valueOf(255));
	}

	/**
	 * Green (0, 255, 0) for the warning-text triple. The bar is set first and the field last, as
	 * in the other groups.
	 */
	void jButtonWarnTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

}
