/*
 * Shows the UPS settings panel in a modal dialog with OK and Cancel buttons. The constructor
 * builds the panel and loads its values. OK writes the panel's values and records clickOk for
 * isOk, Cancel closes without writing, and both dispose the dialog.
 */
package manager2.gui.fuji;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import manager2.Helper;
import manager2.Manager2;
import manager2.gui.FixButtonEx;
import manager2.gui.ToolCap;

/**
 * FuJi的UPS设置界面
 *
 */
public class UpsControlDlg extends JDialog {
  private static final long serialVersionUID = 1L;
  private FixButtonEx btOk = new FixButtonEx("DialogOK", 'O',"");
  private FixButtonEx btCancel = new FixButtonEx("DialogCancel", 'C',"");
  private boolean clickOk;

  private JPanel bottomPanel = new JPanel();

private UpsControlPanel controlPanel;
  
  public void setDialogColor(Color color){
    setBackground(color);
    bottomPanel.setBackground(color);
    }
    
	public boolean isOk(){
	  return clickOk;
	}
  
  protected void setClickOk(boolean clickOk) {
	this.clickOk = clickOk;
}

public UpsControlDlg(Frame owner) {
	super(owner, ToolCap.getCaption("Dialog_UPSCtlPara"));
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    init();
    new Helper().enableHelpKey(getRootPane(), "upscontrol_htm");
    // Only administrators can press OK, so other users can view but not write the settings.
    btOk.setEnabled(Manager2.administrator);

	controlPanel.read();
  }

  public void setBoundsEx(int width,int height){
   Container pContainer=this.getParent();
   Rectangle rect=pContainer.getBounds();
   Point p=new Point();
   // Centers on the owner: an owner at x 100 with width 1050 places a 450-wide dialog at x 400.
   p.x=rect.x+(rect.width-width)/2;
   p.y=rect.y+(rect.height-height)/2;
   this.setBounds(p.x,p.y,width,height);
   }

  private void init() {
    jbInit();
    ActionListener act=new SantListener();
    btOk.addActionListener(act);
    btCancel.addActionListener(act);

    setBoundsEx(450,330);
    setModal(true);
    setResizable(false);
  }

  private void jbInit() {
    Container content = getContentPane();
    content.setLayout(new BorderLayout());
    
    controlPanel = new UpsControlPanel();
    content.add(controlPanel, BorderLayout.CENTER);
    
    bottomPanel.setLayout(new FlowLayout());
    bottomPanel.add(btOk);
    bottomPanel.add(btCancel);
    content.add(bottomPanel, BorderLayout.SOUTH);
  }


  /**
   * Returns true after write, so the listener's false branch isn't taken.
   */
  public boolean Ok() {
	controlPanel.write();
    return true;
  }

  public void Cancel() {
  }
  
  class SantListener implements ActionListener{
      public void actionPerformed(ActionEvent e) {
        if ( e.getSource().equals(btOk)){
          if(!Ok()){
			clickOk = false;
          	return;
          	}
            clickOk = true;
          }else{
            Cancel();
          }
        // Runs after either button; on OK it runs after write has finished.
        dispose();
        }
    }
  
}
