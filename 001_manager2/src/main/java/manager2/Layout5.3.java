package manager2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.RenderingHints;

import privozo.sutil;

public class Layout5 extends LayoutBase
{
	static Image aupsBackgroundImage = null;
	protected static int upsGroupx = 267;			/* ups图位置 */
	protected static int upsGroupy =  150;
	protected static int aupsGroupx = 251;		    /* ups背景图位置 */
	protected static int aupsGroupy =  100;

	protected static int aclineGroupx =  31;	 	/* 市电图形位置 */
	protected static int aclineGroupy =  164;

	protected static int loadGroupx =    502;		/* 负载图形位置 */
	protected static int loadGroupy =  164;

	protected static int bypassGroupx =    267;		/* 旁路图形位置 */
	protected static int bypassGroupy =  50;

	protected static int batteryGroupx =    271;	/* 电池组位置 */
	protected static int batteryGroupy =  253;

	protected static int messageUPSx =   10;		/* UPS信息 */
	protected static int messageUPSy = 232;

	protected static int messageACLINEx =   10; 	/* 市电信息 */
	protected static int messageACLINEy = 45;

	protected static int messageLOADx = 440;		/* 负载信息 */
	protected static int messageLOADy =  45;

	protected static int messageBATTERYx = 440;		/* 电池信息 */
	protected static int messageBATTERYy = 232;

	static int upsStatusx =  10;					/* 工作模式 */
	static int upsStatusy =  16;


	private static int aclineGroupWidth   = 86;		/* 市电图像宽高 */
	private static int aclineGroupHeight  = 28;

	private static int upsGroupWidth      = 86;	    /* ups图像宽度 */
	private static int upsGroupHeight     = 56;		/* ups图像高度 */

	private static int bypassGroupWidth   = 86;		/* 旁路图像宽高 */
	private static int bypassGroupHeight  = 28;

	private static int loadGroupWidth     = 86;		/* 负载图像宽高 */
	private static int loadGroupHeight    = 28;

	private static int batteryGroupWidth  = 76;		/* 电池组图像宽高 */
	private static int batteryGroupHeight = 59;

	int[]    xx = new int[3];
	int[]    yy = new int[3];

	static Image bpsinputImage= null;
	static Image aclineImage  = null;   			/* 市电图像  */
	static Image upsImage     = null;   			/* ups图像 */
	static Image bypassImage  = null;   			/* 旁路图像 */
	static Image loadImage    = null;   			/* 负载图像 */
	static Image loadImage1   = null;   			/* 负载1图像*/
	static Image batteryImage = null; 				/* 电池组图像 */
	static Image batteryImage3 = null; 				/*三相电池*/

	static int show_acline  = 1;
	static int show_ups2    = 1;
	static int show_battery = 1;
	static int show_load    = 1;

	static boolean redrawStatus = false;

