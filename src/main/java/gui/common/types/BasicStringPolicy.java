package gui.common.types;

/**
 * Data policy of a string column: its caption, and the maximum and minimum length of its text
 * when edited. The manager's tables are read-only, so only the caption is kept.
 */
public class BasicStringPolicy {
	private String caption;

	public BasicStringPolicy(String caption, int maxLength) {
		this(caption, maxLength, 0);
	}

	public BasicStringPolicy(String caption, int maxLength, int minLength) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}
}
