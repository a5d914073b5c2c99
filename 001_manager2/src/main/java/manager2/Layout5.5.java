package manager2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import sclass.Products;

/*
 * Draws the group frames, seven-segment digits and arrow markers of the UPS layout and
 * recalculates the scaled positions and sizes of its groups, buttons and messages.
 */
public class Layout5 extends LayoutBase {
	// Device group positions
	protected static int 	onbatteryGroupx = 274,			onbatteryGroupy = 88;
	protected static int 	upsGroupx = 267, 				upsGroupy = 150;
	protected static int 	aupsGroupx = 251, 				aupsGroupy = 100;
	protected static int 	aclineGroupx = 31, 				aclineGroupy = 164;
	protected static int 	loadGroupx = 502,				loadGroupy = 164;
	protected static int 	bypassGroupx = 267,				bypassGroupy = 50;
	protected static int 	batteryGroupx = 271,			batteryGroupy = 253;
	protected static int	messageGroupy = 330;

	// Messages positions
	protected static int	messageUPSx = 10,				messageUPSy = 232;
	protected static int 	messageACLINEx = 10,			messageACLINEy = 45;
	protected static int 	messageLOADx = 440,				messageLOADy = 45;
	protected static int 	messageBATTERYx = 440,			messageBATTERYy = 232;
	protected static int	messageUPS4X = messageUPSx+4;

	// Status positions
	static int upsStatusx = 10,      			upsStatusy = 16;

	// Buttons positions
	static int button_input_x1 = 10,			button_input_y1 = 75;
	static int button_input_x2 = 190,			button_input_y2 = 155;
	static int button_acline_x1 = 32,			button_acline_y1 = 165;
	static int button_acline_x2 = 116,			button_acline_y2 = 190;
	static int button_battery_x1 = 270,	  			button_battery_y1 = 261;
	static int button_battery_x2 = 346, 			button_battery_y2 = 310;
	static int button_load_x1 = 502,				button_load_y1 = 165;
	static int button_load_x2 = 587,				button_load_y2 = 190;
	static int button_ups2_x1 = 267,				button_ups2_y1 = 150;
	static int button_ups2_x2 = 352,				button_ups2_y2 = 204;
	static int button_output_x1 = 440,				button_output_y1 = 45;
	static int button_output_x2 = 620,				button_output_y2 = 125;
	static int button_aups_x1 = 260, 				button_aups_y1 = 100;
	static int button_aups_x2 = 360, 				button_aups_y2 = 118;			;
	static int button_aups1_x1 = 260,				button_aups1_y1 = 118;
	static int button_aups1_x2 = 360,				button_aups1_y2 = 135;
	static int button_aups2_x1 = 260,				button_aups2_y1 = 136;
	static int button_aups2_x2 = 360,				button_aups2_y2 = 153;
	static int button_aups3_x1 = 260,				button_aups3_y1 = 154;
	static int button_aups3_x2 = 360,				button_aups3_y2 = 171;
	static int button_aups4_x1 = 260,				button_aups4_y1 = 172;
	static int button_aups4_x2 = 360, 				button_aups4_y2 = 189;
	static int button_aups5_x1 = 260, 				button_aups5_y1 = 190;			
	static int button_aups5_x2 = 360, 				button_aups5_y2 = 207;			
	static int button_aups6_x1 = 260, 				button_aups6_y1 = 208;			
	static int button_aups6_x2 = 360, 				button_aups6_y2 = 225;			

	// Device groups size
	private static int upsGroupWidth = 86, upsGroupHeight = 56;
	private static int aupsRGroupWidth = 100, aupsRGroupHeight = 17;
	private static int aupsGroupWidth = 118, aupsGroupHeight = 126;
	private static int bypassGroupWidth = 86, bypassGroupHeight = 28;
	private static int loadGroupWidth = 86, loadGroupHeight = 28;
	private static int batteryGroupWidth = 76, batteryGroupHeight = 59;
	private static int aclineGroupWidth = 86, aclineGroupHeight = 28;

