/*
 * Lays out and exports a data-log table, built on Dialog_DataLog, with port, UPS, input and output
 * voltage, battery, input frequency and load columns. addHeadComponents places the selector row,
 * and addComponentALL places the columns from left to right. addComponentALL records the total
 * width in tableWidth, which getPreferredSize uses so the dialog grows to fit. getExportString
 * turns one log line into a comma-separated row, or returns null when the line is filtered out,
 * and getTitleString gives the matching header row.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;

import java.awt.Dimension;
import java.awt.Frame;

import privozo.sutil;

public class Dialog_DellDataLog extends Dialog_DataLog
{
  /**
   * Starts at 850 and is replaced once addComponentALL runs; the preferred width never drops below
   * 850.
   */
  private int tableWidth=850;

  public Dialog_DellDataLog(Frame frame)
  {
    super(frame);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(Math.max(850,tableWidth), 392);
  }

  /** Lays out the header row of jPanel1 (port and UPS selectors, record count). */
  void addHeadComponents()
  {
    int x,y,w,h;
    
    // Controls are placed from left to right, each starting where the previous one ended; for
    // example, a 60-pixel port label puts the port combo at x 66 and the UPS label at x 196.
    x = 6;
    y = 4;
    w = Math.max(60, jLabelCOMPort.getPreferredSize().width);
    h = 22;
    jPanel1.add(jLabelCOMPort, new XYConstraints(x, y, w, h));

    x += w;
	 w = 120;
	 h = 22;
	 jPanel1.add(jComboBoxPort, new XYConstraints(x, y, w, h));	

	 x += w + 10;
	 w = Math.max(40,jLabelUPS.getPreferredSize().width);
	 h = 22;
	 jPanel1.add(jLabelUPS, new XYConstraints(x, y, w, h));	

	 x += w;
	 w = 380;
	 h = 22;
	 jPanel1.add(jComboBoxUPS, new XYConstraints(x, y, w, h));	

	 x += w + 10;
	 w = jLabelRecordNo.getPreferredSize().width;
	 h = 22;
	 jPanel1.add(jLabelRecordNo, new XYConstraints(x, y, w, h));

	 x += w + 10;
	 w = 150;
	 h = 22;
	 jPanel1.add(jLabelRecordNo2, new XYConstraints(x, y, w, h));
  }

  /** Lays out the table columns side by side; adjacent columns overlap by 2 pixels. */
  void addComponentALL()
  {
	int x,w;
	// The first column starts at x 182.
	x = 182;

	w = getPortWidth();
	addField(jButtonPort,labelPort,x,w);

	// For example, with a port width of 60 the model column starts at 182 + 60 - 2 = 240.
	x += w - 2;

	w = getModelWidth();

	addField(jButtonUPS,labelUps,x,w);
	x += w - 2;	    

	w = getInVWidth();

	addField(jButtonIN_V,labelInVR,x,w);
	x += w - 2;	

	w = getOutVWidth();
	
	addField(jButtonOUT_V,labelOutVR,x,w);
	x += w - 2;	    
	    
	w = getBattVWidth();
	    
	addField(jButtonBATT_V,labelBatVP,x,w);
	x += w - 2;	

	w = getInFWidth();

	addField(jButtonIN_F,labelInF,x,w);
	x += w - 2;

	w = getLoadWidth();
	    
	addField(jButtonLOAD,labelLoad,x,w);
	x += w - 2;	
	w = getDeleteWidth();

	addDeleteFields(x,w);
	// The 10-pixel margin after the last column is included in the width that getPreferredSize
	// reports.
	tableWidth = x + w + 10;
    }

	void setCaption()
	{
		// The inherited captions are set first, so the battery column text set next is not
		// overwritten.
		super.setCaption();

		jButtonBATT_V.setText(mautil.getResourceMsg("DialogDataLogBATT_V"));
	}
  
  private int getPortWidth()
  {
	int width;
	
	// Takes the largest of the longest port name plus 20, the header text plus 2, and 56; for
	// example, names up to 40 pixels and a 50-pixel header give 60.
	width = Math.max(maxPortWidth + 20,jButtonPort.getPreferredSize().width + 2);
	return Math.max(56, width);
  }
	  
  private int getModelWidth()
  {
	int width;
	
	width = Math.max(maxModelWidth + 20,jButtonUPS.getPreferredSize().width + 2);
	// Uses the same rule as the port column, with a floor of 280 for the model column.
	return Math.max(280, width);
  }

  /**
   * The remaining width helpers use the header text width plus 2 with a 56-pixel floor, except
   * load, whose floor is 50.
   */
  private int getInVWidth()
  {
	return Math.max(56, jButtonIN_V.getPreferredSize().width + 2);	
  }
	  
  private int getOutVWidth()
  {
	return Math.max(56, jButtonOUT_V.getPreferredSize().width + 2);		
  }

  private int getBattVWidth()
  {
	return Math.max(56, jButtonBATT_V.getPreferredSize().width + 2);		
  }

  private int getInFWidth()
  {
	return Math.max(56, jButtonIN_F.getPreferredSize().width + 2);	
  }

  private int getLoadWidth()
  {
	return Math.max(50, jButtonLOAD.getPreferredSize().width + 2);		
  }

  private int getDeleteWidth()
  {
	return Math.max(56, jButtonDeleteFlag.getPreferredSize().width + 2);		
  }

  
  void updateComponents()
  {


  }

	String getExportString(String portstring,String upsstring,String dataLog)
	{
		String exportString = null;

		// Only a line that magetDataLogData parses with result 1 is exported; other lines give
		// null.
		if (mautil.tool.magetDataLogData(dataLog) != 1) 
			return exportString;
		// Unless the filter is ALL, the parsed port must equal portstring exactly and upsstring
		// must end with the parsed UPS name.
		if(!portstring.equals("ALL"))
		{
			if((!portstring.equals(mautil.PORTNAME)) || (!upsstring.endsWith(mautil.UPSNAME)))
			{
				return exportString;
			}
		}
		// The fields are read from values set by the parse call above, in the same order as the
		// header from getTitleString.
		exportString = new sutil().toDateFormat(Manager2.DateFormat,sutil.sutilYear,sutil.sutilMonth,sutil.sutilDay)+",";
		exportString = exportString + mautil.timeString+",";
		exportString = exportString + mautil.PORTNAME+",";
		exportString = exportString + mautil.UPSNAME+",";		
		exportString = exportString + String.valueOf(mautil.IN_VR) + ",";
		exportString = exportString + String.valueOf(mautil.OUT_VR) + ",";		
		exportString = exportString + String.valueOf(mautil.BATT_V) + ",";
		exportString = exportString + String.valueOf(mautil.IN_F) + ",";		
		// The last field is the load, which the parser keeps in schWeek; the line has no trailing comma.
		exportString = exportString + String.valueOf(mautil.schWeek);
		return exportString;
	}
	
    String getTitleString()
    {
		String ret;
        // Unlike the data rows, every header field, including the last, is followed by a comma.
        ret = jButtonDate.getText() + ",";
        ret = ret + jButtonTime.getText() + ",";
        ret = ret + jButtonPort.getText() + ",";
        ret = ret + jButtonUPS.getText() + ",";
		ret = ret + jButtonIN_V.getText() + ",";
        ret = ret + jButtonOUT_V.getText() + ",";
        ret = ret + jButtonBATT_V.getText() + ",";
        ret = ret + jButtonIN_F.getText() + ",";
		ret = ret + jButtonLOAD.getText() + ",";
		return ret;
    }    	
}
