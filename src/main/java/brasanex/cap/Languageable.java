package brasanex.cap;

/**
 * A component that sets its texts again when the language changes.
 */
public interface Languageable {
	/**
	 * Called after the language changes; cap gives every caption in the new language.
	 */
	public void languageChanged(Captionable cap);
}
