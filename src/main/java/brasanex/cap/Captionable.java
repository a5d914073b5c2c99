package brasanex.cap;

/**
 * Source of the captions shown on screen, by caption id, in the current language.
 */
public interface Captionable {
	/**
	 * The caption of capid with the mnemonic character marked in it.
	 */
	public String getCaption(String capid, char mnemonic);
}
