/*
 * Renders one scaled UPS diagram: device pictures for mains input, UPS or a six-module panel,
 * bypass, load and battery, the pipes joining them, animated dash segments along those pipes, and
 * paged label/value tables in four boxes around them. Layout_Low_Draw first calls
 * calculatePosition, which rescales the static position and size fields, and then paints the
 * frame, boxes, arrows and two-tone pipes. Layout_High_Draw reuses those same fields to overlay
 * live state read from Variables and Manager2: moving dashes, blinking pictures, digits, rotating
 * status text and the tables. Images load once into static fields on the first low draw, and the
 * high draw returns early while upsImage is still null. Static counters such as acline_count,
 * cclarrow2, statusDataBeginIndex and multi_status_index carry blink, animation and
 * status-rotation state from one call to the next. The four row lists are rebuilt on every high
 * draw and then sliced five wrapped lines per page.
 */
package manager2;
import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import privozo.sutil;
import java.awt.FontMetrics;
import sclass.Products;
import java.awt.MediaTracker;
import java.util.Locale;
import sclass.SPreferenceClass;

public class Layout5 extends LayoutBase
{
  /**
   * Cached Class object for manager2.DemoSurface. The first static initializer that finds it null
   * fills it through class$, and every later initializer reuses it, so each image path below
   * resolves relative to that class's package.
   */
  static Class class$manager2$DemoSurface;

  /**
   * Looks a class up by name for the static URL initializers. A ClassNotFoundException is rethrown
   * as NoClassDefFoundError, so a missing DemoSurface makes static initialization of this class
   * fail instead of leaving a null Class to dereference.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // The unchecked Error lets this call sit inside a field initializer, which cannot throw
      // checked exceptions.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Each URL field resolves a GIF under images/ next to DemoSurface, and getResource yields null
   * for a file that is not on the classpath. The Image field after each URL stays null until
   * loadImages builds it from that URL.
   */
  static URL bpsinput_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInput.gif");
  /**
   * The three bpsinput images are the second input picture. Layout_Low_Draw draws the plain one,
   * and Layout_High_Draw alternates the R and W variants while bypassStatusData is 17 under
   * protocol 5.
   */
  static Image bpsinputImage = null;
  static URL bpsinputR_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInputR.gif");
  static Image bpsinputImageR = null;
  static URL bpsinputW_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInputW.gif");
  static Image bpsinputImageW = null;
  /**
   * The three acline images are the mains picture: plain, plus a red/white pair that
   * Layout_High_Draw alternates while InputStatusData is 4.
   */
  static URL acline_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline.gif");
  static Image aclineImage = null;
  static URL acline_url2 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline_red.gif");
  static Image aclineImage2 = null;
  static URL acline_url3 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline_white.gif");
  static Image aclineImage3 = null;
  /**
   * upsImage doubles as the "images loaded" flag: loadImages only runs its body while it is null,
   * and Layout_High_Draw returns at once while it is still null.
   */
  static URL ups_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups.gif");
  /* 市电图像  */
  static Image upsImage = null;
  static URL ups_url2 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups7.gif");
  static Image upsImage2 = null;
  static URL ups_url3 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups_red.gif");
  static Image upsImage3 = null;
  /**
   * The aups images form the protocol 6 module panel: one background, a header row in blue, yellow
   * or gray, and for each of the six modules green, red, white and loss pictures. Variant 1 of
   * each colour is drawn for an unselected row and variant 2 for the selected one.
   */
  static URL aups_background_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_background.gif");
  static Image aupsBackgroundImage = null;
  static URL aups_blue_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_blue.gif");
  static Image aupsBlueImage = null;
  static URL aups_yellow_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_yellow.gif");
  static Image aupsYellowImage = null;
  static URL aups_gray_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_gray.gif");
  static Image aupsGrayImage = null;
  /**
   * These three ymk URLs are resolved, but loadImages builds no Image from them.
   */
  static URL aups_blue_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_blue_ymk.gif");
  static URL aups_yellow_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_yellow_ymk.gif");
  static URL aups_gray_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_gray_ymk.gif");
  static URL aups1_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_green1.gif");
  static Image aups1GreenImage1 = null;
  static URL aups1_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_green2.gif");
  static Image aups1GreenImage2 = null;
  static URL aups1_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_red1.gif");
  static Image aups1RedImage1 = null;
  static URL aups1_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_red2.gif");
  static Image aups1RedImage2 = null;
  static URL aups1_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_white1.gif");
  static Image aups1WhiteImage1 = null;
  static URL aups1_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_white2.gif");
  static Image aups1WhiteImage2 = null;
  static URL aups1_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups1_loss.gif");
  static Image aups1LossImage = null;
  static URL aups2_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_green1.gif");
  static Image aups2GreenImage1 = null;
  static URL aups2_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_green2.gif");
  static Image aups2GreenImage2 = null;
  static URL aups2_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_red1.gif");
  static Image aups2RedImage1 = null;
  static URL aups2_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_red2.gif");
  static Image aups2RedImage2 = null;
  static URL aups2_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_white1.gif");
  static Image aups2WhiteImage1 = null;
  static URL aups2_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_white2.gif");
  static Image aups2WhiteImage2 = null;
  static URL aups2_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups2_loss.gif");
  static Image aups2LossImage = null;
  static URL aups3_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_green1.gif");
  static Image aups3GreenImage1 = null;
  static URL aups3_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_green2.gif");
  static Image aups3GreenImage2 = null;
  static URL aups3_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_red1.gif");
  static Image aups3RedImage1 = null;
  static URL aups3_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_red2.gif");
  static Image aups3RedImage2 = null;
  static URL aups3_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_white1.gif");
  static Image aups3WhiteImage1 = null;
  static URL aups3_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_white2.gif");
  static Image aups3WhiteImage2 = null;
  static URL aups3_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups3_loss.gif");
  static Image aups3LossImage = null;
  static URL aups4_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_green1.gif");
  static Image aups4GreenImage1 = null;
  static URL aups4_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_green2.gif");
  static Image aups4GreenImage2 = null;
  static URL aups4_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_red1.gif");
  static Image aups4RedImage1 = null;
  static URL aups4_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_red2.gif");
  static Image aups4RedImage2 = null;
  static URL aups4_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_white1.gif");
  static Image aups4WhiteImage1 = null;
  static URL aups4_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_white2.gif");
  static Image aups4WhiteImage2 = null;
  static URL aups4_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups4_loss.gif");
  static Image aups4LossImage = null;
  static URL aups5_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_green1.gif");
  static Image aups5GreenImage1 = null;
  static URL aups5_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_green2.gif");
  static Image aups5GreenImage2 = null;
  static URL aups5_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_red1.gif");
  static Image aups5RedImage1 = null;
  static URL aups5_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_red2.gif");
  static Image aups5RedImage2 = null;
  static URL aups5_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_white1.gif");
  static Image aups5WhiteImage1 = null;
  static URL aups5_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_white2.gif");
  static Image aups5WhiteImage2 = null;
  static URL aups5_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups5_loss.gif");
  static Image aups5LossImage = null;
  static URL aups6_green_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_green1.gif");
  static Image aups6GreenImage1 = null;
  static URL aups6_green_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_green2.gif");
  static Image aups6GreenImage2 = null;
  static URL aups6_red_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_red1.gif");
  static Image aups6RedImage1 = null;
  static URL aups6_red_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_red2.gif");
  static Image aups6RedImage2 = null;
  static URL aups6_white_ur1l = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_white1.gif");
  static Image aups6WhiteImage1 = null;
  static URL aups6_white_ur12 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_white2.gif");
  static Image aups6WhiteImage2 = null;
  static URL aups6_loss_ur1 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups6_loss.gif");
  static Image aups6LossImage = null;
  /**
   * bypass is the steady bypass picture. The red and white variants below alternate for protocols
   * 8 and 17 while bypassStatusData is 17.
   */
  static URL bypass_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypass.gif");
  /* ups图像 */
  static Image bypassImage = null;
  static URL bypass1_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypass_red.gif");


	static Image bypassImage1 = null;

	/**
	 * From here the DemoSurface class literal is used directly; it names the same class as the
	 * cached lookup above, so the resource paths resolve against the same package.
	 */
	static URL bypass2_url = DemoSurface.class
			.getResource("images/bypass_white.gif");

	static Image bypassImage2 = null;

	/**
	 * The load pictures come in two families. loadImage, loadImage2, loadImage3 and
	 * loadyellowImage are used by default, while loadImage1, loadImage4, loadImage5 and
	 * load1yellowImage replace them for protocol 6, for the model identifier literal checked in
	 * the draw methods, and in the steady case also for protocol 3.
	 */
	static URL load_url = DemoSurface.class
			.getResource("images/load.gif");

	/* 旁路图像 */
	static Image loadImage = null;

	static URL load1_url = DemoSurface.class
			.getResource("images/load1.gif");

	/* 负载图像 */
	static Image loadImage1 = null;

	static URL load2_url = DemoSurface.class
			.getResource("images/load_red.gif");

	static Image loadImage2 = null;

	static URL load3_url = DemoSurface.class
			.getResource("images/load_white.gif");

	static Image loadImage3 = null;

	static URL load4_url = DemoSurface.class
			.getResource("images/load1_red.gif");

	static Image loadImage4 = null;

	static URL load5_url = DemoSurface.class
			.getResource("images/load1_white.gif");

	static Image loadImage5 = null;

	static URL load_yellow_url = DemoSurface.class
			.getResource("images/load_yellow.gif");

	static Image loadyellowImage = null;

	static URL load1_yellow_url = DemoSurface.class
			.getResource("images/load1_yellow.gif");

	static Image load1yellowImage = null;

	/**
	 * Battery pictures: the battery3 family is the steady picture for protocol 3, and the plain
	 * family serves every other protocol. The red/white and yellow/white pairs blink for battery
	 * states 6 and 7.
	 */
	static URL battery_url = DemoSurface.class
			.getResource("images/battery.gif");

	/* 负载1图像*/
	static Image batteryImage = null;

	static URL battery3_url = DemoSurface.class
			.getResource("images/battery3.gif");

	/* 电池组图像 */
	static Image batteryImage3 = null;

	static URL battery_red_url = DemoSurface.class
			.getResource("images/battery_red.gif");

	static Image batteryredImage = null;

	static URL battery3_red_url = DemoSurface.class
			.getResource("images/battery3_red.gif");

	static Image batteryredImage3 = null;

	static URL battery_yellow_url = DemoSurface.class
			.getResource("images/battery_yellow.gif");

	static Image batteryyellowImage = null;

	static URL battery3_yellow_url = DemoSurface.class
			.getResource("images/battery3_yellow.gif");

	static Image batteryyellowImage3 = null;

	static URL battery_white_url = DemoSurface.class
			.getResource("images/battery_white.gif");

	static Image batterywhiteImage = null;

	static URL battery3_white_url = DemoSurface.class
			.getResource("images/battery3_white.gif");

	static Image batterywhiteImage3 = null;

	/**
	 * The c_ constants are base coordinates at the unscaled design size. calculatePosition repeats
	 * the same numbers as literals multiplied by xRate and yRate, so changing only a constant here
	 * affects drawing only until the first layout pass.
	 */
	static final int c_onbatteryGroupx = 274;

	static final int c_onbatteryGroupy = 88;

	static final int c_upsGroupx = 267;

	static final int c_upsGroupy = 150;

	/**
	 * The module panel origin sits 16 left of and 50 above the UPS origin, so at 251,100 it covers
	 * the space the single UPS picture uses for other protocols.
	 */
	static final int c_aupsGroupx = 251;

	static final int c_aupsGroupy = 100;

	static final int c_aclineGroupx = 31;

	static final int c_aclineGroupy = 164;

	static final int c_loadGroupx = 502;

	static final int c_loadGroupy = 164;

	static final int c_bypassGroupx = 267;

	static final int c_bypassGroupy = 50;

	static final int c_batteryGroupx = 271;

	static final int c_batteryGroupy = 253;

	/**
	 * The recent-event strip spans the full width at y 325, below the outer frame, which ends at
	 * base y 22 + 312 = 334. The two strips therefore overlap by a few pixels.
	 */
	static final int c_messageGroupx = 0;