	// aups group positions
	private static int aupsGroup9X = 260;
	private static int aupsGroup1Y = 101;
	private static int aupsGroup19Y = 119;
	private static int aupsGroup36Y = 136;
	private static int aupsGroup54Y = 154;
	private static int aupsGroup72Y = 172;
	private static int aupsGroup90Y = 190;
	private static int aupsGroup108Y = 208;

	

	
	/**
	 * These are scratch vertices that the caller fills before each drawArrow call. Sharing the
	 * arrays means one arrow at a time per instance.
	 */
	int xx[] = new int[3];					// for drawArrow()
	int yy[] = new int[3];					// for drawArrow()
	
	/**
	 * Draws a bevelled rectangle depth pixels thick, with each pass one pixel further inside. A
	 * depth of 1 or less draws a single outline. Style 0 gives dark top and left edges with light
	 * bottom and right edges (sunken); any other style swaps them (raised). The fill is drawn only
	 * when fill is exactly 1, and before the edges so it does not cover them.
	 */
	void DrawGroup(Graphics2D g2, int x, int y, int width, int height, int depth, int style, int fill, Color fillColor)
	{
		if (depth <= 1)	depth = 1;

		if (fill == 1) {
			g2.setColor(fillColor);
			g2.fillRect(x, y, width, height);
		}

		for (int i = 0; i < depth; i++) {
			// top and left edges
			if (style == 0)	g2.setColor(new Color(100, 100, 100));
			else 			g2.setColor(new Color(220, 220, 220));

			// The edges reach x+width and y+height inclusive, so the frame covers one pixel more
			// than the filled area on the right and bottom.
			g2.drawLine(x+i, y+i, width+x-i, y+i);
			g2.drawLine(x+i, y+i, x+i, height+y-i);

			if (style == 0) g2.setColor(new Color(220, 220, 220));
			else 			g2.setColor(new Color(100, 100, 100));

			g2.drawLine(width+x-i, y+i, width+x-i, height+y-i);
			g2.drawLine(x+i, height+y-i, width+x-i, height+y-i);

			// Antialiasing is switched off so the one-pixel bevel lines stay sharp. It stays off
			// on g2 after the method returns.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
	}
	
	/**
	 * Draws number as seven-segment digits. Only the ones and tens places are shown. A value of
	 * 100 or more adds a "1" made of two vertical strokes in front, so 145 reads as 1, 4, 5, and
	 * 245 is shown the same way. Values below 10 keep the ones digit in the right-hand slot, so
	 * the digits stay right-aligned.
	 */
	void drawDigit(Graphics2D g2, int x, int y, int number)
	{
		// The fat variant doubles each stroke with a second line one pixel to the right or below.
		boolean	fat = false;
		
		if(Products.useDellId() == true) {
			fat = true;
		}
		
		int ones = 0, tens = 0;
		// For negative numbers, Java's % gives negative digits. drawDigit2 then hits the default
		// case and draws nothing.
		ones = (int) (number % 10);
		int tmpTens = (int) (number / 10);
		tens = (int) tmpTens % 10;
		// The caller's colour is saved and restored, so the digits are always black without
		// affecting later drawing.
		Color oldColor = g2.getColor();
		g2.setColor(Color.black);

		if (number >= 100) {
			g2.drawLine(x, y + yRateValue(1), x, y + yRateValue(8));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(1), x + 1, y + yRateValue(8));
			g2.drawLine(x, y + yRateValue(10), x, y + yRateValue(17));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(10), x + 1, y + yRateValue(17));
			drawDigit2(g2, x + xRateValue(3), y, tens, fat);
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}
		else if (number >= 10) {
			drawDigit2(g2, x + xRateValue(3), y, tens, fat);
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}
		else {
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(oldColor);
	}
	
