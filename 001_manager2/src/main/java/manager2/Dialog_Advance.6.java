package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Settings dialog that pairs each numeric setting with a scroll bar and a text field. Scroll bar
 * handlers clamp or wrap the value, mirror it into the text field and redraw the matching preview.
 */
public class Dialog_Advance extends JDialog implements ActionListener {
 
  JScrollBar jScrollBarColorR = new JScrollBarExtend();
  JScrollBar jScrollBarColorG = new JScrollBarExtend();
  JScrollBar jScrollBarColorB = new JScrollBarExtend();
  JTextField jTextFieldColorR = new JTextField();
  JTextField jTextFieldColorG = new JTextField();
  JTextField jTextFieldColorB = new JTextField();
  JButton jButtonColorDisplay = new JButton();
  JScrollBar jScrollBarGradientR = new JScrollBarExtend();
  JScrollBar jScrollBarGradientG = new JScrollBarExtend();
  JScrollBar jScrollBarGradientB = new JScrollBarExtend();
  JTextField jTextFieldGradientR = new JTextField();
  JTextField jTextFieldGradientG = new JTextField();
  JTextField jTextFieldGradientB = new JTextField();


  /**
   * Last accepted channel values. In this class they are written only by the scroll bar handlers.
   * Each stays 0 until its bar first reports, so untouched channels start at 0 when a Color is
   * built from them.
   */
  int ColorR, ColorG, ColorB;
  int GradientR, GradientG, GradientB;
  int TextR, TextG, TextB;
  int GridR, GridG, GridB;
  int GeneralTextR, GeneralTextG, GeneralTextB;
  int WarnTextR, WarnTextG, WarnTextB;
  
  JScrollBar jScrollBarTextR = new JScrollBarExtend();
  JScrollBar jScrollBarTextG = new JScrollBarExtend();
  JScrollBar jScrollBarTextB = new JScrollBarExtend();
  JTextField jTextFieldTextR = new JTextField();
  JTextField jTextFieldTextG = new JTextField();
  JTextField jTextFieldTextB = new JTextField();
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
  
  
  /**
   * Parses the typed blue value and pushes it to the scroll bar. Empty text, non-numeric text and
   * numbers too large for an int (e.g. "99999999999") all throw NumberFormatException and fall
   * back to 0.
   */
  void jTextFieldGeneralTextB_actionPerformed(ActionEvent e) {
		    int values;
		    try {
		      values = Integer.parseInt(jTextFieldGeneralTextB.getText());
		    } catch (NumberFormatException nfe) {
			    values = 0;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			}
			// Out-of-range numbers are clamped rather than rejected: "300" becomes 255 and "-4"
			// becomes 0. The field is rewritten so it shows the value actually applied.
			if (values > 255) {
				values = 255;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			} else if (values < 0) {
				values = 0;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			}
			// GeneralTextB is not written here; only the scroll bar's adjustment handler stores
			// the channel and calls updateGeneralText.
			jScrollBarGeneralTextB.setValue(values);
  }
  
