/*
 * Abstract modal, non-resizable dialog with OK and Cancel buttons in a panel along its bottom
 * edge. The centre area is left for subclasses. One shared listener calls the subclass's Ok() or
 * Cancel(). The dialog closes after Cancel, or after Ok() returns true. isOk() then reports
 * whether OK closed it.
 */
package user.dlg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import brasanex.tool.Tool;

/**
 * 对话窗口父类
 */
public abstract class SantDlg extends JDialog {
	private static final long serialVersionUID = 1L;

	private JButton btOk = new JButton("OK");

	private JButton btCancel = new JButton("Cancel");

	/**
	 * Set only by the listener: true after a successful Ok(), false when Ok() refuses.
	 */
	private boolean clickOk;

	private JPanel panel = new JPanel();

	public void setDialogColor(Color color) {
		setBackground(color);
		panel.setBackground(color);
	}

	public boolean isOk() {
		return clickOk;
	}

	protected void setClickOk(boolean clickOk) {
		this.clickOk = clickOk;
	}

	public SantDlg(Frame owner, String title) {
		super(owner, title);
		init();
	}

	/**
	 * Only this constructor sets DISPOSE_ON_CLOSE; the Frame one keeps JDialog's default of
	 * hiding. Closing from the title bar calls neither Ok() nor Cancel().
	 */
	public SantDlg(Dialog parent, String title) {
		super(parent, title);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		init();
	}

	public void setBoundsEx(int width, int height) {
		// The position comes from Tool.getScreenLocation for the given size.
		Point p = Tool.getScreenLocation(width, height);
		setBounds(p.x, p.y, width, height);
	}

	private void init() {
		jbInit();
		ActionListener act = new SantListener();
		btOk.addActionListener(act);
		btCancel.addActionListener(act);
		setModal(true);
		setResizable(false);
	}

	private void jbInit() {
		// Keyboard mnemonics O and C trigger the buttons.
		btOk.setMnemonic('O');
		btCancel.setMnemonic('C');
		panel.setLayout(new FlowLayout());
		panel.add(btOk);
		panel.add(btCancel);
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		// The button panel takes SOUTH, leaving CENTER for subclass content such as CommandDlg's
		// form.
		content.add(panel, BorderLayout.SOUTH);
	}

	/**
	 * OK按钮的处理
	 * 
	 * @return 表示是否需要关闭窗口
	 */
	public abstract boolean Ok();

	/**
	 * Cancel按钮的处理
	 * 
	 */
	public abstract void Cancel();

	class SantListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Any source other than the OK button is treated as Cancel.
			if (e.getSource().equals(btOk)) {
				// A false result keeps the dialog open so the user can correct the input.
				if (!Ok()) {
					clickOk = false;
					return;
				} else
					clickOk = true;
			} else
				Cancel();
			dispose();
		}
	}
}
