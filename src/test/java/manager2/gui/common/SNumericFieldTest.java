package manager2.gui.common;

import static org.junit.Assert.assertEquals;

import javax.swing.text.Document;

import org.junit.Test;

/**
 * The number fields the dialogs read their limits from (Dialog_Settings, Dialog_OutletControl,
 * Dialog_UPSTimeSetting...) take digits only, as many as their length; the range is the dialog's
 * check, so a number out of range can still be typed.
 */
public class SNumericFieldTest {

	@Test
	public void takesDigitsUpToLength() throws Exception {
		// Length 2; the two numbers after it are the range, which this field does not enforce.
		SNumericField field = new SNumericField(2, 1, 60);
		Document doc = field.getDocument();
		doc.insertString(0, "9", null);
		// A letter and a minus sign are both refused.
		doc.insertString(1, "x", null);
		doc.insertString(1, "-", null);
		doc.insertString(1, "9", null);
		// A third digit would go past length 2 and is dropped, while 99 is kept although it lies
		// out of range.
		doc.insertString(2, "9", null);
		assertEquals("99", field.getText());
		field.setText("7");
		assertEquals("7", field.getText());
	}
}
