/*
 * Builds the row lists for a status chart and draws its recent-events box, scaling every width and
 * offset through the factors inherited from LayoutBase. Each update method clears its list and
 * refills it with convertToRowData calls on Variables values, so repeated calls replace rows
 * instead of piling them up. The drawing methods place text relative to messageGroupx and
 * messageGroupy.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class LayoutDell extends Layout5 {

	public LayoutDell() {
		super();
	}
	
	protected void updatePelreNex(Graphics2D g2D, int cclProtocol){
		// Cleared first so each call leaves exactly eight rows, in the order of the add calls
		// below.
		upsDatas.clear();
		// Widths pass through xRateValue. At a factor of 1 a label gets 72 and a value 90, and
		// both grow with the chart width.
		int labelWidth = xRateValue(72);
		int valWidth = xRateValue(90);
		
		upsDatas.add(convertToRowData(g2D, Variables.ModelString, 
				Variables.IdentModelData,"", labelWidth, valWidth));
		// Both bus voltage rows take Variables.BatteryV as their unit string, the same one the
		// battery voltage row uses.
		upsDatas.add(convertToRowData(g2D,Variables.PositiveBUSVolt,Variables.PositiveBUSVoltDataString, Variables.BatteryV, labelWidth, valWidth));
		upsDatas.add(convertToRowData(g2D,Variables.NegativeBUSVolt, Variables.NegativeBUSVoltDataString,Variables.BatteryV, labelWidth, valWidth));
		upsDatas.add(convertToRowData(g2D, mautil
						.getResourceMsg("Timestamp"), Variables.RTCDataString, "", labelWidth, valWidth));
		
		upsDatas.add(convertToRowData(g2D, mautil.getResourceMsg("Vendor"), 
				Variables.VendorDataString, "", labelWidth, valWidth));

		upsDatas.add(convertToRowData(g2D, mautil.getResourceMsg("Version"), Variables.VersionDataString,"", labelWidth, valWidth));

		upsDatas.add(convertToRowData(g2D, mautil
				.getResourceMsg("DialogCalendar2_Freq"), 
				Variables.TypeDataString,"", labelWidth, valWidth));

		upsDatas.add(convertToRowData(g2D, mautil
						.getResourceMsg("SerialNumber"), Variables.SerialNumberDataString,
				"", labelWidth, valWidth));

	}
	
	protected void updateOutputData(Graphics2D g2D, int cclProtocol){
		// Rebuilt on every call, always with fourteen rows in this order.
		outputDatas.clear();
		int labelWidth = xRateValue(100);
		int valWidth = xRateValue(72);

		outputDatas.add(convertToRowData(g2D, Variables.VoltageString,
				Variables.OutputVoltString, Variables.BatteryV, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, Variables.FrequencyString,
				Variables.OutputFreqString, Variables.HzString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, Variables.LoadString,
				Variables.OutputLoadString2, Variables.PercentString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, Variables.CurrentString,
				Variables.CurrentDataString, Variables.AString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, Variables.LoadWString,
				Variables.LoadWDataString, Variables.WString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, Variables.LoadVAString,
				Variables.LoadVADataString, Variables.VAString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D, mautil.getResourceMsg("PresentHeadroom"),
					Variables.PresentHeadroomDataString, Variables.WString, labelWidth, valWidth));
		// The kWh rows get a narrower value column. At a factor of 1 it is 72 - 24 = 48, with each
		// term rounded separately.
		outputDatas.add(convertToRowData(g2D,
						mautil.getResourceMsg("PresentConsumption"), Variables.PresentConsumptionDataString, 
				Variables.KWHString, labelWidth, valWidth - xRateValue(24)));
		outputDatas.add(convertToRowData(g2D,
				mautil.getResourceMsg("PeakConsumption"), Variables.PeakConsumptionDataString, Variables.WString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D,
				mautil.getResourceMsg("PeakTimestamp"),
						Variables.PeakTimestampDataString, "", labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D,
				mautil.getResourceMsg("PeakHeadroom"), Variables.PeakHeadroomDataString, 
				Variables.WString, labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D,
				mautil.getResourceMsg("PeakHeadroomTimestamp"),
						Variables.PeakHeadroomTimestampDataString, "", labelWidth, valWidth));
		outputDatas.add(convertToRowData(g2D,
					mautil.getResourceMsg("CumulativeConsumption"), Variables.CumulativeConsumptionDataString, 
				Variables.KWHString, labelWidth, valWidth - xRateValue(24)));
		outputDatas.add(convertToRowData(g2D,
				mautil.getResourceMsg("CumulativeTimestamp"),
						Variables.CumulativeTimestampDataString, "", labelWidth, valWidth));
	}


	protected void updateInputData(Graphics2D g2D, int cclProtocol){
		inputDatas.clear();
		int labelWidth = xRateValue(100);
		int valWidth = xRateValue(62);

		// Only a phase type of exactly 3 gets separate R, S and T voltage rows plus frequency,
		// four rows in all. Any other value, including 0, takes the two-row branch.
		if(Variables.InputPhaseType == 3){ 
			inputDatas
					.add(convertToRowData(g2D, Variables.VoltageStringR,
							Variables.InputVoltStringR, Variables.BatteryV, labelWidth, valWidth));
			
			inputDatas
					.add(convertToRowData(g2D, Variables.VoltageStringS,
							Variables.InputVoltStringS, Variables.BatteryV, labelWidth, valWidth));

			inputDatas
			.add(convertToRowData(g2D, Variables.VoltageStringT,
					Variables.InputVoltStringT, Variables.BatteryV, labelWidth, valWidth));
			
			inputDatas
			.add(convertToRowData(g2D, Variables.FrequencyString,
					Variables.InputFreqString, Variables.HzString, labelWidth, valWidth));
		}
		else{
			// The single voltage row shows the R reading under the generic voltage label.
			inputDatas
			.add(convertToRowData(g2D, Variables.VoltageString,
					Variables.InputVoltStringR, Variables.BatteryV, labelWidth, valWidth));
			inputDatas
					.add(convertToRowData(g2D, Variables.FrequencyString,
							Variables.InputFreqString, Variables.HzString, labelWidth, valWidth));
		}
	}
	
	protected void updateBatteryData(Graphics2D g2D, int cclProtocol){
		batteryDatas.clear();
		int labelWidth = xRateValue(100);
		int valWidth = xRateValue(72);

		batteryDatas.add(convertToRowData(g2D, Variables.VoltageString,
				Variables.BatteryVString, Variables.BatteryV, labelWidth, valWidth));
		batteryDatas.add(convertToRowData(g2D, Variables.CapacityString,
				Variables.BatteryCapacityPString2, Variables.PercentString, labelWidth, valWidth));
		batteryDatas.add(convertToRowData(g2D, Variables.batteryRemainTime,
						Variables.batteryRemainTimeDataString, "", labelWidth, valWidth));
		// The label is the literal text "no data" rather than a resource message. The value is
		// whatever mautil.tool.magetABMStatus returns for Variables.lExtendStatus.
		batteryDatas.add(convertToRowData(g2D, "no data",
		mautil.tool.magetABMStatus(Variables.lExtendStatus), "", labelWidth, valWidth));
	}

	

	protected void drawRecentEventGroup(Graphics2D g2D, int width) {
		// The box is 54 units tall after vertical scaling. The heading sits 17 units down and the
		// event lines at 35 and 49, all inside it.
		DrawGroup(g2D, messageGroupx, messageGroupy, width, yRateValue(54), 2, 0, 1, g2D.getBackground());
		// Colour and font are saved here and restored after drawString, so the black bold heading
		// does not carry over to later drawing with the same Graphics2D.
		Color colorBack = g2D.getColor();
		g2D.setColor(Color.black);
		Font oldFont = g2D.getFont();
		Font newFont = oldFont.deriveFont(Font.BOLD);
		g2D.setFont(newFont);
		g2D.drawString(mautil.getResourceMsg("RecentEvents") + ":",
				messageGroupx + xRateValue(6), messageGroupy + yRateValue(17));
		g2D.setColor(colorBack);
		g2D.setFont(oldFont);
	}

	/**
	 * Draws in whatever colour and font g2D holds at the time. At 49 units down, it sits below
	 * drawLastEvent2's line at 35.
	 */
	protected void drawLastEvent1(Graphics2D g2D){
		 g2D.drawString(Variables.LastEvent1_1String,
				 messageGroupx + xRateValue(6), messageGroupy + yRateValue(49));
		
	}
	
	protected void drawLastEvent2(Graphics2D g2D){
		 g2D.drawString(Variables.LastEvent2_1String,
				 messageGroupx + xRateValue(6), messageGroupy + yRateValue(35));
		
	}

	/**
	 * Returns 14 scaled horizontally. It is 0 until calculatePosition has run, because it reads
	 * the stored field instead of calling xRateValue.
	 */
	protected int getUPSGroupUnitWidth(){
		return xRate14;
	}
	
	/**
	 * Same as getUPSGroupUnitWidth, but 18 units wide.
	 */
	protected int getACroupUnitWidth(){
		return xRate18;
	}
	

	
}
