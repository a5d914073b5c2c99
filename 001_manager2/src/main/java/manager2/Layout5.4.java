package manager2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.RenderingHints;

import privozo.sutil;

public class Layout5 extends LayoutBase
{
    static Image bpsinputImage   = null;
    static Image bpsinputImageR  = null;
    static Image bpsinputImageW  = null;
    static Image aclineImage   = null;
    static Image aclineImage2  = null;
    static Image aclineImage3  = null;
    static Image upsImage   = null;
    static Image upsImage2  = null;
    static Image upsImage3  = null;
    static Image aupsBackgroundImage   = null;
    static Image aupsBlueImage = null;
    static Image aupsYellowImage = null;
    static Image aupsGrayImage = null;
    static Image aups1GreenImage1   = null;
    static Image aups1GreenImage2  = null;
    static Image aups1RedImage1   = null;
    static Image aups1RedImage2  = null;
    static Image aups1WhiteImage1   = null;
    static Image aups1WhiteImage2  = null;
    static Image aups1LossImage  = null;
    static Image aups2GreenImage1   = null;
    static Image aups2GreenImage2  = null;
    static Image aups2RedImage1   = null;
    static Image aups2RedImage2  = null;
    static Image aups2WhiteImage1   = null;
    static Image aups2WhiteImage2  = null;
    static Image aups2LossImage  = null;
    static Image aups3GreenImage1   = null;
    static Image aups3GreenImage2  = null;
    static Image aups3RedImage1   = null;
    static Image aups3RedImage2  = null;
    static Image aups3WhiteImage1   = null;
    static Image aups3WhiteImage2  = null;
    static Image aups3LossImage  = null;
    static Image aups4GreenImage1   = null;
    static Image aups4GreenImage2  = null;
    static Image aups4RedImage1   = null;
    static Image aups4RedImage2  = null;
    static Image aups4WhiteImage1   = null;
    static Image aups4WhiteImage2  = null;
    static Image aups4LossImage  = null;
    static Image aups5GreenImage1   = null;
    static Image aups5GreenImage2  = null;
    static Image aups5RedImage1   = null;
    static Image aups5RedImage2  = null;
    static Image aups5WhiteImage1   = null;
    static Image aups5WhiteImage2  = null;
    static Image aups5LossImage  = null;
    static Image aups6GreenImage1   = null;
    static Image aups6GreenImage2  = null;
    static Image aups6RedImage1   = null;
    static Image aups6RedImage2  = null;
    static Image aups6WhiteImage1   = null;
    static Image aups6WhiteImage2  = null;
    static Image aups6LossImage  = null;
    static Image bypassImage   = null;
    static Image bypassImage1   = null;
    static Image bypassImage2  = null;
    static Image loadImage   = null;
    static Image loadImage1   = null;
    static Image loadImage2   = null;
    static Image loadImage3   = null;
    static Image loadImage4   = null;
    static Image loadImage5   = null;
    static Image loadyellowImage   = null;
    static Image load1yellowImage   = null;
    static Image batteryImage   = null;
    static Image batteryImage3   = null;
    static Image batteryredImage   = null;
    static Image batteryyellowImage   = null;
    static Image batterywhiteImage   = null;

    protected static int upsGroupx = 267;
    protected static int upsGroupy = 150;
    protected static int aupsGroupx = 251;
    protected static int aupsGroupy = 100;
    protected static int aclineGroupx = 31;
    protected static int aclineGroupy = 164;
    protected static int loadGroupx = 502;
    protected static int loadGroupy = 164;
    protected static int bypassGroupx = 267;
    protected static int bypassGroupy = 50;
    protected static int batteryGroupx = 271;
    protected static int batteryGroupy = 253;

    static int upsStatusx = 10,
		  upsStatusy = 16;

    private static int upsGroupWidth = 86;
    private static int upsGroupHeight = 56;

	private static int aupsRGroupWidth = 100;
	private static int aupsRGroupHeight = 17;

	private static int aupsGroupWidth = 118;
	private static int aupsGroupHeight = 126;

    private static int bypassGroupWidth = 86;
    private static int bypassGroupHeight = 28;

    private static int loadGroupWidth = 86;
    private static int loadGroupHeight = 28;

    private static int batteryGroupWidth = 76;
    private static int batteryGroupHeight = 59;

    private static int aclineGroupWidth = 86;
    private static int aclineGroupHeight = 28;

	private static int aupsGroup9X = 260;