	/**
	 * Lights the segments of one digit from 0 to 9. Any other value leaves every flag at 0 and
	 * draws nothing. The horizontal bars span xRateValue(1) to xRate4, and the vertical bars sit
	 * at 0 and xRateValue(5).
	 */
	void drawDigit2(Graphics2D g2, int x, int y, int number, boolean fat)
	{
		int top = 0, upperRight = 0, lowerRight = 0, bottom = 0, lowerLeft = 0, upperLeft = 0, middle = 0;
		switch (number) {
			case 0:
				top = upperRight = lowerRight = bottom = lowerLeft = upperLeft = 1;
				break;
				
			case 1:
				upperRight = lowerRight = 1;
				break;
				
			case 2:
				top = upperRight = middle = lowerLeft = bottom = 1;
				break;
				
			case 3:
				top = upperRight = lowerRight = bottom = middle = 1;
				break;
				
			case 4:
				upperRight = lowerRight = upperLeft = middle = 1;
				break;
				
			case 5:
				top = upperLeft = middle = lowerRight = bottom = 1;
				break;
				
			case 6:
				top = upperLeft = middle = lowerRight = bottom = lowerLeft = 1;
				break;
				
			// The 7 here also lights the upper-left segment, so it is drawn as four segments, not
			// three.
			case 7:
				upperLeft = top = upperRight = lowerRight = 1;
				break;
				
			case 8:
				top = upperRight = lowerRight = bottom = lowerLeft = upperLeft = middle = 1;
				break;
				
			case 9:
				top = upperRight = lowerRight = bottom = upperLeft = middle = 1;
				break;
				
			default:
				break;
		}
		if (top == 1){
			g2.drawLine(x + xRateValue(1), y, x + xRate4, y);
			if (fat == true) g2.drawLine(x + xRateValue(1), y + 1, x + xRate4, y + 1);
		}
		
		if (middle == 1) {
			g2.drawLine(x + xRateValue(1), y + yRateValue(9), x + xRate4, y + yRateValue(9));
			if (fat == true) g2.drawLine(x + xRateValue(1), y + yRateValue(9) + 1, x + xRate4, y + yRateValue(9) + 1);
		}
		
		if (bottom == 1) {
			g2.drawLine(x + xRateValue(1), y + yRate18, x + xRate4, y + yRate18);
			if (fat == true) g2.drawLine(x + xRateValue(1), y + yRate18 + 1, x + xRate4, y + yRate18 + 1);
		}
		
		if (upperLeft == 1) {
			g2.drawLine(x, y + yRateValue(1), x, y + yRateValue(8));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(1), x + 1, y + yRateValue(8));
		}
		
		if (upperRight == 1) {
			g2.drawLine(x + xRateValue(5), y + yRateValue(1), x + xRateValue(5), y + yRateValue(8));
			if (fat == true) g2.drawLine(x + xRateValue(5) + 1, y + yRateValue(1), x + xRateValue(5) + 1, y + yRateValue(8));
		}
		
