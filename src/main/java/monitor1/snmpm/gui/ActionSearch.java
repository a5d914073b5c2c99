/*
 * Menu action that opens the device search dialog and, once a search completes, reports each newly
 * added device's IP through mautil.masetData, one call per device.
 */
package monitor1.snmpm.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import manager2.Helper;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;
import monitor1.snmpm.WinpSearchIO;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.gui.SearchDlg;

public class ActionSearch extends AdminAction {

    private static final long serialVersionUID = 1L;
    private Frame parent;

    /**
     * The caption key goes to LanAction's one-argument constructor, which sets no NAME, so the
     * action has no visible text until updateLanguage is called.
     */
    public ActionSearch(Frame parent) {
        super("search.device");
        this.parent = parent;
    }

    public void actionPerformed(ActionEvent e) {
        SearchDlg dlg = new SearchDlg(parent, RmiTool
                .getCaption("search.device.title"), new WinpSearchIO());
        dlg.setSearchCompletedListener(new SearchCompletedListener());
        Helper help = new Helper();
        help.enableHelpKey(dlg.getRootPane(), "Snmpsearch_htm");
        dlg.setVisible(true);
    }

    class SearchCompletedListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            SearchDlg dlg = (SearchDlg) e.getSource();
            SearchData data = dlg.getSearchData();
            int newNo = data.getUpsadd();
            int totalNo = RmiDevice.getDeviceNo();
            // report each newly added device, which sit at the end of the device list
            for (int i = 0; i < newNo; i++) {
                StringBuffer str = new StringBuffer();
                str.append(String.valueOf(1));
                str.append(",");
                str.append(String.valueOf(3));
                str.append(",");
                // With totalNo 10 and newNo 3, indexes 7, 8 and 9 are read; with newNo 0 nothing
                // is sent.
                str.append(RmiDevice.getDeviceIp(totalNo - newNo + i));
                mautil.masetData(0, 145, -1, str.toString(), -1L, 0);
            }
        }

    }
}
