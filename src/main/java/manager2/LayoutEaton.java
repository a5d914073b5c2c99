/*
 * Builds the UPS-info, output, input and battery panels of this layout by turning static readings
 * in Variables into label/value/unit rows. Each of the four update methods empties its own list,
 * such as upsDatas or outputDatas, and then appends rows in display order through the inherited
 * convertToRowData. Every row in a group shares one label width and one value width, passed
 * through xRateValue. Rows are chosen by the phase type, by the protocol number, and by whether a
 * reading holds the -1000 sentinel that validData rejects.
 */
package manager2;

import java.awt.Graphics2D;

public class LayoutEaton extends Layout5{
	
	/**
	 * Always adds model, version and frequency rows. It then adds a temperature row and a
	 * serial-number row when their conditions hold, so the list ends with three to five rows. The
	 * serial-number test reads Manager2.Protocol, not the cclProtocol argument.
	 */
	@Override
   	protected void updatePelreNex(Graphics2D g2, int cclProtocol) {
   		// Clearing first makes each call rebuild the rows rather than append to those of the
   		// previous pass.
   		upsDatas.clear();
   		// Base widths 72 for labels and 90 for values go through xRateValue once, and every row in
   		// this group reuses them.
   		final int labelW = xRateValue(72), valueW = xRateValue(90);
   		
   		upsDatas.add(convertToRowData(g2, Variables.ModelString, Variables.IdentModelData, "", labelW, valueW));
   		upsDatas.add(convertToRowData(g2, mautil.getResourceMsg("Version"), Variables.VersionDataString, "", labelW, valueW));
   		upsDatas.add(convertToRowData(g2, mautil.getResourceMsg("DialogCalendar2_Freq"), Variables.TypeDataString, "", labelW, valueW));
   		// The temperature row is left out when BatteryTempData equals either 999 or -1000; any
   		// other value, including 0, adds it.
   		if((Variables.BatteryTempData != 999) && (Variables.BatteryTempData != -1000)) {
   			upsDatas.add(convertToRowData(g2, Variables.TemperatureString, Variables.BatteryTempString, Variables.BatteryCF, labelW, valueW));	
   		}
   		if(Manager2.Protocol == 25)
   		{
   			// Serial number row
			upsDatas.add(convertToRowData(g2, mautil.getResourceMsg("SerialNumber"), Variables.SerialNumberDataString,"", labelW, valueW));
   		}
   	}
   	
