package manager2;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.Locale;
import sclass.SPreferenceClass;

public class Layout5 extends LayoutBase {
	static URL bpsinput_url
		= DemoSurface.class.getResource("images/bypassInput.gif");
	static Image bpsinputImage
		= null;

	static URL bpsinputR_url
		= DemoSurface.class.getResource("images/bypassInputR.gif");
	static Image bpsinputImageR
		= null;
	static URL bpsinputW_url
		= DemoSurface.class.getResource("images/bypassInputW.gif");
	static Image bpsinputImageW
		= null;

	static URL acline_url
		= DemoSurface.class.getResource("images/acline.gif");
	static Image aclineImage
		= null;

	static URL acline_url2
		= DemoSurface.class.getResource("images/acline_red.gif");
	static Image aclineImage2
		= null;
	static URL acline_url3
		= DemoSurface.class.getResource("images/acline_white.gif");
	static Image aclineImage3
		= null;

	static URL ups_url
		= DemoSurface.class.getResource("images/ups.gif");
	static Image upsImage
		= null;
	static URL ups_url2
		= DemoSurface.class.getResource("images/ups7.gif");
	static Image upsImage2
		= null;
	static URL ups_url3
		= DemoSurface.class.getResource("images/ups_red.gif");
	static Image upsImage3
		= null;

	static URL aups_background_url
		= DemoSurface.class.getResource("images/aups_background.gif");
	static Image aupsBackgroundImage
		= null;
	static URL aups_blue_url
		= DemoSurface.class.getResource("images/aups_blue.gif");
	static Image aupsBlueImage
		= null;
	static URL aups_yellow_url
		= DemoSurface.class.getResource("images/aups_yellow.gif");
	static Image aupsYellowImage
		= null;
	static URL aups_gray_url
		= DemoSurface.class.getResource("images/aups_gray.gif");
	static Image aupsGrayImage
		= null;
	static URL aups1_green_ur1l
		= DemoSurface.class.getResource("images/aups1_green1.gif");
	static Image aups1GreenImage1
		= null;
	static URL aups1_green_ur12
		= DemoSurface.class.getResource("images/aups1_green2.gif");
	static Image aups1GreenImage2
		= null;
	static URL aups1_red_ur1l
		= DemoSurface.class.getResource("images/aups1_red1.gif");
	static Image aups1RedImage1
		= null;
	static Image aups1RedImage2
		= null;

	/**
	 * Load images.
	 *
	 */

