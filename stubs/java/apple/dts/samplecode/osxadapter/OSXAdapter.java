/*
 * Stand-in for the OS X adapter sample class (not served by any registry): it registers the
 * handler method through java.awt.Desktop, which carries the OS X application events since
 * Java 9.
 */
package apple.dts.samplecode.osxadapter;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.desktop.QuitEvent;
import java.awt.desktop.QuitHandler;
import java.awt.desktop.QuitResponse;
import java.lang.reflect.Method;

public class OSXAdapter {

	/**
	 * On Quit, calls quitHandler on target; a Boolean false from it cancels the quit.
	 */
	public static void setQuitHandler(final Object target, final Method quitHandler) {
		if (GraphicsEnvironment.isHeadless() || !Desktop.isDesktopSupported()
				|| !Desktop.getDesktop().isSupported(Desktop.Action.APP_QUIT_HANDLER)) {
			return;
		}
		Desktop.getDesktop().setQuitHandler(new QuitHandler() {
			public void handleQuitRequestWith(QuitEvent e, QuitResponse response) {
				Object result = null;
				try {
					result = quitHandler.invoke(target, (Object[]) null);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (Boolean.FALSE.equals(result)) {
					response.cancelQuit();
				} else {
					response.performQuit();
				}
			}
		});
	}
}
