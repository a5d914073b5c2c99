/*
 * A fixed-size button whose caption and tooltip come from resource ids, followed by an extra
 * suffix text. Captions are first resolved through ToolCap when the button is built. On a language
 * change they are resolved again from the ids it keeps, and the button is resized.
 */
package manager2.gui;

import brasanex.cap.Captionable;
import brasanex.cap.Languageable;
import brasanex.snmpm.gui.FixButton;

public class FixButtonEx extends FixButton implements Languageable {
	private static final long serialVersionUID = 1L;
	/**
	 * Ids are stored rather than resolved text, so that languageChanged can look them up again in
	 * the new language.
	 */
	private String textid;
	private String tipTextid;
	private String exText = "";

	public FixButtonEx(String textid, char mnemonic, String tipTextid) {
		this(textid, mnemonic, tipTextid, "");
	}
	
	public FixButtonEx(String textid, char mnemonic, String tipTextid, String exText) {
		// Default size is 90 by 24 pixels.
		this(textid, 90, 24, mnemonic, tipTextid, exText);
	}

	public FixButtonEx(String textid, int width, int high, char mnemonic, String tipTextid, String exText) {
		super((ToolCap.getCaption(textid, mnemonic) + exText), width, high, mnemonic);
		setToolTipText(ToolCap.getCaption(tipTextid));
		
		this.textid = textid;
		this.tipTextid = tipTextid;
		this.exText = exText;
	}

	/**
	 * Only stores the value; the shown text changes at the next languageChanged call.
	 */
	public void setExText(String exText) {
		this.exText = exText;
	}
	
	public void setTipTextid(String tipTextid) {
		this.tipTextid = tipTextid;
	}
	
	public void languageChanged(Captionable cap) {
		// The caption comes from the Captionable passed in, but the tooltip below still comes from
		// ToolCap. changeSize is called after setText so the button fits the new caption.
		setText(cap.getCaption(textid, (char)getMnemonic()) + exText);
		changeSize();
		setToolTipText(ToolCap.getCaption(tipTextid));
	}
}
