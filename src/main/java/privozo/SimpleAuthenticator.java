package privozo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Gives the SMTP server the e-mail account's user name and password (sutil.SendEMail).
 */
public class SimpleAuthenticator extends Authenticator {
	private String userName;
	private String password;

	public SimpleAuthenticator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	/**
	 * javax.mail calls this when the server asks for a login, and the same pair is returned each
	 * time.
	 */
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(userName, password);
	}
}
