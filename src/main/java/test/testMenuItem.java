/*
 * Swing action labelled "testMenuItem" whose enabled-state methods just defer to AbstractAction
 * and whose action handler does nothing.
 */
package test;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class testMenuItem extends AbstractAction{
	public boolean isEnabled(){
		return super.isEnabled();
	}
	public void setEnabled(boolean p){
		super.setEnabled(p);
	}
	  public testMenuItem(){
	    super("testMenuItem");

	   
	  }

	  public void actionPerformed(ActionEvent ae)
	  {
	  }
	 
}
