package manager2;
import java.awt.Graphics2D;
import java.util.ArrayList;

public class Layout5 extends LayoutBase {

	/**
	 * These are the base screen positions of the AC input, load and battery panels. The load and
	 * battery panels sit 430 to the right of the input panel, and the battery panel is 187 below
	 * the load panel.
	 */
	protected static int messageACLINEx = 10, messageACLINEy = 45;
	protected static int messageLOADx = 10 + 430, messageLOADy = 45;
	protected static int messageBATTERYx = 10 + 430, messageBATTERYy = 45 + 187;
	/**
	 * These are static, so the current page and page count are shared by every Layout5 instance
	 * and survive across repaints.
	 */
	static int bat_Data_Index = 0, input_Data_Index = 0, output_Data_Index = 0;
	/**
	 * These start at one page and are recomputed from the row lists on every draw.
	 */
	static int bat_Page_No = 1, input_Page_No = 1, output_Page_No = 1;

	ArrayList upsDatas = new ArrayList();
	ArrayList outputDatas = new ArrayList();
	ArrayList inputDatas = new ArrayList();
	ArrayList batteryDatas = new ArrayList();

	/**
	 * This draws the current page of input rows, plus an "n / total" indicator when the rows span
	 * more than one page.
	 */
	protected void drawACGroupData(Graphics2D g2, int cclProtocol) {
		updateInputData(g2, cclProtocol);

		// The list has to be rebuilt before the page count is read, because the rows depend on the
		// current protocol and live values.
		input_Page_No = getPageNo(inputDatas);

		// The page index is static and may have been advanced elsewhere, or left over from a
		// longer list. If the rebuilt list now has fewer pages, the index wraps back to the first
		// page so the drawn slice stays within a valid page.
		if (input_Data_Index >= input_Page_No)
			input_Data_Index = 0;

		int rows = getRows(inputDatas);
		int height = getGridHeight(rows);
		int startIndex = getStartIndex(input_Data_Index);
		int endIndex = getEndIndex(input_Data_Index);

		drawData(g2, inputDatas, startIndex, endIndex, messageACLINEx + xRate4, messageACLINEy, xRateValue(100), xRateValue(62), xRateValue(166), getACroupUnitWidth(), height);

		// The indicator appears only when there is more than one page, and it shows a 1-based page
		// number.
		if (input_Page_No > 1) {
			String pageString = String.valueOf(input_Data_Index + 1) + " / " + String.valueOf(input_Page_No);
			// The input panel offsets its page label with the literal 140 and 2, while the load
			// and battery panels use the scaled xRate140 and yRateValue(2).
			g2.drawString(pageString, messageACLINEx + 140, messageACLINEy - 2);
		}

	}

	/**
	 * This does the same as drawACGroupData for the load rows, with its own static page index and
	 * its own column widths.
	 */
	protected void drawOutputGroupData(Graphics2D g2, int cclProtocol) {
		updateOutputData(g2, cclProtocol);
		output_Page_No = getPageNo(outputDatas);

		// This wraps the page index in the same way as the input panel.
		if (output_Data_Index >= output_Page_No)
			output_Data_Index = 0;

		int rows = getRows(outputDatas);
		int height = getGridHeight(rows);
		int startIndex = getStartIndex(output_Data_Index);
		int endIndex = getEndIndex(output_Data_Index);

		drawData(g2, outputDatas, startIndex, endIndex, messageLOADx + xRate4, messageLOADy, xRateValue(100), xRateValue(72), xRateValue(176), xRateValue(24), height);

		if (output_Page_No > 1) {
			String pageString = String.valueOf(output_Data_Index + 1) + " / " + String.valueOf(output_Page_No);
			g2.drawString(pageString, messageLOADx + xRate140, messageLOADy - yRateValue(2));
		}
	}

