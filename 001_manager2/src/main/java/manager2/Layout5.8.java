package manager2;

import java.awt.Graphics2D;
import java.util.ArrayList;

// Builds the input and battery row data for the layout and draws those rows into a grid.
public class Layout5 extends LayoutBase {
	
	/**
	 * One logical entry of the table. rowCnt is how many display lines it wraps to, and is 1
	 * unless convertToRowData sets it.
	 */
	protected class RowData{
		private String label = "";
		private String value = "";
		private String unit = "";
		private int rowCnt = 1;
		
		public String getLabel() {
			return label;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public String getUnit() {
			return unit;
		}
		public void setUnit(String unit) {
			this.unit = unit;
		}
		public int getRowCnt() {
			return rowCnt;
		}
		public void setRowCnt(int rowCnt) {
			this.rowCnt = rowCnt;
		}
		public RowData(String label,String value,String unit) {
			this.label = label;
			this.value = value;
			this.unit = unit;
		}
		public String toString() {
			return "label="+label+",value="+value+",unit="+unit;
		}
	}
	
	/**
	 * Raw lists hold RowData only; getPageNo and drawData cast each element to RowData.
	 */
	ArrayList inputDatas = new ArrayList();
	ArrayList batteryDatas = new ArrayList();
	/**
	 * Rebuilds inputDatas from scratch for the given protocol; the order of adds is the order the
	 * rows are drawn. Voltage values get ".0" appended for display, while frequency values are
	 * shown unchanged.
	 */
	protected void updateInputData(Graphics2D g2,int cclProtocol) {
		inputDatas.clear();
		int labelWidth = 100;
		int valueWidth = 62;
		if(cclProtocol == 1||cclProtocol == 9){
			inputDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.InputVoltString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.MaxVolt,Variables.MaxVoltDataString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.MinVolt, Variables.MinVoltDataString+".0",Variables.BatteryV, labelWidth,valueWidth));			
		}else if(cclProtocol == 5||cclProtocol == 15){
			// InputVoltFlag selects between the RS/ST/TR label set and the R/S/T label set; both
			// read the same R, S and T values.
			if(Variables.InputVoltFlag==0){
				if(Variables.InputPhaseType == 1){
					inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				}else{
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringRS,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringST, Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
					// Phase type 2 stops after two voltage rows, and any other non-1 type adds the
					// third.
					if(Variables.InputPhaseType != 2){
						inputDatas.add(convertToRowData(g2,Variables.VoltageStringTR,Variables.InputVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));
					}
				}
			}else{
				if(Variables.InputPhaseType == 1){
					inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				}else{
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
					if(Variables.InputPhaseType != 2){
						inputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.InputVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));						
					}
				}
			}
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
			// Bypass rows are added only when iInputBpsFlag is 2, and mirror the input voltage and
			// frequency rows.
			if(Variables.iInputBpsFlag == 2){
				if(Variables.InputVoltFlag==0){
					if(Variables.InputPhaseType == 1){
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageString,Variables.InputBpsVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
					}else{
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringRS,Variables.InputBpsVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringST, Variables.InputBpsVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
						if(Variables.InputPhaseType != 2){
							inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringTR,Variables.InputBpsVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));
						}
					}
				}else{
					if(Variables.InputPhaseType == 1){
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageString,Variables.InputBpsVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
					}else{
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringR,Variables.InputBpsVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
						inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringS,Variables.InputBpsVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
						if(Variables.InputPhaseType != 2){
							inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringT,Variables.InputBpsVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));
						}
					}
				}
				inputDatas.add(convertToRowData(g2,Variables.BpsFrequencyString, Variables.InputBpsFreqString,Variables.HzString, labelWidth,valueWidth));
			}
		}else if(cclProtocol == 8||cclProtocol == 6||cclProtocol == 17){
			if(Variables.InputPhaseType == 3){
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.InputVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
			}else{
				inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
			}
		}else if(cclProtocol == 4||cclProtocol == 12){
			inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV, labelWidth,valueWidth));
		}else if(cclProtocol == 13){
			inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));			
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
		}else if(cclProtocol == 18){
			if(Variables.InputPhaseType == 3){
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.InputVoltStringT+".0",Variables.BatteryV, labelWidth,valueWidth));
			}else if(Variables.InputPhaseType == 2){
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				inputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
			}else{
				inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
			}
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));		
		}else{
			inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
		}
	}
	/**
	 * Rebuilds batteryDatas for the protocol, using a wider value column (72) than the input rows
	 * (62). Only capacity gets ".0" appended; the battery voltage strings are used as they are.
	 */
	protected void updateBatteryData(Graphics2D g2,int cclProtocol) {
		batteryDatas.clear();
		int labelWidth = 100;
		int valueWidth = 72;
		if(cclProtocol == 8||cclProtocol == 17){
			batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt, Variables.BatteryPosVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt, Variables.BatteryNegVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
		}else if(cclProtocol == 15){
			batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt, Variables.BatteryPosVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt, Variables.BatteryNegVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
			// Remain time and battery number have an empty unit, so drawData gives their value the
			// full value column.
			batteryDatas.add(convertToRowData(g2,Variables.batteryRemainTime, Variables.batteryRemainTimeDataString,"", labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.batterynumberDataString,Variables.batterynumberData,"", labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.batterytmpDataString,Variables.batterytempData,Variables.BatteryCF, labelWidth,valueWidth));
		}else if(cclProtocol == 6){
			batteryDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.BatteryVString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
		}else{
			batteryDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.BatteryVString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.StandardVolt, Variables.BatteryStandardVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
			// Inside the default branch, only protocols 13 and 18 add the remaining-time row.
			if(cclProtocol == 13||cclProtocol == 18){
				batteryDatas.add(convertToRowData(g2,Variables.batteryRemainTime, Variables.batteryRemainTimeDataString,"", labelWidth,valueWidth));
			}			
		}
	}
	/**
	 * Page count for five display lines per page, rounded up: rows of 1, 2 and 3 lines give 6
	 * lines and 2 pages. An empty list gives 0 pages.
	 */
	protected int getPageNo(ArrayList data){
		int rows = 0;
		for(int i=0;i<data.size();i++){
			RowData rowData = (RowData)data.get(i);
			rows += rowData.rowCnt;
		}
		if(rows%5==0){
			return rows/5;
		}else{
			return rows/5+1;
		}
	}
	/**
	 * The row height is the larger of the wrapped label and wrapped value line counts, so both
	 * columns fit. A "no data" entry wraps its value over the combined label and value width
	 * instead.
	 */
	protected RowData convertToRowData(Graphics2D g2,String label,String value,String unit,int labelWidth,int valueWidth){
		RowData rowData = new RowData(label,value, unit);
		if("no data".equals(label)){
			rowData.setRowCnt(getRows(g2, value, labelWidth+valueWidth));
		}else{
			rowData.setRowCnt(Math.max(getRows(g2, label, labelWidth), getRows(g2, value, valueWidth)));
		}		
		return rowData;
	}
	/**
	 * Draws the wrapped rows of data whose display-line indexes fall in startIndex..endIndex
	 * inclusive; each RowData takes rowCnt consecutive display lines, so index counts display
	 * lines, not entries. Line k of the page is drawn at startY+height*k, where k starts at 1.
	 */
	protected void drawData(Graphics2D g2,ArrayList data,int startIndex,int endIndex,int startX,int startY,int labelWidth,int valueWidth,int groupWidth,int unitWidth,int height){
		int index = 0;
		int row = 0;
		int lineNo = 0;
		boolean isFinish = true;
		for(int dataIndex=0;dataIndex<data.size();dataIndex++){
			RowData rowData = (RowData)data.get(dataIndex);
			int dataWidth;
			// An empty unit gives the value the full value column; otherwise unitWidth is taken
			// from it so the value text does not run into the unit.
			if("".equals(rowData.getUnit())){
				dataWidth = valueWidth;
			}else{
				dataWidth = valueWidth-unitWidth;
			}
			if(index>=startIndex&&index<=endIndex){
				row = index -startIndex+1;
				// "no data" rows span the whole group width with the value text and have no label
				// or unit column.
				if("no data".equals(rowData.label)){
					g2.drawString(getFirstRowString(g2, rowData.value, groupWidth), startX, startY+height*row);
				}else{
					g2.drawString(getFirstRowString(g2, rowData.label, labelWidth), startX, startY+height*row);					 
					g2.drawString(getFirstRowString(g2, rowData.value, dataWidth), startX+labelWidth+xRate4, startY+height*row);
					// The unit is drawn once, on the last display line of the entry: here for
					// single-line entries, and in the loop below for wrapped ones.
					if(rowData.rowCnt == 1){
						g2.drawString(rowData.unit, startX+groupWidth-unitWidth, startY+height*row);
					}
				}
				lineNo++;
			}
			index++;
			for(int i=1;i<rowData.rowCnt;i++){
				if(index>=startIndex&&index<=endIndex){
					row = index -startIndex+1;
					if("no data".equals(rowData.label)){
						g2.drawString(getRowString(g2, rowData.value, groupWidth,i), startX, startY+height*row);
					}else{
						g2.drawString(getRowString(g2, rowData.label, labelWidth,i), startX, startY+height*row);
						g2.drawString(getRowString(g2, rowData.value, dataWidth,i), startX+labelWidth+xRate4, startY+height*row);
						if(rowData.rowCnt-1 == i){
							g2.drawString(rowData.unit, startX+groupWidth-unitWidth, startY+height*row);
						}
					}
					lineNo++;
				}else{
					// Set only for continuation lines outside the window, so an entry whose first
					// line lies before startIndex is also treated as unfinished.
					isFinish = false;
				}
				index++;
			}
			// A grid is drawn per entry, and only if at least one of its lines fell on this page.
			// Its top is computed back from the last drawn row: with row=4 and lineNo=2, it starts
			// at startY+height*2 and is 2*height tall.
			if(lineNo!=0){
				if(isFinish){
					if("no data".equals(rowData.label)){						
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, 0, 1, height*lineNo,1);
					}else{
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, labelWidth, 1, height*lineNo,0);
					}
				}else{
					// When a wrapped entry is cut off by endIndex, only labelled entries get the
					// partial grid style 2; a "no data" entry cut off this way gets no grid at
					// all.
					if(!"no data".equals(rowData.label)){
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, labelWidth, 1, height*lineNo,2);
					}
				}			
				lineNo = 0;
			}
			// Reset per entry so one cut-off entry does not change the grid style of the next.
			isFinish=true;
		}
	}
	/**
	 * Shorthand for the drawGrid form with style 0, the style used for a fully drawn labelled
	 * entry.
	 */
	private void drawGrid(Graphics2D g2,int x,int y,int width,int labelGridWidth,int lineNumber,int height){
		drawGrid(g2, x, y, width, labelGridWidth, lineNumber, height, 0);
	}
}
