/*
 * Adds remaining-time shutdown, a load-segment choice and an extra "SNMP" entry in the port list
 * to the shared shutdown settings dialog. initPortList and readOneUPSParameters load per-UPS
 * values into the iRemainingTime, enableRemainingTime and loadSegment arrays, and for the local
 * view they also load SNMP devices. When the UPS selection changes, updateUPSDownData copies
 * stored values into the fields. checkShutdownParameter copies the fields back into either the
 * arrays or the snmpShutdownParas map, and saveShutdownParameter writes both out. keyNames (device
 * name to IP) and snmpShutdownParas (IP to ShutdownParameter) tie the SNMP entries in the UPS
 * combo to their stored parameters.
 */
package manager2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import manager2.gui.common.GridBagPanel;

import pelrenex.bean.ShutdownParameter;

public class Dialog_DellShutdownSettings extends Dialog_Settings
{
	public Dialog_DellShutdownSettings(Frame parent)
	{
		super(parent);
	}

	/**
	 * Runs the base setup first, then hooks the remaining-time check box so that toggling it
	 * switches between selectRemainingTime and unselectRemainingTime.
	 */
	public void jbInit() throws Exception
	{
		super.jbInit();
		checkBoxRemainingMin.addActionListener(
			new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Dialog_DellShutdownSettings.this.checkBoxRemainingTime_actionPerformed();
			}
		});
		// The static Manager2.ViewBuffer is checked here, not this dialog's own viewBuffer field
		// that the other methods use.
		if (Manager2.ViewBuffer != 0 && Manager2.ViewBuffer != 3)
		{
			new masnmputil().magetEnableUPSSettingAgent();
		}
	}

	///////////////////// data setting functions

	protected void initPortList()
	{
		super.initPortList();
		int portNo;
		int enableSetting;

		String comName;
		// For each UPS whose value under 519 is 0, adds an entry to disabledUPS made of its name,
		// the EVENT_UPSINPORT text and the port name. For example, two such UPSs give
		// "A<text>COM1,B<text>COM1". Each branch gets its port count and port names from a
		// different source.
		if (viewBuffer == 0) {
			portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
			for (int i = 0; i < portNo; i++)
			{
				comName = mautil.magetDataString(Manager2.osName, 2202, i, 0);
				for (int j = 0; j < upsNo[i]; j++)
				{
					enableSetting = (mautil.magetUPSInfoInt(Manager2.osName, 519, 
															portIndexArray[i], j, -1, viewBuffer));
					if (enableSetting == 0)
					{
						if (!disabledUPS.equals("")) disabledUPS = disabledUPS + ",";
						disabledUPS = disabledUPS 	+ mautil.magetUPSInfoString(Manager2.osName, 502, 
																				portIndexArray[i], j, -1, 0);
						disabledUPS = disabledUPS 	+ mautil.magetResourceMsg("EVENT_UPSINPORT");
						disabledUPS = disabledUPS + comName;
					}
				}
			}
		}
			else if (viewBuffer == 1)
		{
			// In view 1, port counts, port names and UPS models come from the Manager2 arrays for
			// entryIndex, and entries are separated by ",\n" rather than ",".
			portNo = Manager2.agentPortNo[entryIndex];
			for (int i = 0; i < portNo; i++)
			{
				comName = Manager2.sComPort[entryIndex][i];
				for (int j = 0; j < upsNo[i]; j++)
				{
					enableSetting = (mautil.magetUPSInfoInt(Manager2.osName, 519, 
															portIndexArray[i], j, -1, viewBuffer));
					if (enableSetting == 0)
					{
						if (!disabledUPS.equals("")) disabledUPS = disabledUPS + ",\n";
						disabledUPS = disabledUPS 	+ Manager2.sUPSModel[entryIndex][portIndexArray[i]][j];
						disabledUPS = disabledUPS 	+ mautil.magetResourceMsg("EVENT_UPSINPORT");
						disabledUPS = disabledUPS + comName;
					}

				}
			}
		}
		else
		{
			portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex,0);
			for (int i = 0; i < portNo; i++)
			{
				comName = mautil.magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
				for (int j = 0; j < upsNo[i]; j++)
				{
					enableSetting = (mautil.magetUPSInfoInt(Manager2.osName, 519, 
															portIndexArray[i], j, -1, viewBuffer));
					if (enableSetting == 0)
					{
						if (!disabledUPS.equals("")) disabledUPS = disabledUPS + ",";
						disabledUPS = disabledUPS 	+ mautil.magetUPSInfoString(Manager2.osName, 1937, 
																				portIndexArray[i], j, entryIndex, 0);
						disabledUPS = disabledUPS 	+ mautil.magetResourceMsg("EVENT_UPSINPORT");
						disabledUPS = disabledUPS + comName;
					}

				}
			}
		}
		// A non-empty list gets a trailing " \n", so any text added after it starts on a new line.
		if (!disabledUPS.equals("")) 
		{
			disabledUPS = disabledUPS + " \n";
		}
		if(viewBuffer == 0)
		{
			// Only the local view loads SNMP parameters, and a missing map becomes an empty one,
			// so later get, put and isEmpty calls have a map to work on.
			snmpShutdownParas = mautil.getMapData(2, 0);
			if(null == snmpShutdownParas)
				snmpShutdownParas = new HashMap();
			int deviceNo = mautil.magetDataInt(4004, -1, 0);
			for(int i = 0; i < deviceNo; i++)
			{
				String deviceName = mautil.magetDataString(Manager2.osName, 4005, i, 0);
				String deviceIp = mautil.magetDataString(Manager2.osName, 4006, i, 0);
				keyNames.put(deviceName,deviceIp);
			}
			// "SNMP" appears as a port only when at least one device was found, so the SNMP
			// branches elsewhere need keyNames to have entries.
			if(deviceNo > 0)
				jComboBoxPort1.addItem("SNMP");
		}
	}
	
	/**
	 * When "SNMP" is picked, the UPS combo is refilled with device names in keySet order.
	 * checkShutdownParameter relies on that order to turn upsIndex back into a name. pack runs on
	 * both paths so the dialog resizes to the new list.
	 */
	protected void jComboBoxPort1_actionPerformed(ActionEvent e) {
		if("SNMP".equals(jComboBoxPort1.getSelectedItem()))
		{
			jComboBoxUPS1.removeAllItems();
			if(keyNames.isEmpty())
			{
				pack();
				return;
			}
			Object[] names = keyNames.keySet().toArray();
			for(int i = 0; names != null && i < names.length; i++)
				jComboBoxUPS1.addItem((String)names[i]);
			pack();
		}
		else
			super.jComboBoxPort1_actionPerformed(e);
	}
	
	protected void addRemainingTimeComponents(GridBagPanel pane)
	{
		pane.addObjectNewRow(checkBoxRemainingMin,0,2); 
		pane.addObjectByRight(fieldRemainingMin); 
		pane.addObject(labelRemainMin); 
		pane.addObjectByRight(fieldRemainingSec); 
		pane.addObject(labelRemainSec); 
	}
	
	protected void addSegmentComponents(GridBagPanel pane)
	{
		pane.addObjectNewRow(labelPoweredBy,0,2);
		pane.addObjectbyWidthNoFill(comboBoxSegments,5);
	}
	
	/**
	 * After the base read, fetches the values under 848, 849 and 852 for this port and UPS into
	 * the remaining-time, enable and segment arrays. saveShutdownParameter writes them back under
	 * the same keys.
	 */
	protected void readOneUPSParameters(int portIndex, int upsIndex)
	{
		super.readOneUPSParameters(portIndex, upsIndex);
		iRemainingTime[portIndex][upsIndex] = mautil.magetUPSInfoInt(
				848, portIndex, upsIndex, -1, viewBuffer);
		enableRemainingTime[portIndex][upsIndex] = mautil.magetUPSInfoInt(
				849, portIndex, upsIndex, -1,viewBuffer);
		loadSegment[portIndex][upsIndex] = mautil.magetUPSInfoInt(
				852, portIndex, upsIndex, -1, viewBuffer);
	}
	
	protected void checkShutdownParameter(int selPortIndex, int upsIndex)
	{
		// The SNMP branch builds a fresh ShutdownParameter from every field and stores it under
		// the device IP. upsIndex works as an index into keyNames.keySet() only while keyNames is
		// unchanged since the combo was filled.
		if("SNMP".equals(jComboBoxPort1.getItemAt(selPortIndex))){
			ShutdownParameter sdPara = new ShutdownParameter();
			sdPara.setBatteryBackupTime(getBackupTimeFromUI());
			sdPara.setEnableBackupTime(getEnableBackupTimeShutdownFromUI());
			sdPara.setUpsOffDelayTime(getUPSOffDelayFromUI());
			sdPara.setShutdownBatteryLow(getBatteryLowShutdownFromUI());
			sdPara.setShutdownSystem(getShutdownSystemFromUI());
			sdPara.setEnableRemaingTimeShutdown(getEnableRemainingTimeShutdownFromUI());
			sdPara.setShutdownRemainingTime(getRemainingTimeFromUI());
			// The combo index is 0-based and the stored segment is 1-based, so the first item is
			// stored as 1; setSegmentUI subtracts the 1 again.
			sdPara.setLoadSegment(comboBoxSegments.getSelectedIndex() + 1);
			String deviceName = (String)keyNames.keySet().toArray()[upsIndex];
			String sIP =(String) keyNames.get(deviceName);
			snmpShutdownParas.put(sIP,sdPara);
		}else{		
			super.checkShutdownParameter(selPortIndex, upsIndex);
			// portIndexArray maps the combo position to the real port index that the per-UPS
			// arrays use.
			int portIndex = portIndexArray[selPortIndex];
	
			enableRemainingTime[portIndex][upsIndex] = getEnableRemainingTimeShutdownFromUI();
			iRemainingTime[portIndex][upsIndex] = getRemainingTimeFromUI();
			loadSegment[portIndex][upsIndex] = comboBoxSegments.getSelectedIndex() + 1;
		}
	}

	//////////////////////////////////////////////
	//	get data from text fields functions
	//////////////////////////////////////////////
	private int getEnableRemainingTimeShutdownFromUI()
	{	
		return (checkBoxRemainingMin.isSelected()?1:0);
	}
	/**
	 * Converts the fields to seconds: "2" and "30" give 2*60+30 = 150. If either field fails to
	 * parse, the result is 120.
	 */
	private int getRemainingTimeFromUI()
	{
		int tmpInt;
		try
		{
			tmpInt = Integer.parseInt(fieldRemainingMin.getText()); //min
			tmpInt = tmpInt * 60 + Integer.parseInt(fieldRemainingSec.getText());
		}
		catch(Exception e)
		{
			tmpInt = 120;
		}
		return tmpInt;
	}

	/////////////////////////////////////////////
	//	set fields of the dialog functions

	protected void updateUPSDownData()
	{
		// A device IP with no stored parameters falls back to a new ShutdownParameter, so the
		// fields show that object's defaults.
		if("SNMP".equals(jComboBoxPort1.getSelectedItem())){
			String sIP = (String)keyNames.get(jComboBoxUPS1.getSelectedItem());
			ShutdownParameter sdPara;
			if(snmpShutdownParas.containsKey(sIP))
				sdPara = (ShutdownParameter)snmpShutdownParas.get(sIP);
			else
				sdPara = new ShutdownParameter();
			setBackupTimeUI(sdPara.getBatteryBackupTime());
			setEnableBackupTimeUI(sdPara.getEnableBackupTime());
			setUPSOffDelayUI(sdPara.getUpsOffDelayTime());
			setBatteryLowShutdownUI(sdPara.getShutdownBatteryLow());
			setShutdownSystemUI(sdPara.getShutdownSystem());
			setRemainingTimeUI(sdPara.getShutdownRemainingTime());
			setEnableRemainingTimeUI(sdPara.getEnableRemaingTimeShutdown());
			setSegmentUI(sdPara.getLoadSegment());
		}else{		
			super.updateUPSDownData();
			int portIndex = portIndexArray[jComboBoxPort1.getSelectedIndex()];
			int upsIndex = jComboBoxUPS1.getSelectedIndex();
	
			setRemainingTimeUI(iRemainingTime[portIndex][upsIndex]);
			setEnableRemainingTimeUI(enableRemainingTime[portIndex][upsIndex]);
			setSegmentUI(loadSegment[portIndex][upsIndex]);
		}
		// Runs last so that the enabled state of the remaining-time fields follows the check box
		// value just set.
		checkBoxRemainingTime_actionPerformed();
	}
	
	protected void setRemainingTimeUI(int seconds)
	{
		// Splits seconds into minutes and the remainder: 150 shows "2" and "30", which
		// getRemainingTimeFromUI turns back into 150.
		fieldRemainingMin.setText(String.valueOf(seconds/60));
		fieldRemainingSec.setText(String.valueOf(seconds%60));
	}
	
	protected void setEnableRemainingTimeUI(int enable)
	{
		checkBoxRemainingMin.setSelected((enable==1));
	}
	
	private void setSegmentUI(int segmentIndex) //1 based
	{
		// A value outside 1..item count falls back to 1. For example, 0, or 3 with only 2
		// segments, selects the first item.
		if (segmentIndex < 1 || segmentIndex > comboBoxSegments.getItemCount()) segmentIndex = 1;		
		comboBoxSegments.setSelectedIndex(segmentIndex - 1); //0 based
	}
	
	//////////////////////////////////////
	//	save all the setting functions
	////////////////////////////////////
	protected void saveShutdownParameter()
	{
		super.saveShutdownParameter();
		// Writes the three extra values for every port and UPS under the same keys
		// readOneUPSParameters read them from.
		for (int i = 0; i < portNo; i++) 
		{
			int portIndex = portIndexArray[i];
			for (int j = 0; j < upsNo[i]; j++) 
			{ 
				mautil.masetUPSInfoData(848, 
											iRemainingTime[portIndex][j],"", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(849,
											enableRemainingTime[portIndex][j],"", -1L, portIndex, j, -1, viewBuffer);
				mautil.masetUPSInfoData(852, 
											loadSegment[portIndex][j],"", -1L, portIndex, j, -1, viewBuffer);
			}
		}
		// The SNMP map is written only for the local view and only if it holds entries, so an
		// empty map leaves the stored data as it is.
		if(viewBuffer == 0 && snmpShutdownParas != null && !snmpShutdownParas.isEmpty())
			mautil.setMapData( snmpShutdownParas, 2, 0);
	}

	private void checkBoxRemainingTime_actionPerformed() 
	{
		if (checkBoxRemainingMin.isSelected()) selectRemainingTime();
		else unselectRemainingTime();
	}
	public Dimension getPreferredSize()
	{		
		// The height stays fixed at 624 and only the width follows the components.
		return new Dimension(getPreferredWidth(),624);
	}
	
	protected int getPreferredWidth()
	{
		// c1 through c4 are running right edges of the layout columns, each the widest component
		// in its column plus the gaps (10, 30 or 20 pixels) between columns.
		int c1 = Math.max(jComboBoxPort1.getPreferredSize().width,jCheckBoxSysDownByUPS.getPreferredSize().width);
		c1 = Math.max(checkBoxBackupTime.getPreferredSize().width,c1);
		int c2 = c1 + 10 + jRadioButtonSysType1.getPreferredSize().width;
		c2 = Math.max(jLabelUPSOffDelay.getPreferredSize().width,c2);
		c2 = Math.max(jCheckBoxShutdownByOther.getPreferredSize().width,c2);
		c2 = Math.max(checkBoxRemainingMin.getPreferredSize().width,c2);
		int c3 = c2 + 10 + jRadioButtonSysType2.getPreferredSize().width;
		int c4 = c3 + 30 + Math.max(jListBoxAllowShutdownAgents.getPreferredSize().width, 
				jLabelShutdownTime2.getPreferredSize().width + jTextFieldShutdownTime2.getPreferredSize().width + 10);
		int c5 = Math.max(jLabelShutdownTime3.getPreferredSize().width, labelRemainSec.getPreferredSize().width);
		c4 = c4 + c5;
		c4 = Math.max(c3 + 10 + buttonRedundantSet.getPreferredSize().width,c4);
		c4 = Math.max(c1 + 10 + jComboBoxUPS1.getPreferredSize().width,c4);
		int strWidth = checkBoxRemainingMin.getPreferredSize().width + jRadioButtonSysType2.getPreferredSize().width
					+ buttonRedundantSet.getPreferredSize().width + 40;
		strWidth = Math.max(strWidth,c4+20);
		// The result is the larger of the column-based width and a one-row estimate, and never
		// less than 680 pixels.
		return Math.max(strWidth,680); 
	}
}
