package brasanex.snmpm.io;

/**
 * Where the SNMP windows take their texts from: a caption id gives the text in the current
 * language (the id itself when there is none), optionally with its mnemonic marked.
 */
public interface Caption {

	public String getCaption(String capid);

	/**
	 * When either call returns null or an empty text, GuiTool uses capid instead.
	 */
	public String getCaption(String capid, char newMnemonic);

	public boolean isWin();

	public boolean isLinux();

	public int getLanguage();
}
