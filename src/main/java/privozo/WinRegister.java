package privozo;

/**
 * Password coding for the brand whose switch is sclass.Products.useDellId(). That switch is fixed
 * to false, so UpsTools never calls this and passwords are stored as plain text; the text is
 * handed back unchanged.
 */
public class WinRegister {

	/**
	 * Identity mapping: decrypt(encrypt(s)) gives s, and null passes through.
	 */
	public static String encrypt(String text) {
		return text;
	}

	public static String decrypt(String data) {
		return data;
	}
}