	private void loadImages() {
		// upsImage is static, so every instance shares one set of images and only the first call
		// with upsImage still null fetches them. Later calls return at once. Any field assigned
		// here that is never read from this guard stays as loaded the first time.
		if(upsImage == null) {
			// Toolkit.getImage only creates the Image handle and does not decode it. The pixels
			// arrive asynchronously, which is why the MediaTracker below is needed before drawing.
			upsImage = getToolkit().getImage(ups_url);
			upsImage2 = getToolkit().getImage(ups_url2);
			upsImage3 = getToolkit().getImage(ups_url3);

			aupsBackgroundImage = getToolkit().getImage(aups_background_url);
			aupsBlueImage = getToolkit().getImage(aups_blue_url);
			aupsYellowImage = getToolkit().getImage(aups_yellow_url);
			aupsGrayImage = getToolkit().getImage(aups_gray_url);
			aups1GreenImage1 = getToolkit().getImage(aups1_green_ur1l);
			aups1GreenImage2 = getToolkit().getImage(aups1_green_ur12);
			aups1RedImage1 = getToolkit().getImage(aups1_red_ur1l);
			aups1RedImage2 = getToolkit().getImage(aups1_red_ur12);
			aups1LossImage = getToolkit().getImage(aups1_loss_ur1);
			aups1WhiteImage1 = getToolkit().getImage(aups1_white_ur1l);
			aups1WhiteImage2 = getToolkit().getImage(aups1_white_ur12);
			aups2GreenImage1 = getToolkit().getImage(aups2_green_ur1l);
			aups2GreenImage2 = getToolkit().getImage(aups2_green_ur12);
			aups2RedImage1 = getToolkit().getImage(aups2_red_ur1l);
			aups2RedImage2 = getToolkit().getImage(aups2_red_ur12);
			aups2WhiteImage1 = getToolkit().getImage(aups2_white_ur1l);
			aups2WhiteImage2 = getToolkit().getImage(aups2_white_ur12);
			aups2LossImage = getToolkit().getImage(aups2_loss_ur1);
			aups3GreenImage1 = getToolkit().getImage(aups3_green_ur1l);
			aups3GreenImage2 = getToolkit().getImage(aups3_green_ur12);
			aups3RedImage1 = getToolkit().getImage(aups3_red_ur1l);
			aups3WhiteImage2 = getToolkit().getImage(aups3_white_ur12);
			aups3WhiteImage1 = getToolkit().getImage(aups3_white_ur1l);
			aups3RedImage2 = getToolkit().getImage(aups3_red_ur12);
			aups3LossImage = getToolkit().getImage(aups3_loss_ur1);
			aups4GreenImage1 = getToolkit().getImage(aups4_green_ur1l);
			aups4GreenImage2 = getToolkit().getImage(aups4_green_ur12);
			aups4RedImage1 = getToolkit().getImage(aups4_red_ur1l);
			aups4RedImage2 = getToolkit().getImage(aups4_red_ur12);
			aups4WhiteImage1 = getToolkit().getImage(aups4_white_ur1l);
			aups4WhiteImage2 = getToolkit().getImage(aups4_white_ur12);
			aups4LossImage = getToolkit().getImage(aups4_loss_ur1);
			aups5GreenImage1 = getToolkit().getImage(aups5_green_ur1l);
			aups5GreenImage2 = getToolkit().getImage(aups5_green_ur12);
			aups5RedImage1 = getToolkit().getImage(aups5_red_ur1l);
			aups5RedImage2 = getToolkit().getImage(aups5_red_ur12);
			aups5WhiteImage1 = getToolkit().getImage(aups5_white_ur1l);
			aups5WhiteImage2 = getToolkit().getImage(aups5_white_ur12);
			aups5LossImage = getToolkit().getImage(aups5_loss_ur1);
			aups6GreenImage1 = getToolkit().getImage(aups6_green_ur1l);
			aups6GreenImage2 = getToolkit().getImage(aups6_green_ur12);
			aups6RedImage1 = getToolkit().getImage(aups6_red_ur1l);
			aups6RedImage2 = getToolkit().getImage(aups6_red_ur12);
			aups6WhiteImage1 = getToolkit().getImage(aups6_white_ur1l);
			aups6WhiteImage2 = getToolkit().getImage(aups6_white_ur12);
			aups6LossImage = getToolkit().getImage(aups6_loss_ur1);

			bpsinputImage = getToolkit().getImage(bpsinput_url);
			bpsinputImageR = getToolkit().getImage(bpsinputR_url);
			bpsinputImageW = getToolkit().getImage(bpsinputW_url);
			aclineImage = getToolkit().getImage(acline_url);
			aclineImage2 = getToolkit().getImage(acline_url2);
			aclineImage3 = getToolkit().getImage(acline_url3);
			
			bypassImage = getToolkit().getImage(bypass_url);
			bypassImage1 = getToolkit().getImage(bypass1_url);
			bypassImage2 = getToolkit().getImage(bypass2_url);
			loadImage = getToolkit().getImage(load_url);
			loadImage1 = getToolkit().getImage(load1_url);
			loadImage2 = getToolkit().getImage(load2_url);
			loadImage3 = getToolkit().getImage(load3_url);
			loadImage4 = getToolkit().getImage(load4_url);
			loadImage5 = getToolkit().getImage(load5_url);
			
			loadyellowImage = getToolkit().getImage(load_yellow_url);
			load1yellowImage = getToolkit().getImage(load1_yellow_url);
			batteryImage = getToolkit().getImage(battery_url);
			batterywhiteImage = getToolkit().getImage(battery_white_url);
			batteryredImage = getToolkit().getImage(battery_red_url);
			batteryyellowImage = getToolkit().getImage(battery_yellow_url);
			
			batteryImage3 = getToolkit().getImage(battery3_url);
			batterywhiteImage3 = getToolkit().getImage(battery3_white_url);
			batteryredImage3 = getToolkit().getImage(battery3_red_url);
			batteryyellowImage3 = getToolkit().getImage(battery3_yellow_url);
			
			try {
				// The tracker is bound to this component, so loading progress is reported against
				// it. Each image gets its own ID so it can be waited on individually. An image
				// registered under several IDs is waited on once per ID.
				MediaTracker mediaTracker = new MediaTracker(this);
				mediaTracker.addImage(upsImage, 0);
				mediaTracker.addImage(aclineImage, 1);
				mediaTracker.addImage(bypassImage, 2);
				mediaTracker.addImage(loadImage, 3);
				mediaTracker.addImage(batteryImage, 4);

				mediaTracker.addImage(aclineImage2, 5);
				mediaTracker.addImage(aclineImage3, 6);
				mediaTracker.addImage(upsImage2, 7);
				mediaTracker.addImage(upsImage3, 8);
	
				mediaTracker.addImage(loadImage1, 9);
				mediaTracker.addImage(batteryImage3, 10);

				mediaTracker.addImage(aupsBackgroundImage, 11);
				mediaTracker.addImage(aupsBlueImage, 12);
				mediaTracker.addImage(aupsGrayImage, 13);
				mediaTracker.addImage(aupsYellowImage, 14);

				mediaTracker.addImage(aups1GreenImage1, 15);
				mediaTracker.addImage(aups1GreenImage2, 16);
				mediaTracker.addImage(aups1RedImage1, 17);
				mediaTracker.addImage(aups1RedImage2, 18);
				mediaTracker.addImage(aups1LossImage, 19);

				mediaTracker.addImage(aups2GreenImage1, 20);
				mediaTracker.addImage(aups2GreenImage2, 21);
				mediaTracker.addImage(aups2RedImage1, 22);
				mediaTracker.addImage(aups2RedImage2, 23);
				mediaTracker.addImage(aups2LossImage, 24);

				mediaTracker.addImage(aups3GreenImage1, 25);
				mediaTracker.addImage(aups3GreenImage2, 26);
				mediaTracker.addImage(aups3RedImage1, 27);
				mediaTracker.addImage(aups3RedImage2, 28);
				mediaTracker.addImage(aups3LossImage, 29);

				mediaTracker.addImage(aups4GreenImage1, 30);
				mediaTracker.addImage(aups4GreenImage2, 31);
				mediaTracker.addImage(aups4RedImage1, 32);
				mediaTracker.addImage(aups4RedImage2, 33);
				mediaTracker.addImage(aups4LossImage, 34);

				mediaTracker.addImage(aups5GreenImage1, 35);
				mediaTracker.addImage(aups5GreenImage2, 36);
				mediaTracker.addImage(aups5RedImage1, 37);
				mediaTracker.addImage(aups5RedImage2, 38);
				mediaTracker.addImage(aups5LossImage, 39);

				mediaTracker.addImage(aups6GreenImage1, 40);
				mediaTracker.addImage(aups6GreenImage2, 41);
				mediaTracker.addImage(aups6RedImage1, 42);
				mediaTracker.addImage(aups6RedImage2, 43);
				mediaTracker.addImage(aups6LossImage, 44);

				mediaTracker.addImage(loadImage2, 45);
				mediaTracker.addImage(loadImage3, 46);
				mediaTracker.addImage(loadImage4, 47);
				mediaTracker.addImage(loadImage5, 48);
				
				mediaTracker.addImage(aups1RedImage1, 49);
				mediaTracker.addImage(aups1RedImage2, 50);
				mediaTracker.addImage(aups2RedImage1, 51);
				mediaTracker.addImage(aups2RedImage2, 52);
				mediaTracker.addImage(aups3RedImage1, 53);
				mediaTracker.addImage(aups3RedImage2, 54);
				mediaTracker.addImage(aups4RedImage1, 55);
				mediaTracker.addImage(aups4RedImage2, 56);
				mediaTracker.addImage(aups5RedImage1, 57);
				mediaTracker.addImage(aups5RedImage2, 58);
				mediaTracker.addImage(aups6RedImage1, 59);
				mediaTracker.addImage(aups6RedImage2, 60);

				mediaTracker.addImage(batteryredImage, 61);
				mediaTracker.addImage(batteryyellowImage, 62);
				mediaTracker.addImage(batterywhiteImage, 63);
				
				mediaTracker.addImage(batteryredImage3, 64);
				mediaTracker.addImage(batteryyellowImage3, 65);
				mediaTracker.addImage(batterywhiteImage3, 66);
				
				mediaTracker.addImage(loadyellowImage, 67);
				mediaTracker.addImage(load1yellowImage, 68);

				mediaTracker.addImage(bypassImage1, 69);
				mediaTracker.addImage(bypassImage2, 70);
				
				mediaTracker.addImage(bpsinputImage, 71);
				mediaTracker.addImage(bpsinputImageR, 72);
				mediaTracker.addImage(bpsinputImageW, 73);

				// waitForID blocks the calling thread until every image under that ID has finished
				// loading, failed or aborted. After the last wait, every registered image is
				// complete and can be drawn at full size without a repaint.
				mediaTracker.waitForID(0);
				mediaTracker.waitForID(1);
				mediaTracker.waitForID(2);
				mediaTracker.waitForID(3);
				mediaTracker.waitForID(4);
	
				mediaTracker.waitForID(5);
				mediaTracker.waitForID(6);
				mediaTracker.waitForID(7);
				mediaTracker.waitForID(8);

				mediaTracker.waitForID(9);
				mediaTracker.waitForID(10);

				mediaTracker.waitForID(11);
				mediaTracker.waitForID(12);
				mediaTracker.waitForID(13);
				mediaTracker.waitForID(14);

				mediaTracker.waitForID(15);
				mediaTracker.waitForID(16);
				mediaTracker.waitForID(17);
				mediaTracker.waitForID(18);
				mediaTracker.waitForID(19);

				mediaTracker.waitForID(20);
				mediaTracker.waitForID(21);
				mediaTracker.waitForID(22);
				mediaTracker.waitForID(23);
				mediaTracker.waitForID(24);

				mediaTracker.waitForID(25);
				mediaTracker.waitForID(26);
				mediaTracker.waitForID(27);
				mediaTracker.waitForID(28);
				mediaTracker.waitForID(29);

				mediaTracker.waitForID(30);
				mediaTracker.waitForID(31);
				mediaTracker.waitForID(32);
				mediaTracker.waitForID(33);
				mediaTracker.waitForID(34);

				mediaTracker.waitForID(35);
				mediaTracker.waitForID(36);
				mediaTracker.waitForID(37);
				mediaTracker.waitForID(38);
				mediaTracker.waitForID(39);

				mediaTracker.waitForID(40);
				mediaTracker.waitForID(41);
				mediaTracker.waitForID(42);
				mediaTracker.waitForID(43);
				mediaTracker.waitForID(44);

				mediaTracker.waitForID(45);
				mediaTracker.waitForID(46);
				mediaTracker.waitForID(47);
				mediaTracker.waitForID(48);
				
				mediaTracker.waitForID(49);
				mediaTracker.waitForID(50);
				mediaTracker.waitForID(51);
				mediaTracker.waitForID(52);				
				mediaTracker.waitForID(53);
				mediaTracker.waitForID(54);
				mediaTracker.waitForID(55);
				mediaTracker.waitForID(56);
				mediaTracker.waitForID(57);
				mediaTracker.waitForID(58);
				mediaTracker.waitForID(59);
				mediaTracker.waitForID(60);

				mediaTracker.waitForID(61);
				mediaTracker.waitForID(62);
				mediaTracker.waitForID(63);
				
				mediaTracker.waitForID(64);
				mediaTracker.waitForID(65);
				mediaTracker.waitForID(66);
				
				mediaTracker.waitForID(67);
				mediaTracker.waitForID(68);
				
				mediaTracker.waitForID(69);
				mediaTracker.waitForID(70);
				
				mediaTracker.waitForID(71);
				mediaTracker.waitForID(72);
				mediaTracker.waitForID(73);
		} catch(Exception e) {}
		}
	}

