package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import manager2.gui.style.Style;
import monitor1.snmpm.gui.ActionTool;

public class Manager2 implements Runnable
{

    public static int osName;
    public static int ViewBuffer = 0;
    public static javax.swing.JTree jTree1;

    static JButton DownParaB;
    static JButton CalendarB;
    static JButton EvtActB;
    static JButton EvtLogB;
    static JButton DataLogB;
    static JButton HelpB;
    static JLabel labelSearching;
    public static JToolBar toolBar;
    static JMenuItem menuAutoSearchUPS;
    static JMenuItem menuCOMPortSetting;

    static JMenuItem menuImport;
    static JMenuItem menuExport;

    static JMenuItem menuSetupByManagement;
    static JMenuItem menuSetupRecords;
    static JMenuItem menuToolBroadcast;
    static JMenuItem menuLANWakeUp;
    static JMenuItem menuSetupAgentPermissionSetup;
    static JMenuItem menuSetupModel;
    static JMenuItem menuScheduleShutdown;
    static JMenuItem menuControlImmediately;
    static JMenuItem menuControlCancelTest;
    static JMenuItem menuControlUPSCtlPara;
    static JMenuItem menuControlCalendar;
    static JMenuItem menuScheduleTest;
    static JMenuItem menuControlUPSTime;

    static JMenuItem menuControlBatteryCtlPara;
    static JMenuItem menuOutletControl;
    static JMenuItem menuLogsEvent;
    static JMenuItem menuLogsData;
    static JCheckBoxMenuItem menuSystemRemoteCtl;

    public static boolean administrator = false;

    /** EasyPower area menu*/
    static JMenuItem menuAddArea;
    static JMenuItem menuModifyArea;
    static JMenuItem menuDelArea;
    static JMenuItem menuModifyDevice;
    static JMenuItem menuDelDevice;
    static JMenuItem menuSNMPAlarm;
    static JMenuItem menuEventLog;
    static JMenuItem menuEventSetting;

    public static Style style;