	private static int aupsGroup1Y = 101;

	private static int aupsGroup19Y = 119;

	private static int aupsGroup36Y = 136;

	private static int aupsGroup54Y = 154;

	private static int aupsGroup72Y = 172;

	private static int aupsGroup90Y = 190;

	private static int aupsGroup108Y = 208;

    static int cclarrow2 = 0;

    static int statusDataBeginIndex = 0;
	// ACLine显示状态
	static int show_acline = 1;
	static int show_ups2 = 1;
	static int show_battery = 1;
	static int show_load = 1;
    static int acline_count = 0;
	// 0显示同步界面信息，1 显示AUPS-1
	static int aups_sel_index = 0;
	// 状态开始的序号
	static int multi_status_index = 0;
	static String statusString = "";
	static boolean redrawStatus = false;

    Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2)
    {
		Color textcolor;
        g2.getFontMetrics(g2.getFont());
		int[] bModuleExist={0,0,0,0,0,0};
		int[] aupsStatus = {0,0,0,0,0,0,0};
		int cclProtocol = Manager2.Protocol;
		int bNoModule = Variables.NoModule;
		int iInputBpsFlag = Variables.iInputBpsFlag;
		boolean isCharge = true;
		boolean show_failure = false;

        if(upsImage == null)
            return g2;

		if(cclProtocol == 6)
		{
			int tmpInt = mautil.magetDataInt(Manager2.osName, 726, Manager2.selPortIndex, Manager2.ViewBuffer);
			if((tmpInt & 0x00000001) != 0)
				bModuleExist[0] = 1;//模块1存在
			if((tmpInt & 0x00000002) != 0)
				bModuleExist[1] = 1;//模块2存在
			if((tmpInt & 0x00000004) != 0)
				bModuleExist[2] = 1;//模块3存在
			if((tmpInt & 0x00000008) != 0)
				bModuleExist[3] = 1;//模块4存在
			if((tmpInt & 0x00000010) != 0)
				bModuleExist[4] = 1;//模块5存在
			if((tmpInt & 0x00000020) != 0)
				bModuleExist[5] = 1;//模块6存在

			// 选中的模块不存在时回到同步界面
			if( aups_sel_index > 0 && aups_sel_index < 7)
			{
				if( bModuleExist[aups_sel_index - 1] != 1)
					aups_sel_index = 0;
			}
			else
				aups_sel_index = 0;

			for(int i = 0 ; i < 7 ; i++)
			{
				aupsStatus[i] = mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer);
			}
		}

        new mautil();

        Font font1 = mautil.cclSetFont(0, 0, fontSize);
		g2.setFont(font1);

		g2.setColor(Color.black);

		// 电池状况需叠加，直接显示
		if(cclProtocol != 6)
			drawOnBatteryData(g2);

		// 上次事件的颜色更新
		textcolor = mautil.getEventColor(Variables.LastEvent1_1Data);
		g2.setColor(textcolor);
		drawLastEvent1(g2) ;

		textcolor = mautil.getEventColor(Variables.LastEvent2_1Data);
		g2.setColor(textcolor);
		drawLastEvent2(g2);

		Paint old_paint = g2.getPaint();
        BasicStroke old_solid = (BasicStroke)g2.getStroke();
		int solidwidth = yRateValue(4);
		BasicStroke solid = new BasicStroke(solidwidth, 0,
        BasicStroke.JOIN_ROUND
        );
        g2.setStroke(solid);

        int status_i = 3;
        int status_o = 0;

		status_i = Variables.InputStatusData;
		status_o = Variables.OutputStatusData;
        int ups_status = Variables.iUPSBaseStatus;
		int testStatus = Variables.iTestStatus;

		// 如果是故障状态，根据失败信息得到状态
		if(cclProtocol == 15)
		{
			if(Variables.UPSStatusData == 15)
			{
				show_failure = true;
			}
		}

		// 输出已是故障状态时不再判断
		if(status_o == 14)
			show_failure = false;

		if (show_failure)
		{
			String faultString = mautil.magetUPSInfoString(Manager2.osName, 725, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
			if(sutil.sCheckUPSStatus(ups_status, 65536) == 0)
			{
				if((faultString.indexOf("13") != -1)
				||(faultString.indexOf("14") != -1)
				||(faultString.indexOf("15") != -1)
				||(faultString.indexOf("10") != -1)
				||(faultString.indexOf("11") != -1)
				||(faultString.indexOf("12") != -1))
				{
					status_o = 14;
				}
				else
				{
					status_o = 13;
				}
			}
			else
			{
				status_o = 14;
			}
		}

		// 不画出充电线
		if(sutil.sCheckUPSStatus(ups_status, 2048) == 1)
			isCharge = false;

		if(sutil.sCheckUPSStatus(ups_status, 268435456) == 1)
			isCharge = false;

		if(cclProtocol == 15)
		{
			if(Variables.sysStatusData != 7 && Variables.sysStatusData != 3 && Variables.sysStatusData != 8)
				isCharge = false;
		}

		// 电池测试或放电时不充电
		if(ShowStyle.showShutStyle(cclProtocol) || cclProtocol == 99)
		{
			if(sutil.sCheckUPSStatus(Variables.lExtendStatus, 256L) == 1 
				|| sutil.sCheckUPSStatus(Variables.lExtendStatus, 128L) == 1 )
				isCharge = false;
		}

		Color color1;
		if(status_i == 4 || status_o == 13 || status_o == 14 || status_o == 16 || testStatus == 5)
		{
			color1 = new Color(255,0,0);
		}
		else
		{
			color1 = new Color(123,254,129);
		}

		GradientPaint gp = new GradientPaint(2,2,color1,10,10, color1, true);
		g2.setPaint(gp);

		// 连接线
		if(status_i != 2 && bNoModule == 0)
		{
			// 市电--UPS线
			 if((status_i == 3 || Variables.sysStatusData == 7) && testStatus != 5 && bNoModule == 0)
			 {
				for(int i = 0; i<4; i++)
				{
					int xxx1 = aclineGroupx + aclineGroupWidth + xRateValue(-36 + i * 26 + cclarrow2);
					int yyy1 = aclineGroupy + yRateValue(14);
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= aclineGroupx + aclineGroupWidth)
					{
						if(xxx1 < aclineGroupx + aclineGroupWidth)
							xxx1 = aclineGroupx + aclineGroupWidth;
						if(xxx1 > aclineGroupx + aclineGroupWidth + xRateValue(143))
							continue;

						if(xxx2 > aclineGroupx + aclineGroupWidth + xRateValue(143))
							xxx2 = aclineGroupx + aclineGroupWidth + xRateValue(143);
					}
					else
						continue;

					// 在这个动画位置不画第4段
					if((cclarrow2 >= xRateValue(12) && cclarrow2 <= xRateValue(15)) && i == 3)
						;
					else
						g2.drawLine(xxx1,yyy1,xxx2,yyy2);

				 }
			 }

			 if((status_i == 3 || Variables.sysStatusData == 7) && testStatus != 5 && bNoModule == 0)
			 {
				for(int i = 0; i<5; i++)
				{
					int xxx1 = aclineGroupx + aclineGroupWidth + xRateValue(26 + i * 26 + cclarrow2 + 20);
					int yyy1 = aclineGroupy + yRateValue(14);
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= aclineGroupx + aclineGroupWidth)
					{
						if(xxx1 < aclineGroupx + aclineGroupWidth)
							xxx1 = aclineGroupx + aclineGroupWidth;
						if(xxx1 > upsGroupx)
							continue;

						if(xxx2 > upsGroupx)
							xxx2 = upsGroupx;
					}
					else
						continue;

					g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				 }
			 }

			 // 市电--旁路线
			 if((status_o == 13 || Variables.sysStatusData == 8) && bNoModule == 0)
			 {
				 // BPS输入时画水平线
				 if((cclProtocol == 5 || cclProtocol == 15) && iInputBpsFlag == 2)
				 {
					for(int i = 0; i<5; i++)
					{
						int xxx1 = aclineGroupx + aclineGroupWidth + xRateValue(i * 26 + cclarrow2 - 26);
						int yyy1 = bypassGroupy + yRate14;
						int xxx2 = xxx1 + xRateValue(15);
						int yyy2 = yyy1;

						// cut the pic when exceed ****GroupWidth
						if(xxx2 >= aclineGroupx + aclineGroupWidth)
						{
							if(xxx1 < aclineGroupx + aclineGroupWidth)
								xxx1 = aclineGroupx + aclineGroupWidth;
							if(xxx1 > aclineGroupx + aclineGroupWidth + xRateValue(78))
								continue;

							if(xxx2 > aclineGroupx + aclineGroupWidth + xRateValue(78))
								xxx2 = aclineGroupx + aclineGroupWidth + xRateValue(78);
						}
						else
							continue;

							g2.drawLine(xxx1,yyy1,xxx2,yyy2);
					 }
				 }
				 else
				 {

					for(int i = 0; i<6; i++)
					{
						int xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2;
						int yyy1 = bypassGroupy + yRateValue(24 + i * 26 - cclarrow2) - solidwidth/2;
						int xxx2 = xxx1;
						int yyy2 = yyy1 + yRateValue(15);

						// cut the pic when exceed ****GroupWidth
						if(yyy2 >= bypassGroupy + yRate14 + solidwidth/2)
						{
							if(yyy1 < bypassGroupy + yRate14 + solidwidth/2)
								yyy1 = bypassGroupy + yRate14 + solidwidth/2;
							if(yyy1 > upsGroupy + yRateValue(28) + solidwidth/2)
								continue;

							if(yyy2 > upsGroupy + yRateValue(28) + solidwidth/2)
								yyy2 = upsGroupy + yRateValue(28) + solidwidth/2;
						}
						else
							continue;

						// 在这些动画位置不画最后一段
						if(((cclarrow2 >= yRateValue(23) && cclarrow2 <= yRateValue(25)) || (cclarrow2 == 0))  && i == 5)
							;
						else
							g2.drawLine(xxx1,yyy1,xxx2,yyy2);
					}
				 }
			}

			// 市电旁路到旁路的线
			if((status_o == 13 || Variables.sysStatusData == 8) && bNoModule == 0)
			{
				for(int i = 0; i<4; i++)
				{
					int xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 + xRateValue(3 + i * 26 - 26 + cclarrow2);
					int yyy1 = bypassGroupy + yRate14;
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 - xRateValue(2))
					{
						if(xxx1 < aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 - xRateValue(2))
							xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 - xRateValue(2);

						if(xxx1 > bypassGroupx)
							continue;

						if(xxx2 > bypassGroupx)
							xxx2 = bypassGroupx;
					}
					else
						continue;

					// 在这个动画位置第一段画成拐角处的竖线
					if(i == 0 && (cclarrow2 >= xRateValue(7) && cclarrow2 <= xRateValue(10)))
					{
						xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2;
                    	yyy1 = bypassGroupy + yRateValue(16);
						xxx2 = xxx1;
						yyy2 = yyy1 - (cclarrow2 - yRateValue(6));
					}
					g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				}

			}
			// 旁路--负载方向的水平线
			if((status_o == 13 || Variables.sysStatusData == 8) && bNoModule == 0)
			{
				for(int i = 0; i<5; i++)
				{
					int xxx1 = bypassGroupx+bypassGroupWidth + xRateValue(i*26-36+cclarrow2);
					int yyy1 = bypassGroupy + yRate14;
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= bypassGroupx + xRateValue(85))
					{
						if(xxx1 < bypassGroupx + xRateValue(85))
							xxx1 = bypassGroupx + xRateValue(85);
						if(xxx1 > bypassGroupx + bypassGroupWidth + (loadGroupx - upsGroupx - loadGroupWidth)/2 + xRateValue(2))
							continue;

						if(xxx2 > bypassGroupx + bypassGroupWidth + (loadGroupx - upsGroupx - loadGroupWidth)/2 + xRateValue(2))
							xxx2 = bypassGroupx + bypassGroupWidth + (loadGroupx - upsGroupx - loadGroupWidth)/2 + xRateValue(2);
					}
					else
						continue;

					if((cclarrow2 >= xRateValue(11) && cclarrow2 <= xRateValue(14)) && i == 3)
						;
					else
						g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				 }
			}
			// 旁路--负载的竖线
			if((status_o == 13 || Variables.sysStatusData == 8) && bNoModule == 0)
			{
				for(int i = 0; i<6; i++)
				{
					int xxx1 = bypassGroupx+bypassGroupWidth + (loadGroupx - upsGroupx - bypassGroupWidth)/2;
					int yyy1 = bypassGroupy + yRateValue(0 + i * 26 - 24  + cclarrow2);
					int xxx2 = xxx1;
					int yyy2 = yyy1 + yRateValue(15);

					// cut the pic when exceed ****GroupWidth
					if(yyy2 >= bypassGroupy + yRateValue(12))
					{
						if(yyy1 < bypassGroupy + yRateValue(12))
							yyy1 = bypassGroupy + yRateValue(12);

						if(yyy1 > loadGroupy + yRateValue(16))
							continue;

						if(yyy2 > loadGroupy + yRateValue(16))
							yyy2 = loadGroupy + yRateValue(16);
					}
					else
						continue;

					// 在这些动画位置不画第一段或最后一段
					if((cclarrow2 >= yRateValue(22) && cclarrow2 <= yRateValue(25)) && i == 0)
						;
					else if((cclarrow2 >= yRateValue(21) && cclarrow2 <= yRateValue(24)) && i == 5)
						;
					else
						g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				  }
			}

			// UPS--负载线
			if(status_o != 14 && status_o != 16 && bNoModule == 0)
			{
				for(int i = 0; i<9; i++)
				{
					int xxx1 = upsGroupx + xRateValue(47 + i*26 + cclarrow2 - 7);
					int yyy1 = upsGroupy + yRateValue(28);
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= upsGroupx + upsGroupWidth + xRateValue(82))
					{
						if(xxx1 < upsGroupx + upsGroupWidth + xRateValue(82))
							xxx1 = upsGroupx + upsGroupWidth + xRateValue(82);
						if(xxx1 > loadGroupx)
							continue;

						if(xxx2 > loadGroupx)
							xxx2 = loadGroupx;
					}
					else
						continue;

					if((cclarrow2 >= xRateValue(5) && cclarrow2 <= xRateValue(8)) && i == 3)
						;
					else
						g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				}
			}
			// ups输出画图
			if(status_o != 13 && Variables.sysStatusData != 8 && status_o != 14 && status_o != 16 && bNoModule == 0)
			{
				for(int i = 0; i<5; i++)
				{
					int xxx1 = upsGroupx + upsGroupWidth + xRateValue(-39 + i * 26 + cclarrow2 - 7);
					int yyy1 = upsGroupy + yRateValue(28);
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= upsGroupx + xRateValue(85))
					{
						if(xxx1 < upsGroupx + xRateValue(85))
							xxx1 = upsGroupx + xRateValue(85);
					}
					else
						continue;

					g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				}
			}
			// UPS--蓄电池
			 if((status_i == 3 || Variables.sysStatusData == 7) && testStatus != 5 && bNoModule == 0 && isCharge)
			 {
				for(int i = 0; i<5; i++)
				{
					int xxx1 = upsGroupx + xRateValue(42);
					int yyy1 = upsGroupy + yRateValue(30 + i * 26 + cclarrow2);
					int xxx2 = xxx1;
					int yyy2 = yyy1 + yRateValue(15);
					// cut the pic when exceed ****GroupWidth
					if(yyy2 >= upsGroupy + yRateValue(56))
					{
						if(yyy1 < upsGroupy + yRateValue(56))
							yyy1 = upsGroupy + yRateValue(56);
						if(yyy1 > batteryGroupy + yRateValue(8))
							continue;

						if(yyy2 > batteryGroupy + yRateValue(8))
						   yyy2 = batteryGroupy + yRateValue(8);
					}
					else
						continue;

					g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				 }
			 }

			 // 蓄电池--UPS, 电池供电或测试时显示
			 if(((status_i == 4 && status_o != 13 && Variables.sysStatusData != 8) || testStatus == 5) && bNoModule == 0 && !show_failure)
			 {
				for(int i = 0; i<5; i++)
				{
					int xxx1 = upsGroupx + xRateValue(42);
					int yyy1 = upsGroupy + yRateValue(30 + i * 26 - cclarrow2);
					int xxx2 = xxx1;
					int yyy2 = yyy1 + yRateValue(15);
					// cut the pic when exceed ****GroupWidth
					if(yyy2 >= upsGroupy + yRateValue(56))
					{
						if(yyy1 < upsGroupy + yRateValue(56))
							yyy1 = upsGroupy + yRateValue(56);
						if(yyy1 > batteryGroupy + yRateValue(8))
							continue;

						if(yyy2 > batteryGroupy + yRateValue(8))
						   yyy2 = batteryGroupy + yRateValue(8);
					}
					else
						continue;

					g2.drawLine(xxx1,yyy1,xxx2,yyy2);
				 }
			 }

		 }

		 // 市电图片显示
		 if(Variables.InputStatusData == 4)
		 {
			if(acline_count % 2 == 0)
		 	{
				g2.drawImage(aclineImage2, aclineGroupx,aclineGroupy,aclineGroupWidth, aclineGroupHeight,this);
			}
			else
			{
				g2.drawImage(aclineImage3, aclineGroupx,aclineGroupy,aclineGroupWidth, aclineGroupHeight,this);
			}
		 }
		 else
		 {
		 	g2.drawImage(aclineImage, aclineGroupx,aclineGroupy,aclineGroupWidth, aclineGroupHeight,this);
		 }

		 if(cclProtocol == 8 || cclProtocol == 17)
		 {
			if(Variables.bypassStatusData == 17)
			{
				if(acline_count % 2 == 0)
		 		{
					g2.drawImage(bypassImage1, bypassGroupx,bypassGroupy,bypassGroupWidth, bypassGroupHeight,this);
				}
				else
				{
					g2.drawImage(bypassImage2, bypassGroupx,bypassGroupy,bypassGroupWidth, bypassGroupHeight,this);
				}
			}
			else
			{
				g2.drawImage(bypassImage, bypassGroupx,bypassGroupy,bypassGroupWidth, bypassGroupHeight,this);
			}
		 }

		 // 5:bps
		 if(cclProtocol == 5 && iInputBpsFlag == 2)
		 {
			if(Variables.bypassStatusData == 17)
			{
				if(acline_count % 2 == 0)
		 		{
					g2.drawImage(bpsinputImageR, aclineGroupx,bypassGroupy,aclineGroupWidth, aclineGroupHeight,this);
				}
				else
				{
					g2.drawImage(bpsinputImageW, aclineGroupx,bypassGroupy,aclineGroupWidth, aclineGroupHeight,this);
				}
			}
			else
			{
				g2.drawImage(bpsinputImage, aclineGroupx,bypassGroupy,aclineGroupWidth, aclineGroupHeight,this);
			}
		 }

		if(cclProtocol == 6)
		{
			g2.drawImage(aupsBackgroundImage, aupsGroupx,aupsGroupy,aupsGroupWidth, aupsGroupHeight, this);

			if(Variables.InputStatusData == 2)
			{
				if(acline_count % 2 == 0)
		 		{
					g2.drawImage(aupsBlueImage, aupsGroup9X, aupsGroup1Y, aupsRGroupWidth, aupsRGroupHeight, this);					
				}
				else
				{
					g2.drawImage(aupsYellowImage, aupsGroup9X, aupsGroup1Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}
			else
			{
				 if( aups_sel_index == 0 )
					g2.drawImage(aupsGrayImage, aupsGroup9X, aupsGroup1Y, aupsRGroupWidth, aupsRGroupHeight, this);					
				else
					g2.drawImage(aupsBlueImage, aupsGroup9X, aupsGroup1Y, aupsRGroupWidth, aupsRGroupHeight, this);					
			}

			 // 1-6
			// 1
			if(bModuleExist[0] == 0)
			{
				g2.drawImage(aups1LossImage, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[1], 1) == 1)
			{
				if( aups_sel_index == 1)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups1RedImage2, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups1WhiteImage2, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups1RedImage1, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups1WhiteImage1, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 1)
				{
					g2.drawImage(aups1GreenImage2, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups1GreenImage1, aupsGroup9X, aupsGroup19Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}
			// 2
			if(bModuleExist[1] == 0)
			{
				g2.drawImage(aups2LossImage, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[2], 1) == 1)
			{
				if( aups_sel_index == 2)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups2RedImage2, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups2WhiteImage2, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups2RedImage1, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups2WhiteImage1, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 2)
				{
					g2.drawImage(aups2GreenImage2, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups2GreenImage1, aupsGroup9X, aupsGroup36Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}
			// 3
			if(bModuleExist[2] == 0)
			{
				g2.drawImage(aups3LossImage, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[3], 1) == 1)
			{
				if( aups_sel_index == 3)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups3RedImage2, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups3WhiteImage2, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups3RedImage1, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups3WhiteImage1, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 3)
				{
					g2.drawImage(aups3GreenImage2, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups3GreenImage1, aupsGroup9X, aupsGroup54Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}
			// 4
			if(bModuleExist[3] == 0)
			{
				g2.drawImage(aups4LossImage, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[4], 1) == 1)
			{
				if( aups_sel_index == 4)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups4RedImage2, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups4WhiteImage2, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups4RedImage1, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups4WhiteImage1, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 4)
				{
					g2.drawImage(aups4GreenImage2, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups4GreenImage1, aupsGroup9X, aupsGroup72Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}


			// 5
			if(bModuleExist[4] == 0)
			{
				g2.drawImage(aups5LossImage, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[5], 1) == 1)
			{
				if( aups_sel_index == 5)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups5RedImage2, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups5WhiteImage2, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups5RedImage1, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups5WhiteImage1, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 5)
				{
					g2.drawImage(aups5GreenImage2, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups5GreenImage1, aupsGroup9X, aupsGroup90Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}




			// 6
			if(bModuleExist[5] == 0)
			{
				g2.drawImage(aups6LossImage, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);		
			}
			else if(sutil.sCheckUPSStatus(aupsStatus[6], 1) == 1)
			{
				if( aups_sel_index == 6)
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups6RedImage2, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups6WhiteImage2, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
				}
				else
				{
					if(acline_count % 2 == 0)
					{
						g2.drawImage(aups6RedImage1, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}
					else
					{
						g2.drawImage(aups6WhiteImage1, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);		
					}					
				}
			}
			else
			{
				if( aups_sel_index == 6)
				{
					g2.drawImage(aups6GreenImage2, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
				else
				{
					g2.drawImage(aups6GreenImage1, aupsGroup9X, aupsGroup108Y, aupsRGroupWidth, aupsRGroupHeight, this);	
				}
			}
		}
		// UPS图片
		else
		{
			if(Variables.InputStatusData == 2)
			{
				if(acline_count % 2 == 0)
		 		{
					g2.drawImage(upsImage, upsGroupx,upsGroupy,upsGroupWidth, upsGroupHeight,this);
				}
				else
				{
					g2.drawImage(upsImage2, upsGroupx,upsGroupy,upsGroupWidth, upsGroupHeight,this);
				}
			}
			else if(Variables.UPSStatusData == 15)
			{
				if(acline_count % 2 == 0)
		 		{
					g2.drawImage(upsImage, upsGroupx,upsGroupy,upsGroupWidth, upsGroupHeight,this);
				}
				else
				{
					g2.drawImage(upsImage3, upsGroupx,upsGroupy,upsGroupWidth, upsGroupHeight,this);
				}

			}
			else
			{
			 	g2.drawImage(upsImage, upsGroupx,upsGroupy,upsGroupWidth, upsGroupHeight,this);
			}
		 }


		if(Variables.loadStatusData == 9)
		{
			if(acline_count % 2 == 0)
			{
				if(cclProtocol == 6 || Variables.IdentModelData.equals("K500") )
					g2.drawImage(loadImage4, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				else
					g2.drawImage(loadImage2, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
			else
			{
				if(cclProtocol == 6 || Variables.IdentModelData.equals("K500") )
					g2.drawImage(loadImage5, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				else
					g2.drawImage(loadImage3, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
		}
		else if(Variables.loadStatusData == 12)
		{
			if(acline_count % 2 == 0)
			{
				if(cclProtocol == 6 || Variables.IdentModelData.equals("K500") )
					g2.drawImage(load1yellowImage, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				else
					g2.drawImage(loadyellowImage, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
			else
			{
				if(cclProtocol == 6 || Variables.IdentModelData.equals("K500") )
					g2.drawImage(loadImage5, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				else
					g2.drawImage(loadImage3, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
		}
		else
		{
			if(cclProtocol == 3 || cclProtocol == 6 || Variables.IdentModelData.equals("K500") )
				g2.drawImage(loadImage1, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			else
				g2.drawImage(loadImage, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
		}

        if(Variables.batteryStatusData == 6)
		{
			if(acline_count % 2 == 0)
		 	{
				g2.drawImage(batteryredImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
			else
			{
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
		}
		else if(Variables.batteryStatusData == 7)
		{
			if(acline_count % 2 == 0)
		 	{
				g2.drawImage(batteryyellowImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
			else
			{
				g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
		}
		else
		{
			if(cclProtocol == 3)
				{
				g2.drawImage(batteryImage3, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
			else
			{
				g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
		}
		acline_count++;
		if(acline_count>60000)
			acline_count = 0;

		g2.setRenderingHint(
        RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_OFF);

		g2.setStroke(old_solid);

		g2.setPaint(old_paint);

        if(cclProtocol == 3)
        {
        }
        else if(cclProtocol == 5 || cclProtocol == 7 || cclProtocol == 15)
        {
            if(Variables.BatteryStandardVoltData>=9990 || Variables.BatteryVData>=9990 || Variables.BatteryCapacityPData >= 999)
            {
            }
            else
            {
                drawDigit(g2,batteryGroupx+xRateValue(28),batteryGroupy + yRateValue(36), Variables.BatteryCapacityPData);
            }
        }
        else
		{
				drawDigit(g2,batteryGroupx+xRateValue(28),batteryGroupy + yRateValue(36), Variables.BatteryCapacityPData);
		}

        // K500 和协议6不画负载数字
        if(cclProtocol != 3 && !Variables.IdentModelData.equals("K500") && cclProtocol != 6)
	    {
            drawDigit(g2,loadGroupx+xRateValue(57),loadGroupy + yRateValue(4), Variables.OutputLoadData);
        }
		// 非正常状态时用报警颜色
        if(    !Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5UPSStatus1"))
			&& !mautil.checkNormalWithInfo(Variables.iUPSBaseStatus, Variables.lExtendStatus, cclProtocol)
			&& !Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout6Converter"))
			&& !Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout6Line"))
			&& !Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout6ECO"))
			)
			g2.setColor(Manager2.color_warn);
		else
			g2.setColor(Manager2.color_general);

		if(cclProtocol != 13 && cclProtocol != 15 && cclProtocol != 18)
		{
 			if(!displayStatusLabel())
	        	g2.drawString(Variables.UpsStatusData, upsStatusx, upsStatusy);
			else
			{
				String displayString = "";
				if(statusDataBeginIndex >= Variables.UpsStatusData.length())
					statusDataBeginIndex = 0;

				int index1 = Variables.UpsStatusData.indexOf(',', statusDataBeginIndex);
				if(index1 == -1)
				{
					displayString = Variables.UpsStatusData.substring(statusDataBeginIndex, Variables.UpsStatusData.length());
					statusDataBeginIndex = 0;
				}
				else
				{
					displayString = Variables.UpsStatusData.substring(statusDataBeginIndex, index1);
					statusDataBeginIndex = index1 + 1;
				}
				g2.drawString(displayString, upsStatusx + xRateValue(77), upsStatusy);
			}
		}
		else
		{
			if((acline_count % 5 == 0 )
			|| redrawStatus == true)
			{
				redrawStatus = false;
				if(multi_status_index < 0 || multi_status_index >= Variables.upsStatusCount)
					multi_status_index = 0;
				boolean loopbreak = false;
				String tmpString = "";
				String string = "";
				FontMetrics frc = g2.getFontMetrics();
				while(loopbreak == false && multi_status_index < Variables.upsStatusCount)
				{
					// 以逗号分隔
					if(!tmpString.equals(""))	string = tmpString + ", ";
					string = string + Variables.upsStatusArray[multi_status_index++];
					int tmpInt = frc.stringWidth(string);
					if(!displayStatusLabel())
					{
						if(tmpInt > xRateValue(280))
						{
							// 放不下的状态留到下次显示
							multi_status_index--;
							loopbreak = true;
						}
						else
							tmpString = string;
					}
					else
					{
						if(tmpInt > xRateValue(200))
						{
							// 放不下的状态留到下次显示
							multi_status_index--;
							loopbreak = true;
						}
						else
							tmpString = string;
					}
				}
				statusString = tmpString;
			}

			if(statusString == null || statusString.equals(""))
				statusString = Variables.UpsStatusData;

			if(!displayStatusLabel())
				g2.drawString(statusString, upsStatusx, upsStatusy);
			else
				g2.drawString(statusString, upsStatusx + 90, upsStatusy);
		}


		g2.setColor(Manager2.color_general);
		// UPS
		if(show_ups2 == 1 && bNoModule == 0)
		{
			drawUPSGroupData(g2, cclProtocol);
		}

		// 市电
		if(show_acline == 1 && cclProtocol != 3 && bNoModule == 0)
		{
			drawACGroupData(g2, cclProtocol);
		}

		// 输出
		if(show_load == 1 && cclProtocol != 3 && bNoModule == 0)
		{
			drawOutputGroupData(g2, cclProtocol);
		}

		// BATTERY
		if(show_battery == 1 && cclProtocol != 3 && bNoModule == 0)
		{
			drawBatteryGroupData(g2, cclProtocol);
		}

		// warning message
		g2.setColor(Manager2.color_warn);
		g2.drawString(Variables.WarningString, upsStatusx+xRateValue(295), upsStatusy);
		g2.setColor(Manager2.color_general);
		g2.drawString(Variables.timeString, upsStatusx+xRateValue(570), upsStatusy);


		return g2;

    }


}
