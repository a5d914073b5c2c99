/*
 * Lays out controls for the nine UPS settings and copies them to and from a UpsControlData bound
 * to the port and UPS selected in Manager2 when the panel is made. read fills the controls from
 * the values loaded for ViewBuffer. write copies each control back by its command key and asks the
 * data object to send the changes. Three combo boxes map labels to numeric values through
 * CombBoxMes, and each yes/no pair of radio buttons stands for 0 (No) or 1 (Yes).
 */
package manager2.gui.fuji;

import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import manager2.Manager2;
import manager2.gui.SColItem;
import manager2.gui.SGridLayoutEx;
import manager2.gui.ToolCap;

public class UpsControlPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private int COL1_WIDTH = 240;
	
	private CombBoxMes outRateVoltMes = new CombBoxMes();
	private CombBoxMes outRateFreqMes = new CombBoxMes();
	private CombBoxMes buzzerStatusMes = new CombBoxMes();
	
	private JRadioButton saveMoneyMode0,saveMoneyMode1;
	private JRadioButton autoFuncMode0,autoFuncMode1;
	private JRadioButton autoBatMode0,autoBatMode1;
	private JRadioButton batDebugMode0,batDebugMode1;
	private JRadioButton elecModeNotDetect0,elecModeNotDetect1;	
	private JRadioButton unattendMirror0,unattendMirror1;
	
	/**
	 * Port and UPS indexes are taken once here, so a later change of selection doesn't affect this
	 * panel.
	 */
	private UpsControlData controlData = new UpsControlData(
			Manager2.selPortIndex, Manager2.selUPSIndex);

	public UpsControlPanel() {
		initComponents();
	}

	public void read() {
		controlData.read(Manager2.ViewBuffer);
		System.out.println(controlData.toString());

		// Values missing from the list are moved to the nearest entry by CombBoxMes.setValue, so
		// an unread -1000 shows the first entry.
		outRateVoltMes.setValue(controlData.getValue('S'));
		outRateFreqMes.setValue(controlData.getValue('U'));
		buzzerStatusMes.setValue(controlData.getValue(':'));
		
		// Any value but 0, including the unread -1000, selects Yes.
		if(controlData.getValue('W') == 0){
			saveMoneyMode0.setSelected(true);
		}else{ 
			saveMoneyMode1.setSelected(true);
		}
		// The hidden automatic-start pair only carries the read value to write: 0 stays 0 and any
		// other value comes back as 1.
		if(controlData.getValue('<') == 0){
			autoFuncMode0.setSelected(true);
		}else{ 
			autoFuncMode1.setSelected(true);
		}
		if(controlData.getValue('Y') == 0){
			autoBatMode0.setSelected(true);
		}else{
			autoBatMode1.setSelected(true);
		}
		if(controlData.getValue('[') == 0){
			batDebugMode0.setSelected(true);		
		}else{
			batDebugMode1.setSelected(true);
		}
		if(controlData.getValue(']') == 0){
			elecModeNotDetect0.setSelected(true);			
		}else{
			elecModeNotDetect1.setSelected(true);
		}
		if(controlData.getValue('a') == 0){
			unattendMirror0.setSelected(true);
		}else{
			unattendMirror1.setSelected(true);
		}
		
	}

	public void write() {
		// Each combo returns a listed value, so a value read outside the list, such as 125 V shown
		// as 127 V, comes back changed and is sent.
		controlData.setValue('S', outRateVoltMes.getSelectedValue());
		controlData.setValue('U', outRateFreqMes.getSelectedValue());
		controlData.setValue(':', buzzerStatusMes.getSelectedValue());
		// A yes/no item read as, for example, 2 is written as 1 and therefore counts as changed.
		if(saveMoneyMode0.isSelected()){
			controlData.setValue('W', 0);
		}else {
			controlData.setValue('W', 1);
		}	
		if(autoFuncMode0.isSelected()){
			controlData.setValue('<', 0);
		}else {
			controlData.setValue('<', 1);
		}		
		if(autoBatMode0.isSelected()){
			controlData.setValue('Y', 0);
		}else{
			controlData.setValue('Y', 1);
		}		
	
		if(batDebugMode0.isSelected()){
			controlData.setValue('[', 0);
		}else {
			controlData.setValue('[', 1);
		}
		if(elecModeNotDetect0.isSelected()){
			controlData.setValue(']', 0);
		}else {
			controlData.setValue(']', 1);
		}
		if(unattendMirror0.isSelected()){
			controlData.setValue('a', 0);
		}else {
			controlData.setValue('a', 1);
		}
				
		// Sends only items whose value differs from what read loaded.
		controlData.write(Manager2.ViewBuffer);
	}

	private void initComponents() {
		SColItem[] width = { new SColItem(450) };
		setLayout(new SGridLayoutEx(2, width, 10, 1, 3));

		JPanel panel1 = new JPanel();
		SColItem[] width1 = { new SColItem(COL1_WIDTH), new SColItem(80)};
		panel1.setLayout(new SGridLayoutEx(3, width1, 0, 4, 6));
		panel1.add(new JLabel(ToolCap.getCaption("Dialog_UPSCtlPara_RatingVolt")));
		// Entries must be added in ascending value order, since setValue's search stops at the
		// first larger value.
		outRateVoltMes.addItem(100, "100 V");
		outRateVoltMes.addItem(110, "110 V");
		outRateVoltMes.addItem(120, "120 V");
		outRateVoltMes.addItem(127, "127 V");
		outRateVoltMes.addItem(220, "220 V");
		outRateVoltMes.addItem(230, "230 V");
		outRateVoltMes.addItem(240, "240 V");
		// getComboBox builds the box from the entries added so far, so all addItem calls must come
		// first.
		panel1.add(outRateVoltMes.getComboBox());
		panel1.add(new JLabel(ToolCap.getCaption("Dialog_UPSCtlPara_RatingFreq")));
		outRateFreqMes.addItem(50, "50 Hz");
		outRateFreqMes.addItem(60, "60 Hz");
		panel1.add(outRateFreqMes.getComboBox());
		panel1.add(new JLabel(ToolCap.getCaption("Dialog_UPSCTL_BatAudible_Warning")));
		buzzerStatusMes.addItem(1, ToolCap.getCaption("Layout5_EMDAlarmDisable"));
		buzzerStatusMes.addItem(2, ToolCap.getCaption("SNMP_Enable"));
		buzzerStatusMes.addItem(3, ToolCap.getCaption("Disable_Current_Buzzer"));
		panel1.add(buzzerStatusMes.getComboBox());
		add(panel1);		
		
		SColItem[] width2 = { new SColItem(250), new SColItem(80), new SColItem(80)};
		JPanel panel2 = new JPanel();
		panel2.setLayout(new SGridLayoutEx(5, width2, 0, 4, 6));
		panel2.add(new JLabel(ToolCap.getCaption("Dialog_UPSCTL_GreenFunction")));
		saveMoneyMode0 = new JRadioButton(getCaptionNo());
		saveMoneyMode1 = new JRadioButton(getCaptionYes());
		panel2.add(saveMoneyMode0);
		panel2.add(saveMoneyMode1);
		ButtonGroup group = new ButtonGroup();
	    group.add(saveMoneyMode0);
	    group.add(saveMoneyMode1);
	    
	    //自动启动选项不显示在界面上
	    autoFuncMode0 = new JRadioButton(getCaptionNo());
		autoFuncMode1 = new JRadioButton(getCaptionYes());
		
		panel2.add(new JLabel(ToolCap.getCaption("Dialog_UPSCTL_AutoTest")));
		autoBatMode0 = new JRadioButton(getCaptionNo());
		autoBatMode1 = new JRadioButton(getCaptionYes());
		panel2.add(autoBatMode0);
		panel2.add(autoBatMode1);
		group = new ButtonGroup();
	    group.add(autoBatMode0);
	    group.add(autoBatMode1);
	    
	    panel2.add(new JLabel(ToolCap.getCaption("Dialog_UPSCtlPara_Start_bat")));
		batDebugMode0 = new JRadioButton(getCaptionNo());
		batDebugMode1 = new JRadioButton(getCaptionYes());
		panel2.add(batDebugMode0);
		panel2.add(batDebugMode1);
		group = new ButtonGroup();
	    group.add(batDebugMode0);
	    group.add(batDebugMode1);		
		panel2.add(new JLabel(ToolCap.getCaption("Dialog_UPSCtlPara_Wiring")));
		elecModeNotDetect0 = new JRadioButton(getCaptionNo());
		elecModeNotDetect1 = new JRadioButton(getCaptionYes());
		panel2.add(elecModeNotDetect0);
		panel2.add(elecModeNotDetect1);
		group = new ButtonGroup();
	    group.add(elecModeNotDetect0);
	    group.add(elecModeNotDetect1);

	    panel2.add(new JLabel(ToolCap.getCaption("Dialog_UPSCTL_ForceReboot")));
	    unattendMirror0 = new JRadioButton(getCaptionNo());
		unattendMirror1 = new JRadioButton(getCaptionYes());
		panel2.add(unattendMirror0);
		panel2.add(unattendMirror1);
		group = new ButtonGroup();
	    group.add(unattendMirror0);
	    group.add(unattendMirror1);
	    
		add(panel2);
		
	}

	private String getCaptionYes(){
		return ToolCap.getCaption("Dialog_UPSCTL_Yes");
	}
	private String getCaptionNo(){
		return ToolCap.getCaption("Dialog_UPSCTL_No");
	}

	private class CombBoxMes{
		private JComboBox comboBox;
		private ArrayList values = new ArrayList();
		private int curIndex = 0;
				
		/**
		 * 放入下拉框中的选择项
		 * @param value
		 * @param mes
		 */
		public void addItem(int value, String mes) {
			// curIndex numbers entries in order, matching the combo box position since the box is
			// built from the same list.
			values.add(new CombItem(curIndex, value, mes));
			//要求curIndex从0开始..自动++
			curIndex ++;
		}
	
		/**
		 * 值有可能不是我选择的.
		 * @param value
		 */
		public void setValue(int value) {
			//看看两头的值是否合适..
			int minIndex = -1;
			// Scans entries in ascending order. minIndex ends at the last entry below value, an
			// equal entry is selected at once, and a larger one ends the search.
			for (int i = 0; i < values.size(); i ++) {
				CombItem item = (CombItem)values.get(i);
				if (value > item.getValue()) 
					minIndex = i;
				else
					if (item.getValue() == value) {
						comboBox.setSelectedIndex(i);
						return;
					} else
						break;
			}
			
			//minIndex是值小于value的最后一个下标
			if (minIndex < 0)
				comboBox.setSelectedIndex(0);
			else if (minIndex >= values.size() - 1)
				comboBox.setSelectedIndex(minIndex);
			else { //夹在两个值之间，取较近的一个
				// Between two entries the nearer one wins and the midpoint goes up: 125 between
				// 120 and 127 gives midpoint 123 and selects 127, while 122 selects 120. A value
				// below the first entry selects it, and one above the last selects the last.
				CombItem item = (CombItem)values.get(minIndex);
				int minValue = item.getValue();
				item = (CombItem)values.get(minIndex + 1);
				int maxValue = item.getValue();
				if (value < (minValue + maxValue)/2)
					comboBox.setSelectedIndex(minIndex);
				else
					comboBox.setSelectedIndex(minIndex + 1);
			}
		}
		
		public int getSelectedValue() {
			// Assumes an entry is selected. JComboBox selects the first item of a non-empty array
			// on creation, and an index of -1 would throw here.
			int index = comboBox.getSelectedIndex();
			CombItem item = (CombItem)values.get(index);
			return item.getValue();			
		}
		
		public Object[] getItems() {
			Object[] o = new Object[values.size()];
			for (int i = 0; i < values.size(); i ++) {
				o[i] = values.get(i);
			}
			return o;
		}
	
		public JComboBox getComboBox() {
			// Created lazily once; setValue and getSelectedValue need it to exist first.
			if (comboBox == null) {
				comboBox = new JComboBox(getItems());
			}
			return comboBox;
		}
		
	}

	private class CombItem {
		private int index;
		private int value;
		private String mes;
		
		public CombItem(int index, int value, String mes) {
			this.index = index;
			this.value = value;
			this.mes = mes;
		}
		
		public int getIndex() {
			return index;
		}
		
		public int getValue() {
			return value;
		}
		
		/**
		 * JComboBox shows each entry through this text.
		 */
		public String toString() {
			return mes;
		}
		
	}
}
