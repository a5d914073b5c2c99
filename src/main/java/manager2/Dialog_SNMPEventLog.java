/*
 * Specializes the event log dialog for SNMP events by supplying its log file name from data item
 * 147, its help topic, its menu-derived title with the mnemonic marker filtered out, and a default
 * export file name.
 */
package manager2;

import java.awt.Frame;

import privozo.sutil;

public class Dialog_SNMPEventLog extends Dialog_EventLog
{
    public Dialog_SNMPEventLog(Frame parent)
    {
        super(parent);
    }

    @Override
    protected String getFilename()
    {
        return mautil.magetDataString(147, -1, 0);
    }

    @Override
    protected void setHelper()
    {
        Helper helper = new Helper();
        helper.enableHelpKey(getRootPane(), "Snmpeventlog_htm");
    }

    @Override
    protected void setDialogTitle()
    {
        String tmpString = mautil.getResourceMsg("Menu_SNMPEventLog");
        tmpString = mautil.tool.filterMenuMnemonic(tmpString);
        setTitle(tmpString);
    }
    
    @Override
    protected String getDefaultExportFilename()
    {
        // The export name is SNMPEVENT- followed by the current time as rendered by
        // sutil.getDateString, then .CSV.
        String date = sutil.getDateString(System.currentTimeMillis());
        return "SNMPEVENT-" + date + ".CSV";
    }
}