	/**
	 * <p>
	 * Draws a UPS Block chart.
	 * </p>
	 *
	 * @param g2 a graphics context.
	 */
	
	protected void drawUPSGroupData(Graphics2D g2, int protocolType) {
		int height;
		int startIndex;
		int endIndex;
		int rows;
		
		// Must run before the page count and row count are taken, since both are derived from
		// upsDatas as updated here.
		updatePelreNex(g2, protocolType);

		ups_Page_No = getPageNo(upsDatas);
		// The data can shrink between calls, leaving the current page index past the last page. In
		// that case it wraps back to the first page. For example, with ups_Data_Index 3 and only 2
		// pages, the index resets to 0.
		if (ups_Data_Index >= ups_Page_No) {
			ups_Data_Index = 0;
		}
		
		rows = getRows(upsDatas);
		// The grid height follows the row count of the whole data set, not just the rows on the
		// current page.
		height = getGridHeight(rows);
		// The start and end indices depend only on the page index. They select the slice of
		// upsDatas drawn on this page.
		startIndex = getStartIndex(ups_Data_Index);
		endIndex = getEndIndex(ups_Data_Index);

		int groupWidth = getUPSGroupUnitWidth();

		// Entry 2 of SPreferenceClass.locales is the locale compared here. When it matches the
		// current locale, each group unit is widened by 20 pixels. For example, a base width of
		// xRate24 becomes xRate24 + 20.
		Locale locale = SPreferenceClass.locales[2];
		Locale japan = locale;
		if(japan.equals(Manager2.currentLocale)){
			groupWidth = groupWidth + 20;
		}
		
		// The three xRateValue arguments are fixed x positions scaled through xRateValue.
		// groupWidth and height come from the calculations above.
		drawData(g2, upsDatas, startIndex, endIndex, messageUPS4X, messageUPSy,
			 xRateValue(72), xRateValue(90),xRateValue(166), groupWidth, height);

		String page;
		// With a single page, no indicator is drawn at all.
		if (ups_Page_No > 1) {
			// The page index is zero-based, so 1 is added for display. Index 0 of 3 pages shows "1
			// / 3".
			page = String.valueOf(ups_Data_Index + 1) + " / " + String.valueOf(ups_Page_No);
			// The indicator sits just above the message baseline: xRate140 to the right of
			// messageUPSx and yRateValue(2) above messageUPSy.
			g2.drawString(page, messageUPSx + xRate140, messageUPSy - yRateValue(2));
		}

	}
	
	/**
	 * Width of one UPS group unit in the grid. Subclasses can override it. The Japanese-locale
	 * widening is applied on top of this value by the caller.
	 */
	protected int getUPSGroupUnitWidth() {
		return xRate24;
	}
	
	/**
	 * Returns the same width as the UPS group unit. Overriding one does not change the other.
	 */
	protected int getACroupUnitWidth() {
		return xRate24;
	}
	
}