	/**
	 * This does the same as drawOutputGroupData for the battery rows, drawn at the battery panel
	 * position.
	 */
	protected void drawBatteryGroupData(Graphics2D g2, int cclProtocol) {
		updateBatteryData(g2, cclProtocol);
		bat_Page_No = getPageNo(batteryDatas);

		if (bat_Data_Index >= bat_Page_No)
			bat_Data_Index = 0;
		int rows = getRows(batteryDatas);
		int height = getGridHeight(rows);
		int startIndex = getStartIndex(bat_Data_Index);
		int endIndex = getEndIndex(bat_Data_Index);
		drawData(g2, batteryDatas, startIndex, endIndex, messageBATTERYx + xRate4, messageBATTERYy, xRateValue(100), xRateValue(72), xRateValue(176), xRateValue(24), height);
		if (bat_Page_No > 1) {
			String pageString = String.valueOf(bat_Data_Index + 1) + " / " + String.valueOf(bat_Page_No);
			g2.drawString(pageString, messageBATTERYx + xRate140, messageBATTERYy - yRateValue(2));
		}
	}

	/**
	 * Five or more rows switch to the tighter yRate14 row height, and fewer rows use yRate18. Only
	 * the row count decides this, not the page being shown.
	 */
	private int getGridHeight(int rows) {
		return (rows >= 5) ? yRate14 : yRate18;
	}

	/**
	 * Page p covers rows p*5 through p*5+4, so each page holds five rows. For example, page index
	 * 2 gives start index 10.
	 */
	private int getStartIndex(int dataIndex) {
		return dataIndex * 5;
	}

	/**
	 * This is an inclusive last index, one less than the next page's start. For example, page
	 * index 2 gives 14. drawData receives the same value even when the list has fewer rows.
	 */
	private int getEndIndex(int dataIndex) {
		return ((dataIndex + 1) * 5 - 1);
	}