    /**
     * Rebuilds the toolbar from the shared static buttons and the current Style; index 1 also sets
     * icons and click handlers.
     */
    public void updateToolBar(int index)
    {

        ImageIcon CloseParaIcon = style.getCloseParaIcon();
        ImageIcon CalendarIcon = style.getCalendarIcon();
        ImageIcon EventActIcon = style.getEventActIcon();
        ImageIcon EventLogIcon = style.getEventLogIcon();
        ImageIcon DataLogIcon = style.getDataLogIcon();
        ImageIcon HelpIcon = style.getHelpIcon();
        ImageIcon SearchIcon = style.getSearchIcon();
        ImageIcon pic = new ImageIcon(Manager2.class.getResource("images/logo_dell.gif"));

        int tmpInt = 0;
        switch (index)
        {
        case 1:

            DownParaB.setIcon(CloseParaIcon);
            DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
            // Each call with index 1 adds another listener without removing the old ones, so
            // calling it twice makes one click run the handler twice.
            DownParaB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    // Every click builds a new Manager2, so the handler sees only static state,
                    // not fields of the instance that set up the toolbar.
                    new Manager2().DownParaB_actionPerformed(e);
                }
            });

            // CalendarB stays clickable even when it shows the disabled icon; only the picture
            // changes.
            if(isCalendarBEnable())
                CalendarB.setIcon(CalendarIcon);
            else
                CalendarB.setIcon(style.getCalendarDisableIcon());
            CalendarB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().CalendarB_actionPerformed(e);
                }
            });

            EvtActB.setIcon(EventActIcon);
            EvtActB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().EvtActB_actionPerformed(e);
                }
            });

            EvtLogB.setIcon(EventLogIcon);
            EvtLogB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().EvtLogB_actionPerformed(e);
                }
            });

            // The data log icon is chosen by the same calendar check as CalendarB.
            if(isCalendarBEnable())
                DataLogB.setIcon(DataLogIcon);
            else
                DataLogB.setIcon(style.getDataLogDisableIcon());
            DataLogB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().DataLogB_actionPerformed(e);
                }
            });

            HelpB.setIcon(HelpIcon);
            HelpB.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    new Manager2().HelpB_actionPerformed(e);
                }
            });

            break;
        default:
            // Any index other than 1 empties the toolbar but leaves the button icons and listeners
            // as they were.
            toolBar.removeAll();
            break;
        }

        // This block runs for every index, so after the default case has emptied the toolbar the
        // same six buttons are added back.
        HelpB.setBorder(null);
        toolBar.setBorder(null);
        toolBar.setDoubleBuffered(true);
        toolBar.setBorderPainted(false);
        toolBar.setEnabled(false);

        HelpB.setBorder(null);
        toolBar.setBorder(null);
        toolBar.setDoubleBuffered(true);
        toolBar.setBorderPainted(false);
        toolBar.setEnabled(false);

        toolBar.add(DownParaB);
        toolBar.add(CalendarB);
        toolBar.add(EvtActB);
        toolBar.add(EvtLogB);
        toolBar.add(DataLogB);
        toolBar.add(HelpB);
        labelSearching.setIcon(SearchIcon);
        // Data id 114 with a value of 1 means a search is running; the red label is added only
        // then, otherwise its text is cleared and it stays off the toolbar.
        tmpInt = mautil.magetDataInt(osName, 114, -1, 0);
        if (tmpInt == 1)
        {//searching ups
            labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
            labelSearching.setForeground(Color.red);
            toolBar.add(labelSearching);
        }
        else
        {
            labelSearching.setText("");
        }

        // updateUI reapplies the look and feel after the children change, and repaint shows the
        // new buttons and label.
        toolBar.updateUI();
        toolBar.repaint();
    }

    /**
     * Sets which menu items are enabled for the selected tree node and the current ViewBuffer;
     * call it after the selection or view changes.
     */
    public void updateMenuItem()
    {

        // This is null when nothing is selected, so isSNMPNode gets the null node as it is.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();

    	menuImport.setEnabled(mautil.isLocalAdministrator());
    	menuExport.setEnabled(mautil.isLocalAdministrator());
        //
        //update EasyPower menu
        //
        boolean bEnable;
        boolean enableModify;

        // View 0, view 3 and SNMP tree nodes take the rights from the administrator flag alone;
        // other views ask id 261 for the current ViewBuffer, and any answer but 1 disables both
        // items.
        if (ViewBuffer == 0 || ViewBuffer == 3 || isSNMPNode(node))
        {
            // Setup by management is enabled only when administrator is false.
            bEnable = !administrator;
            enableModify = true;
        }
        else
        {
            int tmpInt = mautil.magetDataInt(osName, 261, -1, ViewBuffer);

            switch (tmpInt)
            {
            case 1:
                bEnable = !administrator;
                enableModify = false;
                break;
            default:
                bEnable = false;
                enableModify = false;
                break;
            }

        }
        menuSetupByManagement.setEnabled(bEnable);
        menuSetupAgentPermissionSetup.setEnabled(enableModify);


    	//SNMP menu
    	updateSNMPMenu();

        // SNMP views and nodes turn off every local UPS item; the else branch turns them back on
        // and turns off the area and device items, so each branch has to cover every item the
        // other one sets.
        if(ViewBuffer == 3 || isSNMPNode(node))
        {
        	menuAutoSearchUPS.setEnabled(false);
        	menuCOMPortSetting.setEnabled(false);
            menuLogsEvent.setEnabled(false);
            menuLogsData.setEnabled(false);
            menuSetupRecords.setEnabled(false);
            menuControlImmediately.setEnabled(false);
            menuControlCancelTest.setEnabled(false);
            menuControlUPSCtlPara.setEnabled(false);
            menuOutletControl.setEnabled(false);
            menuControlBatteryCtlPara.setEnabled(false);
            menuSetupModel.setEnabled(false);
            menuLANWakeUp.setEnabled(false);
            menuControlUPSTime.setEnabled(false);
            menuControlCalendar.setEnabled(false);
            menuScheduleTest.setEnabled(false);
            menuScheduleShutdown.setEnabled(false);
            menuSystemRemoteCtl.setEnabled(false);

        }
        else
        {
            menuLogsEvent.setEnabled(true);
            menuLogsData.setEnabled(true);
            menuSetupRecords.setEnabled(true);
            menuLANWakeUp.setEnabled(true);
            menuControlUPSTime.setEnabled(true);
            menuControlCalendar.setEnabled(true);
            menuScheduleTest.setEnabled(true);
            menuScheduleShutdown.setEnabled(true);

            menuAddArea.setEnabled(false);
            menuModifyArea.setEnabled(false);
            // The SNMP admin actions are switched off together with the area menus whenever a
            // local UPS view is shown.
            ActionTool.updateAdminAction(false);
            menuDelArea.setEnabled(false);
            menuModifyDevice.setEnabled(false);
            menuDelDevice.setEnabled(false);
            menuSNMPAlarm.setEnabled(false);
            menuEventLog.setEnabled(false);
            menuEventSetting.setEnabled(false);

            menuAutoSearchUPS.setEnabled(administrator);
            // no COM port setting for these operating systems
            int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
            // The platform codes listed here get no COM port setting; any other value, including
            // an unknown one, enables it.
            switch (osname)
            {
            case 1:
            case 2:
            case 6:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuCOMPortSetting.setEnabled(false);
                break;
            default:
                menuCOMPortSetting.setEnabled(true);
                break;
            }

            // menuControl_focusGained and updateMonitorMenu may change items again, so items set
            // after them override anything they do.
            menuControl_focusGained();

            //
            // update monitor menu
            //
            updateMonitorMenu();


            // broadcast only for these operating systems
            osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
            // This list is close to the COM port list but differs: 3 is included and 6 is not, so
            // keep the two lists apart.
            switch (osname)
            {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29:
                menuToolBroadcast.setEnabled(true);
                break;
            default:
                menuToolBroadcast.setEnabled(false);
                break;
            }

        }
    }
}