	static final int c_messageGroupy = 325;

	/**
	 * Info boxes sit in the four corners of the diagram: mains top left (10,45), load top right
	 * (440,45), UPS bottom left (10,232) and battery bottom right (440,232). Each box is 80 base
	 * units tall.
	 */
	static final int c_messageUPSx = 10;

	static final int c_messageUPSy = 232;

	static final int c_messageACLINEx = 10;

	static final int c_messageACLINEy = 45;

	static final int c_messageLOADx = 440;

	static final int c_messageLOADy = 45;

	static final int c_messageBATTERYx = 440;

	static final int c_messageBATTERYy = 232;

	static final int c_upsStatusx = 10;

	static final int c_upsStatusy = 16;

	/**
	 * Button rectangles are stored as x1,y1,x2,y2 corner pairs in base units. The pairs for the
	 * acline, load, battery and ups2 buttons trace the outlines of the matching device pictures.
	 */
	static final int c_button_input_x1 = 10;

	static final int c_button_input_y1 = 75;

	static final int c_button_input_x2 = 190;

	static final int c_button_input_y2 = 155;

	static final int c_button_acline_x1 = 32;

	static final int c_button_acline_y1 = 165;

	static final int c_button_acline_x2 = 116;

	static final int c_button_acline_y2 = 190;

	static final int c_button_battery_x1 = 270;

	static final int c_button_battery_y1 = 261;

	static final int c_button_battery_x2 = 346;

	static final int c_button_battery_y2 = 310;

	static final int c_button_load_x1 = 502;

	static final int c_button_load_y1 = 165;

	static final int c_button_load_x2 = 587;

	static final int c_button_load_y2 = 190;

	static final int c_button_ups2_x1 = 267;

	static final int c_button_ups2_y1 = 150;

	static final int c_button_ups2_x2 = 352;

	static final int c_button_ups2_y2 = 204;

	static final int c_button_output_x1 = 440;

	static final int c_button_output_y1 = 45;

	static final int c_button_output_x2 = 620;

	static final int c_button_output_y2 = 125;

	/**
	 * Module button rows: one header strip from y 100 to 118, then six strips of about 17 units
	 * each from 118 to 225, all spanning x 260 to 360. They match the aupsGroup row tops used when
	 * drawing the module pictures.
	 */
	static final int c_button_aups_x1 = 260;

	static final int c_button_aups_y1 = 100;

	static final int c_button_aups_x2 = 360;

	static final int c_button_aups_y2 = 118;

	static final int c_button_aups1_x1 = 260;

	static final int c_button_aups1_y1 = 118;

	static final int c_button_aups1_x2 = 360;

	static final int c_button_aups1_y2 = 135;

	static final int c_button_aups2_x1 = 260;

	static final int c_button_aups2_y1 = 136;

	static final int c_button_aups2_x2 = 360;

	static final int c_button_aups2_y2 = 153;

	static final int c_button_aups3_x1 = 260;

	static final int c_button_aups3_y1 = 154;

	static final int c_button_aups3_x2 = 360;

	static final int c_button_aups3_y2 = 171;

	static final int c_button_aups4_x1 = 260;

	static final int c_button_aups4_y1 = 172;

	static final int c_button_aups4_x2 = 360;

	static final int c_button_aups4_y2 = 189;

	static final int c_button_aups5_x1 = 260;

	static final int c_button_aups5_y1 = 190;

	static final int c_button_aups5_x2 = 360;

	static final int c_button_aups5_y2 = 207;

	static final int c_button_aups6_x1 = 260;

	static final int c_button_aups6_y1 = 208;

	static final int c_button_aups6_x2 = 360;

	static final int c_button_aups6_y2 = 225;

	// Device group positions
	// battery status box
	protected static int onbatteryGroupx = c_onbatteryGroupx;

	/**
	 * These mutable copies start at the base constants, so any drawing before the first
	 * calculatePosition call uses unscaled coordinates. After that call they hold values rounded
	 * for the current xRate and yRate.
	 */
	protected static int onbatteryGroupy = c_onbatteryGroupy;

	protected static int upsGroupx = c_upsGroupx;

	/* ups图位置 */
	protected static int upsGroupy = c_upsGroupy;

	protected static int aupsGroupx = c_aupsGroupx;

	/* ups背景图位置 */
	protected static int aupsGroupy = c_aupsGroupy;

	protected static int aclineGroupx = c_aclineGroupx;

	/* 市电图形位置 */
	protected static int aclineGroupy = c_aclineGroupy;

	protected static int loadGroupx = c_loadGroupx;

	/* 负载图形位置 */
	protected static int loadGroupy = c_loadGroupy;

	protected static int bypassGroupx = c_bypassGroupx;

	/* 旁路图形位置 */
	protected static int bypassGroupy = c_bypassGroupy;

	protected static int batteryGroupx = c_batteryGroupx;

	/* 电池组位置 */
	protected static int batteryGroupy = c_batteryGroupy;

	protected static int messageGroupx = c_messageGroupx;

	/**
	 * This field starts at 330 rather than c_messageGroupy, but calculatePosition overwrites it
	 * with 325 scaled on the first layout, so the 330 is only seen before that call.
	 */
	protected static int messageGroupy = 330;

	// Messages positions
	protected static int messageUPSx = c_messageUPSx;

	/* UPS信息 */
	protected static int messageUPSy = c_messageUPSy;

	protected static int messageACLINEx = c_messageACLINEx;

	/* 市电信息 */
	protected static int messageACLINEy = c_messageACLINEy;

	protected static int messageLOADx = c_messageLOADx;

	/* 负载信息 */
	protected static int messageLOADy = c_messageLOADy;

	protected static int messageBATTERYx = c_messageBATTERYx;

	/* 电池信息 */
	protected static int messageBATTERYy = c_messageBATTERYy;

	/**
	 * Left text edge of the UPS table, four units inside its box. calculatePosition replaces it
	 * with xRateValue(14) and does not add messageUPSx.
	 */
	protected static int messageUPS4X = messageUPSx + 4;

	// Status positions
	static int upsStatusx = c_upsStatusx;

	/* 工作模式 */
	static int upsStatusy = c_upsStatusy;

	// Buttons positions
	static int button_input_x1 = c_button_input_x1;

	/**
	 * The button fields are recomputed in calculatePosition alongside the device positions. When
	 * Protocol is 5 or 15 and iInputBpsFlag is 2, the output button is moved down to match the
	 * lowered load box.
	 */
	static int button_input_y1 = c_button_input_y1;

	static int button_input_x2 = c_button_input_x2;

	static int button_input_y2 = c_button_input_y2;

	static int button_acline_x1 = c_button_acline_x1;

	static int button_acline_y1 = c_button_acline_y1;

	static int button_acline_x2 = c_button_acline_x2;

	static int button_acline_y2 = c_button_acline_y2;

	static int button_battery_x1 = c_button_battery_x1;

	static int button_battery_y1 = c_button_battery_y1;

	static int button_battery_x2 = c_button_battery_x2;

	static int button_battery_y2 = c_button_battery_y2;

	static int button_load_x1 = c_button_load_x1;

	static int button_load_y1 = c_button_load_y1;

	static int button_load_x2 = c_button_load_x2;

	static int button_load_y2 = c_button_load_y2;

	static int button_ups2_x1 = c_button_ups2_x1;

	static int button_ups2_y1 = c_button_ups2_y1;

	static int button_ups2_x2 = c_button_ups2_x2;

	static int button_ups2_y2 = c_button_ups2_y2;

	static int button_output_x1 = c_button_output_x1;
	static int button_output_y1 = c_button_output_y1;
	static int button_output_x2 = c_button_output_x2;
	static int button_output_y2 = c_button_output_y2;
	static int button_aups_x1 = c_button_aups_x1;
	static int button_aups_y1 = c_button_aups_y1;
	static int button_aups_x2 = c_button_aups_x2;
	static int button_aups_y2 = c_button_aups_y2;

	static int button_aups1_x1 = c_button_aups1_x1;

	static int button_aups1_y1 = c_button_aups1_y1;
	static int button_aups1_x2 = c_button_aups1_x2;
	static int button_aups1_y2 = c_button_aups1_y2;
	static int button_aups2_x1 = c_button_aups2_x1;
	static int button_aups2_y1 = c_button_aups2_y1;

	static int button_aups2_x2 = c_button_aups2_x2;
	static int button_aups2_y2 = c_button_aups2_y2;
	static int button_aups3_x1 = c_button_aups3_x1;
	static int button_aups3_y1 = c_button_aups3_y1;
	static int button_aups3_x2 = c_button_aups3_x2;
	static int button_aups3_y2 = c_button_aups3_y2;
	static int button_aups4_x1 = c_button_aups4_x1;
	static int button_aups4_y1 = c_button_aups4_y1;
	static int button_aups4_x2 = c_button_aups4_x2;
	static int button_aups4_y2 = c_button_aups4_y2;

	static int button_aups5_x1 = c_button_aups5_x1;
	static int button_aups5_y1 = c_button_aups5_y1;
	static int button_aups5_x2 = c_button_aups5_x2;
	static int button_aups5_y2 = c_button_aups5_y2;
	static int button_aups6_x1 = c_button_aups6_x1;
	static int button_aups6_y1 = c_button_aups6_y1;
	static int button_aups6_x2 = c_button_aups6_x2;
	static int button_aups6_y2 = c_button_aups6_y2;

	/**
	 * Base sizes for the device pictures. The mains, bypass and load pictures all share 86 x 28,
	 * and the UPS-to-load and bypass-to-riser midpoint formulas depend on that equality.
	 */
	private static final int c_upsGroupWidth = 86;

	private static final int c_upsGroupHeight = 56;

	private static final int c_aupsRGroupWidth = 100;

	private static final int c_aupsRGroupHeight = 17;

	private static final int c_aupsGroupWidth = 118;

	private static final int c_aupsGroupHeight = 126;

	private static final int c_bypassGroupWidth = 86;

	private static final int c_bypassGroupHeight = 28;

	private static final int c_loadGroupWidth = 86;

	private static final int c_loadGroupHeight = 28;

	private static final int c_batteryGroupWidth = 76;

	private static final int c_batteryGroupHeight = 59;

	private static final int c_aclineGroupWidth = 86;

	private static final int c_aclineGroupHeight = 28;

	// Device groups size
	private static int upsGroupWidth = c_upsGroupWidth;

	/* ups图像宽度 */
	private static int upsGroupHeight = c_upsGroupHeight;

	/**
	 * aupsR is one module row strip of 100 x 17. aupsGroup is the whole module panel background of
	 * 118 x 126.
	 */
	private static int aupsRGroupWidth = c_aupsRGroupWidth;

	private static int aupsRGroupHeight = c_aupsRGroupHeight;

	private static int aupsGroupWidth = c_aupsGroupWidth;

	private static int aupsGroupHeight = c_aupsGroupHeight;

	private static int bypassGroupWidth = c_bypassGroupWidth;

	/* 旁路图像宽高 */
	private static int bypassGroupHeight = c_bypassGroupHeight;

	private static int loadGroupWidth = c_loadGroupWidth;

	/* 负载图像宽高 */
	private static int loadGroupHeight = c_loadGroupHeight;

	private static int batteryGroupWidth = c_batteryGroupWidth;

	/* 电池组图像宽高 */
	private static int batteryGroupHeight = c_batteryGroupHeight;

	private static int aclineGroupWidth = c_aclineGroupWidth;

	/* 市电图像宽高 */
	private static int aclineGroupHeight = c_aclineGroupHeight;

	// aups group positions
	private static int aupsGroup9X = 260, aupsGroup1Y = 101, aupsGroup19Y = 119,
			aupsGroup36Y = 136, aupsGroup54Y = 154, aupsGroup72Y = 172,
			aupsGroup90Y = 190, aupsGroup108Y = 208;

	// for drawArrow()
	int xx[] = new int[3], yy[] = new int[3];