		if (lowerLeft == 1) {
			g2.drawLine(x, y + yRateValue(10), x, y + yRateValue(17));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(10), x + 1, y + yRateValue(17));
		}
		
		if (lowerRight == 1) {
			g2.drawLine(x + xRateValue(5), y + yRateValue(10), x + xRateValue(5), y + yRateValue(17));
			if (fat == true) g2.drawLine(x + xRateValue(5) + 1, y + yRateValue(10), x + xRateValue(5) + 1, y + yRateValue(17));
		}
	}
	
	/**
	 * Fills the triangle white, then shades edge 0 to 2 dark and edge 1 to 2 light so it matches
	 * the bevel of DrawGroup. Edge 0 to 1 is left unshaded.
	 */
	void drawArrow(Graphics2D g2)
	{
		Color oldColor = g2.getColor();

		g2.setColor(Color.white);
		g2.fillPolygon(xx, yy, 3);
		g2.setColor(new Color(100, 100, 100));
		g2.drawLine(xx[0], yy[0], xx[2], yy[2]);
		g2.setColor(new Color(220, 220, 220));
		g2.drawLine(xx[1], yy[1], xx[2], yy[2]);
	
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(oldColor);
	}
	
	/**
	 * Rewrites the shared static layout fields in place. All instances see the last call's result,
	 * and calling twice with the same size gives the same values.
	 */
	protected void calculatePosition(int width, int height)
	{
		// The base class must run first. Every line below reads xRate and yRate, so these
		// presumably come from the new width and height. Calling it later would scale with the
		// previous rates.
		super.calculatePosition(width, height);
			
		// Device group positions
		onbatteryGroupx = (int) Math.rint(274.0 * xRate);					onbatteryGroupy = (int) Math.rint(88.0 * yRate);
		upsGroupx = (int) Math.rint(267.0 * xRate);							upsGroupy = (int) Math.rint(150.0 * yRate);
		aupsGroupx = (int) Math.rint(251.0 * xRate);						aupsGroupy = (int) Math.rint(100.0 * yRate);
		aclineGroupx = (int) Math.rint(31.0 * xRate);						aclineGroupy = (int) Math.rint(164.0 * yRate);
		loadGroupx = (int) Math.rint(502.0 * xRate);						loadGroupy = (int) Math.rint(164.0 * yRate);
		bypassGroupx = (int) Math.rint(267.0 * xRate);						bypassGroupy = (int) Math.rint(50.0 * yRate);
		batteryGroupx = (int) Math.rint(271.0 * xRate);						batteryGroupy = (int) Math.rint(253.0 * yRate);
		// The recalculated message row uses 325, while the static starting value is 330. So before
		// the first call the message row sits 5 units lower than after any call, even at a rate of
		// 1.0.
		messageGroupy = (int) Math.rint(325.0 * yRate);
		
		// Messages positions
		messageUPSx = (int) Math.rint(10.0 * xRate);						messageUPSy = (int) Math.rint(232.0 * yRate);
		messageACLINEx = (int) Math.rint(10.0 * xRate);						messageACLINEy = (int) Math.rint(45.0 * yRate);
		messageLOADx = (int) Math.rint(440.0 * xRate);						messageLOADy = (int) Math.rint(45.0 * yRate);
		messageBATTERYx = (int) Math.rint(440.0 * xRate);					messageBATTERYy = (int) Math.rint(232.0 * yRate);
		
		// Status positions
		upsStatusx = (int) Math.rint(10.0 * xRate);							upsStatusy = (int) Math.rint(16.0 * yRate);
		
		
		// Buttons positions
		button_input_x1 = (int) Math.rint(10.0 * xRate);					button_input_y1 = (int) Math.rint(75.0 * yRate);
		button_input_x2 = (int) Math.rint(190.0 * xRate);					button_input_y2 = (int) Math.rint(155.0 * yRate);
		button_acline_x1 = (int) Math.rint(32.0 * xRate);					button_acline_y1 = (int) Math.rint(165.0 * yRate);
		button_acline_x2 = (int) Math.rint(116.0 * xRate);					button_acline_y2 = (int) Math.rint(190.0 * yRate);
		button_battery_x1 = (int) Math.rint(270.0 * xRate);		  			button_battery_y1 = (int) Math.rint(261.0 * yRate);
		button_battery_x2 = (int) Math.rint(346.0 * xRate);	 				button_battery_y2 = (int) Math.rint(310.0 * yRate);
		button_load_x1 = (int) Math.rint(502.0 * xRate);					button_load_y1 = (int) Math.rint(165.0 * yRate);
		button_load_x2 = (int) Math.rint(587.0 * xRate);					button_load_y2 = (int) Math.rint(190.0 * yRate);
		button_ups2_x1 = (int) Math.rint(267.0 * xRate);					button_ups2_y1 = (int) Math.rint(150.0 * yRate);
		button_ups2_x2 = (int) Math.rint(352.0 * xRate);					button_ups2_y2 = (int) Math.rint(204.0 * yRate);
		button_output_x1 = (int) Math.rint(440.0 * xRate);					button_output_y1 = (int) Math.rint(45.0 * yRate);
		button_output_x2 = (int) Math.rint(620.0 * xRate);					button_output_y2 = (int) Math.rint(125.0 * yRate);
		button_aups_x1 = (int) Math.rint(260.0 * xRate);					button_aups_y1 = (int) Math.rint(100.0 * yRate);
		button_aups_x2 = (int) Math.rint(360.0 * xRate);					button_aups_y2 = (int) Math.rint(118.0 * yRate);			;
		button_aups1_x1 = (int) Math.rint(260.0 * xRate);					button_aups1_y1 = (int) Math.rint(118.0 * yRate);
		button_aups1_x2 = (int) Math.rint(360.0 * xRate);					button_aups1_y2 = (int) Math.rint(135.0 * yRate);
		button_aups2_x1 = (int) Math.rint(260.0 * xRate);					button_aups2_y1 = (int) Math.rint(136.0 * yRate);
		button_aups2_x2 = (int) Math.rint(360.0 * xRate);					button_aups2_y2 = (int) Math.rint(153.0 * yRate);
		button_aups3_x1 = (int) Math.rint(260.0 * xRate);					button_aups3_y1 = (int) Math.rint(154.0 * yRate);
		button_aups3_x2 = (int) Math.rint(360.0 * xRate);					button_aups3_y2 = (int) Math.rint(171.0 * yRate);
		button_aups4_x1 = (int) Math.rint(260.0 * xRate);					button_aups4_y1 = (int) Math.rint(172.0 * yRate);
		button_aups4_x2 = (int) Math.rint(360.0 * xRate); 					button_aups4_y2 = (int) Math.rint(189.0 * yRate);
		button_aups5_x1 = (int) Math.rint(260.0 * xRate); 					button_aups5_y1 = (int) Math.rint(190.0 * yRate);			
		button_aups5_x2 = (int) Math.rint(360.0 * xRate); 					button_aups5_y2 = (int) Math.rint(207.0 * yRate);			
		button_aups6_x1 = (int) Math.rint(260.0 * xRate); 					button_aups6_y1 = (int) Math.rint(208.0 * yRate);			
		button_aups6_x2 = (int) Math.rint(360.0 * xRate); 					button_aups6_y2 = (int) Math.rint(225.0 * yRate);		


		// Protocols 5 and 15 with iInputBpsFlag equal to 2 move the bypass group, the AC line and
		// load messages and the output button to other heights. This runs after the generic
		// assignments above, so these values win. Moving it earlier would let the generic lines
		// overwrite it.
		if (((Manager2.Protocol == 5) || (Manager2.Protocol == 15)) && Variables.iInputBpsFlag == 2)
		{
			bypassGroupy = (int) Math.rint(40.0 * yRate);
			messageACLINEy = (int) Math.rint(75.0 * yRate);
			messageLOADy = (int) Math.rint(75.0 * yRate);
			button_output_y1 = (int) Math.rint(75.0 * yRate);
			button_output_y2 = (int) Math.rint(155.0 * yRate);
		}
		
		// Device groups size
		upsGroupWidth = (int) Math.rint(86.0 * xRate);						upsGroupHeight = (int) Math.rint(56.0 * yRate);
		aupsRGroupWidth = (int) Math.rint(100.0 * xRate);					aupsRGroupHeight = (int) Math.rint(17.0 * yRate);
		aupsGroupWidth = (int) Math.rint(118.0 * xRate);					aupsGroupHeight = (int) Math.rint(126.0 * yRate);
		bypassGroupWidth = (int) Math.rint(86.0 * xRate);					bypassGroupHeight = (int) Math.rint(28.0 * yRate);
		loadGroupWidth = (int) Math.rint(86.0 * xRate);						loadGroupHeight = (int) Math.rint(28.0 * yRate);
		batteryGroupWidth = (int) Math.rint(76.0 * xRate);					batteryGroupHeight = (int) Math.rint(59.0 * yRate);
		aclineGroupWidth = (int) Math.rint(86.0 * xRate);					aclineGroupHeight = (int) Math.rint(28.0 * yRate);
		
		// aups group positions
		aupsGroup9X = (int) Math.rint(260.0 * xRate);
		aupsGroup1Y = (int) Math.rint(101.0 * yRate);
		aupsGroup19Y = (int) Math.rint(119.0 * yRate);
		aupsGroup36Y = (int) Math.rint(136.0 * yRate);
		aupsGroup54Y = (int) Math.rint(154.0 * yRate);
		aupsGroup72Y = (int) Math.rint(172.0 * yRate);
		aupsGroup90Y = (int) Math.rint(190.0 * yRate);
		aupsGroup108Y = (int) Math.rint(208.0 * yRate);
		
		
		// Unlike the other fields, this one uses xRateValue from the base class instead of
		// Math.rint(... * xRate). It is recomputed from the constant 14 (10 + 4) and not from the
		// scaled messageUPSx, so the 4-unit offset is scaled together with the 10.
		messageUPS4X = xRateValue(14);
	}
}
