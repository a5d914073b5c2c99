/*
 * Paints a dashboard of ten half-circle gauges, laid out in two rows of five, plus a title line,
 * two event lines, a warning text and a time string, all onto a Graphics2D supplied by the caller.
 * Layout_Low_Draw draws the frames and the title-bar separator. Layout_High_Draw asks mautil for
 * data, then draws the title, the events and the gauges by calling drawMeter once for each
 * selector from 1 to 10. drawMeter reads its scale from the matching limDisp0 row and its reading
 * from the static fields of Variables. Two pieces of state are shared across instances and
 * repaints: the static flashCnt, which makes the alarm text blink, and the static tables.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * A panel whose drawing methods each take a Graphics2D and return it, so a caller can chain them,
 * rather than painting through an override shown here.
 */
public class LayoutGE extends JPanel
{

	// dashboard
	static	int					aups_sel_index = 0;
	/**
	 * Counts Layout_High_Draw calls while the status is not the normal message; it cycles 1, 2→0,
	 * so the alarm text shows on every other call.
	 */
	static	int					flashCnt = 0;
	/**
	 * Gauge captions, indexed by selector minus one; drawMeter centres entry sel-1 under meter
	 * sel.
	 */
	static String[]		nameDisp = new String[]{"Input Frequency","Input Voltage","Output Frequency","Output Voltage","Output Power","Output Load","Battery Charge","Battery Voltage","On Battery","Temperature"};

	// one row per meter: scale points, the last entry selects the meter style used by drawMeter
	static int[][] limDisp0 = new int[][] {
		new int[] {								450,  460,  465,  500,535,  540,  550,   4 },   //in frequency	
		new int[] {								100,  110,  170,  220,285,  300,  320,   4 },   //in voltage	
		new int[] {								450,  480,  490,  500,510,  520,  550,   4 },   //out frequency	
		new int[] {								200,  205,  215,  220,225,  235,  240,   4 }, 	 //out voltage
		new int[] {						       	   0,  700,  770, 1050,  0,    0,    0,   5 },   //out power
		new int[] {								   0,  100,  110,  150,  0,    0,    0,   5 },   //out load
		new int[] {								   0,   30,   50,  100,  0,    0,    0,   1 },   //battery capacity
		new int[] {								  90,  100,  110,  120,141,  144,  150,   4 },   //battery voltage
		new int[] {								   0,  300,  480,  600,  0,    0,    0,   5 },   //on battery time	
		new int[] {								   0,   40,   90,  100,  0,    0,    0,   5 }	    //battery temperature	
	};
	
