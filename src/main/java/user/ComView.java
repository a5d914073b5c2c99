/*
 * Application entry point and singleton main frame holding the Comm menu bar and the split pane.
 * main sets the system look and feel, sizes the frame to 640 by 480, centres it on screen and
 * shows it.
 */
package user;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.UIManager;

public class ComView extends JFrame {

	private static final long serialVersionUID=1L;
	private JMenuBar menubar;
	/**
	 * Field initializers run before the constructor body, so the tree, tables and refresh thread
	 * start before the menu bar exists.
	 */
	private ComSplitPane splitPane = new ComSplitPane();

	private static ComView view;

	public static ComView instance() {
		if (view == null)
			view = new ComView();
		return view;
	}

	public ComMenuBar getComMenuBar() {
		// The cast throws if setMenubar stored another menu bar type.
		return (ComMenuBar) menubar;
	}

	private ComView() {
		super("ComView");
		menubar = new ComMenuBar();
		setJMenuBar(menubar);
		getContentPane().add(splitPane);
	}
	
	public static void main(String[] args) {
		try {
			// A look-and-feel failure is ignored and the default one stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}
		JFrame frame = ComView.instance();
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension sr = new Dimension(640, 480);
		frame.setSize(sr);
		// Centres the frame: on a 1920 by 1080 screen it is placed at 640, 300.
		frame.setLocation((d.width - sr.width) / 2, (d.height - sr.height) / 2);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);

	}

	/**
	 * @return
	 */
	public JMenuBar getMenubar() {
		return menubar;
	}

	/**
	 * @param menubar
	 */
	public void setMenubar(JMenuBar menubar) {
		// Only replaces the stored reference; the frame keeps the menu bar set in the constructor.
		this.menubar = menubar;
	}

	/**
	 * @return
	 */
	public ComSplitPane getSplitPane() {
		return splitPane;
	}

	/**
	 * @param splitPane
	 */
	public void setSplitPane(ComSplitPane splitPane) {
		this.splitPane = splitPane;
	}

}