	/**
	 * Offset added to every dash position in Layout_High_Draw. Between calls its value slides the
	 * dashes along the pipes, and several loops skip or reshape a dash when it falls in a given
	 * range. This class only reads it.
	 */
	static int cclarrow2 = 0;
	/**
	 * Character position in Variables.UpsStatusData where the next comma-separated part begins.
	 * Layout_High_Draw advances it by one part per call and wraps it to 0.
	 */
	static int statusDataBeginIndex = 0;

	// ACLine显示状态
	static int show_acline = 1;

	/**
	 * The show_ flags gate each info box. With 1, Layout_Low_Draw draws the box and its arrow and
	 * Layout_High_Draw fills in the table; bNoModule must also be 0. Protocol 3 also suppresses
	 * the mains, load and battery boxes.
	 */
	static int show_ups2 = 1;

	static int show_battery = 1;

	static int show_load = 1;

	/**
	 * Frame counter for Layout_High_Draw. Its parity selects between the two images of every
	 * blinking picture, and a multiple of 5 refreshes the multi-status line. It wraps to 0 after
	 * 60000, so it never overflows.
	 */
	static int acline_count = 0;

	// 0显示同步界面信息，1 显示AUPS-1
	static int aups_sel_index = 0;

	// 状态开始的序号
	static int multi_status_index = 0;

	/**
	 * Last composed status line for protocols 13, 15 and 18. It persists across calls so that text
	 * stays visible on frames that do not recompose it.
	 */
	static String statusString = "";

	/**
	 * Set at the end of Layout_Low_Draw so the next high draw recomposes statusString at once
	 * instead of waiting for acline_count to reach a multiple of 5.
	 */
	static boolean redrawStatus = false;

	/**
	 * convertToRowData and drawData compare labels against the same literal text, not this
	 * constant. A row labelled that way is drawn as one value spanning the whole box width.
	 */
	static final String NODATA = "no data";
	/**
	 * These values match drawGrid's drawType: 0 draws both the horizontal and vertical lines, 1
	 * only horizontal lines, and 2 only the vertical separator.
	 */
	static final int GRID_TYPE_BOTH = 0;
	static final int GRID_TYPE_HORIZONTAL_ONLY = 1;
	static final int GRID_TYPE_VERTICAL_ONLY = 2;

	/**
	 * Per-table page state. The Data_Index fields are zero-based current pages, and each draw
	 * method resets a Data_Index to 0 when it reaches the freshly computed page count, for example
	 * after rows disappear.
	 */
	static int ups_Data_Index = 0;
	static int bat_Data_Index = 0;
	static int input_Data_Index = 0;
	static int output_Data_Index = 0;
	static int ups_Page_No = 1;
	static int bat_Page_No = 1;
	static int input_Page_No = 1;
	static int output_Page_No = 1;
	/**
	 * The width constants mirror literals that the draw methods pass through xRateValue.
	 * updatePelreNex and the other update methods also use the unscaled numbers when counting
	 * wrapped lines.
	 */
	static final int BOX_WIDTH = 166;
	static final int UPS_LABEL_WIDTH = 72;
	static final int UPS_VALUE_WIDTH = 90;

	static final int LOAD_LABEL_WIDTH = 100;
	static final int LOAD_VALUE_WIDTH = 72;

	static final int INPUT_LABEL_WIDTH = 100;
	static final int INPUT_VALUE_WIDTH = 62;

	static final int BAT_LABEL_WIDTH = 100;
	static final int BAT_VALUE_WIDTH = 72;

	/**
	 * Row lists of RowData. Each is cleared and refilled by its update method at the start of the
	 * matching draw method, so contents never carry over between frames.
	 */
	ArrayList upsDatas = new ArrayList();

	ArrayList outputDatas = new ArrayList();

	ArrayList inputDatas = new ArrayList();

	ArrayList batteryDatas = new ArrayList();

	    		/* ups图像高度 */

   			   			   			   			   			 				 				/*三相电池*/


	Graphics2D Layout_Low_Draw(int width,int height,Graphics2D g2) {

		// Layout must be refreshed before anything else, since every coordinate below reads the
		// scaled static fields. Layout_High_Draw never recomputes them and depends on this call
		// having run after any resize.
		calculatePosition(width,height);

		int cclProtocol = Manager2.Protocol;		/* 当前协议 */
		// A line type of 1 is treated as 0 when sutil.tool.offlineSupportBypass accepts the model
		// identifier. The bypass picture and bypass pipes for protocols 2 and 99 and the
		// shut-style ones are then drawn as for type 0.
		int iLineType = Variables.iLineType;
		if( (iLineType == 1) && (sutil.tool.offlineSupportBypass(Variables.IdentModelData) == true) )
			iLineType = 0;
		int iInputBpsFlag = Variables.iInputBpsFlag;
		int bNoModule = Variables.NoModule;

		mautil autil = new mautil();

		// The same cclSetFont result is set again at the start of the high draw, so text in both
		// passes uses one font.
		Font font = autil.cclSetFont( 0, 0, fontSize );
		g2.setFont(font);

		// After the first call this returns immediately because upsImage is set. The first call
		// blocks while the MediaTracker waits on every tracked image.
		loadImages();
		// Without images, no device picture is painted in this pass, but the frames and pipes
		// below are still drawn.
		if (upsImage != null) {
			// With InputStatusData 2 no UPS or module background is drawn here; the high draw then
			// paints upsImage and upsImage2 alternately. Protocol 6 paints the module background
			// in place of the UPS picture.
			if (Variables.InputStatusData != 2) {
				if(cclProtocol != 6)
					g2.drawImage(upsImage, upsGroupx, upsGroupy, upsGroupWidth, upsGroupHeight, this);
				else
					g2.drawImage(aupsBackgroundImage, aupsGroupx, aupsGroupy, upsGroupWidth, upsGroupHeight, this);

		}
			// Bypass picture rules: for protocols 2 and 99 and the shut-style protocols it is
			// drawn only when iLineType is 0; for protocols 3 and 4 it is never drawn; for all
			// others it is always drawn. The pipe code below repeats the same split.
			if( (cclProtocol == 2)||(ShowStyle.showShutStyle(cclProtocol))||(cclProtocol == 99) ) {
				if (iLineType == 0)
					g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);
			}else if (cclProtocol != 3 && cclProtocol != 4) {
				g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);
			}
			// With load status 9 or 12 nothing is drawn here, leaving the load picture to the
			// blinking logic in Layout_High_Draw.
			if(Variables.loadStatusData == 9||Variables.loadStatusData == 12){

			}else {
				// Protocols 3 and 6 and the model identifier literal use the loadImage1 family,
				// matching the steady case of the high draw.
				if(cclProtocol == 3||cclProtocol ==6||Variables.IdentModelData.equals("K500")){
					g2.drawImage(loadImage1, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
				}else
					g2.drawImage(loadImage, loadGroupx, loadGroupy, loadGroupWidth, loadGroupHeight, this);
			}
			// Battery states 6 and 7 are likewise left to the high draw's red/white and
			// yellow/white blink.
			if(Variables.batteryStatusData == 6||Variables.batteryStatusData == 7){

			}else{
				if(cclProtocol == 3)
					g2.drawImage(batteryImage3, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
				else
					g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, batteryGroupWidth, batteryGroupHeight, this);
			}
			// With input status 4 the mains picture is skipped here; the high draw alternates its
			// red and white variants.
			if(Variables.InputStatusData != 4)
				g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, aclineGroupWidth, aclineGroupHeight, this);