	/**
	 * This rebuilds the UPS info rows from scratch on every call. Rows are added in display order,
	 * and the rename and address rows are added only when their show flags equal 1.
	 */
	@Override
	protected void updatePelreNex(Graphics2D g2, int cclProtocol) {
		upsDatas.clear();
		int labelWidth = 72;
		int valueWidth = 90;
		if (Variables.showRename == 1) {
			upsDatas.add(convertToRowData(g2, Variables.RenameString, Variables.RenameDataString, "", labelWidth, valueWidth));
		}
		upsDatas.add(convertToRowData(g2, Variables.ModelString, Variables.IdentModelData, "", labelWidth, valueWidth));

		if (Variables.showAddress ==1)
			upsDatas.add(convertToRowData(g2, Variables.AddressString, Variables.AddressDataString, "", labelWidth, valueWidth));
		upsDatas.add(convertToRowData(g2, Variables.ComPortString, Variables.ComPortDataString, "", labelWidth, valueWidth));

		// Protocol 3 shows only the identity rows, without temperature, capacity or rated values.
		if (cclProtocol == 3) {
			return;
		}
		// A BatteryTempData value of 999 causes the temperature row to be omitted.
		if (Variables.BatteryTempData != 999) {
			upsDatas.add(convertToRowData(g2, Variables.TemperatureString, Variables.BatteryTempString, Variables.BatteryCF, labelWidth, valueWidth));
		}
		if (cclProtocol == 6 || cclProtocol == 8 || cclProtocol == 17) {
			upsDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.cfgPowerKVADataString, Variables.KVAString, labelWidth, valueWidth));
		} else if (cclProtocol == 13 || cclProtocol == 18) {
			// Protocols 13 and 18 label the capacity row with cfgPowerKVAString instead of
			// CapacityString, and also add rated voltage and rated frequency rows.
			upsDatas.add(convertToRowData(g2, Variables.cfgPowerKVAString, Variables.cfgPowerKVADataString, Variables.KVAString, labelWidth, valueWidth));
			upsDatas.add(convertToRowData(g2, Variables.ratedVolt, Variables.ratedVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			upsDatas.add(convertToRowData(g2, Variables.ratedFrequency, Variables.ratedFrequencyDataString, Variables.HzString, labelWidth, valueWidth));
		}
	}

	/**
	 * This rebuilds the load rows for the given protocol. The order of the add calls is the order
	 * the rows are drawn and paged, five rows per page. A protocol not matched by any branch gets
	 * only voltage and load.
	 */
	@Override
	protected void updateOutputData(Graphics2D g2, int cclProtocol) {
		outputDatas.clear();
		int labelWidth = 100;
		int valueWidth = 72;
		// For protocols 5 and 15, OutputVoltFlag 0 selects the line-to-line labels (RS, ST, TR),
		// and any other value selects the per-line labels (R, S, T).
		if (cclProtocol == 5 || cclProtocol == 15) {
			if (Variables.OutputVoltFlag == 0) // L-L Voltage
			{
				if (Variables.OutputPhaseType == 1) // 1-Phase
					outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
				else {
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringRS, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringST, Variables.OutputVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
					// Phase type 2 skips the third line, and any other multi-phase value includes
					// it.
					if (Variables.OutputPhaseType != 2)
						outputDatas.add(convertToRowData(g2, Variables.VoltageStringTR, Variables.OutputVoltStringT, Variables.BatteryV, labelWidth, valueWidth));
				}
			} else // L-N Voltage
			{
				if (Variables.OutputPhaseType == 1) // 1-Phase
					outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
				else {
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.OutputVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
					if (Variables.OutputPhaseType != 2)
						outputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.OutputVoltStringT, Variables.BatteryV, labelWidth, valueWidth));
				}
			}
			// Protocol 5 has no frequency row, while protocol 15 does.
			if (cclProtocol != 5)
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			// The load value always has ".0" appended to its string form.
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			// When the phase type is 1, single current, W and VA rows are shown. Otherwise there
			// is one row per line, grouped by quantity, and the third line is omitted for phase
			// type 2. With phase type 2 this gives 2 voltage, frequency, load, 2 current, 2 W and
			// 2 VA rows, which is 10 rows or two pages.
			if (Variables.OutputPhaseType == 1) {
				outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, labelWidth, valueWidth));
				if (Variables.OutputPhaseType != 2)
					outputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringR, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.KWString, labelWidth, valueWidth));
				if (Variables.OutputPhaseType != 2)
					outputDatas.add(convertToRowData(g2, Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringR, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringS, Variables.LoadVADataStringS, Variables.KVAString, labelWidth, valueWidth));
				if (Variables.OutputPhaseType != 2)
					outputDatas.add(convertToRowData(g2, Variables.LoadVAStringT, Variables.LoadVADataStringT, Variables.KVAString, labelWidth, valueWidth));
			}
		} else if (cclProtocol == 13 || cclProtocol == 18) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			// Protocol 13 shows power in W and VA units, and protocol 18 in kW and kVA, from the
			// same data strings.
			if (cclProtocol == 13) {
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.WString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.VAString, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));

			}
		} else if (cclProtocol == 8 || cclProtocol == 17) {
			// Phase type 3 gives 14 rows, which is three pages: rows 0 to 4, 5 to 9 and 10 to 13.
			if (Variables.OutputPhaseType == 3) {
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.OutputVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.OutputVoltStringT, Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringR, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringR, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringR, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringS, Variables.LoadVADataStringS, Variables.KVAString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAStringT, Variables.LoadVADataStringT, Variables.KVAString, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));
			}
		} else if (cclProtocol == 6) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
			// Protocol 6 reads LoadWDataString and LoadVADataString rather than the R-line strings
			// used by the other protocols.
			outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataString, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataString, Variables.KVAString, labelWidth, valueWidth));
		} else if (cclProtocol == 4 || cclProtocol == 12) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			// For protocols 4 and 12, the frequency row shows InputFreqString.
			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			// The load row is skipped when the model data equals "K500". If IdentModelData were
			// null, this call would throw.
			if (!Variables.IdentModelData.equals("K500"))
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));

		} else if (cclProtocol == 1 || cclProtocol == 9) {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			// For protocols 1 and 9, the current row is shown with PercentString as its unit.
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataString + ".0", Variables.PercentString, labelWidth, valueWidth));
		} else {
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
		}
	}
}