   	/**
   	 * For phase type 3, adds five fixed rows: voltage for R, S and T, frequency and load. It then
   	 * adds up to nine optional rows, the per-phase current, W and VA, for at most 14. Any other
   	 * phase type gives three fixed rows plus up to three optional rows, for at most six.
   	 */
   	@Override
   	protected void updateOutputData(Graphics2D g2, int cclProtocol) {
   		outputDatas.clear();
   		final int labelW = xRateValue(100), valueW = xRateValue(72);

   		if(Variables.OutputPhaseType == 3) { // 3PH
   			outputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.OutputVoltString, Variables.BatteryV, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.OutputVoltStringS, Variables.BatteryV, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.OutputVoltStringT, Variables.BatteryV, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2, Variables.PercentString, labelW, valueW));
   			// Each optional row is gated on its numeric field, while the text shown comes from the
   			// matching string field. For example, a CurrentDataS of -1000 drops only the S current
   			// row.
   			if(validData(Variables.CurrentDataR)) {
   				outputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.CurrentDataString, Variables.AString, labelW, valueW));
   			}
   			if(validData(Variables.CurrentDataS)) {
   				outputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, labelW, valueW));
   			}
   			if(validData(Variables.CurrentDataT)) {
   				outputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, labelW, valueW));
   			}
   			if(validData(Variables.LoadWR)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadWStringR, Variables.LoadWDataString, Variables.WString, labelW, valueW));
   			}
   			if(validData(Variables.LoadWS)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.WString, labelW, valueW));
   			}
   			if(validData(Variables.LoadWT)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.WString, labelW, valueW));
   			}
   			if(validData(Variables.LoadVAR)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringR, Variables.LoadVADataStringR, Variables.VAString, labelW, valueW));
   			}
   			if(validData(Variables.LoadVAS)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringS, Variables.LoadVADataStringS, Variables.VAString, labelW, valueW));
   			}
   			if(validData(Variables.LoadVAT)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringT, Variables.LoadVADataStringT, Variables.VAString, labelW, valueW));
   			}
   		} else { // 1PH
   			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString, Variables.BatteryV, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelW, valueW));
   			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2, Variables.PercentString, labelW, valueW));
   			// The single-phase W and VA rows are gated on the R-phase fields LoadWR and LoadVAR.
   			if(validData(Variables.CurrentData)) {
   				outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataString, Variables.AString, labelW, valueW));
   			}
   			if(validData(Variables.LoadWR)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataString, Variables.WString, labelW, valueW));
   			}
   			if(validData(Variables.LoadVAR)) {
   				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataString, Variables.VAString, labelW, valueW));
   			}
   		}
   	}
   	
   	/**
   	 * Voltage and frequency rows are always added: four for phase type 3, two otherwise. Current
   	 * rows are added only when cclProtocol is 0x19 and the reading is not -1000.
   	 */
   	@Override
   	protected void updateInputData(Graphics2D g2, int cclProtocol) {
   		inputDatas.clear();
   		final int labelW = xRateValue(100), valueW = xRateValue(62);

   		if(Variables.InputPhaseType == 3) { // 3PH
   			inputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.InputVoltStringR, Variables.BatteryV, labelW, valueW));
   			inputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.InputVoltStringS, Variables.BatteryV, labelW, valueW));
   			inputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.InputVoltStringT, Variables.BatteryV, labelW, valueW));
   			inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelW, valueW));
   			// 0x19 is 25 in decimal, the same value that updatePelreNex compares Manager2.Protocol
   			// with.
   			if( cclProtocol == 0x19 ) {
   				if(validData(Variables.InputCurrentDataR)) {
   					inputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.InputCurrentDataStringR, Variables.AString, labelW, valueW));
   				}
   				if(validData(Variables.InputCurrentDataS)) {
   					inputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.InputCurrentDataStringS, Variables.AString, labelW, valueW));
   				}
   				if(validData(Variables.InputCurrentDataT)) {
   					inputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.InputCurrentDataStringT, Variables.AString, labelW, valueW));
   				}
   			}
   		} else { // 1PH
   			inputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.InputVoltStringR, Variables.BatteryV, labelW, valueW));
   			inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelW, valueW));
   			if( cclProtocol == 0x19 ) {
   				if(validData(Variables.InputCurrentDataR)) {
   					inputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.InputCurrentDataStringR, Variables.AString, labelW, valueW));
   				}
   			}
   		}
   	}
   	
   	/**
   	 * Voltage, capacity and remaining-time rows are always added. A fourth row is added when
   	 * cclProtocol is 0x19; its value text comes from magetABMStatus applied to lExtendStatus, and
   	 * its label is the literal "no data".
   	 */
   	@Override
   	protected void updateBatteryData(Graphics2D g2, int cclProtocol) {
   		batteryDatas.clear();
   		final int labelW = xRateValue(100), valueW = xRateValue(72);

   		batteryDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.BatteryVString, Variables.BatteryV, labelW, valueW));
   		batteryDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.BatteryCapacityPString2, Variables.PercentString, labelW, valueW));
   		batteryDatas.add(convertToRowData(g2, Variables.batteryRemainTime, Variables.batteryRemainTimeDataString, "", labelW, valueW));
   		// ABM battery status
   		if( cclProtocol == 0x19 ) {
   			batteryDatas.add(convertToRowData(g2, "no data", mautil.tool.magetABMStatus(Variables.lExtendStatus), "", labelW, valueW));
   		}
   	}
   
    /**
     * Both width overrides return inherited fields unchanged; this layout applies no scaling of
     * its own here.
     */
    @Override
    protected int getUPSGroupUnitWidth() {
        return xRate14;
    }

    @Override
    protected int getACroupUnitWidth() {
        return xRate18;
    }
    
    /**
     * Only -1000 is rejected, so 0, 999 and other negative values all count as valid and produce a
     * row.
     */
    private boolean validData(int data) {
    	if(data != -1000) {
    		return true;
    	} else {
    		return false;
    	}
    }
}