			// The second input picture shares the mains x and the bypass y, so it sits directly
			// above the mains picture, at the height of the bypass row.
			if( (cclProtocol == 5 || cclProtocol == 15) && iInputBpsFlag == 2 )
				g2.drawImage(bpsinputImage, aclineGroupx, bypassGroupy, bypassGroupWidth, bypassGroupHeight, this);

	}

		// Outer frame from base y 22 with height 312, across the whole width. With fill 0 it only
		// outlines and does not clear what lies underneath.
		DrawGroup(g2, 0, yRateValue( 22 ), width, yRateValue( 312 ), 2, 0, 0, null);

		// Drawn filled with the background colour so each repaint erases the previous event lines
		// before drawLastEvent1 and drawLastEvent2 write new ones.
		drawRecentEventGroup(g2, width);

		// The UPS box is drawn first, and then a white arrow links it to the UPS picture.
		if (show_ups2 == 1 && bNoModule == 0) {
			DrawGroup(g2,messageUPSx, messageUPSy, xRateValue( 170 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			// The arrow base lies on the box's right edge, between two y values 20 apart, and its
			// tip sits 20 left of the UPS picture. With scale helpers returning their argument:
			// base (179,242) to (179,262), tip (247,226).
			xx[0] = messageUPSx + xRateValue( 169 );
			yy[0] = upsGroupy   + yRateValue(  92 );
			xx[1] = messageUPSx + xRateValue( 169 );
			yy[1] = upsGroupy   + yRateValue( 112 );
			xx[2] = upsGroupx   - xRateValue(  20 );
			yy[2] = upsGroupy   + yRateValue(  76 );
			drawArrow( g2 );
		}

		// The mains box is suppressed for protocol 3 and when bNoModule is nonzero.
		if (show_acline == 1 && cclProtocol != 3&& bNoModule == 0) {
			DrawGroup(g2,messageACLINEx, messageACLINEy, xRateValue( 170 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			// The arrow base lies on the box's bottom edge, 79 below its top, from x+23 to x+43 of
			// the mains picture, and the tip is 20 above the picture. Unscaled: base (54,124) to
			// (74,124), tip (74,144).
			xx[0] = aclineGroupx      		+ xRateValue( 23 );
			yy[0] = messageACLINEy 	+ yRateValue( 79 );
			xx[1] = aclineGroupx		 	+ xRateValue( 43 );
			yy[1] = messageACLINEy 	+ yRateValue( 79 );
			xx[2] = aclineGroupx		 	+ xRateValue( 43 );
			yy[2] = aclineGroupy			- yRateValue( 20 );
			// With the second input picture shown (protocol 5 or 15 and flag 2), the box is drawn
			// but the arrow is not.
			if( cclProtocol == 5 || cclProtocol == 15 )
			{
				if( iInputBpsFlag != 2 )
					drawArrow( g2 );
			}
			else
				drawArrow( g2 );
		}

		// The load box arrow runs from the box bottom down toward the load picture. Unscaled: base
		// (545,124) to (565,124), tip (545,144), 20 above the picture.
		if (show_load == 1 && cclProtocol != 3&& bNoModule == 0) {
			DrawGroup(g2,messageLOADx, messageLOADy, xRateValue( 180 ), yRateValue( 80 ), 2, 0, 1, Color.white);

			xx[0] = loadGroupx   	+ xRateValue( 43 );
			yy[0] = messageLOADy + yRateValue( 79 );
			xx[1] = loadGroupx		+ xRateValue( 63 );
			yy[1] = messageLOADy + yRateValue( 79 );
			xx[2] = loadGroupx			+ xRateValue( 43 );
			yy[2] = loadGroupy			- yRateValue( 20 );
			// The same bypass-input rule as the mains arrow applies here, so both arrows disappear
			// together.
			if( cclProtocol == 5 || cclProtocol == 15 )
			{
				if( iInputBpsFlag != 2 )
					drawArrow( g2 );
			}
			else
				drawArrow( g2 );
		}

		// The battery box arrow starts at the box's left edge and points left to 99 right of the
		// battery picture's x. Unscaled: base (442,263) to (442,283), tip (370,283).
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

		// Protocol 6 has no on-battery box, and the high draw likewise skips its value text.
		if(cclProtocol != 6) {
			drawOnBatteryGroup(g2);
		}

		// Paint and stroke are saved so they can be restored after both pipe passes; later text
		// and frames otherwise would inherit the gradient and the thick stroke.
		Paint old_paint = g2.getPaint();
		BasicStroke old_solid = (BasicStroke)g2.getStroke();
		// Pipes are drawn twice. This outer pass is 10 units wide in the darker teal; the inner
		// pass below is 8 units wide in a lighter teal, so a one-unit dark rim remains along each
		// side.
		Color color1 = new Color(  7, 129, 129 );	//渐变效果颜色
		Color color2 = new Color(  0, 100, 100 );

		// A cyclic gradient between (2,2) and (10,10) repeats every few pixels diagonally, giving
		// the pipe a striped shading rather than a flat fill.
		GradientPaint gp = new GradientPaint(2, 2,
				color2, 10, 10, color1, true);
		g2.setPaint(gp);

		int solidwidth = yRateValue( 10 );
		// Butt caps end each segment exactly at its coordinates; the half-width offsets in the
		// corner lines below extend segments so the joins overlap instead of leaving notches.
		BasicStroke solid = new BasicStroke(solidwidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);
		// The mains-to-UPS pipe runs from the mains picture's right edge to the UPS left edge at
		// yRate14 below the mains top, the same offset used for bypass-row pipes.
		g2.drawLine(aclineGroupx+aclineGroupWidth, aclineGroupy+yRate14, upsGroupx, aclineGroupy+yRate14);

		// The UPS-to-load pipe runs 28 below the UPS top. With base values 150+28 equals the load
		// picture's 164+14, so it meets the load picture at its pipe height.
		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		g2.drawLine(upsGroupx+upsGroupWidth, upsGroupy+yRateValue( 28 ), loadGroupx, upsGroupy+yRateValue( 28 ));

		// Bypass input stub: from the mains right edge to the midpoint of the mains-to-UPS gap.
		// Unscaled that midpoint is 31+86+(267-31-86)/2 = 192, the x of the left riser.
		if( cclProtocol == 5 || cclProtocol == 15 )
		{
			if( iInputBpsFlag == 2 )
			{
				g2.drawLine(aclineGroupx+aclineGroupWidth, bypassGroupy+yRate14,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14);
			}
		}
		// Bypass loop: a left riser at the gap midpoint from the bypass row down to the UPS pipe,
		// a horizontal to the bypass picture, a horizontal from the bypass picture to the right
		// riser, and that riser down to the load pipe. Unscaled the right riser x is
		// 267+86+(502-267-86)/2 = 427.
		if( (cclProtocol == 2)||(ShowStyle.showShutStyle(cclProtocol))||(cclProtocol == 99) )
		{
			if( iLineType == 0 )
			{
				// The riser starts half a stroke above the bypass pipe center so it fills the
				// corner where it meets the horizontal.
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
						aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2, upsGroupy+yRateValue( 28 ));
				// This horizontal starts half a stroke left of the riser for the same corner
				// overlap.
				g2.drawLine(aclineGroupx+aclineGroupWidth+(upsGroupx-aclineGroupx-upsGroupWidth)/2 - solidwidth/2, bypassGroupy+yRate14,
						bypassGroupx, bypassGroupy+yRate14);
				// Extends half a stroke past the right riser so the corner is covered on that side
				// too.
				g2.drawLine(bypassGroupx+bypassGroupWidth, bypassGroupy+yRate14,
						bypassGroupx+bypassGroupWidth + (loadGroupx-upsGroupx-loadGroupWidth)/2+solidwidth/2, bypassGroupy+yRate14);
				g2.drawLine(bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, bypassGroupy+yRate14-solidwidth/2,
						bypassGroupx+bypassGroupWidth+(loadGroupx-upsGroupx-loadGroupWidth)/2, loadGroupy+yRate14);
			}
		}
		else if( cclProtocol != 3 && cclProtocol != 4 )
		{
			// With the second input in use, the left riser is left out; the bypass stub above
			// already feeds the bypass row from the side.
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

		// UPS-to-battery pipe: a vertical 42 right of the UPS x, from the UPS bottom (top + 56) to
		// 8 below the battery top. Unscaled: x 309, y 206 to 261.
		g2.drawLine(upsGroupx+xRateValue( 42 ), upsGroupy+yRateValue( 56 ),
				upsGroupx+xRateValue( 42 ), batteryGroupy+yRateValue( 8 )); //UPS到电池组的线


		//蓝色内部
		color1 = new Color( 10, 160, 160 );		//渐变效果颜色
		// Second pass over the same geometry with an 8-unit stroke and a lighter start colour,
		// drawn on top of the outer pass.
		color2 = new Color(  0, 100, 100 );
		gp = new GradientPaint(2, 2,
				color2, 10, 10, color1, true);
		g2.setPaint(gp);

		// Corner offsets in this pass use half of this narrower width, so inner joins overlap
		// exactly as the outer ones do.
		int solidInnerWidth = yRateValue( 8 );
		solid = new BasicStroke(solidInnerWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		g2.setStroke(solid);

		// The inner pass repeats every segment of the outer pass with the same protocol and flag
		// conditions, so the two passes always trace the same pipes.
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
				// The inner riser starts at bypass y + 10, which unscaled equals 14 minus half of
				// the 8-unit width, the same corner rule written as a fixed offset.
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

		// The inner UPS-to-battery line completes the two-tone pipe over the outer one.
		g2.drawLine(upsGroupx+xRateValue( 42 ), upsGroupy+yRateValue( 56 ),
				upsGroupx+xRateValue( 42 ), batteryGroupy+yRateValue( 8 )); //UPS到电池组的线

		// Antialiasing is turned off so the text and one-pixel lines that follow are drawn
		// hard-edged.
		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );

		// The saved stroke and paint are restored so the status text and divider lines draw with
		// what the caller had set.
		g2.setStroke(old_solid);
		g2.setPaint(old_paint);
		g2.setColor(Manager2.color_general);

		// displayStatusLabel returns true on every path, so this label is always drawn. The high
		// draw then places the status value to its right, at +77 or +90.
		if( displayStatusLabel() == true )
		{
			/* 显示Status */
			g2.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);
		}

		// A black line and a white line one pixel apart form an engraved divider between the
		// status text and the warning text that the high draw places at +295.
		g2.setColor(Color.black);
		g2.drawLine(upsStatusx+xRateValue( 287 ), upsStatusy-yRateValue( 12 ), upsStatusx+xRateValue( 287 ), upsStatusy+yRateValue( 5 ));
		g2.setColor(Color.white);
		g2.drawLine(upsStatusx+xRateValue( 288 ), upsStatusy-yRateValue( 12 ), upsStatusx+xRateValue( 288 ), upsStatusy+yRateValue( 5 ));
		// Makes the next high draw recompose the multi-status line immediately.
		redrawStatus = true;
		return g2;

	}

    /**
     * Overlays live state on the frame that Layout_Low_Draw painted: moving dashes on active
     * pipes, blinking pictures, battery and load digits, rotating status text, the four tables,
     * and the warning and time strings. It reuses the positions from the last calculatePosition
     * call and increments acline_count once per call. The stroke and paint are restored before the
     * text is drawn; the font and colour are left as set here.
     */
    Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2)
    {
		Color textcolor;
        g2.getFontMetrics(g2.getFont());
		// One presence flag per module, filled from a bit mask for protocol 6. aupsStatus holds
		// the status of entries 0 to 6, and the module rows read entries 1 to 6.
		int[] bModuleExist={0,0,0,0,0,0};
		int[] aupsStatus = {0,0,0,0,0,0,0};
		int cclProtocol = Manager2.Protocol;
		int bNoModule = Variables.NoModule;
		int iInputBpsFlag = Variables.iInputBpsFlag;
		boolean isCharge = true;
		boolean show_failure = false;

        // Returns before drawing anything until loadImages has run at least once.
        if(upsImage == null)
            return g2;

		if(cclProtocol == 6)
		{
			// Bits 0 to 5 of the value read under id 726 mark modules 1 to 6 as present. For
			// example a mask of 0x05 sets bModuleExist[0] and bModuleExist[2], so modules 1 and 3
			// are drawn and the rest show their loss pictures.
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
				// A selection of 1 to 6 survives only if that module is present; anything else,
				// including 0, leaves the index at 0, the header row. This runs before the row
				// loop, so the rows never highlight a missing module.
				if( bModuleExist[aups_sel_index - 1] != 1)
					aups_sel_index = 0;
			}
			else
				aups_sel_index = 0;

			// Seven reads, indexes 0 to 6; module n's row later tests aupsStatus[n].
			for(int i = 0 ; i < 7 ; i++)
			{
				aupsStatus[i] = mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer);
			}
		}

        new mautil();

        // Font is reset each frame so the table and status widths measured later match those
        // measured when the row lists were built.
        Font font1 = mautil.cclSetFont(0, 0, fontSize);
		g2.setFont(font1);

		// On-battery value text is drawn in black over the yellow strip that drawOnBatteryGroup
		// filled.
		g2.setColor(Color.black);

		// 电池状况需叠加，直接显示
		if(cclProtocol != 6)
			drawOnBatteryData(g2);

		// 上次事件的颜色更新
		textcolor = mautil.getEventColor(Variables.LastEvent1_1Data);
		// Each event line is coloured from its own event data, so two events of different kinds
		// show in different colours.
		g2.setColor(textcolor);
		drawLastEvent1(g2) ;

		textcolor = mautil.getEventColor(Variables.LastEvent2_1Data);
		g2.setColor(textcolor);
		drawLastEvent2(g2);

		// Stroke and paint are saved here and restored after the picture overlay, before the
		// digits and text are drawn.
		Paint old_paint = g2.getPaint();
        BasicStroke old_solid = (BasicStroke)g2.getStroke();
		int solidwidth = yRateValue(4);
		// The dash stroke is 4 units wide; 0 is CAP_BUTT, so clipped dash ends stop exactly at the
		// pipe limits below.
		BasicStroke solid = new BasicStroke(solidwidth, 0,
        BasicStroke.JOIN_ROUND
        );
        g2.setStroke(solid);

        int status_i = 3;
        int status_o = 0;

		// Everything below reads these snapshots, so a value changing mid-frame elsewhere does not
		// split one frame between two states.
		status_i = Variables.InputStatusData;
		status_o = Variables.OutputStatusData;
        int ups_status = Variables.iUPSBaseStatus;
		int testStatus = Variables.iTestStatus;

		// 如果是故障状态，根据失败信息得到状态
		if(cclProtocol == 15)
		{
			// Only protocol 15 with UPSStatusData 15 enables failure handling; an output status
			// that is already 14 cancels it below.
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
			// Failure remapping: when the 65536 test on the base status returns 0, status_o
			// becomes 14 if the fault text contains any of "10" to "15" as a substring, and 13
			// otherwise; when it returns 1, status_o becomes 14. Substring matching means "110"
			// matches through "10" and "11", while "3,21" matches nothing and gives 13.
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

		// Charging dashes are suppressed by either of the two base status tests, by protocol 15
		// with a system status other than 3, 7 or 8, or by the two extended status tests for
		// protocol 99 and the shut-style protocols. Any one condition is enough.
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
		// All dashes share one colour: red when the input status is 4, the output status is 13, 14
		// or 16, or the test status is 5; green otherwise.
		if(status_i == 4 || status_o == 13 || status_o == 14 || status_o == 16 || testStatus == 5)
		{
			color1 = new Color(255,0,0);
		}
		else
		{
			color1 = new Color(123,254,129);
		}

		// Both gradient ends use the same colour, so the paint is effectively solid.
		GradientPaint gp = new GradientPaint(2,2,color1,10,10, color1, true);
		g2.setPaint(gp);

		// 连接线
		if(status_i != 2 && bNoModule == 0)
		{
			// 市电--UPS线
			 if((status_i == 3 || Variables.sysStatusData == 7) && testStatus != 5 && bNoModule == 0)
			 {
				// Mains-to-UPS dashes, first set: four 15-unit dashes 26 apart, starting 36 left
				// of the mains right edge, clipped to the span from that edge to 143 past it.
				// Unscaled with cclarrow2 0: starts 81, 107, 133 and 159; the first ends at 96 and
				// is skipped, the second is trimmed to 117 to 122.
				for(int i = 0; i<4; i++)
				{
					// cclarrow2 is added, so as it grows the dashes move right, toward the UPS.
					int xxx1 = aclineGroupx + aclineGroupWidth + xRateValue(-36 + i * 26 + cclarrow2);
					int yyy1 = aclineGroupy + yRateValue(14);
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= aclineGroupx + aclineGroupWidth)
					{
						// Clipping rule shared by every loop below: a dash wholly before the start
						// edge is skipped, a dash straddling it is trimmed to the edge, and a dash
						// starting past the far limit is skipped or its end is pulled back to that
						// limit.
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

			 // Second set on the same pipe: five dashes starting 46 right of the mains edge,
			 // clipped at the UPS left edge. Unscaled the starts are 163, 189, 215, 241 and 267,
			 // so the two sets overlap between 163 and 260.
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
					// With the second input shown, bypass flow is drawn along the stub instead:
					// five dashes from 26 left of the mains edge, clipped to 78 past it. Unscaled
					// that ends at 195, next to the riser at 192.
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

					// Left riser on bypass: six vertical dashes at the gap midpoint. cclarrow2 is
					// subtracted here, so they move upward from the UPS pipe toward the bypass
					// row, and they are clipped to half a stroke beyond each pipe center.
					for(int i = 0; i<6; i++)
					{
						int xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2;
						// Unscaled, with a 4-unit stroke and cclarrow2 0, the tops are 72, 98,
						// 124, 150, 176 and 202; the clip limit is 150+28+2 = 180, so the sixth
						// dash is skipped and the fifth is cut to end at 180.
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
				// Riser top to bypass picture: four dashes moving right, clipped from 2 left of
				// the riser to the bypass left edge.
				for(int i = 0; i<4; i++)
				{
					int xxx1 = aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 + xRateValue(3 + i * 26 - 26 + cclarrow2);
					int yyy1 = bypassGroupy + yRate14;
					int xxx2 = xxx1 + xRateValue(15);
					int yyy2 = yyy1;

					// cut the pic when exceed ****GroupWidth
					if(xxx2 >= aclineGroupx + aclineGroupWidth + (upsGroupx - aclineGroupx - aclineGroupWidth)/2 - xRateValue(2))
					{
						// The start limit sits 2 units left of the riser, so the first dash begins
						// inside the riser's stroke and the corner shows no gap.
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
						// For cclarrow2 in the 7 to 10 range the first dash is replaced by a short
						// vertical at the corner, rising from bypass y + 16 by cclarrow2 minus 6.
						// Unscaled at cclarrow2 8 it runs from y 66 to 64, so the flow appears to
						// turn the corner.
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
				// Bypass picture to right riser: five dashes moving right, clipped from bypass x +
				// 85 to 2 past the riser. Unscaled the limit is 427+2 = 429.
				for(int i = 0; i<5; i++)
				{
					// The start offset of -36 lets the first dashes enter from inside the bypass
					// picture; only the parts past x + 85 survive clipping.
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
				// Right riser: six dashes moving down toward the load, since cclarrow2 is added,
				// clipped between bypass y + 12 and load y + 16.
				for(int i = 0; i<6; i++)
				{
					// This midpoint uses bypassGroupWidth where the static pipe uses
					// loadGroupWidth; both are 86 at base, so the dashes stay centered on the
					// riser.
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
				// UPS-to-load dashes, drawn whenever the output status is neither 14 nor 16,
				// clipped from 82 past the UPS right edge to the load left edge. Unscaled with
				// cclarrow2 0, the starts run 307, 333 and so on; only the dashes at 437, 463 and
				// 489 (the last cut to 502) show.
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
				// UPS output stub, drawn only when not on bypass: dashes from the UPS right edge
				// onward with no right clip. Unscaled the five dashes end by 426, just before the
				// 435 where the loop above takes over, and cclarrow2 shifts both together.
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
				// Charging dashes, UPS to battery: a vertical at UPS x + 42 moving down (cclarrow2
				// added), clipped between the UPS bottom and battery y + 8. Unscaled at offset 0:
				// 206 to 221 and 232 to 247, then 258 cut to 261.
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
				// Discharge dashes on the same vertical move up (cclarrow2 subtracted). They are
				// shown when running on battery without bypass or during test 5, and never while
				// show_failure is set.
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
			// acline_count parity alternates the red and white mains pictures on each frame; any
			// other input status redraws the steady picture over the low-draw one.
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
			// Only protocols 8 and 17 redraw the bypass picture here. For other protocols the
			// picture painted by Layout_Low_Draw stays as it is.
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
			// Second input picture blink: protocol 5 only, while the low draw also covers protocol
			// 15. It is drawn at the mains x and bypass y, using the mains width and height, which
			// equal the bypass size at base.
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
			// The module background is redrawn at the full panel size each frame, covering the
			// low-draw picture that was sized like the UPS picture.
			g2.drawImage(aupsBackgroundImage, aupsGroupx,aupsGroupy,aupsGroupWidth, aupsGroupHeight, this);

			// Header row: blinks blue and yellow while InputStatusData is 2; otherwise gray when
			// nothing is selected and blue when a module is selected.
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
				// Each module row applies the same choice: an absent module shows its loss
				// picture; bit 1 of its status alternates red and white; otherwise green. The 2
				// variant marks the selected row and the 1 variant the others. Row 1 sits at
				// aupsGroup19Y.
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
				// Module 2 reads aupsStatus[2] and bModuleExist[1], at row aupsGroup36Y.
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
				// Module 3 reads aupsStatus[3] and bModuleExist[2], at row aupsGroup54Y.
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
				// Module 4 reads aupsStatus[4] and bModuleExist[3], at row aupsGroup72Y.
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
				// Module 5 reads aupsStatus[5] and bModuleExist[4], at row aupsGroup90Y.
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
				// Module 6 reads aupsStatus[6] and bModuleExist[5], at row aupsGroup108Y.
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
			// UPS picture: alternates upsImage and upsImage2 while input status is 2, upsImage and
			// upsImage3 while UPSStatusData is 15, and stays steady otherwise. Input status 2 is
			// checked first, so it takes priority.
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
				// Even frames show the normal picture, so the alternate appears every other frame.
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


		// Load picture: status 9 alternates red and white, status 12 alternates yellow and white;
		// protocol 6 and the model identifier literal use the load1 family. Protocol 3 switches
		// family only in the steady case below.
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

        // Battery picture: state 6 alternates red and white, state 7 alternates yellow and white,
        // and anything else is steady, with the battery3 picture for protocol 3.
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
		// A single increment per frame keeps the parity toggling. Wrapping at 60000 resets both
		// the parity and the modulo-5 refresh without overflow.
		acline_count++;
		if(acline_count>60000)
			acline_count = 0;

		// Antialiasing is turned off before the digits, whose one-pixel segments are meant to stay
		// crisp.
		g2.setRenderingHint(
        RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_OFF);

		g2.setStroke(old_solid);

		g2.setPaint(old_paint);

        // Battery percentage digits: none for protocol 3. For protocols 5, 7 and 15 they are
        // hidden when the standard voltage or voltage is at least 9990 or the capacity is at least
        // 999; all other protocols always show them.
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
                // Digits start 28 right of and 36 below the battery origin, inside the picture;
                // drawDigit right-aligns values under 10.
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
            // Load percentage digits sit at load x + 57, y + 4. They are skipped for protocols 3
            // and 6 and the model identifier literal, the cases that show the load1 picture
            // family.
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

		// The status text colour was just chosen as the warning colour unless the status equals
		// one of four resource messages or checkNormalWithInfo accepts the state. Protocols other
		// than 13, 15 and 18 show Variables.UpsStatusData one comma part per frame; those three
		// use the paged status array below.
		if(cclProtocol != 13 && cclProtocol != 15 && cclProtocol != 18)
		{
 			// displayStatusLabel returns true on every path, so the rotating branch is the one
 			// that runs.
 			if(!displayStatusLabel())
	        	g2.drawString(Variables.UpsStatusData, upsStatusx, upsStatusy);
			else
			{
				String displayString = "";
				// Resets the cursor when the status text has shrunk below it, so substring never
				// starts past the end.
				if(statusDataBeginIndex >= Variables.UpsStatusData.length())
					statusDataBeginIndex = 0;

				// Rotation example: "A,B,C" shows A (cursor 2), then B (cursor 4), then C, which
				// has no comma after it and resets the cursor to 0. A text without commas is shown
				// whole on every frame.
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
				// Drawn 77 right of the status label, clear of the label written by the low draw.
				g2.drawString(displayString, upsStatusx + xRateValue(77), upsStatusy);
			}
		}
		else
		{
			// Recomposes the status line every fifth frame, or at once after a low draw, and
			// otherwise keeps the last statusString.
			if((acline_count % 5 == 0 )
			|| redrawStatus == true)
			{
				redrawStatus = false;
				// An out-of-range cursor, including one left at upsStatusCount after the previous
				// page, restarts at the first status.
				if(multi_status_index < 0 || multi_status_index >= Variables.upsStatusCount)
					multi_status_index = 0;
				boolean loopbreak = false;
				String tmpString = "";
				String string = "";
				FontMetrics frc = g2.getFontMetrics();
				// Statuses are joined with ", " while the result still fits: 200 scaled units
				// beside the label, 280 without it. The first one that overflows is stepped back
				// so the next refresh starts with it. Example: widths 90 and 80 fit as 180, adding
				// a third makes 260, so two are shown and the next page begins at the third.
				while(loopbreak == false && multi_status_index < Variables.upsStatusCount)
				{
					// 以逗号分隔
					if(!tmpString.equals(""))	string = tmpString + ", ";
					// The index is advanced before the width test, which is why an overflow steps
					// it back by one.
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
				// If the very first status already overflows, tmpString stays empty; the check
				// below then falls back to Variables.UpsStatusData, and the cursor stays on that
				// status.
				statusString = tmpString;
			}

			if(statusString == null || statusString.equals(""))
				statusString = Variables.UpsStatusData;

			// With the label shown the text starts 90 right of it, an offset not passed through
			// xRateValue.
			if(!displayStatusLabel())
				g2.drawString(statusString, upsStatusx, upsStatusy);
			else
				g2.drawString(statusString, upsStatusx + 90, upsStatusy);
		}


		// Each table call rebuilds its rows, pages them and draws them in the general colour set
		// here. The show flags and bNoModule repeat the low-draw conditions, so tables appear only
		// inside boxes that were drawn.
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
		// The warning text sits just right of the engraved divider at +287/+288 drawn by the low
		// draw, and the time string sits further right at +570.
		g2.drawString(Variables.WarningString, upsStatusx+xRateValue(295), upsStatusy);
		g2.setColor(Manager2.color_general);
		g2.drawString(Variables.timeString, upsStatusx+xRateValue(570), upsStatusy);


		// The same context is returned. Its font and colour remain as set here, while stroke and
		// paint were restored earlier.
		return g2;

    }

			/*
			 * Draws the group frames, seven-segment digits and arrow markers of the UPS layout and
			 * recalculates the scaled positions and sizes of its groups, buttons and messages.
			 */


			;

	
	/**
	 * Draws a bevelled rectangle: an optional fill, then depth nested outlines, each inset one
	 * pixel on every side. Style 0 uses a dark top/left and light bottom/right edge, and style 1
	 * swaps them. A depth of 1 or less draws one outline. The outline reaches x + width and y +
	 * height inclusive, so it covers width + 1 pixels.
	 */
	void DrawGroup(Graphics2D g2, int x, int y, int width, int height, int depth, int style, int fill, Color fillColor)
	{
		if (depth <= 1)	depth = 1;

		// The fill covers exactly width by height, so the outline's right and bottom edges fall
		// one pixel outside the filled area.
		if (fill == 1) {
			g2.setColor(fillColor);
			g2.fillRect(x, y, width, height);
		}

		// Example: x 0, y 0, width 10, height 5, depth 2. Pass 0 draws the edges from 0 to 10 and
		// 0 to 5; pass 1 from 1 to 9 and 1 to 4.
		for (int i = 0; i < depth; i++) {
			// top and left edges
			if (style == 0)	g2.setColor(new Color(100, 100, 100));
			else 			g2.setColor(new Color(220, 220, 220));

			// Top edge, then left edge, both in the first colour of the chosen style.
			g2.drawLine(x+i, y+i, width+x-i, y+i);
			g2.drawLine(x+i, y+i, x+i, height+y-i);

			if (style == 0) g2.setColor(new Color(220, 220, 220));
			else 			g2.setColor(new Color(100, 100, 100));

			// Right edge, then bottom edge, in the opposite colour, completing the bevel.
			g2.drawLine(width+x-i, y+i, width+x-i, height+y-i);
			g2.drawLine(x+i, height+y-i, width+x-i, height+y-i);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
	}
	
	/**
	 * Draws 0 to 199 as seven-segment digits at x, y in black and restores the previous colour.
	 * Tens go at x + 3 and ones at x + 11; values from 100 draw a leading 1 as two vertical
	 * strokes at x.
	 */
	void drawDigit(Graphics2D g2, int x, int y, int number)
	{
		boolean	fat = false;
		
		// When the Products identity check is true every stroke is doubled one pixel right or
		// down, giving thicker segments.
		if(Products.useDellId() == true) {
			fat = true;
		}
		
		// Example: 87 gives ones 7 and tens 8. For 250, tens is 5 and only one leading stroke pair
		// is drawn, so it appears as 150.
		int ones = 0, tens = 0;
		ones = (number % 10);
		int tmpTens = (number / 10);
		tens = tmpTens % 10;
		Color oldColor = g2.getColor();
		g2.setColor(Color.black);

		// A negative value falls to the single-digit branch, and its negative remainder matches no
		// case in drawDigit2, so nothing is drawn.
		if (number >= 100) {
			g2.drawLine(x, y + yRateValue(1), x, y + yRateValue(8));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(1), x + 1, y + yRateValue(8));
			g2.drawLine(x, y + yRateValue(10), x, y + yRateValue(17));
			if (fat == true) g2.drawLine(x + 1, y + yRateValue(10), x + 1, y + yRateValue(17));
			drawDigit2(g2, x + xRateValue(3), y, tens, fat);
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}
		else if (number >= 10) {
			// Two-digit values leave the x to x + 3 column empty, so they align with the last two
			// digits of a three-digit value.
			drawDigit2(g2, x + xRateValue(3), y, tens, fat);
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}
		else {
			// A single digit is drawn in the ones position only, right-aligned under the same
			// column as larger values.
			drawDigit2(g2, x + xRateValue(11), y, ones, fat);
		}

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(oldColor);
	}
	
	/**
	 * Draws one seven-segment digit whose top-left corner is x, y. Horizontal segments run from x
	 * + 1 to x + xRate4 at y, y + 9 and y + yRate18. Vertical segments run at x and x + 5, from y
	 * + 1 to y + 8 (upper) and from y + 10 to y + 17 (lower).
	 */
	void drawDigit2(Graphics2D g2, int x, int y, int number, boolean fat)
	{
		int top = 0, upperRight = 0, lowerRight = 0, bottom = 0, lowerLeft = 0, upperLeft = 0, middle = 0;
		// Each case sets to 1 the segments its digit lights; all other segments stay 0.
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
				
			// Digit 7 here also lights the upper-left segment, so it shows four segments.
			case 7:
				upperLeft = top = upperRight = lowerRight = 1;
				break;
				
			case 8:
				top = upperRight = lowerRight = bottom = lowerLeft = upperLeft = middle = 1;
				break;
				
			case 9:
				top = upperRight = lowerRight = bottom = upperLeft = middle = 1;
				break;
				
			// Any value outside 0 to 9 lights no segment, so the digit position stays blank.
			default:
				break;
		}
		// The fat flag adds a second line one pixel below each horizontal segment and one pixel
		// right of each vertical segment.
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
	 * Paints the arrow described by the shared xx and yy arrays: a white filled triangle, with the
	 * base[0]-to-tip edge in dark gray and the base[1]-to-tip edge in light gray. The base edge is
	 * not outlined, so it merges with the box border it sits on. Callers must set all three points
	 * before each call because the arrays are shared.
	 */
	void drawArrow(Graphics2D g2)
	{
		Color oldColor = g2.getColor();

		g2.setColor(Color.white);
		// fillPolygon takes exactly three points from the arrays; any stale values past index 2
		// are never read.
		g2.fillPolygon(xx, yy, 3);
		g2.setColor(new Color(100, 100, 100));
		g2.drawLine(xx[0], yy[0], xx[2], yy[2]);
		g2.setColor(new Color(220, 220, 220));
		g2.drawLine(xx[1], yy[1], xx[2], yy[2]);
	
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(oldColor);
	}
	
	/**
	 * Recomputes every scaled position and size for the current width and height. Each field
	 * becomes its base value times xRate or yRate, rounded with Math.rint, which rounds halves to
	 * even: with xRate 1.5, 267 becomes 400 (from 400.5) and 31 becomes 46 (from 46.5).
	 */
	protected void calculatePosition(int width, int height)
	{
		// The base class is called first; all the fields below are then computed from xRate and
		// yRate.
		super.calculatePosition(width, height);
			
		// Device group positions
		onbatteryGroupx = (int) Math.rint(274.0 * xRate);					onbatteryGroupy = (int) Math.rint(88.0 * yRate);
		// Rounding each position separately from each size means an edge computed as x + width can
		// land one pixel away from where a scaled (x + width) would fall.
		upsGroupx = (int) Math.rint(267.0 * xRate);							upsGroupy = (int) Math.rint(150.0 * yRate);
		aupsGroupx = (int) Math.rint(251.0 * xRate);						aupsGroupy = (int) Math.rint(100.0 * yRate);
		aclineGroupx = (int) Math.rint(31.0 * xRate);						aclineGroupy = (int) Math.rint(164.0 * yRate);
		loadGroupx = (int) Math.rint(502.0 * xRate);						loadGroupy = (int) Math.rint(164.0 * yRate);
		bypassGroupx = (int) Math.rint(267.0 * xRate);						bypassGroupy = (int) Math.rint(50.0 * yRate);
		batteryGroupx = (int) Math.rint(271.0 * xRate);						batteryGroupy = (int) Math.rint(253.0 * yRate);
		// Only the y of the event strip is scaled; messageGroupx keeps its starting value.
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
		// The button rectangles keep their base corner values, so each still lines up with the
		// picture or box it overlays.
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


		// With the second input in use, the bypass row moves up from 50 to 40 and the mains and
		// load boxes and the output button move down to 75. This frees room for the extra input
		// picture and the stub between them.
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
		// Sizes are recomputed after the optional shift, which changes only y positions.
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
		
		
		// Set as a plain scaled offset of 14 rather than messageUPSx + 4; at base the two agree,
		// since 10 + 4 = 14.
		messageUPS4X = xRateValue(14);
	}

	/**
	 * Load images.
	 *
	 */

	private void loadImages() {
		// Loads every picture once, guarded by upsImage, which is the first field assigned.
		// getImage starts loading in the background, and the MediaTracker below blocks until each
		// tracked image has finished or failed.
		if(upsImage == null) {
			// All the assignments run before any wait, so the toolkit can fetch the images in
			// parallel while the waits below proceed in order.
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
			
			// Exceptions, including interruption of a wait, are swallowed. Drawing then goes on
			// with whatever has loaded, and because upsImage is already set, this method will not
			// try again.
			try {
				// Each image gets its own ID, so each waitForID below waits on exactly one image.
				// Error states are not read, so an image that failed to load is still drawn, as
				// nothing.
				MediaTracker mediaTracker = new MediaTracker(this);
				// The five main pictures come first (IDs 0 to 4), so they are waited on first.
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
				
				// IDs 49 to 60 register the module red images a second time under new IDs; waiting
				// on them again returns at once once the first wait is done.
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

				// Waits run in ID order and each blocks the calling drawing thread until its image
				// is complete or has failed.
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
		// Builds the UPS rows, clamps the page index, slices five wrapped lines, draws them in the
		// UPS box and adds a page indicator when more than one page exists. Other classes can
		// change this table through updatePelreNex and getUPSGroupUnitWidth.
		int height;
		int startIndex;
		int endIndex;
		int rows;
		
		// Rows are rebuilt each frame from current Variables, so the page count below always
		// matches the current data.
		updatePelreNex(g2, protocolType);

		// The index resets when it reaches the page count, so after a change from 3 pages to 1,
		// page index 2 falls back to 0.
		ups_Page_No = getPageNo(upsDatas);
		if (ups_Data_Index >= ups_Page_No) {
			ups_Data_Index = 0;
		}
		
		// Grid height depends on the total wrapped lines across all pages, not just this page: 5
		// or more lines switch every page to the tighter spacing.
		rows = getRows(upsDatas);
		height = getGridHeight(rows);
		startIndex = getStartIndex(ups_Data_Index);
		endIndex = getEndIndex(ups_Data_Index);

		// This local holds the width of the unit column, passed as the unitWidth argument of
		// drawData, not the group width.
		int groupWidth = getUPSGroupUnitWidth();

		// When the current locale equals SPreferenceClass.locales[2], the unit column grows by 20
		// unscaled pixels. The value column then narrows by the same amount, since drawData
		// subtracts the unit width.
		Locale locale = SPreferenceClass.locales[2];
		Locale japan = locale;
		if(japan.equals(Manager2.currentLocale)){
			groupWidth = groupWidth + 20;
		}
		
		// Text starts at messageUPS4X; the label column is 72 and the value column 90, inside a
		// 166-wide row, all scaled.
		drawData(g2, upsDatas, startIndex, endIndex, messageUPS4X, messageUPSy,
			 xRateValue(72), xRateValue(90),xRateValue(166), groupWidth, height);

		String page;
		// The indicator reads as current/total, for example "2 / 3", drawn just above the box's
		// top edge at x + 140.
		if (ups_Page_No > 1) {
			page = String.valueOf(ups_Data_Index + 1) + " / " + String.valueOf(ups_Page_No);
			g2.drawString(page, messageUPSx + xRate140, messageUPSy - yRateValue(2));
		}

	}
	
	/**
	 * Unit column width for the UPS table; overriding it changes both the unit position and the
	 * width left for values.
	 */
	protected int getUPSGroupUnitWidth() {
		return xRate24;
	}
	
	/**
	 * Unit column width for the mains table, used the same way by drawACGroupData.
	 */
	protected int getACroupUnitWidth() {
		return xRate24;
	}

	/**
	 * Same paging sequence as the UPS table, for the mains rows with a 100/62 label/value split in
	 * a 166-wide row.
	 */
	protected void drawACGroupData(Graphics2D g2, int cclProtocol) {
		updateInputData(g2, cclProtocol);

		input_Page_No = getPageNo(inputDatas);

		if (input_Data_Index >= input_Page_No)
			input_Data_Index = 0;

		int rows = getRows(inputDatas);
		int height = getGridHeight(rows);
		int startIndex = getStartIndex(input_Data_Index);
		int endIndex = getEndIndex(input_Data_Index);

		// Text is inset xRate4 from the box's left edge.
		drawData(g2, inputDatas, startIndex, endIndex, messageACLINEx + xRate4, messageACLINEy, xRateValue(100), xRateValue(62), xRateValue(166), getACroupUnitWidth(), height);

		// This indicator is placed with unscaled offsets of 140 and 2, unlike the other three
		// tables.
		if (input_Page_No > 1) {
			String pageString = String.valueOf(input_Data_Index + 1) + " / " + String.valueOf(input_Page_No);
			g2.drawString(pageString, messageACLINEx + 140, messageACLINEy - 2);
		}

	}

	/**
	 * Same paging sequence for the output rows, in a 176-wide row split 100/72 with a 24-wide unit
	 * column.
	 */
	protected void drawOutputGroupData(Graphics2D g2, int cclProtocol) {
		updateOutputData(g2, cclProtocol);
		output_Page_No = getPageNo(outputDatas);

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
	 * Same paging sequence for the battery rows, using the output table's widths.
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
	 * Line spacing: yRate14 for 5 or more total lines, else yRate18, so short tables spread out
	 * and fill the box.
	 */
	private int getGridHeight(int rows) {
		return (rows >= 5) ? yRate14 : yRate18;
	}

	private int getStartIndex(int dataIndex) {
		return dataIndex * 5;
	}

	private int getEndIndex(int dataIndex) {
		return ((dataIndex + 1) * 5 - 1);
	}

	/**
	 * Fills upsDatas in display order: optional rename, model, optional address and port. Protocol
	 * 3 stops there. Other protocols add temperature unless BatteryTempData is 999, then capacity
	 * or the rated rows depending on the protocol. Line counts use the unscaled 72/90 widths.
	 */
	protected void updatePelreNex(Graphics2D g2, int cclProtocol) {
		upsDatas.clear();
		int labelWidth = 72;
		int valueWidth = 90;
		// Rename and address rows appear only when their show flags equal 1, which shifts every
		// later row down one line.
		if (Variables.showRename == 1) {
			upsDatas.add(convertToRowData(g2, Variables.RenameString, Variables.RenameDataString, "", labelWidth, valueWidth));
		}
		upsDatas.add(convertToRowData(g2, Variables.ModelString, Variables.IdentModelData, "", labelWidth, valueWidth));

		if (Variables.showAddress ==1)
			upsDatas.add(convertToRowData(g2, Variables.AddressString, Variables.AddressDataString, "", labelWidth, valueWidth));
		upsDatas.add(convertToRowData(g2, Variables.ComPortString, Variables.ComPortDataString, "", labelWidth, valueWidth));

		// Protocol 3 returns after the identity rows, so its table never shows temperature or
		// ratings.
		if (cclProtocol == 3) {
			return;
		}
		if (Variables.BatteryTempData != 999) {
			upsDatas.add(convertToRowData(g2, Variables.TemperatureString, Variables.BatteryTempString, Variables.BatteryCF, labelWidth, valueWidth));
		}
		// Protocols 6, 8 and 17 show one capacity row in kVA. Protocols 13 and 18 show configured
		// power, rated voltage and rated frequency. All other protocols add nothing more.
		if (cclProtocol == 6 || cclProtocol == 8 || cclProtocol == 17) {
			upsDatas.add(convertToRowData(g2, Variables.CapacityString, Variables.cfgPowerKVADataString, Variables.KVAString, labelWidth, valueWidth));
		} else if (cclProtocol == 13 || cclProtocol == 18) {
			upsDatas.add(convertToRowData(g2, Variables.cfgPowerKVAString, Variables.cfgPowerKVADataString, Variables.KVAString, labelWidth, valueWidth));
			upsDatas.add(convertToRowData(g2, Variables.ratedVolt, Variables.ratedVoltDataString, Variables.BatteryV, labelWidth, valueWidth));
			upsDatas.add(convertToRowData(g2, Variables.ratedFrequency, Variables.ratedFrequencyDataString, Variables.HzString, labelWidth, valueWidth));
		}
	}

	/**
	 * Fills outputDatas by protocol and phase type. Each voltage row uses Variables.BatteryV as
	 * its unit text, and the load value always gets ".0" appended. Longer lists span pages:
	 * protocols 8 and 17 with phase type 3 add 14 single-line rows, which gives 3 pages.
	 */
	protected void updateOutputData(Graphics2D g2, int cclProtocol) {
		outputDatas.clear();
		int labelWidth = 100;
		int valueWidth = 72;
		// For protocols 5 and 15, phase type 1 gives one voltage row, 2 gives two, and any other
		// value gives three. The voltage flag picks the pair-named labels (RS, ST, TR) or the
		// single-letter ones (R, S, T).
		if (cclProtocol == 5 || cclProtocol == 15) {
			if (Variables.OutputVoltFlag == 0) // L-L Voltage
			{
				if (Variables.OutputPhaseType == 1) // 1-Phase
					outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
				else {
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringRS, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
					outputDatas.add(convertToRowData(g2, Variables.VoltageStringST, Variables.OutputVoltStringS, Variables.BatteryV, labelWidth, valueWidth));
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
			// Protocol 5 leaves out the output frequency row that protocol 15 shows.
			if (cclProtocol != 5)
				outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			// Current, power and apparent power follow the same phase rule: one row each for
			// single phase, otherwise two or three rows per quantity.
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
			// Protocols 13 and 18 share these rows and differ only in units: W and VA for 13, kW
			// and kVA for 18.
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			if (cclProtocol == 13) {
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.WString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.VAString, labelWidth, valueWidth));
			} else {
				outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataStringR, Variables.KWString, labelWidth, valueWidth));
				outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataStringR, Variables.KVAString, labelWidth, valueWidth));

			}
		} else if (cclProtocol == 8 || cclProtocol == 17) {
			// Protocols 8 and 17 show all three phases only when phase type is exactly 3; any
			// other value gives the single-phase set.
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
			// Protocol 6 power rows read LoadWDataString and LoadVADataString, not the R-suffixed
			// values the other branches use.
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR, Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadWString, Variables.LoadWDataString, Variables.KWString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadVAString, Variables.LoadVADataString, Variables.KVAString, labelWidth, valueWidth));
		} else if (cclProtocol == 4 || cclProtocol == 12) {
			// Protocols 4 and 12 show the input frequency in the output table, and the load row is
			// skipped for the model identifier literal.
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
			if (!Variables.IdentModelData.equals("K500"))
				outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));

		} else if (cclProtocol == 1 || cclProtocol == 9) {
			// Protocols 1 and 9 add a current row with PercentString as its unit.
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataString + ".0", Variables.PercentString, labelWidth, valueWidth));
		} else {
			// Every other protocol gets only voltage and load.
			outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltString + ".0", Variables.BatteryV, labelWidth, valueWidth));
			outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));
		}
	}

	// Builds the input and battery row data for the layout and draws those rows into a grid.
	
	protected class RowData{
		/**
		 * Label, value and unit are drawn in three columns. A label equal to the no-data literal
		 * makes drawData draw the value across the full row instead.
		 */
		private String label = "";
		private String value = "";
		private String unit = "";
		/**
		 * Number of wrapped lines this entry takes; pagination and grid height count these lines,
		 * not entries. It defaults to 1 and convertToRowData sets it.
		 */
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
		/**
		 * The constructor leaves rowCnt at 1; only convertToRowData measures the text.
		 */
		public RowData(String label,String value,String unit) {
			this.label = label;
			this.value = value;
			this.unit = unit;
		}
		/**
		 * Debug text; the row count is not included.
		 */
		public String toString() {
			return "label="+label+",value="+value+",unit="+unit;
		}
	}
	
	/**
	 * Fills inputDatas by protocol. Voltage values get ".0" appended and use BatteryV as their
	 * unit; frequency values do not. Lines are counted with the unscaled 100/62 split.
	 */
	protected void updateInputData(Graphics2D g2,int cclProtocol) {
		inputDatas.clear();
		int labelWidth = 100;
		int valueWidth = 62;
		// Protocols 1 and 9 add maximum and minimum voltage rows after voltage and frequency.
		if(cclProtocol == 1||cclProtocol == 9){
			inputDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.InputVoltString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.MaxVolt,Variables.MaxVoltDataString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.MinVolt, Variables.MinVoltDataString+".0",Variables.BatteryV, labelWidth,valueWidth));			
		}else if(cclProtocol == 5||cclProtocol == 15){
			// For protocols 5 and 15 the phase rule matches the output table: type 1 gives one
			// row, 2 gives two, otherwise three. The voltage flag picks pair-named or
			// single-letter labels.
			if(Variables.InputVoltFlag==0){
				if(Variables.InputPhaseType == 1){
					inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
				}else{
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringRS,Variables.InputVoltStringR+".0",Variables.BatteryV, labelWidth,valueWidth));
					inputDatas.add(convertToRowData(g2,Variables.VoltageStringST, Variables.InputVoltStringS+".0",Variables.BatteryV, labelWidth,valueWidth));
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
			// With the second input in use, bypass voltage rows follow the same phase and label
			// rules, then a bypass frequency row, so a three-phase unit shows 8 rows and 2 pages.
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
			// Protocols 6, 8 and 17 show three phase rows only for phase type 3, then frequency.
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
			// Protocol 18 also handles phase type 2 with two rows; frequency is added in all three
			// of its cases.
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
			// Every other protocol, except 4 and 12 which show voltage alone, gets voltage and
			// frequency.
			inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV, labelWidth,valueWidth));
			inputDatas.add(convertToRowData(g2,Variables.FrequencyString, Variables.InputFreqString,Variables.HzString, labelWidth,valueWidth));
		}
	}
	/**
	 * Fills batteryDatas by protocol, using the 100/72 split for line counts. Capacity values get
	 * ".0" appended; voltages use BatteryV as the unit.
	 */
	protected void updateBatteryData(Graphics2D g2,int cclProtocol) {
		batteryDatas.clear();
		int labelWidth = 100;
		int valueWidth = 72;
		// Protocols 8 and 17 show positive and negative voltage and capacity. Protocol 15 adds
		// remaining time, count and temperature, which makes 6 rows and 2 pages.
		if(cclProtocol == 8||cclProtocol == 17){
			batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt, Variables.BatteryPosVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt, Variables.BatteryNegVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
		}else if(cclProtocol == 15){
			// The count and temperature rows take their labels from the DataString fields, and
			// their values from the fields without that suffix.
			batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt, Variables.BatteryPosVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt, Variables.BatteryNegVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.batteryRemainTime, Variables.batteryRemainTimeDataString,"", labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.batterynumberDataString,Variables.batterynumberData,"", labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.batterytmpDataString,Variables.batterytempData,Variables.BatteryCF, labelWidth,valueWidth));
		}else if(cclProtocol == 6){
			// Protocol 6 shows only voltage and capacity.
			batteryDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.BatteryVString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
		}else{
			// All other protocols show voltage, standard voltage and capacity; protocols 13 and 18
			// also add remaining time.
			batteryDatas.add(convertToRowData(g2,Variables.VoltageString, Variables.BatteryVString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.StandardVolt, Variables.BatteryStandardVoltDataString,Variables.BatteryV, labelWidth,valueWidth));
			batteryDatas.add(convertToRowData(g2,Variables.CapacityString, Variables.BatteryCapacityPString2+".0",Variables.PercentString, labelWidth,valueWidth));
			if(cclProtocol == 13||cclProtocol == 18){
				batteryDatas.add(convertToRowData(g2,Variables.batteryRemainTime, Variables.batteryRemainTimeDataString,"", labelWidth,valueWidth));
			}			
		}
	}
	/**
	 * Page count is the ceiling of total wrapped lines divided by 5: 7 lines give 2 pages, 10 give
	 * 2, 11 give 3. An empty list gives 0, which makes callers reset their index to 0 and drawData
	 * draw nothing.
	 */
	protected int getPageNo(ArrayList data){
		int rows = 0;
		for(int i=0;i<data.size();i++){
			RowData rowData = (RowData)data.get(i);
			rows += rowData.rowCnt;
		}
		// Same sum as getRows(ArrayList), kept separate here.
		if(rows%5==0){
			return rows/5;
		}else{
			return rows/5+1;
		}
	}
	/**
	 * Measures one entry. A no-data label wraps the value across the combined label and value
	 * width. Otherwise the entry takes as many lines as the longer of the wrapped label and the
	 * wrapped value. Example: a label that wraps to 2 lines beside a 1-line value gives rowCnt 2.
	 */
	protected RowData convertToRowData(Graphics2D g2,String label,String value,String unit,int labelWidth,int valueWidth){
		RowData rowData = new RowData(label,value, unit);
		// Widths here are the raw arguments, while drawData receives widths passed through
		// xRateValue, so on a scaled panel the counted lines and the drawn wrap can differ.
		if("no data".equals(label)){
			rowData.setRowCnt(getRows(g2, value, labelWidth+valueWidth));
		}else{
			rowData.setRowCnt(Math.max(getRows(g2, label, labelWidth), getRows(g2, value, valueWidth)));
		}		
		return rowData;
	}
	/**
	 * Draws the lines of the rows that fall on the requested page. A running line index counts
	 * every wrapped line across all rows; lines with an index from startIndex to endIndex are
	 * drawn at baseline startY + height times their position on the page (1 to 5). A grid is then
	 * drawn around each entry that had visible lines.
	 */
	protected void drawData(Graphics2D g2,ArrayList data,int startIndex,int endIndex,int startX,int startY,int labelWidth,int valueWidth,int groupWidth,int unitWidth,int height){
		int index = 0;
		int row = 0;
		int lineNo = 0;
		boolean isFinish = true;
		// Every row is walked even after the page is full, since the line index must still advance
		// past rows that belong to earlier pages.
		for(int dataIndex=0;dataIndex<data.size();dataIndex++){
			RowData rowData = (RowData)data.get(dataIndex);
			int dataWidth;
			// The value column gives up unitWidth when the row has a unit, so value and unit never
			// overlap; unitless rows use the full value width.
			if("".equals(rowData.getUnit())){
				dataWidth = valueWidth;
			}else{
				dataWidth = valueWidth-unitWidth;
			}
			// First line of an entry: the label, then the value starting xRate4 past the label
			// column.
			if(index>=startIndex&&index<=endIndex){
				row = index -startIndex+1;
				// A no-data row draws only its value, across groupWidth.
				if("no data".equals(rowData.label)){
					g2.drawString(getFirstRowString(g2, rowData.value, groupWidth), startX, startY+height*row);
				}else{
					g2.drawString(getFirstRowString(g2, rowData.label, labelWidth), startX, startY+height*row);					 
					g2.drawString(getFirstRowString(g2, rowData.value, dataWidth), startX+labelWidth+xRate4, startY+height*row);
					// A one-line entry gets its unit on this line; for longer entries the unit
					// goes on the last line instead.
					if(rowData.rowCnt == 1){
						g2.drawString(rowData.unit, startX+groupWidth-unitWidth, startY+height*row);
					}
				}
				lineNo++;
			}
			index++;
			// Continuation lines use getRowString with the line number, so each column wraps on
			// its own and a short column simply draws empty text.
			for(int i=1;i<rowData.rowCnt;i++){
				if(index>=startIndex&&index<=endIndex){
					row = index -startIndex+1;
					if("no data".equals(rowData.label)){
						g2.drawString(getRowString(g2, rowData.value, groupWidth,i), startX, startY+height*row);
					}else{
						g2.drawString(getRowString(g2, rowData.label, labelWidth,i), startX, startY+height*row);
						g2.drawString(getRowString(g2, rowData.value, dataWidth,i), startX+labelWidth+xRate4, startY+height*row);
						// Unit on the entry's last line, right-aligned at startX + groupWidth -
						// unitWidth.
						if(rowData.rowCnt-1 == i){
							g2.drawString(rowData.unit, startX+groupWidth-unitWidth, startY+height*row);
						}
					}
					lineNo++;
				}else{
					// A continuation line past the page marks the entry as split. Lines before the
					// page do not, so an entry that started on the previous page is still framed
					// as complete.
					isFinish = false;
				}
				index++;
			}
			if(lineNo!=0){
				// A complete entry gets its bottom line and label separator; a no-data entry gets
				// only the bottom line, since it has no label column.
				if(isFinish){
					if("no data".equals(rowData.label)){						
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, 0, 1, height*lineNo,1);
					}else{
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, labelWidth, 1, height*lineNo,0);
					}
				}else{
					// A split entry gets only the label separator, leaving its bottom open because
					// it continues on the next page.
					if(!"no data".equals(rowData.label)){
						drawGrid(g2, startX-xRate2, startY+height*(row-lineNo), groupWidth, labelWidth, 1, height*lineNo,2);
					}
				}			
				lineNo = 0;
			}
			// Reset for the next entry; lineNo is reset only when something was drawn, and stays 0
			// otherwise.
			isFinish=true;
		}
	}
	/**
	 * Shortcut for drawType 0: both the horizontal line and the vertical separator.
	 */
	private void drawGrid(Graphics2D g2,int x,int y,int width,int labelGridWidth,int lineNumber,int height){
		drawGrid(g2, x, y, width, labelGridWidth, lineNumber, height, 0);
	}

	/**
	 * Draws lineNumber horizontal lines, height apart and 2 pixels below each step, across width -
	 * 1, plus one vertical separator at labelGridWidth + 2 spanning the block. Type 2 skips the
	 * horizontals and type 1 skips the separator. The colour comes from Manager2.style and is
	 * restored afterwards.
	 */
	private void drawGrid(Graphics2D g2, int x, int y, int width, int labelGridWidth, int lineNumber, int height,
			int drawType) {
		Color oldcolor = g2.getColor();
		g2.setColor(Manager2.style.getTableGridColor());
		// drawData always passes 1 line with the block's full height, so this loop draws a single
		// line under the entry's last text line.
		if (drawType != 2) {
			for (int i = 0; i < lineNumber; i++) {
				g2.drawLine(x, y + height * (i + 1) + 2, x + width - 1, y + height * (i + 1) + 2);
			}
		}
		// The separator starts 2 below the block top and ends just above the block bottom, so it
		// meets the horizontal line drawn below it.
		if (drawType != 1) {
			g2.drawLine(x + labelGridWidth + 2, y + 2, x + labelGridWidth + 2, y + height * lineNumber - 1);
		}
		g2.setColor(oldcolor);
	}

	/**
	 * Counts wrapped lines for width using the current font. Null, or text strictly narrower than
	 * width, gives 1; otherwise lines are produced with getRowString until one is null or empty.
	 * Text exactly as wide as width goes through the loop and still yields 1. Text whose first
	 * character alone is wider returns 0.
	 */
	protected int getRows(Graphics2D g2, String string, int width) {
		FontMetrics metrics = g2.getFontMetrics();
		// Measurement uses the current font, so rows must be counted with the same font that
		// drawData later draws with, which is why the high draw sets the font before building its
		// lists.
		if ((string == null) || (metrics.stringWidth(string) < width)) {
			return 1;
		} else {
			// Example: "Battery Capacity" too wide for 100 but "Battery" fitting gives lines
			// "Battery" and "Capacity", then an empty third, so 2.
			int index = 0;
			String rowString = getRowString(g2, string, width, index);
			while ((rowString != null) && (!"".equals(rowString))) {
				index++;
				rowString = getRowString(g2, string, width, index);
			}
			return index;
		}
	}

	/**
	 * Total wrapped lines of a list; getGridHeight uses it to choose line spacing.
	 */
	protected int getRows(ArrayList data) {
		int rows = 0;
		for (int i = 0; i < data.size(); i++) {
			rows += ((RowData) data.get(i)).rowCnt;
		}
		return rows;
	}

	/**
	 * Line k is the first fitting line of the text left after removing k first lines; each step
	 * recurses on that remainder, so the work grows with rowIndex.
	 */
	protected String getRowString(Graphics2D g2, String string, int width, int rowIndex) {
		if (rowIndex == 0) {
			return getFirstRowString(g2, string, width);
		} else {
			return getRowString(g2, getSecondRowString(g2, string, width), width, rowIndex - 1);
		}
	}

	//get first string show in width
	protected String getFirstRowString(Graphics2D g2, String string, int width) {
		// Shortens the text until it fits: while too wide, it cuts at the last space and drops
		// that word, or drops the last character when there is no space. The result is always a
		// prefix of the input, and may be empty.
		FontMetrics metrics = g2.getFontMetrics();
		String ret = string;
		int stringWidth = metrics.stringWidth(ret);
		// Example with width 60: "Output Voltage R" becomes "Output Voltage" and then "Output"
		// once that fits. "ABCDEFG" loses one character at a time until it fits.
		while (stringWidth > width) {
			if (ret.lastIndexOf(" ") != -1) {
				ret = ret.substring(0, ret.lastIndexOf(" "));
			} else {
				ret = ret.substring(0, ret.length() - 1);
			}
			stringWidth = metrics.stringWidth(ret);
		}
		return ret;
	}

	//get second string after first string show in width
	protected String getSecondRowString(Graphics2D g2, String string, int width) {
		// The remainder after the first line: the input with the first line's prefix removed and
		// surrounding spaces trimmed. It relies on getFirstRowString returning a prefix of the
		// same string.
		String firstString = getFirstRowString(g2, string, width);
		// Trimming removes the space where the break happened, so the next line does not start
		// with a blank.
		String ret = string.substring(firstString.length(), string.length()).trim();
		return ret;
	}

	/**
	 * Draws the on-battery box: outer frame, label in one or two lines, an inner raised frame, a
	 * sunken frame and a yellow strip. drawOnBatteryData later writes the value into that strip.
	 * extraH grows the box by one line when the label wraps, and shifts the inner parts down by
	 * half of it.
	 */
	void drawOnBatteryGroup(Graphics2D g2) {
		// if OnBattery is too long for one row, the box grows by one extra row height

		int extraH = 0;
		// Rows are counted against 70 scaled, while the two label lines below are cut at 70
		// unscaled.
		int width = 70;
		int rows = getRows(g2, Variables.OnBattery, xRateValue(width));
		if (rows > 1) {
			extraH = yRate14;
		}

		// The box moves up by half of extraH and grows by extraH, so a two-line label keeps the
		// yellow strip centred lower in the box.
		DrawGroup(g2, onbatteryGroupx - xRate4, onbatteryGroupy + yRateValue(3) - extraH / 2, xRateValue(80),
				yRateValue(46) + extraH, 2, 0, 0, null);

		g2.setColor(Manager2.color_general);
		if (rows <= 1) {
			g2.drawString(Variables.OnBattery, onbatteryGroupx + xRateValue(3), onbatteryGroupy + yRateValue(17));
		} else {
			// Two-line label: lines are placed half of extraH above and below the single-line
			// baseline.
			g2.drawString(getFirstRowString(g2, Variables.OnBattery, width), onbatteryGroupx + xRateValue(3),
					onbatteryGroupy + yRateValue(17) - extraH / 2);
			g2.drawString(getSecondRowString(g2, Variables.OnBattery, width), onbatteryGroupx + xRateValue(3),
					onbatteryGroupy + yRateValue(17) + extraH / 2);
		}

		// A raised one-pixel frame, then a sunken two-pixel frame inside it, form the bezel around
		// the strip.
		DrawGroup(g2, onbatteryGroupx + xRateValue(2), onbatteryGroupy + yRateValue(22) + extraH / 2, xRateValue(68),
				yRateValue(22), 1, 1, 0, null);
		DrawGroup(g2, onbatteryGroupx + xRateValue(5), onbatteryGroupy + yRateValue(25) + extraH / 2, xRateValue(62),
				yRate16, 2, 0, 0, null);

		// Unscaled with a one-line label the strip spans y 115 to 128, enclosing the value
		// baseline of 126 used by drawOnBatteryData.
		g2.setColor(Color.yellow);
		g2.fillRect(onbatteryGroupx + xRateValue(7), onbatteryGroupy + yRateValue(27) + extraH / 2, xRateValue(59),
				yRateValue(13));
	}

	/**
	 * Writes the on-battery value inside the yellow strip. It must repeat drawOnBatteryGroup's row
	 * count so both apply the same extraH shift; unscaled the baseline is 88 + 14 + 24 = 126 for a
	 * one-line label.
	 */
	void drawOnBatteryData(Graphics2D g2) {
		int extraH = 0;
		int width = 70;
		int rows = getRows(g2, Variables.OnBattery, xRateValue(width));
		if (rows > 1) {
			extraH = yRate14;
		}

		// Indented 9 units, inside the strip that starts at 7.
		g2.drawString(Variables.OnBatteryString, onbatteryGroupx + xRateValue(9),
				onbatteryGroupy + yRate14 + yRate24 + extraH / 2);
	}

	/**
	 * Event strip, 34 units tall across the given width, filled with the background colour so each
	 * frame clears the old event text.
	 */
	protected void drawRecentEventGroup(Graphics2D g2, int width) {
		DrawGroup(g2, messageGroupx, messageGroupy, width, yRateValue(34), 2, 0, 1,
				g2.getBackground());
	}

	/**
	 * The first event line sits 29 below the strip top, under the second event line at 15.
	 */
	protected void drawLastEvent1(Graphics2D g2) {
		g2.drawString(Variables.LastEvent1_1String, messageGroupx + xRateValue(6), messageGroupy + yRateValue(29));
	}

	/**
	 * The second event line is drawn above the first, 15 below the strip top.
	 */
	protected void drawLastEvent2(Graphics2D g2) {
		g2.drawString(Variables.LastEvent2_1String, messageGroupx + xRateValue(6), messageGroupy + yRateValue(15));
	}

	/**
	 * Decides whether a status label precedes the status value. It returns true whatever
	 * Products.useDellId() gives, so both draw passes always take their labelled layout.
	 */
	private boolean displayStatusLabel() {
		if (!Products.useDellId()) {

		}

		return true;
	}
}
