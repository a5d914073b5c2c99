package manager2;

import java.awt.Frame;

/**
 * The UPS control parameter dialog under the GE name, for its three button adapters; the
 * dialog itself is Dialog_UPSCtlSetting.
 */
public class Dialog_UPSCtlSettingGE extends Dialog_UPSCtlSetting {
	/**
	 * Adds nothing to the parent; all fields and behaviour come from Dialog_UPSCtlSetting.
	 */
	public Dialog_UPSCtlSettingGE(Frame parent) {
		super(parent);
	}
}