  /**
   * Same parse-and-clamp rule as the general-text blue field, applied to the warning red channel.
   * Only the scroll bar is set; WarnTextR changes in the scroll bar handler.
   */
  void jTextFieldWarnTextR_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextR.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextR.setValue(values);
}	 
  void jTextFieldWarnTextG_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextG.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextG.setValue(values);
}
  void jTextFieldWarnTextB_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextB.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextB.setValue(values);
}
  
 /**
  * Clamping keeps the channel inside 0..255. new Color(int, int, int) throws
  * IllegalArgumentException for any component outside that range.
  */
 void jScrollBarColorR_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorR.setValue(values);
		}
		 
		jTextFieldColorR.setText(String.valueOf(values)) ;
		ColorR = values; 
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		// Text and grid previews are redrawn on a background colour change only when their
		// background box is ticked. Otherwise only the display button changes.
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 void jScrollBarColorG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorG.setValue(values);
		}
		
		jTextFieldColorG.setText(String.valueOf(values)) ;
		ColorG = values;
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 void jScrollBarColorB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorB.setValue(values);
		}
		 
		jTextFieldColorB.setText(String.valueOf(values)) ;
		ColorB = values;
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 
  
 /**
  * Gradient channels follow the same 0..255 clamp. Every change is stored and the gradient is
  * redrawn unconditionally.
  */
 void jScrollBarGradientR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarGradientR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientR.setValue(values);
		}
		 
		jTextFieldGradientR.setText(String.valueOf(values)) ;
		GradientR = values; 
		updateGradient();
	} 
 void jScrollBarGradientG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGradientG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientG.setValue(values);
		}
		 
		jTextFieldGradientG.setText(String.valueOf(values)) ;
		GradientG = values; 
		updateGradient();
	} 
 void jScrollBarGradientB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGradientB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientB.setValue(values);
		}
		 
		jTextFieldGradientB.setText(String.valueOf(values)) ;
		GradientB = values; 
		updateGradient();
	} 
 
 void jScrollBarTextR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarTextR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextR.setValue(values);
		}
		 
		jTextFieldTextR.setText(String.valueOf(values)) ;
		TextR = values; 
		updateText();
	} 
 void jScrollBarTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextG.setValue(values);
		}
		 
		jTextFieldTextG.setText(String.valueOf(values)) ;
		TextG = values; 
		updateText();
	} 
 void jScrollBarTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextB.setValue(values);
		}
		 
		jTextFieldTextB.setText(String.valueOf(values)) ;
		TextB = values; 
		updateText();
	} 
 /**
  * Text size wraps rather than clamps. Above 200 jumps to 8 and below 8 jumps to 200, so stepping
  * past either end cycles round. Example: 201 becomes 8 and 7 becomes 200.
  */
 void jScrollBarTextSize_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextSize.getValue();
		if (values > 200) {
			values = 8;
			jScrollBarTextSize.setValue(values);
		} else if (values < 8) {
			values = 200;
			jScrollBarTextSize.setValue(values);
		}
		 
		// No int field stores the text size. The scroll bar and this text field are its only
		// copies.
		jTextFieldTextSize.setText(String.valueOf(values)) ;
	 
		 
		updateText();
	} 
 /**
  * Glassy is clamped to 0..255 like a colour channel. Like the size, it is kept only in the scroll
  * bar and text field.
  */
 void jScrollBarTextGlassy_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextGlassy.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextGlassy.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextGlassy.setValue(values);
		}
		 
		jTextFieldTextGlassy.setText(String.valueOf(values)) ; 
		updateText();
	} 
 
 void jScrollBarGridR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarGridR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridR.setValue(values);
		}
		 
		jTextFieldGridR.setText(String.valueOf(values)) ;
		GridR = values; 
		updateGrid();
	} 
 void jScrollBarGridG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridG.setValue(values);
		}
		 
		jTextFieldGridG.setText(String.valueOf(values)) ;
		GridG = values; 
		updateGrid();
	} 
 void jScrollBarGridB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridB.setValue(values);
		}
		 
		jTextFieldGridB.setText(String.valueOf(values)) ;
		GridB = values; 
		updateGrid();
	} 
 /**
  * The offset's upper bound is the grid size, read from its scroll bar on every change. The offset
  * wraps instead of clamping: with a grid size of 20, an offset of 21 becomes 0 and -1 becomes 20.
  */
 void jScrollBarGridOffset_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridOffset.getValue();
		int max_values = jScrollBarGridSize.getValue();
		if (values > max_values) {
			values = 0;
			jScrollBarGridOffset.setValue(values);
		} else if (values < 0) {
			values = max_values;
			jScrollBarGridOffset.setValue(values);
		}
		 
		jTextFieldGridOffset.setText(String.valueOf(values)) ; 
		updateGrid();
	} 


 
 
 /**
  * Grid size wraps within 5..200 the same way the text size does: 201 becomes 5 and 4 becomes 200.
  */
 void jScrollBarGridSize_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridSize.getValue();
		if (values > 200) {
			values = 5;
			jScrollBarGridSize.setValue(values);
		} else if (values < 5) {
			values = 200;
			jScrollBarGridSize.setValue(values);
		}
		jTextFieldGridSize.setText(String.valueOf(values)) ;
		updateGrid();
	} 
 /**
  * Grid glassy is clamped to 0..255 and, like the grid size and offset, has no int field of its
  * own.
  */
 void jScrollBarGridGlassy_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridGlassy.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridGlassy.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridGlassy.setValue(values);
		}
	 
		jTextFieldGridGlassy.setText(String.valueOf(values)) ;
		updateGrid();
	} 
 void jScrollBarGeneralTextR_adjustmentValueChanged(AdjustmentEvent e) {
	 int values = jScrollBarGeneralTextR.getValue();
	if (values > 255) {
		values = 255;
		jScrollBarGeneralTextR.setValue(values);
	} else if (values < 0) {
		values = 0;
		jScrollBarGeneralTextR.setValue(values);
	}
	 
	jTextFieldGeneralTextR.setText(String.valueOf(values)) ;
	GeneralTextR = values; 
	updateGeneralText();
} 
 void jScrollBarGeneralTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGeneralTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGeneralTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGeneralTextG.setValue(values);
		}
		 
		jTextFieldGeneralTextG.setText(String.valueOf(values)) ;
		GeneralTextG = values; 
		updateGeneralText();
	} 
 void jScrollBarGeneralTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGeneralTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGeneralTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGeneralTextB.setValue(values);
		}
		 
		jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
		GeneralTextB = values; 
		updateGeneralText();
	} 
 
 /**
  * Warning text channels use the same 0..255 clamp. Each change is stored in WarnTextR/G/B before
  * updateWarnText runs.
  */
 void jScrollBarWarnTextR_adjustmentValueChanged(AdjustmentEvent e) {
	 int values = jScrollBarWarnTextR.getValue();
	if (values > 255) {
		values = 255;
		jScrollBarWarnTextR.setValue(values);
	} else if (values < 0) {
		values = 0;
		jScrollBarWarnTextR.setValue(values);
	}
	 
	jTextFieldWarnTextR.setText(String.valueOf(values)) ;
	WarnTextR = values; 
	updateWarnText();
} 
 void jScrollBarWarnTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarWarnTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarWarnTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarWarnTextG.setValue(values);
		}
		 
		jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		WarnTextG = values; 
		updateWarnText();
	} 
 void jScrollBarWarnTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarWarnTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarWarnTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarWarnTextB.setValue(values);
		}
		 
		jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		WarnTextB = values; 
		updateWarnText();
	} 

 /**
  * Presets set only the scroll bars and text fields. ColorR/G/B and the display button change
  * through the scroll bar adjustment handlers, not here.
  */
 void jButtonColorWhite_actionPerformed(ActionEvent e) {
	jScrollBarColorR.setValue(255);
	jTextFieldColorR.setText("255") ;
	jScrollBarColorG.setValue(255);
	jTextFieldColorG.setText("255") ;
	jScrollBarColorB.setValue(255);
	jTextFieldColorB.setText("255") ;
 }
 /**
  * Components come from the java.awt.Color constants, so green sets R=0, G=255, B=0.
  */
 void jButtonColorGreen_actionPerformed(ActionEvent e) {
int values;
	values = Color.green.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.green.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.green.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 void jButtonColorRed_actionPerformed(ActionEvent e) {
int values;
	values = Color.red.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.red.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.red.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;

 }
 void jButtonColorBlue_actionPerformed(ActionEvent e) {
int values;
	values = Color.blue.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.blue.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.blue.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 void jButtonColorMagenta_actionPerformed(ActionEvent e) {
int values;
	values = Color.magenta.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.magenta.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.magenta.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;

 }
 void jButtonColorYellow_actionPerformed(ActionEvent e) {
int values;
	values = Color.yellow.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.yellow.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.yellow.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 void jButtonColorCyan_actionPerformed(ActionEvent e) {
int values;
	values = Color.cyan.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.cyan.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.cyan.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.orange is (255, 200, 0), so this sets R=255, G=200, B=0.
  */
 void jButtonColorOrange_actionPerformed(ActionEvent e) {
int values;
	values = Color.orange.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.orange.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.orange.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 void jButtonColorBlack_actionPerformed(ActionEvent e) {
int values;
	values = Color.black.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.black.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.black.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
}
