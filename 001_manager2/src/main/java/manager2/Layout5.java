package manager2;
import java.awt.Image;
import java.net.URL;

public class Layout5 extends LayoutBase
{
  /**
   * Caches the Class object for manager2.DemoSurface. It starts out null, so the first initializer
   * below resolves it by name and every later one reuses it. Static initializers run in textual
   * order, so this lookup happens once, when Layout5 is first initialized.
   */
  static Class class$manager2$DemoSurface;

  /**
   * Each URL is resolved through DemoSurface's class, not Layout5's. The relative name
   * "images/..." is looked up under the manager2 package directory on that class's classpath, so
   * the images must stay next to DemoSurface. Class.getResource returns null when a file is not
   * found; it does not throw, so a missing or renamed gif leaves its URL null.
   */
  static URL bpsinput_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInput.gif");
  /**
   * Each Image field starts null and is paired with the URL declared just above it. Code that
   * reads these fields must tolerate null until an image has been assigned.
   */
  static Image bpsinputImage = null;
  /**
   * The R and W variants are further images of the same bypass-input graphic. They follow the same
   * per-item naming pattern (base, _red, _white) used by the acline and ups groups.
   */
  static URL bpsinputR_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInputR.gif");
  static Image bpsinputImageR = null;
  static URL bpsinputW_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypassInputW.gif");
  static Image bpsinputImageW = null;
  /**
   * The acline group has three images: the base file, a red variant and a white variant. The
   * suffixes 2 and 3 on the field names follow declaration order, not the colour.
   */
  static URL acline_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline.gif");
  static Image aclineImage = null;
  static URL acline_url2 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline_red.gif");
  static Image aclineImage2 = null;
  static URL acline_url3 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/acline_white.gif");
  static Image aclineImage3 = null;
  /**
   * ups_url2 points at ups7.gif, not ups2.gif. Keep the field name and the file name matched as
   * they stand if either one is renamed.
   */
  static URL ups_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups.gif");
  static Image upsImage = null;
  static URL ups_url2 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups7.gif");
  static Image upsImage2 = null;
  static URL ups_url3 = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/ups_red.gif");
  static Image upsImage3 = null;
  /**
   * The aups background and the blue, yellow and gray images form one set. The _ymk URLs below are
   * extra variants of the same three colours, and they have no Image field of their own here.
   */
  static URL aups_background_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_background.gif");
  static Image aupsBackgroundImage = null;
  static URL aups_blue_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_blue.gif");
  static Image aupsBlueImage = null;
  static URL aups_yellow_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_yellow.gif");
  static Image aupsYellowImage = null;
  static URL aups_gray_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_gray.gif");
  static Image aupsGrayImage = null;
  static URL aups_blue_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_blue_ymk.gif");
  static URL aups_yellow_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_yellow_ymk.gif");
  static URL aups_gray_ymk_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/aups_gray_ymk.gif");
  /**
   * Each numbered aups group, 1 through 6, follows the same pattern: green, red and white images
   * in two numbered files each, plus one loss image. That makes 7 URL/Image pairs per group, or 42
   * across the six groups. In these field names the characters after "ur" are "1l" and "12". The
   * file names end in 1 and 2, so search by file name rather than by field name.
   */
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
  /**
   * The loss image has one file per group and no 1/2 pair, unlike the green, red and white images.
   */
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
   * The bypass entries follow the same base-plus-red naming as acline and ups. bypass1_url has no
   * Image field declared in this class.
   */
  static URL bypass_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypass.gif");
  static Image bypassImage = null;
  static URL bypass1_url = (class$manager2$DemoSurface == null ? (class$manager2$DemoSurface = class$("manager2.DemoSurface")) : class$manager2$DemoSurface).getResource("images/bypass_red.gif");
}
