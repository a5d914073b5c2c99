/*
 * Fixed-size text field whose length sets its column count, with optional initial text.
 */
package user.dlg;

/**
 * 字符串输入文本框,可扩展
 */
public class StringField extends LimitField {
	private static final long serialVersionUID = 1L;

	public StringField(int length) {
		this(length, null);
	}

	/**
	 * @param length
	 * @param text
	 */
	public StringField(int length, String text) {
		super(text, length);
	}

}