	Graphics2D Layout_Low_Draw(int width,int height,Graphics2D g2) {

		// Must run first, because every drawing step below reads the positions and sizes it
		// computes.
		calculatePosition(width,height);

		int cclProtocol = Manager2.Protocol;		/* 当前协议 */
		int iLineType = Variables.iLineType;
		// With line type 1, a model for which offlineSupportBypass returns true is drawn as line
		// type 0, so the bypass image and the bypass path below are still shown.
		if( (iLineType == 1) && (sutil.tool.offlineSupportBypass(Variables.IdentModelData) == true) )
			iLineType = 0;
		int iInputBpsFlag = Variables.iInputBpsFlag;
		int bNoModule = Variables.NoModule;

		mautil autil = new mautil();

		Font font = autil.cclSetFont( 0, 0, fontSize );
		g2.setFont(font);

		// Images are loaded before any drawImage call. Image fields are static, so all instances
		// share them.
		loadImages();
		if (upsImage != null) {
			// The UPS image is skipped when InputStatusData is 2. Protocol 6 draws the alternate
			// background image at its own position, but at the UPS size.
			if (Variables.InputStatusData != 2) {
				if(cclProtocol != 6)
					g2.drawImage(upsImage, upsGroupx, upsGroupy, upsGroupWidth, upsGroupHeight, this);
				else
					g2.drawImage(aupsBackgroundImage, aupsGroupx, aupsGroupy, upsGroupWidth, upsGroupHeight, this);

		}
			if( (cclProtocol == 2)||(ShowStyle.showShutStyle(cclProtocol))||(cclProtocol == 99) ) {
				if (iLineType == 0)
					g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);
			}else if (cclProtocol != 3 && cclProtocol != 4) {
				g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);
			}
			if(Variables.loadStatusData == 9||Variables.loadStatusData == 12){

			}else {
				if(cclProtocol == 3||cclProtocol ==6||Variables.IdentModelData.equals("K500")){
					g2.drawImage(loadImage1, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				}else
					g2.drawImage(loadImage, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
			if(Variables.batteryStatusData == 6||Variables.batteryStatusData == 7){

			}else{
				if(cclProtocol == 3)
					g2.drawImage(batteryImage3, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
				else
					g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
			if(Variables.InputStatusData != 4)
				g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, aclineGroupWidth, aclineGroupHeight, this);

			// For protocol 5 or 15 with iInputBpsFlag 2, a separate bypass-input image sits at the
			// mains column on the bypass row. The mains and load arrows are then left out, and so
			// is the vertical bypass riser further down.
			if( (cclProtocol == 5 || cclProtocol == 15) && iInputBpsFlag == 2 )
				g2.drawImage(bpsinputImage, aclineGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);

	}

		// This outer frame spans the full width, scaled from a 312-unit-high base.
		DrawGroup(g2, 0, yRateValue( 22 ), width, yRateValue( 312 ), 2, 0, 0, null);

		drawRecentEventGroup(g2, width);

		if (show_ups2 == 1 && bNoModule == 0) {
			DrawGroup(g2,messageUPSx, messageUPSy, xRateValue( 170 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			// drawArrow reads its three corner points from xx and yy. They must be filled in right
			// before each call, because every info box reuses the same arrays.
			xx[0] = messageUPSx + xRateValue( 169 );
			yy[0] = upsGroupy   + yRateValue(  92 );
			xx[1] = messageUPSx + xRateValue( 169 );
			yy[1] = upsGroupy   + yRateValue( 112 );
			xx[2] = upsGroupx   - xRateValue(  20 );
			yy[2] = upsGroupy   + yRateValue(  76 );
			drawArrow( g2 );
		}

		if (show_acline == 1 && cclProtocol != 3&& bNoModule == 0) {
			DrawGroup(g2,messageACLINEx, messageACLINEy, xRateValue( 170 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			xx[0] = aclineGroupx      		+ xRateValue( 23 );
			yy[0] = messageACLINEy 	+ yRateValue( 79 );
			xx[1] = aclineGroupx		 	+ xRateValue( 43 );
			yy[1] = messageACLINEy 	+ yRateValue( 79 );
			xx[2] = aclineGroupx		 	+ xRateValue( 43 );
			yy[2] = aclineGroupy			- yRateValue( 20 );
			if( cclProtocol == 5 || cclProtocol == 15 )
			{
				if( iInputBpsFlag != 2 )
					drawArrow( g2 );
			}
			else
				drawArrow( g2 );
		}

		if (show_load == 1 && cclProtocol != 3&& bNoModule == 0) {
			DrawGroup(g2,messageLOADx, messageLOADy, xRateValue( 180 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			xx[0] = loadGroupx   	+ xRateValue( 43 );
			yy[0] = messageLOADy + yRateValue( 79 );
			xx[1] = loadGroupx		+ xRateValue( 63 );
			yy[1] = messageLOADy + yRateValue( 79 );
			xx[2] = loadGroupx			+ xRateValue( 43 );
			yy[2] = loadGroupy			- yRateValue( 20 );
			if( cclProtocol == 5 || cclProtocol == 15 )
			{
				if( iInputBpsFlag != 2 )
					drawArrow( g2 );
			}
			else
				drawArrow( g2 );
		}

		if (show_battery == 1 && cclProtocol != 3&& bNoModule == 0) {  //电池信息
			DrawGroup(g2,messageBATTERYx, messageBATTERYy, xRateValue( 180), yRateValue( 80 ), 2, 0, 1, Color.white);

			xx[0] = messageBATTERYx + xRateValue(  2 );
			yy[0] = batteryGroupy   + yRateValue( 10 );
			xx[1] = messageBATTERYx + xRateValue(  2 );
			yy[1] = batteryGroupy   + yRateValue( 30 );
			xx[2] = batteryGroupx   + xRateValue( 99 );
			yy[2] = batteryGroupy   + yRateValue( 30 );
			drawArrow( g2 );
		}

		if(cclProtocol != 6) {
			drawOnBatteryGroup(g2);
		}

		// The caller's stroke and paint are saved so they can be restored after the pipes are
		// drawn. The cast assumes the current stroke is a BasicStroke; any other kind throws
		// ClassCastException.
		Paint old_paint = g2.getPaint();
		BasicStroke old_solid = (BasicStroke)g2.getStroke();
		Color color1 = new Color(  7, 129, 129 );	//渐变效果颜色
		Color color2 = new Color(  0, 100, 100 );

		// This is a cyclic gradient between two fixed points, so the shading repeats along every
		// pipe no matter how long it is.
		GradientPaint gp = new GradientPaint(2, 2,
				color2, 10, 10, color1, true);
		g2.setPaint(gp);

		// The pipes are drawn twice, first with this wider, darker stroke and then with the
		// narrower, lighter one over the same paths. The leftover edge forms a border, so the
		// outer pass must come first.
		int solidwidth = yRateValue( 10 );
		BasicStroke solid = new BasicStroke(solidwidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);
		g2.drawLine(aclineGroupx+aclineGroupWidth, aclineGroupy+yRate14, upsGroupx, aclineGroupy+yRate14);

		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		if( cclProtocol == 5 || cclProtocol == 15 )
		{
			if( iInputBpsFlag == 2 )
			{
				// This short stub runs from the right edge of the mains image to the bypass
				// column. With default values, 31+86+(267-31-86)/2 = 117+75 = 192.
				g2.drawLine(aclineGroupx+aclineGroupWidth, bypassGroupy+yRate14,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14);
			}
		}
		if( (cclProtocol == 2)||(ShowStyle.showShutStyle(cclProtocol))||(cclProtocol == 99) )
		{
			if( iLineType == 0 )
			{
				// CAP_BUTT ends each line exactly at its endpoint. The riser therefore starts half
				// a stroke width above the bypass row so the corner is filled: with width 10 it
				// starts 5 higher.
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, upsGroupy+yRateValue( 28 ));
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2 - solidwidth/2, bypassGroupy+yRate14,
						bypassGroupx, bypassGroupy+yRate14);
				// The right-hand drop sits midway between the bypass image and the load image.
				// With default values, 267+86+(502-267-86)/2 = 353+74 = 427, where integer
				// division drops the half.
				g2.drawLine(bypassGroupx+bypassGroupWidth, bypassGroupy+yRate14,
						bypassGroupx+bypassGroupWidth + (loadGroupx-upsGroupx-loadGroupWidth)/2+solidwidth/2, bypassGroupy+yRate14);
				g2.drawLine(bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
						bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, loadGroupy+yRate14);
			}
		}
		else if( cclProtocol != 3 && cclProtocol != 4 )
		{
			if( (cclProtocol == 5 || cclProtocol == 15) && iInputBpsFlag == 2 )
				;
			else
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, upsGroupy+yRateValue( 28 ));
			g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2 - solidwidth/2, bypassGroupy+yRate14,
					bypassGroupx, bypassGroupy+yRate14);
			g2.drawLine(bypassGroupx+bypassGroupWidth, bypassGroupy+yRate14,
					bypassGroupx+bypassGroupWidth + (loadGroupx-upsGroupx-loadGroupWidth)/2+solidwidth/2, bypassGroupy+yRate14);
			g2.drawLine(bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
					bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, loadGroupy+yRate14);
		}

		// The battery link drops from x offset 42 on the UPS image, which is about its horizontal
		// centre at width 86. It runs from the bottom of the UPS image to just below the top of
		// the battery image.
		g2.drawLine(upsGroupx+xRateValue( 42 ), upsGroupy+yRateValue( 56 ),
				upsGroupx+xRateValue( 42 ), batteryGroupy+yRateValue( 8 )); //UPS到电池组的线


		//蓝色内部
		color1 = new Color( 10, 160, 160 );		//渐变效果颜色
		color2 = new Color(  0, 100, 100 );
		gp = new GradientPaint(2, 2,
				color2, 10, 10, color1, true);
		g2.setPaint(gp);

		// The inner pass repeats every outer path. Any path added or moved above must be mirrored
		// here, or it will lack its lighter core.
		int solidInnerWidth = yRateValue( 8 );
		solid = new BasicStroke(solidInnerWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);

		g2.drawLine(aclineGroupx+aclineGroupWidth, aclineGroupy+yRate14, upsGroupx, aclineGroupy+yRate14);

		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		if( cclProtocol == 5 || cclProtocol == 15 )
		{
			if( iInputBpsFlag == 2 )
			{
				g2.drawLine(aclineGroupx+aclineGroupWidth, bypassGroupy+yRate14,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14);
			}
		}
		if( (cclProtocol == 2)||(ShowStyle.showShutStyle(cclProtocol))||(cclProtocol == 99) )
		{
			if( iLineType == 0 )
			{
				// This inner riser starts at bypass row plus 10 instead of a half-width offset.
				// Its top end is hidden under the horizontal inner line.
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRateValue( 10 ),
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, upsGroupy+yRateValue( 28 ));
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2 - solidInnerWidth/2, bypassGroupy+yRate14,
						bypassGroupx, bypassGroupy+yRate14);
				g2.drawLine(bypassGroupx+bypassGroupWidth, bypassGroupy+yRate14,
						bypassGroupx+bypassGroupWidth + (loadGroupx-upsGroupx-loadGroupWidth)/2+solidInnerWidth/2, bypassGroupy+yRate14);
				g2.drawLine(bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, bypassGroupy+yRate14-solidInnerWidth/2,
						bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, loadGroupy+yRate14);
			}
		}
		else if( cclProtocol != 3 && cclProtocol != 4 )
		{
			if( (cclProtocol == 5 || cclProtocol == 15) && iInputBpsFlag == 2 )
				;
			else
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRateValue( 10 ),
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, upsGroupy+yRateValue( 28 ));
			g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2 - solidInnerWidth/2, bypassGroupy+yRate14,
					bypassGroupx, bypassGroupy+yRate14);
			g2.drawLine(bypassGroupx+bypassGroupWidth, bypassGroupy+yRate14,
					bypassGroupx+bypassGroupWidth + (loadGroupx-upsGroupx-loadGroupWidth)/2+solidInnerWidth/2, bypassGroupy+yRate14);
			g2.drawLine(bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, bypassGroupy+yRate14-solidInnerWidth/2,
					bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, loadGroupy+yRate14);
		}

		g2.drawLine(upsGroupx+xRateValue( 42 ), upsGroupy+yRateValue( 56 ),
				upsGroupx+xRateValue( 42 ), batteryGroupy+yRateValue( 8 )); //UPS到电池组的线

		// Antialiasing is turned off here and is not restored, so the status text and the caller's
		// later drawing on g2 use this setting.
		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );

		// Stroke and paint are restored before any text is drawn, so the text is not painted with
		// the pipe gradient.
		g2.setStroke(old_solid);
		g2.setPaint(old_paint);
		g2.setColor(Manager2.color_general);

		if( displayStatusLabel() == true )
		{
			/* 显示Status */
			g2.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);
		}

		g2.setColor(Color.black);
		// A black line with a white line one unit to its right forms an etched separator beside
		// the status text.
		g2.drawLine(upsStatusx+xRateValue( 287 ), upsStatusy-yRateValue( 12 ), upsStatusx+xRateValue( 287 ), upsStatusy+yRateValue( 5 ));
		g2.setColor(Color.white);
		g2.drawLine(upsStatusx+xRateValue( 288 ), upsStatusy-yRateValue( 12 ), upsStatusx+xRateValue( 288 ), upsStatusy+yRateValue( 5 ));
		// This flag is set after every full draw.
		redrawStatus = true;
		return g2;

	}

}