  	/**
  	 * Draws the static frame. It makes one bevelled border around the gauge area (y 22 to 334,
  	 * which holds both meter rows at y 30 and 190, each 140 high) and one filled, bevelled strip
  	 * at y 337 to 371 for the event lines that Layout_High_Draw writes at y 352 and 366.
  	 */
  	Graphics2D			Layout_Low_Draw( int width, int height, Graphics2D g2 )
  	{
		int		cclProtocol = Manager2.Protocol;
		
		// Passes request code 712 with the OS name, the selected port, the UPS index and
		// Manager2.ViewBuffer; the result is not read in this method.
		mautil.magetUPSInfoInt(Manager2.osName,712,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		int bNoModule = Variables.NoModule;			
		
		Font currentFont = Manager2.cclFont;
		g2.setFont( currentFont );
		DrawGroup(g2, 0,22,670,312,2,0,0,null);

		// The background fill (cclPaint 1) clears the strip before its border is drawn, so text
		// from an earlier paint does not show through.
		DrawGroup(g2, 0,337,670,34,2,0,1,g2.getBackground());
		
		// separator in the title bar
		g2.setColor( Color.black );
		// A black line next to a white one makes a one-pixel etched divider at x 297-298, just
		// left of the warning text that starts at x 305.
		g2.drawLine( 297, 4, 297, 21);
		g2.setColor( Color.white );
		g2.drawLine( 298, 4, 298, 21);

     	return g2 ;
  	}	    	

  	/**
  	 * Draws all the live content: the title and status, the blinking alarm, the warning, the time,
  	 * two colour-coded event lines and the ten gauges. It changes the graphics font and colour and
  	 * leaves them changed for the caller.
  	 */
  	Graphics2D			Layout_High_Draw( int width, int height, Graphics2D g2 )
  	{
		int[]	ab_in_avr = {0,0,0,0,0,0};
		int[]	ab_aups_set = {0,0,0,0,0,0,0};
		
	  	g2.getFontMetrics(g2.getFont());

		int		cclProtocol = Manager2.Protocol;
		int bNoModule = Variables.NoModule;			

		// These two calls go to static mautil methods with request codes 712 and 601. They come
		// before the local variable below, which reuses the name mautil.
		mautil.magetUPSInfoInt(Manager2.osName,712,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
		Font currentFont;
    
		mautil.magetUPSInfoInt(Manager2.osName,601,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	
		// From here on, the name mautil refers to this local instance, so getEventColor and
		// magetResourceMsg below are called on it.
		mautil mautil = new mautil();
		Font shrfont = mautil.cclSetFont(1, 0, 10);
		g2.setFont(shrfont);
		
		g2.drawString("  ",128,24);
		
		currentFont = Manager2.cclFont;

		g2.setFont( currentFont );				
		      
		// Meters are 121 px wide and placed every 125 px from x 5, which leaves a 4 px gap.
		// Selectors 1-5 form the top row.
		drawMeter(g2,5,30,1);        
		drawMeter(g2,130,30,2);        
		drawMeter(g2,255,30,3);        
		drawMeter(g2,380,30,4);        
		drawMeter(g2,505,30,5); 

		// Selectors 6-10 form the second row, 160 px lower, inside the same bordered area.
		drawMeter(g2,5,190,6);        
		drawMeter(g2,130,190,7);        
		drawMeter(g2,255,190,8);        
		drawMeter(g2,380,190,9);        
		drawMeter(g2,505,190,10); 
				 

	    // Each event line takes its colour from its own data code through getEventColor, then
	    // prints its text in that colour.
	    g2.setColor(mautil.getEventColor(Variables.LastEvent1_1Data));
		g2.drawString(Variables.LastEvent1_1String,6,352);
	    g2.setColor(mautil.getEventColor(Variables.LastEvent2_1Data));
		g2.drawString(Variables.LastEvent2_1String,6,366);

		
		
		g2.setColor(Manager2.color_general);
		String tmpString;
		// The title starts with the renamed label when showRename is 1, otherwise with the model
		// identity, then appends the status string.
		if(Variables.showRename==1)
			tmpString = Variables.RenameDataString+" ";
		else
			tmpString = Variables.IdentModelData+" ";
		tmpString += Variables.UpsStatusString;
		
		g2.drawString(tmpString,10,16);
		
		FontRenderContext frc = g2.getFontRenderContext();
		// The measured title width places the status word 5 px after the title, which starts at x
		// 10; hence the offset of 15.
		Rectangle2D rc = g2.getFont().getStringBounds(tmpString, frc);
        double textWidth = rc.getWidth();

		// Only a status equal to the resource text "MainLayout5UPSStatus1" is drawn steadily in
		// the general colour. Any other value counts as an alarm.
		if (Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5UPSStatus1")))
		{
			g2.setColor(Manager2.color_general);
			g2.drawString(Variables.UpsStatusData,15+(int)(textWidth),16);
		}
		else
		{
			g2.setColor(Manager2.color_warn); // Alarm
			// flashCnt becomes 1 and the text is drawn; on the next call it becomes 2, is reset to
			// 0 and nothing is drawn, which makes the text blink from one repaint to the next.
			flashCnt++;
			if (flashCnt < 2)
			{
				g2.drawString(Variables.UpsStatusData,15+(int)(textWidth),16);
			}
			else
			{
				flashCnt = 0;
			}
		}
		//draw warning information.
		g2.setColor(Manager2.color_warn);
		// The warning goes in the warn colour at x 305, to the right of the etched separator; the
		// time goes at x 580 in the general colour.
		g2.drawString(Variables.WarningString,305,16);
		g2.setColor(Manager2.color_general);
		g2.drawString(Variables.timeString,580,16);

    	return g2;
    }

    
    /**
     * Draws a bevelled rectangle of depth nested one-pixel outlines, each inset by its loop index.
     * Method 0 paints the top and left edges dark grey (100) and the bottom and right light grey
     * (220); any other method swaps the two colours. When cclPaint is 1 it fills the rectangle
     * with cclColor first.
     */
    void DrawGroup(Graphics2D g2, int x, int y,int width,int height,int depth,int method,int cclPaint,Color cclColor)
    {
    	// A depth of zero or less is raised to 1, so at least one outline is always drawn.
    	if(depth <=1)
    		depth=1;
    		
    	// The fill comes before the edges so that the border stays on top.
    	if(cclPaint==1)
    	{
	    	g2.setColor(cclColor);
			g2.fillRect(x,y,width,height);
    	}
    	// On pass i, the top and left lines run from (x+i, y+i), and the right and bottom lines
    	// end i pixels in from the far corner. For example, depth 2 draws the outline at inset 0
    	// and then at inset 1.
    	for(int i=0;i<depth;i++)
    	{
	    	if(method==0)
				g2.setColor (new Color(100,100,100));		    	
			else
				g2.setColor (new Color(220,220,220));
				
    		g2.drawLine(x+i,y+i,width+x-i,y+i);
    		g2.drawLine(x+i,y+i,x+i,height+y-i);
    		
    		if(method==0)
				g2.setColor (new Color(220,220,220));
			else
				g2.setColor (new Color(100,100,100));
    		g2.drawLine(width+x-i,y+i,width+x-i,height+y-i);
    		g2.drawLine(x+i,height+y-i,width+x-i,height+y-i);

			// This hint stays set on g2 after the method returns, so anything drawn on g2
			// afterwards has antialiasing off.
			g2.setRenderingHint(      RenderingHints.KEY_ANTIALIASING,      RenderingHints.VALUE_ANTIALIAS_OFF    );
    	}

    }

	/**
	 * Draws one gauge in a 121x140 box at (x, y). The coloured half-ring is 108 px across with its
	 * centre at (x+60, y+68). A needle shows the reading, labels mark the scale and the caption
	 * and reading appear below. sel must be 1 to 10: it indexes nameDisp and limDisp0, and any
	 * other value leaves valueText null, so the indexOf call throws.
	 */
	public void drawMeter(Graphics2D g,int x,int y,int sel)
	{
		boolean flag = false,flag1=false;
		int value=0,value2=0,value3=0;
	    String valueText=null,limit1Text=null,limit2Text=null,unitText=null;
	    FontRenderContext frc = g.getFontRenderContext();
	    // Chooses the unit text, the display string and the numeric reading for this gauge. The
	    // style switch converts the numeric value into the needle angle.
	    switch(sel)
		{
			case 1: // Input Frequency
				unitText = "Hz";
				valueText = Variables.InputFreqString;
				value = Variables.InputFreqData;
				break;
	    	case 2: // Input Voltage
				unitText = "V";
				valueText = Variables.InputVoltString;
				value = Variables.InputVoltData;
				break;

			case 3: // Output Frequency
		  		unitText = "Hz";
		  		valueText = Variables.OutputFreqString;
		  		value = Variables.OutputFreqData;
			   	break;

			case 4: // Output Voltage
				unitText = "V";
		  		valueText = Variables.OutputVoltString;
		  		value = Variables.OutputVoltData;
			 	break;

			case 5: // Output Power
				unitText = "W";
		  		valueText = Variables.LoadWDataString;
		  		value = Variables.LoadW;
			 	break;

			
			case 6: // Output Load
				unitText = "%";
		  		valueText = Variables.OutputLoadString;
		  		limit1Text = "120";
		  		limit2Text = "150";
		  		value = Variables.OutputLoadData;
		  		value2 = Variables.OutputLoadData;
		  		value3 = Variables.OutputLoadData;
			 	break;

			case 7: // Battery Capacity
				unitText = "%";
		  		valueText = Variables.BatteryCapacityPString;
		  		value = Variables.BatteryCapacityPData;
	  		 	break;

			case 8: // Battery Volatge
				unitText = "Vdc";
		  		valueText = Variables.BatteryVString;
		  		value = Variables.BatteryVData;
			 	break;

			case 9: // On Battery Time
				unitText = "hrs";
		  		valueText = Variables.OnBatteryString;
		  		value = Variables.OnBatteryData;
			 	break;

			case 10: // Temperature				
			  		unitText = "C";
			  		valueText = Variables.BatteryTempString;
			  		value = Variables.BatteryTempData;
					// A temperature reading of exactly 999 is shown and plotted as 0.
					if(value==999)
					{
						value=0;
						valueText="0";
					}
				 	break;

			default:
				break;
		}
				 
		int index=0;
		// Cuts the unit off the display string when it appears after the first character, so that
		// it can be re-added in a fixed format. For example, "230V" becomes "230", while a string
		// that starts with the unit stays whole.
		if((index=valueText.indexOf(unitText))>0)
			valueText = valueText.substring(0,index);
		
		int angle,dwidth,angleA,angleB,angleC,angleD,angleE;
		double d;
		int newValue,lastValue;
	 	
	 	// All the geometry scales from these sizes with integer division. The ring is at x+6, y+14
	 	// and 108 px across. The needle is 54 px long, and the baseline is at y+14+54 = y+68.
	 	int meterW = 121; 
	 	int meterH = 140;
		int angle0, angle1,angle2;
		
		// Index 7 of the row chooses the drawing style. Style 1 uses points 1-3 with 0 as the
		// origin. Styles 2 and 3 draw a scale mirrored about point 3. Style 4 uses seven points.
		// Style 5 runs green, then yellow, then red upward. Any other value draws no ring and
		// leaves only the caption.
		switch(limDisp0[sel-1][7]) // meter style
		{
		
			default:
				break;
			// Style 1 has red at the low end. For the battery row {0,30,50,100}: angle 100, red
			// 180*30/100 = 54° on the left (126-180), yellow 180*20/100 = 36° (90-126) and green
			// over the remaining 0-90°. Arc angles start at 3 o'clock and run anticlockwise.
			case 1:
				// CASE 1 Start 
				// get current angle
				angle = limDisp0[sel-1][3];
				// The span is used as a divisor in every arc and needle calculation below, so 0 is
				// changed to 1 to avoid a division by zero.
				if(angle==0)
					angle=1;
			  		
				angle0 = 180*limDisp0[sel-1][1]/angle; // for Critical Alarm(red)				
				// draws red section
				g.setColor(Color.red);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0,angle0);	
				//draw yellow section
				angle1 = 180*(limDisp0[sel-1][2]-limDisp0[sel-1][1])/angle; // for Warning (yellow)				
				g.setColor(Color.yellow);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0-angle1,angle1);	
				// draws green section
				angle2 = 180 - (angle0+angle1); //for green						
				// Green is filled from 0° across what is left, so the three sectors join even
				// after integer truncation of angle0 and angle1.
				g.setColor(Color.green);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,0,180-(angle0+angle1));	
				// center circle
				g.setColor(Color.white);			
				// The white half-disc hollows out the ring. The background strip below the
				// baseline covers the half of the disc that drops below it, since the disc's
				// centre sits at y+73, 5 px under the baseline at y+68.
				g.fillArc(x+meterW*3/10,y+meterH*35/100, meterW*4/10, meterW*4/10,0,180);		  	
				g.setColor(this.getBackground());
				g.fillRect(x+meterW*3/10,y+meterH/10+meterW*45/100, meterW*4/10, 5);
				g.setColor(Color.black);
				// draw boundary line
				g.drawLine(x+meterW/20,y+meterH/10+meterW*45/100,x+meterW*95/100, y+meterH/10+meterW*45/100);
				// The inner outline draws only 10° to 170°, leaving gaps where the needle's base
				// triangle sits near the ends.
				g.drawArc(x+meterW*3/10,y+meterH*35/100,meterW*4/10,meterW*4/10,10,160); //draws middle circle

				// The reading is held between 0 and the span, so the needle never leaves the
				// half-ring.
				if(value > angle) value = angle;
				if(value < 0) value = 0;

				// The fraction of the span is mapped to an angle from π (left, low) down to 0
				// (right, high). For example, 50 of 100 gives d = π/2, and the needle points
				// straight up.
				d = ((double)value)/(double)angle;
				d = (1-d)*3.14159;
				// draw little triangle
				g.setColor(Color.black);
				g.drawLine(x+meterW/2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));

				// Within 0.5 rad of either end the needle is nearly flat, so the little base
				// triangle is drawn with a vertical ±2 px base. Otherwise its base is horizontal
				// ±2 px, which keeps the base roughly across the needle.
				if(d<0.5||d>2.64159)
				{
					g.drawLine(x+meterW/2,y+meterH/10+2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2,y+meterH/10+2+meterW*45/100);				
				}
				else // 0.5 <= d <= PI-0.5
				{
					g.drawLine(x+meterW/2-2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2-2,y+meterH/10+meterW*45/100);				
				}
				g.drawString("0",x+meterW/10+3,y+meterH/10+meterW*42/100);
  
				// The first label is placed at its own fraction, but no lower than 0.14, so it
				// does not crowd the "0" at the left end.
				d = (double)limDisp0[sel-1][1]/(double)angle;				
				if(d<0.14) d=0.14;
				d = (1-d)*3.14159;
				// Labels sit on a 42 px radius for x and a 36 px radius for y. For the battery
				// row, 30/100 gives d = 0.7π, cos ≈ -0.588, tmpX = (int)(-24.7) = -24, then 42-24
				// = 18; tmpY = 54 - 29 = 25. The text therefore lands at (x+30, y+39).
				int tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*35/100+tmpX;
				else
					tmpX = meterW*30/100+tmpX;						
				int tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));
				// Selector 9 labels are shown as hh:mm:ss through converCountdownTimer; the other
				// selectors show the plain number.
				if(sel==9)
				{
					String str = converCountdownTimer(limDisp0[sel-1][1]);				
					g.drawString(str,x+meterW/10+tmpX,y+meterH/10+tmpY);
				}
				else
				{	
					g.drawString(Integer.toString(limDisp0[sel-1][1]),x+meterW/10+tmpX,y+meterH/10+tmpY);
				}		

