/*
 * Exposes the owning dialog's sAgentList array as a Swing list model, reading the array afresh on
 * every size or element query.
 */
package manager2;

import javax.swing.AbstractListModel;

final class DialogAddShutdownAgentClosure2 extends AbstractListModel {
	private final Dialog_AddShutdownAgent dialog;

	DialogAddShutdownAgentClosure2(Dialog_AddShutdownAgent dialog) {
		this.dialog = dialog;
	}

	/**
	 * @return 列表元素的数量
	 */
	@Override
	public int getSize() {
		return dialog.sAgentList.length;
	}

	/**
	 * @return 列表元素
	 */
	@Override
	public Object getElementAt(int index) {
		return dialog.sAgentList[index];
	}
}