				d = (double)limDisp0[sel-1][2]/(double)angle;				
				if(d<0.25) d=0.25;
				d = (1-d)*3.14159;
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*35/100+tmpX;
				else
					tmpX = meterW*30/100+tmpX;						
				tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));
				if(sel==9)
				{
					String str = converCountdownTimer(limDisp0[sel-1][2]);				
					g.drawString(str,x+meterW/10+tmpX,y+meterH/10+tmpY);
					str = converCountdownTimer(limDisp0[sel-1][3]);				
					g.drawString(str,x+meterW*75/100,y+meterH/10+meterW*42/100);
				}
				else
				{
					g.drawString(Integer.toString(limDisp0[sel-1][2]),x+meterW/10+tmpX,y+meterH/10+tmpY);
			  		g.drawString(Integer.toString(limDisp0[sel-1][3]),x+meterW*75/100,y+meterH/10+meterW*42/100);  			
				}			
				break;
			 // CASE 1 ENDS
			 // CASE 2 Start
			case 2:
				// get current angle
				angle = (limDisp0[sel-1][3]-limDisp0[sel-1][0])*2;
				// In styles 2 and 3 the span is doubled, so point 3 falls at the top centre and
				// the scale continues past it, mirrored up to 2*(p3-p0)+p0.
				if(angle==0)
					angle=1;
				// Red and yellow sectors of equal size are drawn at both ends, and green fills the
				// middle. With a row such as {450,460,465,500}: angle 100, red 18° at each end,
				// yellow 9° next to each red, green 180-2*27 = 126°.
				angle0 = 180*(limDisp0[sel-1][1]-limDisp0[sel-1][0])/angle; // for Critical Alarm(red) 				
				// draws red section
				g.setColor(Color.red);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,0,angle0);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0,angle0);	
				//draw yellow section
				angle1 = 180*(limDisp0[sel-1][2]-limDisp0[sel-1][1])/angle; // for Warning (yellow)				
				g.setColor(Color.yellow);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angle0,angle1);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0-angle1,angle1);	
				// draws green section
				angle2 = 180 - 2*(angle0+angle1); //for green						
				g.setColor(Color.green);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angle0+angle1,angle2);	
				// center circle
				g.setColor(Color.white);			
				g.fillArc(x+meterW*3/10,y+meterH*35/100, meterW*4/10, meterW*4/10,0,180);
				g.setColor(this.getBackground());
				g.fillRect(x+meterW*3/10,y+meterH/10+meterW*45/100, meterW*4/10, 5);
				g.setColor(Color.black);
				// draw boundary line
				g.drawLine(x+meterW/20,y+meterH/10+meterW*45/100,x+meterW*95/100, y+meterH/10+meterW*45/100);
				g.drawArc(x+meterW*3/10,y+meterH*35/100,meterW*4/10,meterW*4/10,10,160); //draws middle circle

				// The reading is held between p0 and p0 plus the doubled span, which is the full
				// mirrored scale.
				if((value-limDisp0[sel-1][0]) > angle) value = angle+limDisp0[sel-1][0];
				if(value < limDisp0[sel-1][0]) value = limDisp0[sel-1][0];
	
				d = (double)(value-limDisp0[sel-1][0])/(double)angle;
				d = (1-d)*3.14159;
				// draw little triangle
				g.setColor(Color.black);
				g.drawLine(x+meterW/2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));

				if(d<0.5||d>2.64159)
				{
					g.drawLine(x+meterW/2,y+meterH/10+2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2,y+meterH/10+2+meterW*45/100);				
				}
				else // 0.5 <= d <= PI-0.5
				{
					g.drawLine(x+meterW/2-2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2-2,y+meterH/10+meterW*45/100);				
				}	
			
				g.drawString(Integer.toString(limDisp0[sel-1][0]),x+meterW/10,y+meterH/10+meterW*42/100);	
				// The point-2 label is kept between fractions 0.22 and 0.36 so that it stays on
				// the left shoulder, whatever the actual proportion.
				d = (double)(limDisp0[sel-1][2]-limDisp0[sel-1][0])/angle;				
				if(d<0.22) d=0.22;
				if(d>0.36) d=0.36;
					
				d = (1-d)*3.14159;
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*30/100+tmpX;
				else
					tmpX = meterW*35/100+tmpX;						
				tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
						  
		  		g.drawString(Integer.toString(limDisp0[sel-1][2]),x+meterW/10+tmpX,y+meterH/10+tmpY);
			  	// Starts from the right-end value, 2*(p3-p0)+p0, and subtracts p2-p0 to get the
			  	// mirror image of point 2. With {450,...,465,500}, this is 550 - 15 = 535.
			  	newValue = 2*(limDisp0[sel-1][3]-limDisp0[sel-1][0])+limDisp0[sel-1][0];	 		
			  			
		  		lastValue = limDisp0[sel-1][2]-limDisp0[sel-1][0];

		  		newValue -= lastValue;    	  		
					  		
		  		d = (double)(newValue-limDisp0[sel-1][0])/(double)angle;
		  		if(d<0.64) d=0.64;
		  		if(d>0.78) d=0.78;
		  		d = (1-d)*3.14159;
		  		tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*30/100+tmpX;
		  		else
		  			tmpX = meterW*35/100+tmpX;
		  		tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
		  		g.drawString(Integer.toString(newValue),x+meterW/10+tmpX,y+meterH/10+tmpY);
				// At d = π/2 the cosine term is 0, so point 3 is centred over the top using a
				// fixed 40 px offset.
				d = 3.14159/2;			  		
				tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*33/100+tmpX;
		  		else
		  			tmpX = meterW*33/100+tmpX;
				tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));		  		
		  		g.drawString(Integer.toString(limDisp0[sel-1][3]),x+meterW/10+tmpX,y+meterH/10+tmpY);			  			
		  		// Recomputes the right-end value, which the mirrored label above had changed, for
		  		// the label at the right end of the baseline.
		  		newValue = 2*(limDisp0[sel-1][3]-limDisp0[sel-1][0])+limDisp0[sel-1][0];				  				  		

				
		  		g.drawString(Integer.toString(newValue),x+meterW*75/100,y+meterH/10+meterW*42/100);
				break;
			
			// CASE 2 ENDS
			// CASE 3 BEGINS
			case 3:
				// get current angle
				angle = (limDisp0[sel-1][3]-limDisp0[sel-1][0])*2;
				// Style 3 repeats style 2 step for step: same doubled span, same symmetric
				// colours, same clamping and the same label placement.
				if(angle==0)
					angle=1;
				angle0 = 180*(limDisp0[sel-1][1]-limDisp0[sel-1][0])/angle; // for Critical Alarm(red) 				
				// draws red section
				g.setColor(Color.red);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,0,angle0);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0,angle0);	
				//draw yellow section
				angle1 = 180*(limDisp0[sel-1][2]-limDisp0[sel-1][1])/angle; // for Warning (yellow)				
				g.setColor(Color.yellow);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angle0,angle1);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angle0-angle1,angle1);	
				// draws green section
				angle2 = 180 - 2*(angle0+angle1); //for green						
				g.setColor(Color.green);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angle0+angle1,angle2);	
				// center circle
				g.setColor(Color.white);			
				g.fillArc(x+meterW*3/10,y+meterH*35/100, meterW*4/10, meterW*4/10,0,180);
				g.setColor(this.getBackground());
			  	g.fillRect(x+meterW*3/10,y+meterH/10+meterW*45/100, meterW*4/10, 5);
				g.setColor(Color.black);
				g.drawLine(x+meterW/20,y+meterH/10+meterW*45/100,x+meterW*95/100, y+meterH/10+meterW*45/100);
				g.drawArc(x+meterW*3/10,y+meterH*35/100,meterW*4/10,meterW*4/10,10,160); //draws middle circle

				// clamp value to the scale
				if((value-limDisp0[sel-1][0]) > angle) value = angle+limDisp0[sel-1][0];
				if(value < limDisp0[sel-1][0]) value = limDisp0[sel-1][0];
	
				d = (double)(value-limDisp0[sel-1][0])/(double)angle;
				d = (1-d)*3.14159;
				// draw little triangle
				g.setColor(Color.black);
				g.drawLine(x+meterW/2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));

				if(d<0.5||d>2.64159)
				{
					g.drawLine(x+meterW/2,y+meterH/10+2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2,y+meterH/10+2+meterW*45/100);				
				}
				else // 0.5 <= d <= PI-0.5
				{
					g.drawLine(x+meterW/2-2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2-2,y+meterH/10+meterW*45/100);				
				}	
			
			
				g.drawString(Integer.toString(limDisp0[sel-1][0]),x+meterW/10,y+meterH/10+meterW*42/100);	
				d = (double)(limDisp0[sel-1][2]-limDisp0[sel-1][0])/angle;				
				if(d<0.22) d=0.22;
				if(d>0.36) d=0.36;
					
				d = (1-d)*3.14159;
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*30/100+tmpX;
				else
					tmpX = meterW*35/100+tmpX;						
				tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
						  
		  		g.drawString(Integer.toString(limDisp0[sel-1][2]),x+meterW/10+tmpX,y+meterH/10+tmpY);
			  	newValue = 2*(limDisp0[sel-1][3]-limDisp0[sel-1][0])+limDisp0[sel-1][0];	 		
	  			
	  			lastValue = limDisp0[sel-1][2]-limDisp0[sel-1][0];

	  			newValue -= lastValue;    	  
	  					  		
		  		d = (double)(newValue-limDisp0[sel-1][0])/(double)angle;
		  		if(d<0.64) d=0.64;
		  		if(d>0.78) d=0.78;
		  		d = (1-d)*3.14159;
		  		tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*30/100+tmpX;
		  		else
		  			tmpX = meterW*35/100+tmpX;
		  		tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
		  		g.drawString(Integer.toString(newValue),x+meterW/10+tmpX,y+meterH/10+tmpY);
				d = 3.14159/2;			  		
				tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*33/100+tmpX;
		  		else
		  			tmpX = meterW*33/100+tmpX;
				tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));		  		
		  		g.drawString(Integer.toString(limDisp0[sel-1][3]),x+meterW/10+tmpX,y+meterH/10+tmpY);			  			
		  		newValue = 2*(limDisp0[sel-1][3]-limDisp0[sel-1][0])+limDisp0[sel-1][0];				  				  		

		  		g.drawString(Integer.toString(newValue),x+meterW*75/100,y+meterH/10+meterW*42/100);

				break;
			
			// CASE 3 ENDS
			
			// CASE 4 BEGINS
			case 4:
				// Style 4 maps points 0 to 6 linearly over 180°. Red covers p0-p1 and p5-p6,
				// yellow covers p1-p2 and p4-p5, and green covers the middle. For input frequency
				// {450,460,465,500,535,540,550}: span 100, red 18° at each end, yellow 9°, green
				// from 27° for 126°.
				angle = limDisp0[sel-1][6]-limDisp0[sel-1][0];
				if(angle==0)
					angle=1;
					
				// angleC, the p2-p4 span, is computed but the green fill below uses 180 minus the
				// other four sectors instead, which absorbs rounding.
				angleA = 180*(limDisp0[sel-1][1]-limDisp0[sel-1][0])/angle; //A->B
				angleB = 180*(limDisp0[sel-1][2]-limDisp0[sel-1][1])/angle; //B->C
				angleC = 180*(limDisp0[sel-1][4]-limDisp0[sel-1][2])/angle; //C->D
				angleD = 180*(limDisp0[sel-1][5]-limDisp0[sel-1][4])/angle; //D->E
				angleE = 180*(limDisp0[sel-1][6]-limDisp0[sel-1][5])/angle; //E->end
			  		
				g.setColor(Color.red);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,0,angleE);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angleA,angleA); // for Critical Alarm(red)				

				g.setColor(Color.yellow);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angleE,angleD);	
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angleA-angleB,angleB);	
				 
				g.setColor(Color.green);
				// Green starts where the right-hand yellow ends (angleE+angleD) and runs up to the
				// left-hand yellow.
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,angleE+angleD,180-angleA-angleB-angleD-angleE);	

				g.setColor(Color.white);			
				g.fillArc(x+meterW*3/10,y+meterH*35/100, meterW*4/10, meterW*4/10,0,180);
				g.setColor(this.getBackground());
			  	g.fillRect(x+meterW*3/10,y+meterH/10+meterW*45/100, meterW*4/10, 5);
				g.setColor(Color.black);
				g.drawLine(x+meterW/20,y+meterH/10+meterW*45/100,x+meterW*95/100, y+meterH/10+meterW*45/100);
				g.drawArc(x+meterW*3/10,y+meterH*35/100,meterW*4/10,meterW*4/10,10,160); //draws middle circle

				// The reading is held between p0 and p6 before it is turned into a needle angle.
				if((value-limDisp0[sel-1][0]) > angle) value = angle+limDisp0[sel-1][0];
				if(value < limDisp0[sel-1][0]) value = limDisp0[sel-1][0];
	
				d = (double)(value-limDisp0[sel-1][0])/(double)angle;
				d = (1-d)*3.14159;
				// draw little triangle
				g.setColor(Color.black);
				g.drawLine(x+meterW/2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));

				if(d<0.5||d>2.64159)
				{
					g.drawLine(x+meterW/2,y+meterH/10+2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2,y+meterH/10+2+meterW*45/100);				
				}
				else // 0.5 <= d <= PI-0.5
				{
					g.drawLine(x+meterW/2-2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2-2,y+meterH/10+meterW*45/100);				
				}	
	
				String str66;
				// Selectors 1, 3, 8 and 9 store their points in tenths and are labelled by integer
				// division. For example, battery voltage 141 and 144 both show as "14", and 90
				// shows as "9". Selector 2 labels its left end with p1 (110) rather than p0.
				if(sel==1||sel==3||sel==8||sel==9)
					str66 = Integer.toString(limDisp0[sel-1][0]/10);
				else if(sel==2)
					str66 = Integer.toString(limDisp0[sel-1][1]);
				else
					str66 = Integer.toString(limDisp0[sel-1][0]);
				g.drawString(str66,x+meterW/10,y+meterH/10+meterW*42/100);	

				// put A
				if(sel==2||sel==3)
					d = (double)(limDisp0[sel-1][2]-limDisp0[sel-1][0])/(double)angle;
				else if(sel==4)
					d = (double)((limDisp0[sel-1][1]+limDisp0[sel-1][2])/2-limDisp0[sel-1][0])/(double)angle;
				else				
				{
					// For selectors without a special case, the point-1 label position is held
					// between fractions 0.22 and 0.36.
					d = (double)(limDisp0[sel-1][1]-limDisp0[sel-1][0])/(double)angle;
					if(d<0.22) d=0.22;
					if(d>0.36) d=0.36;
				}
				d = (1-d)*3.14159;
				// Label x uses a 42 px radius and then shifts by 36 px on the left half or 42 px
				// on the right. The vertical drop uses a 36 px radius on the left and 42 px on the
				// right, which pulls right-hand labels lower.
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
				{
					tmpX = meterW*30/100+tmpX;
					tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
				}
				else
				{		
					tmpX = meterW*35/100+tmpX;						
					tmpY = meterW*50/100-(int)(meterW*35/100*Math.sin(d));
				}
		  		
		  		// Each label's text must match the point whose position was chosen above. For
		  		// example, output voltage places "210", the midpoint of 205 and 215, at fraction
		  		// 10/40 = 0.25.
		  		if(sel==1||sel==8||sel==9)
		  			str66 = Integer.toString(limDisp0[sel-1][1]/10);
		  		else if(sel==3)
		  			str66 = Integer.toString(limDisp0[sel-1][2]/10);
		  		else if(sel==2)
		  			str66 = Integer.toString(limDisp0[sel-1][2]);
		  		else if(sel==4)
		  			str66 = Integer.toString((limDisp0[sel-1][1]+limDisp0[sel-1][2])/2);
		  		else
		  			str66 = Integer.toString(limDisp0[sel-1][1]);
		  		

		  		g.drawString(str66,x+meterW/10+tmpX,y+meterH/10+tmpY);
		  		// Point 3 is labelled at its true fraction with no limits. For input frequency,
		  		// 500 sits at fraction 0.5, so the label is centred at the top.
		  		d = (double)(limDisp0[sel-1][3]-limDisp0[sel-1][0])/(double)angle;
		  		// Put B

		  		d = (1-d)*3.14159;
		  		tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*30/100+tmpX;
		  		else
		  			tmpX = meterW*35/100+tmpX;
		  		tmpY = meterW*50/100-(int)(meterW*30/100*Math.sin(d));
		  		if(sel==1||sel==3||sel==8||sel==9)
		  			str66 = Integer.toString(limDisp0[sel-1][3]/10);
		  		else
		  			str66 = Integer.toString(limDisp0[sel-1][3]);
		  		g.drawString(str66,x+meterW/10+tmpX,y+meterH/10+tmpY);
		  		// put C
	  			if(sel==4)
		  			d = (double)((limDisp0[sel-1][4]+limDisp0[sel-1][5])/2-limDisp0[sel-1][0])/(double)angle;	  			
		  		else
			  		d = (double)(limDisp0[sel-1][5]-limDisp0[sel-1][0])/(double)angle;
		  		d = (1-d)*3.14159;
		  		// The limit is applied to the angle here, not to the fraction, so a label near the
		  		// high end stays at least 0.45 rad above the right baseline. Output voltage's
		  		// midpoint 230 gives 0.25π ≈ 0.785, so no change is made.
		  		if(d<0.45) d=0.45;
		  		tmpX = (int)(meterW*35/100*Math.cos(d));
		  		if(tmpX<0)
		  			tmpX = meterW*33/100+tmpX;
		  		else
		  			tmpX = meterW*33/100+tmpX;
		  		tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));		  		
		  		if(sel==1||sel==8||sel==9)
		  			str66 = Integer.toString(limDisp0[sel-1][5]/10);
		  		else if(sel==3)
		  			str66 = Integer.toString(limDisp0[sel-1][4]/10);
		  		else if(sel==2)
		  			str66 = Integer.toString(limDisp0[sel-1][4]);
		  		else if(sel==4)
		  			str66 = Integer.toString((limDisp0[sel-1][4]+limDisp0[sel-1][5])/2);
		  		else
		  			str66 = Integer.toString(limDisp0[sel-1][5]);
				g.drawString(str66,x+meterW/10+tmpX,y+meterH/10+tmpY);			  			
				// put D

				
				if(sel==1||sel==3||sel==8||sel==9)
					str66 = Integer.toString(limDisp0[sel-1][6]/10);
				else if(sel==2)
					str66 = Integer.toString(limDisp0[sel-1][5]);
				else 
					str66 = Integer.toString(limDisp0[sel-1][6]);
				// The right-end label sits at a fixed spot, x+90 on the baseline, just as the
				// left-end label sits at x+12.
				g.drawString(str66,x+meterW*75/100,y+meterH/10+meterW*42/100);
				break;
			// CASE 4 ENDS
			// CASE 5 BEGINS
			case 5:
				// get current angle
				angle = limDisp0[sel-1][3]-limDisp0[sel-1][0];
				// Style 5 runs green from the left, then yellow, then red at the high end. For
				// output power {0,700,770,1050}: angleA = 180*700/1050 = 120° green (60-180),
				// angleB = 12° yellow (48-60), red 0-48°.
				if(angle==0)
					angle=1;
			
				angleA = 180*(limDisp0[sel-1][1]-limDisp0[sel-1][0])/angle; //A->B
				angleB = 180*(limDisp0[sel-1][2]-limDisp0[sel-1][1])/angle; //B->C
				angle2 = 180 - (angleA+angleB);
				g.setColor(Color.green);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angleA,angleA);	
				g.setColor(Color.yellow);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,180-angleA-angleB,angleB);	
				g.setColor(Color.red);
				g.fillArc (x+meterW/20,y+meterH/10,meterW*9/10, meterW*9/10,0,180-(angleA+angleB));	
				g.setColor(Color.white);			
				g.fillArc(x+meterW*3/10,y+meterH*35/100, meterW*4/10, meterW*4/10,0,180);
				g.setColor(this.getBackground());
			  	g.fillRect(x+meterW*3/10,y+meterH/10+meterW*45/100, meterW*4/10, 5);
				g.setColor(Color.black);
				g.drawLine(x+meterW/20,y+meterH/10+meterW*45/100,x+meterW*95/100, y+meterH/10+meterW*45/100);
				g.drawArc(x+meterW*3/10,y+meterH*35/100,meterW*4/10,meterW*4/10,10,160); //draws middle circle

				// As in style 1, the reading is held between 0 and p3-p0 with no offset, so these
				// rows assume p0 is 0.
				if(value > angle) value = angle;
				if(value < 0) value = 0;

				d = (double)value/(double)angle;
				d = (1-d)*3.14159;
				// draw little triangle
				g.setColor(Color.black);
				g.drawLine(x+meterW/2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));

				if(d<0.5||d>2.64159)
				{
					g.drawLine(x+meterW/2,y+meterH/10+2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2,y+meterH/10-2+meterW*45/100,x+meterW/2,y+meterH/10+2+meterW*45/100);				
				}
				else // 0.5 <= d <= PI-0.5
				{
					g.drawLine(x+meterW/2-2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2+(int)(meterW*45/100*Math.cos(d)),y+meterH/10+meterW*45/100-(int)(meterW*45/100*Math.sin(d)));
					g.drawLine(x+meterW/2+2,y+meterH/10+meterW*45/100,x+meterW/2-2,y+meterH/10+meterW*45/100);				
				}	

				g.drawString(Integer.toString(limDisp0[sel-1][0]),x+meterW/10+3,y+meterH/10+meterW*42/100);

				// get 90% angle
				d = 0.90*angleA/180.0;
				// The point-1 label is placed at 90% of its green sector's fraction, at most 0.75.
				// For output power, 0.9*120/180 = 0.6, just before the true 0.667 boundary.
				if(d>0.75) d=0.75;
				
				d = (1-d)*3.14159;
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*35/100+tmpX;
				else
					tmpX = meterW*30/100+tmpX;						
				tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));
				// The label format depends on the unit text. "hrs" is shown as a timer and moved 8
				// px left for the wider text. On battery time {0,300,480,600} gives "00:05:00",
				// "00:08:00" and "00:10:00".
				if((unitText.equals("MW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][1]/1000000.0),x+meterW/10+tmpX,y+meterH/10+tmpY);
		  		else if((unitText.equals("KW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][1]/1000.0),x+meterW/10+tmpX,y+meterH/10+tmpY);
				else if(unitText.equals("hrs"))
				{
					String str = converCountdownTimer(limDisp0[sel-1][1]);
		  			g.drawString(str,x+meterW/10+tmpX-8,y+meterH/10+tmpY);
				}
		  		else
		  			g.drawString(Integer.toString(limDisp0[sel-1][1]),x+meterW/10+tmpX,y+meterH/10+tmpY);

				// The point-2 label is placed at 105% of the green and yellow span, at most 0.87.
				// For output power, 1.05*132/180 = 0.77.
				d = 1.05*(angleA+angleB)/180.0;
				if(d>0.87) d=0.87;
				d = (1-d)*3.14159;
				tmpX = (int)(meterW*35/100*Math.cos(d));
				if(tmpX<0)
					tmpX = meterW*35/100+tmpX;
				else
					tmpX = meterW*30/100+tmpX;						
				tmpY = meterW*45/100-(int)(meterW*30/100*Math.sin(d));
				if((unitText.equals("MW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][2]/1000000.0),x+meterW/10+tmpX,y+meterH/10+tmpY);
		  		else if((unitText.equals("KW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][2]/1000.0),x+meterW/10+tmpX,y+meterH/10+tmpY);	
				else if(unitText.equals("hrs"))
				{
					String str = converCountdownTimer(limDisp0[sel-1][2]);
		  			g.drawString(str,x+meterW/10+tmpX-8,y+meterH/10+tmpY);
				}			
		  		else
		  			g.drawString(Integer.toString(limDisp0[sel-1][2]),x+meterW/10+tmpX,y+meterH/10+tmpY);
		  			
				// put E

				if((unitText.equals("MW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][2]/1000000.0),x+meterW*75/100,y+meterH/10+meterW*42/100);
		  		else if((unitText.equals("KW")))
		  			g.drawString(Double.toString((double)limDisp0[sel-1][3]/1000.0),x+meterW*75/100,y+meterH/10+meterW*42/100);
				else if(unitText.equals("hrs"))
				{
					String str = converCountdownTimer(limDisp0[sel-1][3]);
		  			g.drawString(str,x+meterW*75/100-8,y+meterH/10+meterW*42/100);
		  		}
		  		else
		  			g.drawString(Integer.toString(limDisp0[sel-1][3]),x+meterW*75/100,y+meterH/10+meterW*42/100);
	        		   	
				break;
			 // CASE 5 ENDS
		}
		
		// meter name and current reading
		g.setColor(Color.black);
		// Below the ring, the caption is centred at y+119 and the reading at y+96. Centring is x +
		// 6 + (108 - text width)/2, measured with the current font.
		switch(sel)
		{
			case 1: // input freq 
			case 3: // output freq
			case 5:	// output power
			case 6:
			case 7: // battery capacity
			case 8: // battery voltage
					    	// These selectors show the stripped reading followed by a space and
					    	// the unit. A string that kept a trailing space when the unit was cut
					    	// shows two spaces before the unit.
					    	dwidth = (int)g.getFont().getStringBounds( nameDisp[sel-1], frc ).getWidth();
			    	g.drawString(nameDisp[sel-1],x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*15/100);
	    	 		valueText +=" "; 
					valueText += unitText;
			    	dwidth = (int)g.getFont().getStringBounds( valueText, frc ).getWidth();
			    	g.drawString(valueText,x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*32/100);
					break;

			case 2: // input Volt 
			case 4: // output Volt
					    	dwidth = (int)g.getFont().getStringBounds( nameDisp[sel-1], frc ).getWidth();
			    	g.drawString(nameDisp[sel-1],x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*15/100);
	    	 			// Voltage readings always get ".0" added before the unit, so "230" is
	    	 			// shown as "230.0 V".
	    	 			valueText +=".0 "; 
						valueText += unitText;
			    	dwidth = (int)g.getFont().getStringBounds( valueText, frc ).getWidth();
			    	g.drawString(valueText,x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*32/100);
				break;

			case 9: // on battery time
					    	dwidth = (int)g.getFont().getStringBounds( nameDisp[sel-1], frc ).getWidth();
			    	g.drawString(nameDisp[sel-1],x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*15/100);
			    	// On battery time is shown exactly as received, with no unit added.
			    	dwidth = (int)g.getFont().getStringBounds( valueText, frc ).getWidth();
			    	g.drawString(valueText,x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*32/100);
				break;

			case 10: // temperature				
					    	dwidth = (int)g.getFont().getStringBounds( nameDisp[sel-1], frc ).getWidth();
			    	g.drawString(nameDisp[sel-1],x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*15/100);
						// The two added spaces leave room for the degree mark. Width is measured
						// on text plus unit so that the pair is centred together, and then the
						// number is drawn on its own at that centred start.
						valueText += "  ";
						dwidth = (int)g.getFont().getStringBounds( valueText + unitText, frc ).getWidth();
					g.drawString(valueText,x+meterW/20+((meterW*90/100-dwidth)/2),y+meterH-meterH*32/100);
						// "C" is drawn 5 px before the right edge of the centred block, and a 2 px
						// circle 10 px above the baseline and 5 px further left serves as the
						// degree sign.
						g.drawString(unitText,x+meterW/20+((meterW*90/100+dwidth)/2)-5,y+meterH-meterH*32/100);
						// degree sign
						g.drawArc(x+meterW/20+((meterW*90/100+dwidth)/2)-10,y+meterH-meterH*32/100-10,2,2,0,360);

				break;            
				
			default:
				break;
		}
	}
	
	
	
	// formats a value given in tenths, e.g. 123 -> "12.3"
	String	getValueString( int iVal )
	{
		String	result;
		int		iVal0;
		int		iVal1;
		
		// Splits the value by integer division and remainder. For example, 123 gives 12 and 3,
		// which print as "12.3", and 0 prints as "0.0".
		iVal0 = iVal / 10;
		iVal1 = iVal % 10;
		result =  Integer.toString( iVal0 );
		result += ".";
		result += Integer.toString( iVal1 );		
		return( result );	
	}
			
	/**
	 * Formats a count of seconds as hh:mm:ss with every field padded to two digits. For example,
	 * 3725 gives "01:02:05", and 480 gives "00:08:00".
	 */
	public String converCountdownTimer(int timerNumber)
	{
			int      hour, min, sec;
			String   hourString, minString, secString;
		
			String cclReturn="";
	
			// Negative input is treated as zero, so the result is never negative ("00:00:00").
			if(timerNumber < 0)
				{
					timerNumber = 0;
				}

			// Hours come from whole 3600-second blocks. Minutes and seconds come from the
			// remainders, so they stay in the range 0-59.
			hour = timerNumber / 3600;
			min = (timerNumber % 3600) / 60;
			sec = timerNumber % 60;
			// Hours are capped at 99 to keep two digits, but minutes and seconds still come from
			// the real count. For example, 400000 seconds gives "99:06:40".
			if(hour>99)
				hour=99;
			//Convert hour.
			if(hour >= 10)
			{
				hourString = String.valueOf(hour);
			} else {
				hourString = "0";
				hourString += String.valueOf(hour);
			}

			//Convert min.
			if(min >= 10)
			{
				minString = String.valueOf(min);
			} else {
				minString = "0";
				minString += String.valueOf(min);
			}

			//Convert sec.
			if(sec >= 10)
			{
				secString = String.valueOf(sec);
			} else {
				secString = "0";
				secString += String.valueOf(sec);
			}

			// The three fields are joined with colons in hour, minute, second order.
			cclReturn  = hourString;
			cclReturn += ":";
			cclReturn += minString;
			cclReturn += ":";
			cclReturn += secString;

		return(cclReturn);
    }	

    
}
