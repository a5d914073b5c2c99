/*
 * Edits the screen drawing settings in two tabs: the type of background image with its plain
 * colour, gradient, text tile, grid tile and picture, plus the general and warning text colours
 * and a font. The constructor builds the widgets through jbInit, reads each setting through mautil
 * into a text field, a scroll bar and an int field, and paints 50 by 50 preview icons through the
 * update methods. Every colour channel pairs a text field with a scroll bar: the field's Enter
 * handler clamps the value and moves the bar, and the bar's adjustment handler clamps or wraps it,
 * rewrites the field, updates the int field and repaints. Apply_action reads the fields back,
 * clamps them again, writes them with mautil.masetData and refreshes shared state in Manager2. OK
 * applies and then closes; cancel() only disposes. The buffer index chosen in the constructor goes
 * with every read and write, and settings 124 and 438 are only read from buffer 0.
 */
package manager2;
import com.borland.jbcl.layout.XYLayout;

import gui.tool.SButton;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import sclass.SSettingsClass;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import java.awt.event.WindowEvent;
import sclass.SVersionClass;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

/**
 * 画面描画色の詳細編集を行うダイアログ
 */
public class Dialog_Advance
        extends JDialog
        implements ActionListener {

    /**
     * Caches the Class object for manager2.Dialog_Advance, resolved by class$ on first use.
     */
    static Class class$manager2$Dialog_Advance;

    /**
     * Looks a class up by its name for the icon lookups in jbInit. A ClassNotFoundException is
     * rethrown as NoClassDefFoundError with the same message, so callers do not have to handle a
     * checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Dialog controls.
    // ダイアログ共通
    XYLayout xYLayout1 = new XYLayout();
    /**
     * Root panel, laid out at absolute coordinates by xYLayout1. It holds the tab pane and, along
     * the bottom at y 430, the OK, Cancel and Apply buttons.
     */
    JPanel jPanel1 = new JPanel();
    /**
     * Runs Apply_action and then cancel() through its adapter. It is enabled only when
     * Manager2.administrator is true.
     */
    JButton jButtonOK = new JButton();
    /**
     * Closes the dialog without writing any setting.
     */
    JButton jButtonCancel = new JButton();
    /**
     * jbInit adds only jPanel2 (General, index 0) and jPanel6 (Bottom Image, index 1) as tabs. The
     * constructor's two setTitleAt calls depend on that order.
     */
    JTabbedPane jTabbedPane1 = new JTabbedPane();


    // タブ画面
    JPanel jPanel2 = new JPanel();
    /**
     * Each XYLayout places its panel's children at the fixed x, y, width and height given in their
     * XYConstraints.
     */
    XYLayout xYLayout2 = new XYLayout();
    JPanel jPanel3 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout4 = new XYLayout();
    JPanel jPanel5 = new JPanel();
    XYLayout xYLayout5 = new XYLayout();
    JPanel jPanel6 = new JPanel();
    XYLayout xYLayout6 = new XYLayout();

    /**
     * The two Default buttons are SButton instances; every other button is a plain JButton.
     */
    // Defaultボタン
    JButton jButtonGeneralDefault = new SButton();
    JButton jButtonBottomImageDefault = new SButton();

    //============================================================
    // 背景画像タブ
    //============================================================
    // 背景色
    JLabel jLabelColorSpace = new JLabel();                           // スペース ラベル
    /**
     * Background type 1. In the constructor and in Apply_action the six buttons of
     * bottomImageGroup map in order to the codes 0 through 5 of Manager2.BottomImage.
     */
    JRadioButton jRadioButtonColor = new JRadioButton();              // 選択 ラジオボタン
    // 全体のデフォルト背景色
    JScrollBar jScrollBarColorR = new JScrollBarExtend();             // 赤色 スクロールバー
    /**
     * Green channel of the plain background colour. Like every colour bar it gets the range 0..255
     * from the maximum set in jbInit.
     */
    JScrollBar jScrollBarColorG = new JScrollBarExtend();             // 緑色 スクロールバー
    JScrollBar jScrollBarColorB = new JScrollBarExtend();             // 青色 スクロールバー
    /**
     * The channel fields hold the text that Apply_action parses. A typed value reaches the bar and
     * the preview only when Enter is pressed.
     */
    JTextField jTextFieldColorR = new JTextField();                   // 赤色 テキスト
    JTextField jTextFieldColorG = new JTextField();                   // 緑色 テキスト
    JTextField jTextFieldColorB = new JTextField();                   // 青色 テキスト

    // 背景の種類選択
    JLabel jLabelGradientSpace = new JLabel();                        // スペース ラベル
    /**
     * Background type 2: the gradient drawn from white to the Gradient colour.
     */
    JRadioButton jRadioButtonGradient = new JRadioButton();           // 選択 ラジオボタン
    JLabel jLabelTextSpace = new JLabel();                            // スペース ラベル
    /**
     * Background type 3: a tiled text string.
     */
    JRadioButton jRadioButtonText = new JRadioButton();               // 選択 ラジオボタン
    JLabel jLabelGridSpace = new JLabel();                            // スペース ラベル
    /**
     * Background type 4: a tiled circle pattern.
     */
    JRadioButton jRadioButtonGrid = new JRadioButton();               // 選択 ラジオボタン
    JLabel jLabelPictureSpace = new JLabel();                         // スペース ラベル
    /**
     * Background type 5: a picture file from the images folder.
     */
    JRadioButton jRadioButtonPicture = new JRadioButton();            // 選択 ラジオボタン

    /**
     * Makes the six type buttons exclusive. The constructor adds the members, not jbInit.
     */
    ButtonGroup bottomImageGroup = new ButtonGroup();                 // 背景の種類のグループ
    /**
     * Background type 0: no background image.
     */
    JRadioButton jRadioButtonNone = new JRadioButton();               // 選択 ラジオボタン

    // 直接入力
    JLabel jLabelColorR = new JLabel();
    /**
     * The R, G and B letters before each row of bars. The constructor greys them out when the
     * dialog shows a buffer other than 0 or 3.
     */
    JLabel jLabelColorG = new JLabel();
    JLabel jLabelColorB = new JLabel();

    // prepared color button
    JButton jButtonColorWhite = new JButton();
    JButton jButtonColorBlue = new JButton();
    JButton jButtonColorCyan = new JButton();
    JButton jButtonColorGreen = new JButton();
    JButton jButtonColorMagenta = new JButton();
    JButton jButtonColorOrange = new JButton();
    JButton jButtonColorRed = new JButton();
    JButton jButtonColorYellow = new JButton();
    JButton jButtonColorBlack = new JButton();
    /**
     * The swatch shows ColorR, ColorG and ColorB as its background colour. It has no action
     * listener, so clicking it does nothing.
     */
    JButton jButtonColorDisplay = new JButton();

    // Gradient
    JLabel jLabelGradientR = new JLabel();
    JLabel jLabelGradientG = new JLabel();
    JLabel jLabelGradientB = new JLabel();
    /**
     * Gradient end colour bars. Their handlers call updateGradient after every change.
     */
    JScrollBar jScrollBarGradientR = new JScrollBarExtend();
    JScrollBar jScrollBarGradientG = new JScrollBarExtend();
    JScrollBar jScrollBarGradientB = new JScrollBarExtend();
    /**
     * Gradient text fields. An unparsable entry becomes 0 on Enter but 255 in Apply_action.
     */
    JTextField jTextFieldGradientR = new JTextField();
    JTextField jTextFieldGradientG = new JTextField();
    JTextField jTextFieldGradientB = new JTextField();
    // prepared color button
    JButton jButtonGradientWhite = new JButton();
    JButton jButtonGradientGreen = new JButton();
    JButton jButtonGradientRed = new JButton();
    JButton jButtonGradientBlue = new JButton();
    JButton jButtonGradientMagenta = new JButton();
    JButton jButtonGradientYellow = new JButton();
    JButton jButtonGradientCyan = new JButton();
    JButton jButtonGradientOrange = new JButton();
    JButton jButtonGradientBlack = new JButton();
    /**
     * Holds the 50 by 50 gradient preview icon that updateGradient paints.
     */
    JButton jButtonGradientDisplay = new JButton();

    /**
     * Direction codes stored under setting 423: R_L is 0, T_B 2, B_T 3, LT_RB 4, RB_LT 5, LB_RT 6
     * and RT_LB 7. L_R takes 1 and every other value.
     */
    // 配列
    JRadioButton jRadioButtonL_R = new JRadioButton();
    /**
     * The direction buttons only set GradientArray and repaint. Apply_action reads back which
     * button is selected, not the field.
     */
    JRadioButton jRadioButtonR_L = new JRadioButton();
    JRadioButton jRadioButtonT_B = new JRadioButton();
    JRadioButton jRadioButtonB_T = new JRadioButton();
    JRadioButton jRadioButtonLT_RB = new JRadioButton();
    JRadioButton jRadioButtonRB_LT = new JRadioButton();
    JRadioButton jRadioButtonLB_RT = new JRadioButton();
    JRadioButton jRadioButtonRT_LB = new JRadioButton();

    /**
     * Icon labels beside the direction buttons. jbInit loads each GIF from the images folder next
     * to this class.
     */
    JLabel jLabelL_R = new JLabel();
    JLabel jLabelR_L = new JLabel();
    JLabel jLabelT_B = new JLabel();
    JLabel jLabelB_T = new JLabel();
    JLabel jLabelLT_RB = new JLabel();
    JLabel jLabelRB_LT = new JLabel();
    JLabel jLabelLB_RT = new JLabel();
    JLabel jLabelRT_LB = new JLabel();

    /**
     * Keeps the eight gradient directions exclusive. The members are added in the constructor.
     */
    ButtonGroup arrayGroup = new ButtonGroup();

    /**
     * 色情報
     */
    /**
     * Background colour used by the text and grid tiles when their background box is checked.
     */
    // 作業・実行
    int ColorR;
    /**
     * Green channel of the plain background colour. Only the bar handlers and the Bottom Image
     * Default button update it, so typed text counts only after Enter.
     */
    int ColorG;
    int ColorB;

    /**
     * End colour of the gradient preview. The start colour is always white in updateGradient.
     */
    int GradientR;
    int GradientG;
    int GradientB;
    /**
     * Current direction code, loaded from setting 423 or set by a direction button. updateGradient
     * uses it to choose the gradient's end points.
     */
    int GradientArray;

    /**
     * Text tile colour. It is kept in step with the Text bars and drawn by updateText.
     */
    int TextR;
    int TextG;
    int TextB;

    /**
     * Colour of the grid circle, drawn by updateGrid with the grid alpha.
     */
    int GridR;
    int GridG;
    int GridB;

    // 作業用
    int GeneralTextR;
    /**
     * General text colour. It colours its own preview and the font sample in updateFont, and
     * Apply_action turns it into Manager2.color_general.
     */
    int GeneralTextG;
    int GeneralTextB;

    /**
     * Warning text colour, previewed by updateWarnText. Apply_action stores it as
     * Manager2.color_warn.
     */
    int WarnTextR;
    int WarnTextG;
    int WarnTextB;

    //============================================================
    // テキストタブ
    //============================================================
 // テキスト
    JLabel jLabelTextR = new JLabel();
    /**
     * Labels for the text colour row. The constructor disables them for viewed buffers.
     */
    JLabel jLabelTextG = new JLabel();
    JLabel jLabelTextB = new JLabel();
    /**
     * Text colour bars. Each change redraws the text tile preview through updateText.
     */
    JScrollBar jScrollBarTextR = new JScrollBarExtend();
    JScrollBar jScrollBarTextG = new JScrollBarExtend();
    JScrollBar jScrollBarTextB = new JScrollBarExtend();
    /**
     * Text colour fields, reset to the stored values of settings 424 to 426 in the constructor.
     */
    JTextField jTextFieldTextR = new JTextField();
    JTextField jTextFieldTextG = new JTextField();
    JTextField jTextFieldTextB = new JTextField();
    // prepared color button
    JButton jButtonTextWhite = new JButton();
    JButton jButtonTextGreen = new JButton();
    JButton jButtonTextRed = new JButton();
    JButton jButtonTextBlue = new JButton();
    JButton jButtonTextMagenta = new JButton();
    JButton jButtonTextYellow = new JButton();
    JButton jButtonTextCyan = new JButton();
    JButton jButtonTextOrange = new JButton();
    JButton jButtonTextBlack = new JButton();
    /**
     * Preview of the tiled text pattern that updateText paints.
     */
    JButton jButtonTextDisplay = new JButton();

    // 文字列・サイズ
    JTextField jTextFieldTextString = new JTextField();
    /**
     * Text point size. The Enter handler and Apply_action clamp it to 8..200 with 16 as fallback.
     * updateText uses the field's number as it stands.
     */
    JTextField jTextFieldTextSize = new JTextField();
    /**
     * No orientation is set, so the bar is vertical and works as a spinner. Its handler wraps
     * sizes between 8 and 200.
     */
    JScrollBar jScrollBarTextSize = new JScrollBarExtend();
    // 背景
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    /**
     * Alpha of the text colour, 0..255. Lower values let more of the tile background show through.
     */
    JTextField jTextFieldTextGlassy = new JTextField();
    /**
     * Glassy bar. Its handler clamps to 0..255 instead of wrapping.
     */
    JScrollBar jScrollBarTextGlassy = new JScrollBarExtend();

    //============================================================
    // グリッドタブ
    //============================================================
    // グリッド線色

    // 直接入力
    JLabel jLabelGridR = new JLabel();
    /**
     * Labels of the grid colour row.
     */
    JLabel jLabelGridG = new JLabel();
    JLabel jLabelGridB = new JLabel();
    /**
     * Grid colour bars. Each change calls updateGrid.
     */
    JScrollBar jScrollBarGridR = new JScrollBarExtend();
    JScrollBar jScrollBarGridG = new JScrollBarExtend();
    JScrollBar jScrollBarGridB = new JScrollBarExtend();
    JTextField jTextFieldGridR = new JTextField();
    JTextField jTextFieldGridG = new JTextField();
    JTextField jTextFieldGridB = new JTextField();
    // prepared color button
    JButton jButtonGridWhite = new JButton();
    JButton jButtonGridGreen = new JButton();
    JButton jButtonGridRed = new JButton();
    JButton jButtonGridBlue = new JButton();
    JButton jButtonGridMagenta = new JButton();
    JButton jButtonGridYellow = new JButton();
    JButton jButtonGridCyan = new JButton();
    JButton jButtonGridOrange = new JButton();
    JButton jButtonGridBlack = new JButton();
    /**
     * Preview of the repeated circle pattern that updateGrid paints.
     */
    JButton jButtonGridDisplay = new JButton();

    // グリッド
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    /**
     * Side of one grid tile in pixels. Apply_action stores it clamped to 5..200, with 20 as
     * fallback.
     */
    JTextField jTextFieldGridSize = new JTextField();
    /**
     * Vertical bar that wraps grid sizes between 5 and 200.
     */
    JScrollBar jScrollBarGridSize = new JScrollBarExtend();
    /**
     * Alpha of the circle colour. Apply_action uses 50 when the field cannot be parsed.
     */
    JTextField jTextFieldGridGlassy = new JTextField();
    /**
     * Grid glassy bar, clamped to 0..255 by its handler.
     */
    JScrollBar jScrollBarGridGlassy = new JScrollBarExtend();

    /**
     * Label text comes from the DialogBIGridOffset resource set in the constructor.
     */
    JLabel jLabelGridOffset = new JLabel();
    /**
     * How far the circle is shifted inside its tile. It is kept between 0 and the grid size.
     */
    JTextField jTextFieldGridOffset = new JTextField();
    /**
     * Its range reaches down to -1, so the handler can wrap below 0 to the grid size.
     */
    JScrollBar jScrollBarGridOffset = new JScrollBarExtend();

    //============================================================
    // イメージタブ
    //============================================================
    // 表示するイメージ
    JButton jButtonPictureDisplay = new JButton();
    /**
     * Filled with the file names found in the images folder under setting 124. The selection is
     * written to setting 438 only when viewBuffer is 0.
     */
    JComboBox jComboBoxPictureSelect = new JComboBox<>();

    //============================================================
    // 作業用
    //============================================================

    JButton jButtonApply = new SButton();

    // 画像・パターン・GIF
    JLabel jLabelPictureShow = new JLabel();

    //============================================================
    // 一般タブ
    //============================================================
    // 通常テキスト色
    JLabel jLabelGeneralTextSpace = new JLabel();
    /**
     * Heading of the general text group. Its text comes from the DialogGeneralText resource.
     */
    JLabel jLabelGeneralText = new JLabel();
    JLabel jLabelGeneralTextR = new JLabel();
    JLabel jLabelGeneralTextG = new JLabel();
    JLabel jLabelGeneralTextB = new JLabel();
    //アプリケーション全体で使用する色
    JScrollBar jScrollBarGeneralTextR = new JScrollBarExtend();
    JScrollBar jScrollBarGeneralTextG = new JScrollBarExtend();
    JScrollBar jScrollBarGeneralTextB = new JScrollBarExtend();
    JTextField jTextFieldGeneralTextR = new JTextField();
    JTextField jTextFieldGeneralTextG = new JTextField();
    JTextField jTextFieldGeneralTextB = new JTextField();
    // prepared color button
    JButton jButtonGeneralTextWhite = new JButton();
    JButton jButtonGeneralTextGreen = new JButton();
    JButton jButtonGeneralTextRed = new JButton();
    JButton jButtonGeneralTextBlue = new JButton();
    JButton jButtonGeneralTextMagenta = new JButton();
    JButton jButtonGeneralTextYellow = new JButton();
    JButton jButtonGeneralTextCyan = new JButton();
    JButton jButtonGeneralTextOrange = new JButton();
    JButton jButtonGeneralTextBlack = new JButton();
    /**
     * Preview for the general text colour. updateFont uses the same colour for the font sample.
     */
    JButton jButtonGeneralTextDisplay = new JButton();

    // 警告テキスト色
    JButton jButtonWarnTextBlack = new JButton();
    /**
     * The warning group's fields are declared out of order, but jbInit gives each its own listener
     * and position, so the order here has no effect.
     */
    JLabel jLabelWarnTextB = new JLabel();
    JButton jButtonWarnTextDisplay = new JButton();
    JLabel jLabelWarnTextG = new JLabel();
    JButton jButtonWarnTextGreen = new JButton();
    JButton jButtonWarnTextWhite = new JButton();
    JLabel jLabelWarnTextR = new JLabel();
    JButton jButtonWarnTextRed = new JButton();
    JButton jButtonWarnTextMagenta = new JButton();
    JButton jButtonWarnTextOrange = new JButton();
    JLabel jLabelWarnTextSpace = new JLabel();
    JTextField jTextFieldWarnTextB = new JTextField();
    JTextField jTextFieldWarnTextG = new JTextField();
    /**
     * Warning text bars. Each change calls updateWarnText.
     */
    JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
    JTextField jTextFieldWarnTextR = new JTextField();
    JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
    JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
    JButton jButtonWarnTextYellow = new JButton();
    JButton jButtonWarnTextBlue = new JButton();
    /**
     * Heading of the warning text group, localised in the constructor.
     */
    JLabel jLabelWarnText = new JLabel();
    JButton jButtonWarnTextCyan = new JButton();

    //============================================================
    // フォントタブ
    //============================================================
    JPanel jPanel7 = new JPanel();
    /**
     * Layout of jPanel7. The font controls themselves are placed on jPanel2.
     */
    XYLayout xYLayout7 = new XYLayout();
    JLabel jLabelFont = new JLabel();
    JLabel jLabelFontSpace = new JLabel();
    JButton jButtonFontDisplay = new JButton();
    /**
     * Lists the installed font families plus SSettingsClass.DEF_FONT_NAME. Its selection goes to
     * setting 256.
     */
    JComboBox jComboBoxFontName = new JComboBox<>();
    /**
     * Font size field. The Enter handler and Apply_action clamp it to 6..128 with 12 as fallback.
     */
    JTextField jTextFieldFontSize = new JTextField();
    /**
     * Spinner bar for the font size. It wraps outside 6..128.
     */
    JScrollBar jScrollBarFontSize = new JScrollBarExtend();
    /**
     * Font names in the same order as the combo box. The General Default button searches it for
     * DEF_FONT_NAME.
     */
    String[] fonts;
    /**
     * Reflects setting 258: checked for 1, cleared for any other stored value.
     */
    JCheckBox jCheckBoxFontUse = new JCheckBox();
    JLabel jLabelBaudRate = new JLabel();

    /**
     * Buffer index passed to mautil for reads and writes. It is Manager2.ViewBuffer when that is
     * neither 0 nor 3, and 0 otherwise.
     */
    int viewBuffer;


    /*
     *詳細ダイアログ
     *
     *<p>
     *詳細(拡張)設定 画面表示クラス
     */
    //
    //BottomImage Tab
    //
    //Color Tab
    //
    //Gradient Tab
    //
    //Text Tab
    //*** ステータス情報 ***//

    /**
     * 詳細ダイアログのコンストラクタ
     */
    public Dialog_Advance(Frame parent) {
        // The dialog is owned by the given frame.
        super(parent);
        // Window events are enabled so processWindowEvent receives WINDOW_CLOSING and can route
        // closing through cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // A failure while building the widgets is only printed. Construction goes on with
            // whatever jbInit managed to set up.
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Registers the help key on the root pane under the topic key advance_htm.
        new Helper().enableHelpKey(getRootPane(), "advance_htm");
        // For any ViewBuffer other than 0 and 3, almost every editing control is disabled so the
        // loaded values can be seen but not changed, and that buffer is kept for all reads. For 0
        // and 3 the dialog works on buffer 0.
        if ( (Manager2.ViewBuffer != 0)
            &&(Manager2.ViewBuffer != 3)) {
            // Font group first: the name, the size field and bar, the sample and the Use box.
            jComboBoxFontName.setEnabled(false);
            jScrollBarFontSize.setEnabled(false);
            jTextFieldFontSize.setEnabled(false);
            jButtonFontDisplay.setEnabled(false);
            jCheckBoxFontUse.setEnabled(false);
            // General text colour row: labels, bars, fields, presets and preview.
            jLabelGeneralTextR.setEnabled(false);
            jLabelGeneralTextG.setEnabled(false);
            jLabelGeneralTextB.setEnabled(false);
            jScrollBarGeneralTextR.setEnabled(false);
            jScrollBarGeneralTextG.setEnabled(false);
            jScrollBarGeneralTextB.setEnabled(false);
            jTextFieldGeneralTextR.setEnabled(false);
            jTextFieldGeneralTextG.setEnabled(false);
            jTextFieldGeneralTextB.setEnabled(false);
            jButtonGeneralTextWhite.setEnabled(false);
            jButtonGeneralTextGreen.setEnabled(false);
            jButtonGeneralTextRed.setEnabled(false);
            jButtonGeneralTextBlue.setEnabled(false);
            jButtonGeneralTextMagenta.setEnabled(false);
            jButtonGeneralTextYellow.setEnabled(false);
            jButtonGeneralTextCyan.setEnabled(false);
            jButtonGeneralTextOrange.setEnabled(false);
            jButtonGeneralTextBlack.setEnabled(false);
            jButtonGeneralTextDisplay.setEnabled(false);
            // Warning text colour row, disabled in the same pattern.
            jLabelWarnTextR.setEnabled(false);
            jLabelWarnTextG.setEnabled(false);
            jLabelWarnTextB.setEnabled(false);
            jScrollBarWarnTextR.setEnabled(false);
            jScrollBarWarnTextG.setEnabled(false);
            jScrollBarWarnTextB.setEnabled(false);
            jTextFieldWarnTextR.setEnabled(false);
            jTextFieldWarnTextG.setEnabled(false);
            jTextFieldWarnTextB.setEnabled(false);
            jButtonWarnTextWhite.setEnabled(false);
            jButtonWarnTextGreen.setEnabled(false);
            jButtonWarnTextRed.setEnabled(false);
            jButtonWarnTextBlue.setEnabled(false);
            jButtonWarnTextMagenta.setEnabled(false);
            jButtonWarnTextYellow.setEnabled(false);
            jButtonWarnTextCyan.setEnabled(false);
            jButtonWarnTextOrange.setEnabled(false);
            jButtonWarnTextBlack.setEnabled(false);
            jButtonWarnTextDisplay.setEnabled(false);
            // The Bottom Image Default button and the None and Color type buttons, followed by the
            // whole plain colour row.
            jButtonBottomImageDefault.setEnabled(false);
            jRadioButtonNone.setEnabled(false);
            jRadioButtonColor.setEnabled(false);
            jScrollBarColorR.setEnabled(false);
            jScrollBarColorG.setEnabled(false);
            jScrollBarColorB.setEnabled(false);
            jTextFieldColorR.setEnabled(false);
            jTextFieldColorG.setEnabled(false);
            jTextFieldColorB.setEnabled(false);
            jLabelColorR.setEnabled(false);
            jLabelColorG.setEnabled(false);
            jLabelColorB.setEnabled(false);
            jButtonColorWhite.setEnabled(false);
            jButtonColorBlue.setEnabled(false);
            jButtonColorCyan.setEnabled(false);
            jButtonColorGreen.setEnabled(false);
            jButtonColorMagenta.setEnabled(false);
            jButtonColorOrange.setEnabled(false);
            jButtonColorRed.setEnabled(false);
            jButtonColorYellow.setEnabled(false);
            jButtonColorBlack.setEnabled(false);
            jButtonColorDisplay.setEnabled(false);
            // Gradient row, including its type button.
            jRadioButtonGradient.setEnabled(false);
            jLabelGradientR.setEnabled(false);
            jLabelGradientG.setEnabled(false);
            jLabelGradientB.setEnabled(false);
            jScrollBarGradientR.setEnabled(false);
            jScrollBarGradientG.setEnabled(false);
            jScrollBarGradientB.setEnabled(false);
            jTextFieldGradientR.setEnabled(false);
            jTextFieldGradientG.setEnabled(false);
            jTextFieldGradientB.setEnabled(false);
            jButtonGradientWhite.setEnabled(false);
            jButtonGradientGreen.setEnabled(false);
            jButtonGradientRed.setEnabled(false);
            jButtonGradientBlue.setEnabled(false);
            jButtonGradientMagenta.setEnabled(false);
            jButtonGradientYellow.setEnabled(false);
            jButtonGradientCyan.setEnabled(false);
            jButtonGradientOrange.setEnabled(false);
            jButtonGradientBlack.setEnabled(false);
            jButtonGradientDisplay.setEnabled(false);
            // All eight direction buttons and their icon labels.
            jRadioButtonL_R.setEnabled(false);
            jRadioButtonR_L.setEnabled(false);
            jRadioButtonT_B.setEnabled(false);
            jRadioButtonB_T.setEnabled(false);
            jRadioButtonLT_RB.setEnabled(false);
            jRadioButtonRB_LT.setEnabled(false);
            jRadioButtonLB_RT.setEnabled(false);
            jRadioButtonRT_LB.setEnabled(false);
            jLabelL_R.setEnabled(false);
            jLabelR_L.setEnabled(false);
            jLabelT_B.setEnabled(false);
            jLabelB_T.setEnabled(false);
            jLabelLT_RB.setEnabled(false);
            jLabelRB_LT.setEnabled(false);
            jLabelLB_RT.setEnabled(false);
            jLabelRT_LB.setEnabled(false);
            // Text tile row: type button, colour, string, size, background box and alpha.
            jRadioButtonText.setEnabled(false);
            jLabelTextR.setEnabled(false);
            jLabelTextG.setEnabled(false);
            jLabelTextB.setEnabled(false);
            jScrollBarTextR.setEnabled(false);
            jScrollBarTextG.setEnabled(false);
            jScrollBarTextB.setEnabled(false);
            jTextFieldTextR.setEnabled(false);
            jTextFieldTextG.setEnabled(false);
            jTextFieldTextB.setEnabled(false);
            jButtonTextWhite.setEnabled(false);
            jButtonTextGreen.setEnabled(false);
            jButtonTextRed.setEnabled(false);
            jButtonTextBlue.setEnabled(false);
            jButtonTextMagenta.setEnabled(false);
            jButtonTextYellow.setEnabled(false);
            jButtonTextCyan.setEnabled(false);
            jButtonTextOrange.setEnabled(false);
            jButtonTextBlack.setEnabled(false);
            jButtonTextDisplay.setEnabled(false);
            jTextFieldTextString.setEnabled(false);
            jTextFieldTextSize.setEnabled(false);
            jScrollBarTextSize.setEnabled(false);
            jCheckBoxTextBackground.setEnabled(false);
            jTextFieldTextGlassy.setEnabled(false);
            jScrollBarTextGlassy.setEnabled(false);
            // Grid row: type button, colour, background box, size, alpha and offset.
            jRadioButtonGrid.setEnabled(false);
            jLabelGridR.setEnabled(false);
            jLabelGridG.setEnabled(false);
            jLabelGridB.setEnabled(false);
            jScrollBarGridR.setEnabled(false);
            jScrollBarGridG.setEnabled(false);
            jScrollBarGridB.setEnabled(false);
            jTextFieldGridR.setEnabled(false);
            jTextFieldGridG.setEnabled(false);
            jTextFieldGridB.setEnabled(false);
            jButtonGridWhite.setEnabled(false);
            jButtonGridGreen.setEnabled(false);
            jButtonGridRed.setEnabled(false);
            jButtonGridBlue.setEnabled(false);
            jButtonGridMagenta.setEnabled(false);
            jButtonGridYellow.setEnabled(false);
            jButtonGridCyan.setEnabled(false);
            jButtonGridOrange.setEnabled(false);
            jButtonGridBlack.setEnabled(false);
            jButtonGridDisplay.setEnabled(false);
            jCheckBoxGridBackground.setEnabled(false);
            jTextFieldGridSize.setEnabled(false);
            jScrollBarGridSize.setEnabled(false);
            jTextFieldGridGlassy.setEnabled(false);
            jScrollBarGridGlassy.setEnabled(false);
            jLabelGridOffset.setEnabled(false);
            jTextFieldGridOffset.setEnabled(false);
            jScrollBarGridOffset.setEnabled(false);
            // Picture row, including the size label.
            jRadioButtonPicture.setEnabled(false);
            jButtonPictureDisplay.setEnabled(false);
            jComboBoxPictureSelect.setEnabled(false);
            jLabelPictureShow.setEnabled(false);
            // All reads below then come from the buffer the application is showing.
            viewBuffer=Manager2.ViewBuffer;
        } else {
            // Buffer 3 is handled like 0 here, so its settings are edited, and written out by
            // maWriteCFG, as buffer 0.
            viewBuffer=0;
        }
        // Opens on the General tab. Titles come from resources; index 0 is jPanel2 and index 1 is
        // jPanel6, in the order jbInit added them.
        jTabbedPane1.setSelectedIndex(0);
        jTabbedPane1.setTitleAt(0, mautil.magetResourceMsg("DialogGeneral"));
        jTabbedPane1.setTitleAt(1, mautil.magetResourceMsg("DialogBottomImage"));
        // The type buttons are grouped here rather than in jbInit. The switch below can then
        // select exactly one.
        bottomImageGroup.add(jRadioButtonNone);
        bottomImageGroup.add(jRadioButtonColor);
        bottomImageGroup.add(jRadioButtonGradient);
        bottomImageGroup.add(jRadioButtonText);
        bottomImageGroup.add(jRadioButtonGrid);
        bottomImageGroup.add(jRadioButtonPicture);
        // Any BottomImage outside 0..5 leaves every type button cleared. Apply_action then keeps
        // the previous BottomImage but still writes it to setting 404.
        switch(Manager2.BottomImage) {
            case 0:
                jRadioButtonNone.setSelected(true);
                break;
            case 1:
                jRadioButtonColor.setSelected(true);
                break;
            case 2:
                jRadioButtonGradient.setSelected(true);
                break;
            case 3:
                jRadioButtonText.setSelected(true);
                break;
            case 4:
                jRadioButtonGrid.setSelected(true);
                break;
            case 5:
                jRadioButtonPicture.setSelected(true);
                break;
        }
        // Localised labels, with the mnemonic letter handed to setMenuMnemonic. They replace the
        // English defaults from jbInit.
        jRadioButtonNone.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBINone"), 'N'));
        jRadioButtonColor.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogBIColor"), 'L'));
        jRadioButtonGradient.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIGradient"), 'A'));
        jRadioButtonText.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIText"), 'X'));
        jRadioButtonGrid.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIGrid"), 'R'));
        jRadioButtonPicture.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("MenuBIPicture"), 'P'));
        // Groups the eight direction buttons so that selecting one clears the others.
        arrayGroup.add(jRadioButtonL_R);
        arrayGroup.add(jRadioButtonR_L);
        arrayGroup.add(jRadioButtonT_B);
        arrayGroup.add(jRadioButtonB_T);
        arrayGroup.add(jRadioButtonLT_RB);
        arrayGroup.add(jRadioButtonRB_LT);
        arrayGroup.add(jRadioButtonLB_RT);
        arrayGroup.add(jRadioButtonRT_LB);
        // Localised texts for the two background check boxes, the offset label and Apply.
        jCheckBoxTextBackground.setText(mautil.magetResourceMsg("DialogBITextBackground"));
        jLabelGridOffset.setText(mautil.magetResourceMsg("DialogBIGridOffset"));
        jCheckBoxGridBackground.setText(mautil.magetResourceMsg("DialogBIGridBackground"));
        jButtonApply.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogBIApply"), 'A'));
        // These resource texts replace the English headings from jbInit. The font heading in
        // particular gets its own DialogAdvanceFont text.
        jLabelGeneralText.setText(mautil.magetResourceMsg("DialogGeneralText"));
        jLabelWarnText.setText(mautil.magetResourceMsg("DialogWarnText"));
        jLabelFont.setText(mautil.magetResourceMsg("DialogAdvanceFont"));
        // Only an administrator gets enabled OK and Apply buttons. Cancel stays usable for
        // everyone.
        jButtonOK.setEnabled(Manager2.administrator);
        jButtonApply.setEnabled(Manager2.administrator);
        //color get
        int tmpInt=mautil.magetDataInt(Manager2.osName, 417, -1, viewBuffer);
        jTextFieldColorR.setText(String.valueOf(tmpInt));
        jScrollBarColorR.setValue(tmpInt);
        ColorR=tmpInt;
        // Setting 418 is the background green, read from the same buffer as the other channels.
        tmpInt=mautil.magetDataInt(Manager2.osName, 418, -1, viewBuffer);
        jTextFieldColorG.setText(String.valueOf(tmpInt));
        jScrollBarColorG.setValue(tmpInt);
        ColorG=tmpInt;
        // Setting 419 is the background blue.
        tmpInt=mautil.magetDataInt(Manager2.osName, 419, -1, viewBuffer);
        jTextFieldColorB.setText(String.valueOf(tmpInt));
        jScrollBarColorB.setValue(tmpInt);
        ColorB=tmpInt;
        // The swatch is painted once all three channels are known. The handler calls fired during
        // loading still saw the later channels at their previous values.
        jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
        //gradient get
        tmpInt=mautil.magetDataInt(Manager2.osName, 420, -1, viewBuffer);
        jTextFieldGradientR.setText(String.valueOf(tmpInt));
        jScrollBarGradientR.setValue(tmpInt);
        GradientR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 421, -1, viewBuffer);
        jTextFieldGradientG.setText(String.valueOf(tmpInt));
        jScrollBarGradientG.setValue(tmpInt);
        GradientG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 422, -1, viewBuffer);
        jTextFieldGradientB.setText(String.valueOf(tmpInt));
        jScrollBarGradientB.setValue(tmpInt);
        GradientB=tmpInt;
        // Direction code from setting 423. The switch matches Apply_action's mapping, and any
        // unknown code falls back to left to right.
        GradientArray=mautil.magetDataInt(Manager2.osName, 423, -1, viewBuffer);
        switch(GradientArray) {
            case 0:
                jRadioButtonR_L.setSelected(true);
                break;
            case 2:
                jRadioButtonT_B.setSelected(true);
                break;
            case 3:
                jRadioButtonB_T.setSelected(true);
                break;
            case 4:
                jRadioButtonLT_RB.setSelected(true);
                break;
            case 5:
                jRadioButtonRB_LT.setSelected(true);
                break;
            case 6:
                jRadioButtonLB_RT.setSelected(true);
                break;
            case 7:
                jRadioButtonRT_LB.setSelected(true);
                break;
            default:
                jRadioButtonL_R.setSelected(true);
                break;
        }
        // Draws the gradient once the colour and the direction are both loaded.
        updateGradient();
        //text get
        tmpInt=mautil.magetDataInt(Manager2.osName, 424, -1, viewBuffer);
        jTextFieldTextR.setText(String.valueOf(tmpInt));
        jScrollBarTextR.setValue(tmpInt);
        TextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 425, -1, viewBuffer);
        jTextFieldTextG.setText(String.valueOf(tmpInt));
        jScrollBarTextG.setValue(tmpInt);
        TextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 426, -1, viewBuffer);
        jTextFieldTextB.setText(String.valueOf(tmpInt));
        jScrollBarTextB.setValue(tmpInt);
        TextB=tmpInt;
        String tmpString;
        // Setting 427 holds the string repeated in the text tile.
        tmpString=mautil.magetDataString(Manager2.osName, 427, -1, viewBuffer);
        jTextFieldTextString.setText(tmpString);
        // Setting 428 is the text size. Setting the bar fires its wrapping handler, so a stored
        // size outside 8..200 lands at the other end of the range. Example: a stored 5 ends up as
        // 200 in both bar and field.
        tmpInt=mautil.magetDataInt(Manager2.osName, 428, -1, viewBuffer);
        jTextFieldTextSize.setText(String.valueOf(tmpInt));
        jScrollBarTextSize.setValue(tmpInt);
        // Only the value 1 checks the box; any other stored number clears it.
        tmpInt=mautil.magetDataInt(Manager2.osName, 429, -1, viewBuffer);
        if(tmpInt==1)
            jCheckBoxTextBackground.setSelected(true);
        else
            jCheckBoxTextBackground.setSelected(false);
        // Setting 436 is the alpha of the text colour.
        tmpInt=mautil.magetDataInt(Manager2.osName, 436, -1, viewBuffer);
        jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
        jScrollBarTextGlassy.setValue(tmpInt);
        // Draws the text tile once colour, string, size, background and alpha are all set.
        updateText();
        //grid get
        tmpInt=mautil.magetDataInt(Manager2.osName, 430, -1, viewBuffer);
        jTextFieldGridR.setText(String.valueOf(tmpInt));
        jScrollBarGridR.setValue(tmpInt);
        GridR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 431, -1, viewBuffer);
        jTextFieldGridG.setText(String.valueOf(tmpInt));
        jScrollBarGridG.setValue(tmpInt);
        GridG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 432, -1, viewBuffer);
        jTextFieldGridB.setText(String.valueOf(tmpInt));
        jScrollBarGridB.setValue(tmpInt);
        GridB=tmpInt;
        // The size comes first: the offset's scroll bar handler wraps any offset above the size bar.
        tmpInt=mautil.magetDataInt(Manager2.osName, 434, -1, viewBuffer);
        jTextFieldGridSize.setText(String.valueOf(tmpInt));
        jScrollBarGridSize.setValue(tmpInt);
        tmpInt=mautil.magetDataInt(Manager2.osName, 433, -1, viewBuffer);
        jTextFieldGridOffset.setText(String.valueOf(tmpInt));
        jScrollBarGridOffset.setValue(tmpInt);
        // Setting 435: 1 gives the grid tile the plain background colour instead of white.
        tmpInt=mautil.magetDataInt(Manager2.osName, 435, -1, viewBuffer);
        if(tmpInt==1)
            jCheckBoxGridBackground.setSelected(true);
        else
            jCheckBoxGridBackground.setSelected(false);
        // Setting 437 is the alpha of the circle colour.
        tmpInt=mautil.magetDataInt(Manager2.osName, 437, -1, viewBuffer);
        jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
        jScrollBarGridGlassy.setValue(tmpInt);
        // Draws the grid once size, offset, background and alpha are loaded.
        updateGrid();
        //picture
        tmpString=mautil.magetDataString(Manager2.osName, 124, -1, 0)+"images";
        File imageDir=new File(tmpString);
        String[] ls=imageDir.list();
        int i;
        for(i=0;ls!=null&&i<ls.length;i++)
            jComboBoxPictureSelect.addItem(ls[i]);
        // Selects the stored name from setting 438 in buffer 0. For this non-editable combo box, a
        // name that is not listed leaves the first listed file selected.
        jComboBoxPictureSelect.setSelectedItem(
            mautil.magetDataString(Manager2.osName, 438, -1, 0));
        // Loads and previews the selected picture.
        updatePicture();
        //
        //----General-----
        //
        tmpInt=mautil.magetDataInt(Manager2.osName, 439, -1, viewBuffer);
        jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextR.setValue(tmpInt);
        GeneralTextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 440, -1, viewBuffer);
        jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextG.setValue(tmpInt);
        GeneralTextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 441, -1, viewBuffer);
        jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextB.setValue(tmpInt);
        GeneralTextB=tmpInt;
        // Redraws the general preview with all three channels loaded.
        updateGeneralText();
        // Settings 445 to 447 hold the warning text colour.
        tmpInt=mautil.magetDataInt(Manager2.osName, 445, -1, viewBuffer);
        jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextR.setValue(tmpInt);
        WarnTextR=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 446, -1, viewBuffer);
        jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextG.setValue(tmpInt);
        WarnTextG=tmpInt;
        tmpInt=mautil.magetDataInt(Manager2.osName, 447, -1, viewBuffer);
        jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextB.setValue(tmpInt);
        WarnTextB=tmpInt;
        // Redraws the warning preview.
        updateWarnText();
        // Setting 256 holds the font family name. tmpInt becomes the index of that name in the
        // list, or stays -1 when it is not found.
        tmpString=mautil.magetDataString(Manager2.osName, 256, -1, viewBuffer);
        tmpInt=-1;
	    // The installed family names come from the graphics environment. addFont inserts the
	    // default font when it is missing, so it can always be selected.
	    fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        fonts=addFont(fonts, SSettingsClass.DEF_FONT_NAME);
        // Fills the combo box and remembers the position of the stored name.
        for(i=0;i<fonts.length;i++) {
            jComboBoxFontName.addItem(fonts[i]);
            if(fonts[i].equals(tmpString)) {
                tmpInt=i;
            }
        }
        // A stored name that is not installed selects the first family, and the default name is
        // written to setting 256 at once, before any Apply.
        if(tmpInt==-1) {
            jComboBoxFontName.setSelectedIndex(0);
            mautil.masetData(Manager2.osName, 256, -1, SSettingsClass.DEF_FONT_NAME, -1L, viewBuffer);
        } else {
            jComboBoxFontName.setSelectedIndex(tmpInt);
        }
        // Setting 257 is the font size. Its bar handler wraps a value outside 6..128 to the other
        // end.
        tmpInt=mautil.magetDataInt(Manager2.osName, 257, -1, viewBuffer);
        jTextFieldFontSize.setText(String.valueOf(tmpInt));
        jScrollBarFontSize.setValue(tmpInt);
        // Setting 258: only 1 checks the Use box.
        tmpInt=mautil.magetDataInt(Manager2.osName, 258, -1, viewBuffer);
        if(tmpInt==1)
            jCheckBoxFontUse.setSelected(true);
        else
            jCheckBoxFontUse.setSelected(false);
        // updateFont runs last because it needs the general text colour and the font name and size
        // loaded above.
        updateFont();
        // pack sizes the dialog to its layout. Resizing is then turned off because every widget
        // sits at fixed XYLayout coordinates.
        pack();
        setResizable(false);
	}


    //--------------------------------------------------------------------------
    // + Methodes.
    //--------------------------------------------------------------------------

    /**
     * Adds a font name to the sorted font list unless it is already there.
     */
    private String[] addFont(String[] fontList, String font) {
        // First pass: an exact, case-sensitive equals match returns the input array unchanged.
        boolean found = false;
        for (int i = 0; i < fontList.length; i++) {
            if (fontList[i].equals(font)) {
                found = true;
            }
        }
        if (found) {
            return fontList;
        }
        // Second pass: copies into an array one longer and inserts the new name before the first
        // entry that String.compareTo ranks higher. Example: Dialog lands between Arial and Serif.
        // The result is in order only if the input already was.
        String[] newFontList = new String[fontList.length + 1];
        int index = 0;
        boolean isInsert = false;
        for (int i = 0; i < fontList.length; i++) {
            if (!isInsert && font.compareTo(fontList[i]) < 0) {
                newFontList[index++] = font;
                newFontList[index++] = fontList[i];
                isInsert = true;
            } else {
                newFontList[index++] = fontList[i];
            }

        }
        // No entry ranked higher, so the name goes into the last slot, which the loop left empty.
        if (!isInsert) {
            newFontList[fontList.length] = font;
        }
        return newFontList;
    }

    /**
     * GUI component initialization.
     */
    private void jbInit() throws Exception {
        // The English title and button texts set in this method are replaced by resource messages
        // at its end and in the constructor.
        this.setTitle("Advance Settings");

        jPanel1.setLayout(xYLayout1);
        // The 457 by 466 panel fits the tab pane at 8,8 sized 440 by 412 and the button row at y
        // 430.
        xYLayout1.setHeight(466);
        xYLayout1.setWidth(457);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');

        // The listener adapter is built around this dialog instance.
        jButtonOK.addActionListener(new Dialog_Advance_jButtonOK_actionAdapter(this));
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');

        jButtonCancel.addActionListener(new Dialog_Advance_jButtonCancel_actionAdapter(this));

        jPanel2.setLayout(xYLayout2);
        jPanel3.setLayout(xYLayout3);
        jPanel4.setLayout(xYLayout4);
        jPanel5.setLayout(xYLayout5);
        jPanel6.setLayout(xYLayout6);
        // Both Default buttons use a raised bevel border with the same small margins as OK and
        // Cancel.
        jButtonGeneralDefault.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonGeneralDefault.setMargin(new Insets(2, 2, 2, 2));
        jButtonGeneralDefault.setMnemonic('D');
        jButtonGeneralDefault.setText("Default");
        jButtonGeneralDefault.addActionListener(new Dialog_Advance_jButtonGeneralDefault_actionAdapter(this));
        jButtonBottomImageDefault.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonBottomImageDefault.setMargin(new Insets(2, 2, 2, 2));
        jButtonBottomImageDefault.setMnemonic('D');
        jButtonBottomImageDefault.setText("Default");
        jButtonBottomImageDefault.addActionListener(new Dialog_Advance_jButtonBottomImageDefault_actionAdapter(this));
        // This etched label is the frame drawn around the colour row. It is added after the row's
        // controls, so Swing paints it behind them.
        jLabelColorSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonColor.setMnemonic('L');
        // Focus moves through the type buttons in this order: None, Color, Gradient, Text, Grid,
        // Picture, then the Color R field.
        jRadioButtonColor.setNextFocusableComponent(jRadioButtonGradient);
        jRadioButtonColor.setText("Color");
        // With a JScrollBar's default visible amount of 10, the value can reach only the maximum
        // minus 10. A maximum of 265 therefore gives 0..255, one colour channel. The handler's
        // clamps are a second guard.
        jScrollBarColorR.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarColorR.setMaximum(265);
        // Each channel bar forwards to its own handler. That handler is the only place that
        // updates the int field and the preview for the channel.
        jScrollBarColorR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorR_adjustmentValueChanged(e);
            }
        });
        jScrollBarColorG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarColorG.setMaximum(265);
        jScrollBarColorG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorG_adjustmentValueChanged(e);
            }
        });
        jScrollBarColorB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarColorB.setMaximum(265);
        jScrollBarColorB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarColorB_adjustmentValueChanged(e);
            }
        });
        jTextFieldColorR.setNextFocusableComponent(jTextFieldColorG);
        // The constructor overwrites this initial 255 with the stored value.
        jTextFieldColorR.setText("255");

        // An action event fires when Enter is pressed in the field. Typing alone moves neither bar
        // nor preview, although Apply_action reads the text directly.
        jTextFieldColorR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorR_actionPerformed(e);
            }
        });
        jTextFieldColorG.setNextFocusableComponent(jTextFieldColorB);
        jTextFieldColorG.setText("255");

        jTextFieldColorG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorG_actionPerformed(e);
            }
        });
        // From the last Color field, focus moves to the first Gradient field.
        jTextFieldColorB.setNextFocusableComponent(jTextFieldGradientR);
        jTextFieldColorB.setText("255");

        jTextFieldColorB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldColorB_actionPerformed(e);
            }
        });
        jLabelGradientSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonGradient.setMnemonic('A');
        jRadioButtonGradient.setNextFocusableComponent(jRadioButtonText);
        jRadioButtonGradient.setText("Gradient");
        jLabelTextSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonText.setMnemonic('X');
        jRadioButtonText.setNextFocusableComponent(jRadioButtonGrid);
        jRadioButtonText.setText("Text");
        jLabelGridSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonGrid.setMnemonic('R');
        jRadioButtonGrid.setNextFocusableComponent(jRadioButtonPicture);
        jRadioButtonGrid.setText("Grid");
        jLabelPictureSpace.setBorder(BorderFactory.createEtchedBorder());
        jRadioButtonPicture.setMnemonic('P');
        // The last type button passes focus to the Color R field, which starts the colour row's
        // tab order.
        jRadioButtonPicture.setNextFocusableComponent(jTextFieldColorR);
        jRadioButtonPicture.setText("Pictire");
        jRadioButtonNone.setMnemonic('N');
        jRadioButtonNone.setNextFocusableComponent(jRadioButtonColor);
        jRadioButtonNone.setText("None");
        // Fixed preferred sizes keep the one-letter labels from widening the 117 pixel column.
        jLabelColorR.setMinimumSize(new Dimension(9, 19));
        jLabelColorR.setPreferredSize(new Dimension(9, 16));
        jLabelColorR.setText("R");
        jLabelColorG.setPreferredSize(new Dimension(9, 16));
        jLabelColorG.setText("G");
        jLabelColorB.setPreferredSize(new Dimension(8, 16));
        jLabelColorB.setText("B");
        // Preset buttons show their colour as the background with a black line border. Focus
        // painting is off so no focus rectangle is drawn over the colour.
        jButtonColorWhite.setBackground(Color.white);
        jButtonColorWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorWhite.setFocusPainted(false);

        jButtonColorWhite.addActionListener(new Dialog_Advance_jButtonColorWhite_actionAdapter(this));
        jButtonColorBlue.setBackground(Color.blue);
        jButtonColorBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorBlue.setFocusPainted(false);

        jButtonColorBlue.addActionListener(new Dialog_Advance_jButtonColorBlue_actionAdapter(this));
        jButtonColorCyan.setBackground(Color.cyan);
        jButtonColorCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorCyan.setFocusPainted(false);

        jButtonColorCyan.addActionListener(new Dialog_Advance_jButtonColorCyan_actionAdapter(this));
        jButtonColorGreen.setBackground(Color.green);
        jButtonColorGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorGreen.setFocusPainted(false);

        jButtonColorGreen.addActionListener(new Dialog_Advance_jButtonColorGreen_actionAdapter(this));
        jButtonColorMagenta.setBackground(Color.magenta);
        jButtonColorMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorMagenta.setFocusPainted(false);

        jButtonColorMagenta.addActionListener(new Dialog_Advance_jButtonColorMagenta_actionAdapter(this));
        jButtonColorOrange.setBackground(Color.orange);
        jButtonColorOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorOrange.setFocusPainted(false);

        jButtonColorOrange.addActionListener(new Dialog_Advance_jButtonColorOrange_actionAdapter(this));
        jButtonColorRed.setBackground(Color.red);
        jButtonColorRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorRed.setFocusPainted(false);

        jButtonColorRed.addActionListener(new Dialog_Advance_jButtonColorRed_actionAdapter(this));
        jButtonColorYellow.setBackground(Color.yellow);
        jButtonColorYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorYellow.setFocusPainted(false);

        jButtonColorYellow.addActionListener(new Dialog_Advance_jButtonColorYellow_actionAdapter(this));
        jButtonColorBlack.setBackground(Color.black);
        jButtonColorBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonColorBlack.setFocusPainted(false);

        jButtonColorBlack.addActionListener(new Dialog_Advance_jButtonColorBlack_actionAdapter(this));
        // The display swatch gets an etched border to set it apart from the presets.
        jButtonColorDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonColorDisplay.setFocusPainted(false);
        jLabelGradientR.setText("R");
        jLabelGradientG.setText("G");
        jLabelGradientB.setText("B");
        jScrollBarGradientR.setOrientation(JScrollBar.HORIZONTAL);
        // Same 0..255 range as the colour bars, since the visible amount stays at 10.
        jScrollBarGradientR.setMaximum(265);
        jScrollBarGradientR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGradientG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGradientG.setMaximum(265);
        jScrollBarGradientG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGradientB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGradientB.setMaximum(265);
        jScrollBarGradientB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGradientB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGradientR.setNextFocusableComponent(jTextFieldGradientG);
        jTextFieldGradientR.setText("255");

        jTextFieldGradientR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientR_actionPerformed(e);
            }
        });
        jTextFieldGradientG.setNextFocusableComponent(jTextFieldGradientB);
        jTextFieldGradientG.setText("255");

        jTextFieldGradientG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientG_actionPerformed(e);
            }
        });
        // From the last Gradient field, focus moves to the Text R field.
        jTextFieldGradientB.setNextFocusableComponent(jTextFieldTextR);
        jTextFieldGradientB.setText("255");

        jTextFieldGradientB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGradientB_actionPerformed(e);
            }
        });
        // Gradient presets use inner classes that forward to the handlers, while the Color presets
        // use named adapter classes.
        jButtonGradientWhite.setBackground(Color.white);
        jButtonGradientWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientWhite.setFocusPainted(false);

        jButtonGradientWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientWhite_actionPerformed(e);
            }
        });
        jButtonGradientGreen.setBackground(Color.green);
        jButtonGradientGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientGreen.setFocusPainted(false);

        jButtonGradientGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientGreen_actionPerformed(e);
            }
        });
        jButtonGradientRed.setBackground(Color.red);
        jButtonGradientRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientRed.setFocusPainted(false);

        jButtonGradientRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientRed_actionPerformed(e);
            }
        });
        jButtonGradientBlue.setBackground(Color.blue);
        jButtonGradientBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientBlue.setFocusPainted(false);

        jButtonGradientBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientBlue_actionPerformed(e);
            }
        });
        jButtonGradientMagenta.setBackground(Color.magenta);
        jButtonGradientMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientMagenta.setFocusPainted(false);

        jButtonGradientMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientMagenta_actionPerformed(e);
            }
        });
        jButtonGradientYellow.setBackground(Color.yellow);
        jButtonGradientYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientYellow.setFocusPainted(false);

        jButtonGradientYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientYellow_actionPerformed(e);
            }
        });
        jButtonGradientCyan.setBackground(Color.cyan);
        jButtonGradientCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientCyan.setFocusPainted(false);

        jButtonGradientCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientCyan_actionPerformed(e);
            }
        });
        jButtonGradientOrange.setBackground(Color.orange);
        jButtonGradientOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientOrange.setFocusPainted(false);

        jButtonGradientOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientOrange_actionPerformed(e);
            }
        });
        jButtonGradientBlack.setBackground(Color.black);
        jButtonGradientBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGradientBlack.setFocusPainted(false);

        jButtonGradientBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGradientBlack_actionPerformed(e);
            }
        });
        jButtonGradientDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGradientDisplay.setFocusPainted(false);
        // Each direction icon is loaded as a class-relative resource under images. The Class
        // object cached by class$ is looked up only once.
        jLabelL_R.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/l_r.gif")));
        jLabelR_L.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/r_l.gif")));
        jLabelT_B.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/t_b.gif")));
        jLabelB_T.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/b_t.gif")));
        jLabelLT_RB.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/lt_rb.gif")));
        jLabelRB_LT.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/rb_lt.gif")));
        jLabelLB_RT.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/lb_rt.gif")));
        jLabelRT_LB.setIcon(new ImageIcon((class$manager2$Dialog_Advance == null ? (class$manager2$Dialog_Advance = class$("manager2.Dialog_Advance")) : class$manager2$Dialog_Advance).getResource("images/rt_lb.gif")));

        // The eight direction listeners each store their code in GradientArray and redraw the
        // gradient.
        jRadioButtonL_R.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonL_R_actionPerformed(e);
            }
        });
        jRadioButtonR_L.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonR_L_actionPerformed(e);
            }
        });
        jRadioButtonT_B.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonT_B_actionPerformed(e);
            }
        });
        jRadioButtonB_T.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonB_T_actionPerformed(e);
            }
        });
        jRadioButtonLT_RB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonLT_RB_actionPerformed(e);
            }
        });
        jRadioButtonRB_LT.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonRB_LT_actionPerformed(e);
            }
        });
        jRadioButtonLB_RT.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonLB_RT_actionPerformed(e);
            }
        });
        jRadioButtonRT_LB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jRadioButtonRT_LB_actionPerformed(e);
            }
        });
        jLabelTextR.setText("R");
        jLabelTextG.setText("G");
        jLabelTextB.setText("B");
        // Text colour bars get the same 0..255 range as the other colour bars.
        jScrollBarTextR.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarTextR.setMaximum(265);
        jScrollBarTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarTextG.setMaximum(265);
        jScrollBarTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarTextB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarTextB.setMaximum(265);
        jScrollBarTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextB_adjustmentValueChanged(e);
            }
        });
        jTextFieldTextR.setNextFocusableComponent(jTextFieldTextG);
        jTextFieldTextR.setText("255");

        jTextFieldTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextR_actionPerformed(e);
            }
        });
        jTextFieldTextG.setNextFocusableComponent(jTextFieldTextB);
        jTextFieldTextG.setText("255");

        jTextFieldTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextG_actionPerformed(e);
            }
        });
        // From Text B, focus moves to the string field and then to the size field.
        jTextFieldTextB.setNextFocusableComponent(jTextFieldTextString);
        jTextFieldTextB.setText("255");

        jTextFieldTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextB_actionPerformed(e);
            }
        });
        jButtonTextWhite.setBackground(Color.white);
        jButtonTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextWhite.setFocusPainted(false);

        jButtonTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextWhite_actionPerformed(e);
            }
        });
        jButtonTextGreen.setBackground(Color.green);
        jButtonTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextGreen.setFocusPainted(false);

        jButtonTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextGreen_actionPerformed(e);
            }
        });
        jButtonTextRed.setBackground(Color.red);
        jButtonTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextRed.setFocusPainted(false);

        jButtonTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextRed_actionPerformed(e);
            }
        });
        jButtonTextBlue.setBackground(Color.blue);
        jButtonTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextBlue.setFocusPainted(false);

        jButtonTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextBlue_actionPerformed(e);
            }
        });
        jButtonTextMagenta.setBackground(Color.magenta);
        jButtonTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextMagenta.setFocusPainted(false);

        jButtonTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextMagenta_actionPerformed(e);
            }
        });
        jButtonTextYellow.setBackground(Color.yellow);
        jButtonTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextYellow.setFocusPainted(false);

        jButtonTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextYellow_actionPerformed(e);
            }
        });
        jButtonTextCyan.setBackground(Color.cyan);
        jButtonTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextCyan.setFocusPainted(false);

        jButtonTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextCyan_actionPerformed(e);
            }
        });
        jButtonTextOrange.setBackground(Color.orange);
        jButtonTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextOrange.setFocusPainted(false);

        jButtonTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextOrange_actionPerformed(e);
            }
        });
        jButtonTextBlack.setBackground(Color.black);
        jButtonTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonTextBlack.setFocusPainted(false);

        jButtonTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonTextBlack_actionPerformed(e);
            }
        });
        jButtonTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonTextDisplay.setFocusPainted(false);
        jTextFieldTextString.setNextFocusableComponent(jTextFieldTextSize);
        // The constructor replaces this initial string and size with settings 427 and 428.
        jTextFieldTextString.setText("01234567890123");

        // Enter in the string field redraws the text preview. Typed text appears in the tile only
        // after Enter or another repaint.
        jTextFieldTextString.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextString_actionPerformed(e);
            }
        });
        // Size field listener, which clamps to 8..200 when Enter is pressed.
        jTextFieldTextSize.setText("999");

        jTextFieldTextSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextSize_actionPerformed(e);
            }
        });
        jCheckBoxTextBackground.setMnemonic('B');
        // Focus then moves on to the Grid colour fields.
        jCheckBoxTextBackground.setNextFocusableComponent(jTextFieldGridR);
        jCheckBoxTextBackground.setText("Background");

        // Toggling the box redraws the tile with the plain background colour or with white.
        jCheckBoxTextBackground.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jCheckBoxTextBackground_actionPerformed(e);
            }
        });
        jScrollBarTextSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextSize_adjustmentValueChanged(e);
            }
        });
        // A unit increment of -1 reverses the arrows of the standard scroll bar UI, so on this
        // vertical bar the upper arrow raises the size.
        jScrollBarTextSize.setUnitIncrement(-1);
        // A maximum of 999 allows values up to 989. The handler wraps anything above 200 or below
        // 8, so the arrows cycle through the allowed sizes.
        jScrollBarTextSize.setMaximum(999);
        // From the text alpha field, focus moves to the background check box.
        jTextFieldTextGlassy.setNextFocusableComponent(jCheckBoxTextBackground);
        jTextFieldTextGlassy.setText("255");

        jTextFieldTextGlassy.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldTextGlassy_actionPerformed(e);
            }
        });
        jScrollBarTextGlassy.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarTextGlassy_adjustmentValueChanged(e);
            }
        });
        // Alpha bar with the same reversed arrows. Its handler clamps values above 255 instead of
        // wrapping them.
        jScrollBarTextGlassy.setUnitIncrement(-1);
        jScrollBarTextGlassy.setMaximum(999);
        jLabelGridR.setText("R");
        jLabelGridG.setText("G");
        jLabelGridB.setText("B");
        jScrollBarGridR.setOrientation(JScrollBar.HORIZONTAL);
        // Grid colour bars, again 0..255.
        jScrollBarGridR.setMaximum(265);
        jScrollBarGridR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGridG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGridG.setMaximum(265);
        jScrollBarGridG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGridB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGridB.setMaximum(265);
        jScrollBarGridB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGridR.setNextFocusableComponent(jTextFieldGridG);
        jTextFieldGridR.setText("255");

        jTextFieldGridR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridR_actionPerformed(e);
            }
        });
        jTextFieldGridG.setNextFocusableComponent(jTextFieldGridB);
        jTextFieldGridG.setText("255");

        jTextFieldGridG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridG_actionPerformed(e);
            }
        });
        // Focus moves from Grid B to the offset field, then to the size field.
        jTextFieldGridB.setNextFocusableComponent(jTextFieldGridOffset);
        jTextFieldGridB.setText("255");

        jTextFieldGridB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridB_actionPerformed(e);
            }
        });
        // Grid presets are registered with green first and white last. Each has its own listener,
        // so the order has no effect.
        jButtonGridGreen.setBackground(Color.green);
        jButtonGridGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridGreen.setFocusPainted(false);

        jButtonGridGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridGreen_actionPerformed(e);
            }
        });
        jButtonGridRed.setBackground(Color.red);
        jButtonGridRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridRed.setFocusPainted(false);

        jButtonGridRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridRed_actionPerformed(e);
            }
        });
        jButtonGridBlue.setBackground(Color.blue);
        jButtonGridBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridBlue.setFocusPainted(false);

        jButtonGridBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridBlue_actionPerformed(e);
            }
        });
        jButtonGridMagenta.setBackground(Color.magenta);
        jButtonGridMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridMagenta.setFocusPainted(false);

        jButtonGridMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridMagenta_actionPerformed(e);
            }
        });
        jButtonGridYellow.setBackground(Color.yellow);
        jButtonGridYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridYellow.setFocusPainted(false);

        jButtonGridYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridYellow_actionPerformed(e);
            }
        });
        jButtonGridCyan.setBackground(Color.cyan);
        jButtonGridCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridCyan.setFocusPainted(false);

        jButtonGridCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridCyan_actionPerformed(e);
            }
        });
        jButtonGridOrange.setBackground(Color.orange);
        jButtonGridOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridOrange.setFocusPainted(false);

        jButtonGridOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridOrange_actionPerformed(e);
            }
        });
        jButtonGridBlack.setBackground(Color.black);
        jButtonGridBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridBlack.setFocusPainted(false);

        jButtonGridBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridBlack_actionPerformed(e);
            }
        });
        jButtonGridWhite.setBackground(Color.white);
        jButtonGridWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGridWhite.setFocusPainted(false);

        jButtonGridWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGridWhite_actionPerformed(e);
            }
        });
        jButtonGridDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGridDisplay.setFocusPainted(false);
        // Mnemonic K, because B is already taken by the Text background box on the same tab.
        jCheckBoxGridBackground.setMnemonic('K');
        // From the grid background box, focus moves to the picture list and then to the Default
        // button.
        jCheckBoxGridBackground.setNextFocusableComponent(jComboBoxPictureSelect);
        jCheckBoxGridBackground.setText("Background");

        jCheckBoxGridBackground.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jCheckBoxGridBackground_actionPerformed(e);
            }
        });
        // The constructor replaces this initial size text with setting 434.
        jTextFieldGridSize.setText("999");

        jTextFieldGridSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridSize_actionPerformed(e);
            }
        });
        // From the grid alpha field, focus moves to the grid background box.
        jTextFieldGridGlassy.setNextFocusableComponent(jCheckBoxGridBackground);
        jTextFieldGridGlassy.setText("255");

        jTextFieldGridGlassy.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridGlassy_actionPerformed(e);
            }
        });
        jLabelGridOffset.setText("Offset");
        // From the offset field, focus moves to the grid size field.
        jTextFieldGridOffset.setNextFocusableComponent(jTextFieldGridSize);
        jTextFieldGridOffset.setText("999");

        jTextFieldGridOffset.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGridOffset_actionPerformed(e);
            }
        });
        // Grid size bar with reversed arrows. With a maximum of 999 the handler's wrap between 5
        // and 200 is what limits it.
        jScrollBarGridSize.setUnitIncrement(-1);
        jScrollBarGridSize.setMaximum(999);
        jScrollBarGridSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridSize_adjustmentValueChanged(e);
            }
        });
        // Grid alpha bar with reversed arrows. Its handler clamps to 0..255.
        jScrollBarGridGlassy.setUnitIncrement(-1);
        jScrollBarGridGlassy.setMaximum(999);
        jScrollBarGridGlassy.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridGlassy_adjustmentValueChanged(e);
            }
        });
        // The offset bar gets reversed arrows and a minimum of -1.
        jScrollBarGridOffset.setUnitIncrement(-1);
        jScrollBarGridOffset.setMaximum(999);
        // The -1 minimum lets the arrow step once below 0, which the handler wraps to the grid
        // size. Stepping past the size wraps to 0, so the arrows cycle through 0..size.
        jScrollBarGridOffset.setMinimum(-1);
        jScrollBarGridOffset.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGridOffset_adjustmentValueChanged(e);
            }
        });
        // The minimum size is close to the 457 by 466 given to the layout.
        jPanel1.setMinimumSize(new Dimension(452, 472));
        jButtonPictureDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonPictureDisplay.setFocusPainted(false);
        // A selection change in the picture list reloads the picture preview.
        jComboBoxPictureSelect.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBoxPictureSelect_actionPerformed(e);
            }
        });
        jButtonApply.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonApply.setMargin(new Insets(2, 2, 2, 2));
        jButtonApply.setMnemonic('A');
        jButtonApply.setText("Apply");
        // Apply runs Apply_action without closing the dialog.
        jButtonApply.addActionListener(new Dialog_Advance_jButtonApply_actionAdapter(this));
        jLabelGeneralTextSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelGeneralText.setText("General Text Color");
        jLabelGeneralTextR.setText("R");
        jLabelGeneralTextG.setText("G");
        jLabelGeneralTextB.setText("B");
        jScrollBarGeneralTextR.setOrientation(JScrollBar.HORIZONTAL);
        // General text bars get the same 0..255 range.
        jScrollBarGeneralTextR.setMaximum(265);
        jScrollBarGeneralTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarGeneralTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGeneralTextG.setMaximum(265);
        jScrollBarGeneralTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarGeneralTextB.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarGeneralTextB.setMaximum(265);
        jScrollBarGeneralTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarGeneralTextB_adjustmentValueChanged(e);
            }
        });
        jTextFieldGeneralTextR.setNextFocusableComponent(jTextFieldGeneralTextG);
        jTextFieldGeneralTextR.setText("255");

        jTextFieldGeneralTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextR_actionPerformed(e);
            }
        });
        jTextFieldGeneralTextG.setNextFocusableComponent(jTextFieldGeneralTextB);
        jTextFieldGeneralTextG.setText("255");

        jTextFieldGeneralTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextG_actionPerformed(e);
            }
        });
        // Focus moves from General B to Warn R.
        jTextFieldGeneralTextB.setNextFocusableComponent(jTextFieldWarnTextR);
        jTextFieldGeneralTextB.setText("255");

        jTextFieldGeneralTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldGeneralTextB_actionPerformed(e);
            }
        });
        jButtonGeneralTextWhite.setBackground(Color.white);
        jButtonGeneralTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextWhite.setFocusPainted(false);

        jButtonGeneralTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextWhite_actionPerformed(e);
            }
        });
        jButtonGeneralTextGreen.setBackground(Color.green);
        jButtonGeneralTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextGreen.setFocusPainted(false);

        jButtonGeneralTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextGreen_actionPerformed(e);
            }
        });
        jButtonGeneralTextRed.setBackground(Color.red);
        jButtonGeneralTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextRed.setFocusPainted(false);

        jButtonGeneralTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextRed_actionPerformed(e);
            }
        });
        jButtonGeneralTextBlue.setBackground(Color.blue);
        jButtonGeneralTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextBlue.setFocusPainted(false);

        jButtonGeneralTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextBlue_actionPerformed(e);
            }
        });
        jButtonGeneralTextMagenta.setBackground(Color.magenta);
        jButtonGeneralTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextMagenta.setFocusPainted(false);

        jButtonGeneralTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextMagenta_actionPerformed(e);
            }
        });
        jButtonGeneralTextYellow.setBackground(Color.yellow);
        jButtonGeneralTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextYellow.setFocusPainted(false);

        jButtonGeneralTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextYellow_actionPerformed(e);
            }
        });
        jButtonGeneralTextCyan.setBackground(Color.cyan);
        jButtonGeneralTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextCyan.setFocusPainted(false);

        jButtonGeneralTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextCyan_actionPerformed(e);
            }
        });
        jButtonGeneralTextOrange.setBackground(Color.orange);
        jButtonGeneralTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextOrange.setFocusPainted(false);

        jButtonGeneralTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextOrange_actionPerformed(e);
            }
        });
        jButtonGeneralTextBlack.setBackground(Color.black);
        jButtonGeneralTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonGeneralTextBlack.setFocusPainted(false);

        jButtonGeneralTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonGeneralTextBlack_actionPerformed(e);
            }
        });
        jButtonGeneralTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonGeneralTextDisplay.setFocusPainted(false);
        // The warning buttons set focus painting, listener, border and background in a different
        // order than the general ones. The end state is the same.
        jButtonWarnTextBlack.setFocusPainted(false);

        jButtonWarnTextBlack.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextBlack_actionPerformed(e);
            }
        });
        jButtonWarnTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextBlack.setBackground(Color.black);
        jLabelWarnTextB.setText("B");
        jButtonWarnTextDisplay.setFocusPainted(false);
        jButtonWarnTextDisplay.setBorder(BorderFactory.createEtchedBorder());
        jLabelWarnTextG.setText("G");
        jButtonWarnTextGreen.setFocusPainted(false);

        jButtonWarnTextGreen.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextGreen_actionPerformed(e);
            }
        });
        jButtonWarnTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextGreen.setBackground(Color.green);
        jButtonWarnTextWhite.setFocusPainted(false);

        jButtonWarnTextWhite.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextWhite_actionPerformed(e);
            }
        });
        jButtonWarnTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextWhite.setBackground(Color.white);
        jLabelWarnTextR.setText("R");
        jButtonWarnTextRed.setFocusPainted(false);

        jButtonWarnTextRed.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextRed_actionPerformed(e);
            }
        });
        jButtonWarnTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextRed.setBackground(Color.red);
        jButtonWarnTextMagenta.setFocusPainted(false);

        jButtonWarnTextMagenta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextMagenta_actionPerformed(e);
            }
        });
        jButtonWarnTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextMagenta.setBackground(Color.magenta);
        jButtonWarnTextOrange.setFocusPainted(false);

        jButtonWarnTextOrange.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextOrange_actionPerformed(e);
            }
        });
        jButtonWarnTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextOrange.setBackground(Color.orange);
        jLabelWarnTextSpace.setBorder(BorderFactory.createEtchedBorder());
        // From Warn B, focus moves to the General Default button.
        jTextFieldWarnTextB.setNextFocusableComponent(jButtonGeneralDefault);
        jTextFieldWarnTextB.setText("255");

        jTextFieldWarnTextB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextB_actionPerformed(e);
            }
        });
        jTextFieldWarnTextG.setNextFocusableComponent(jTextFieldWarnTextB);
        jTextFieldWarnTextG.setText("255");

        jTextFieldWarnTextG.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextG_actionPerformed(e);
            }
        });
        // Warning bars get the same 0..255 range. Their orientation is set after the listener,
        // which has no effect on the result.
        jScrollBarWarnTextB.setMaximum(265);
        jScrollBarWarnTextB.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextB_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextB.setOrientation(JScrollBar.HORIZONTAL);
        jTextFieldWarnTextR.setNextFocusableComponent(jTextFieldWarnTextG);
        jTextFieldWarnTextR.setText("255");

        jTextFieldWarnTextR.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldWarnTextR_actionPerformed(e);
            }
        });
        jScrollBarWarnTextG.setMaximum(265);
        jScrollBarWarnTextG.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextG_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextG.setOrientation(JScrollBar.HORIZONTAL);
        jScrollBarWarnTextR.setMaximum(265);
        jScrollBarWarnTextR.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarWarnTextR_adjustmentValueChanged(e);
            }
        });
        jScrollBarWarnTextR.setOrientation(JScrollBar.HORIZONTAL);
        jButtonWarnTextYellow.setFocusPainted(false);

        jButtonWarnTextYellow.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextYellow_actionPerformed(e);
            }
        });
        jButtonWarnTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextYellow.setBackground(Color.yellow);
        jButtonWarnTextBlue.setFocusPainted(false);

        jButtonWarnTextBlue.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextBlue_actionPerformed(e);
            }
        });
        jButtonWarnTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextBlue.setBackground(Color.blue);
        jLabelWarnText.setText("Warn Text Color");
        jButtonWarnTextCyan.setFocusPainted(false);

        jButtonWarnTextCyan.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButtonWarnTextCyan_actionPerformed(e);
            }
        });
        jButtonWarnTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
        jButtonWarnTextCyan.setBackground(Color.cyan);
        // These complete the focus chain through the direction buttons: LB_RT to R_L, RT_LB to
        // T_B, and RB_LT on to the Text R field.
        jRadioButtonLB_RT.setNextFocusableComponent(jRadioButtonR_L);
        jRadioButtonRT_LB.setNextFocusableComponent(jRadioButtonT_B);
        jRadioButtonRB_LT.setNextFocusableComponent(jTextFieldTextR);
        // From the picture list, focus moves to the Bottom Image Default button.
        jComboBoxPictureSelect.setNextFocusableComponent(jButtonBottomImageDefault);
        jPanel7.setLayout(xYLayout7);
        // The constructor later replaces this text with the DialogAdvanceFont resource message.
        jLabelFont.setText("Warn Text Color");
        jLabelFontSpace.setBorder(BorderFactory.createEtchedBorder());
        jButtonFontDisplay.setBorder(BorderFactory.createEtchedBorder());
        jButtonFontDisplay.setFocusPainted(false);
        // Font size spinner: reversed arrows, minimum -1 and maximum 1000 give values -1..990. The
        // handler wraps values outside 6..128.
        jScrollBarFontSize.setUnitIncrement(-1);
        jScrollBarFontSize.setMaximum(1000);
        jScrollBarFontSize.setMinimum(-1);
        jScrollBarFontSize.addAdjustmentListener(new AdjustmentListener() {

            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarFontSize_adjustmentValueChanged(e);
            }
        });
        // Enter in the font size field clamps the size and redraws the sample.
        jTextFieldFontSize.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextFieldFontSize_actionPerformed(e);
            }
        });
        // Choosing another family redraws the font sample.
        jComboBoxFontName.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBoxFontName_actionPerformed(e);
            }
        });
        jCheckBoxFontUse.setMnemonic('U');
        jCheckBoxFontUse.setText("Use");
        jLabelBaudRate.setText("Baud Rate:");
        // Localised texts replace the English ones set above. OK and Cancel use getResourceMsg,
        // while the rest use magetResourceMsg.
        setTitle(mautil.magetResourceMsg("DialogAdvanceSettings"));
        jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"), 'O'));
        jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"), 'C'));
        jButtonGeneralDefault.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogDefault"), 'D'));
        jButtonBottomImageDefault.setText(mautil.setMenuMnemonic(mautil.magetResourceMsg("DialogDefault"), 'D'));
        this.getContentPane().add(jPanel1, null);
        // OK and Cancel are at least 75 pixels wide, or the text width plus 20 when that is
        // larger.
        jPanel1.add(jButtonCancel,
                new XYConstraints(192,
                        430,
                        Math.max(75,
                                jButtonCancel.getPreferredSize().width + 20),
                        24));
        jPanel1.add(jButtonOK,
                new XYConstraints(104, 430,
                        Math.max(75,
                                jButtonOK.getPreferredSize().width + 20), 24));
        // The tab pane fills the area above the button row.
        jPanel1.add(jTabbedPane1, new XYConstraints(8, 8, 440, 412));
        // General tab: general and warning colour groups side by side, the font group below them,
        // and Default at the bottom.
        jTabbedPane1.add(jPanel2, "General");
        jPanel2.add(jButtonGeneralDefault,
                new XYConstraints(181, 347,
                        jButtonGeneralDefault.getPreferredSize().width + 20,
                        24));
        // A width and height of -1 make XYLayout use the component's preferred size.
        jPanel2.add(jLabelGeneralTextR, new XYConstraints(10, 87, -1, -1));
        jPanel2.add(jLabelGeneralTextG, new XYConstraints(10, 104, -1, -1));
        jPanel2.add(jLabelGeneralTextB, new XYConstraints(10, 121, -1, -1));
        jPanel2.add(jScrollBarGeneralTextB,
                new XYConstraints(20, 121, 55, -1));
        jPanel2.add(jScrollBarGeneralTextG,
                new XYConstraints(20, 104, 55, -1));
        jPanel2.add(jScrollBarGeneralTextR, new XYConstraints(20, 87, 55, -1));
        jPanel2.add(jButtonGeneralTextWhite,
                new XYConstraints(108, 87, 17, 17));
        jPanel2.add(jButtonGeneralTextGreen,
                new XYConstraints(108, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextRed, new XYConstraints(108, 119, 17, 17));
        jPanel2.add(jTextFieldGeneralTextB,
                new XYConstraints(76, 121, 30, 16));
        jPanel2.add(jTextFieldGeneralTextG,
                new XYConstraints(76, 104, 30, 16));
        jPanel2.add(jTextFieldGeneralTextR, new XYConstraints(76, 87, 30, 16));
        // Each preview is a 50 pixel square, matching the icon size that the update methods paint.
        jPanel2.add(jButtonGeneralTextDisplay,
                new XYConstraints(159, 87, 50, 50));
        jPanel2.add(jButtonGeneralTextCyan, new XYConstraints(140, 87, 17, 17));
        jPanel2.add(jButtonGeneralTextOrange,
                new XYConstraints(140, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextBlack,
                new XYConstraints(140, 119, 17, 17));
        jPanel2.add(jButtonGeneralTextYellow,
                new XYConstraints(124, 119, 17, 17));
        jPanel2.add(jButtonGeneralTextMagenta,
                new XYConstraints(124, 103, 17, 17));
        jPanel2.add(jButtonGeneralTextBlue,
                new XYConstraints(124, 87, 17, 17));
        jPanel2.add(jLabelGeneralText, new XYConstraints(8, 64, 200, 22));
        // The etched frame is added after the group's controls so it is painted behind them.
        jPanel2.add(jLabelGeneralTextSpace,
                new XYConstraints(5, 82, 210, 60));
        // The warning group repeats the general group's layout shifted 215 pixels to the right.
        jPanel2.add(jButtonWarnTextCyan, new XYConstraints(355, 87, 17, 17));
        jPanel2.add(jButtonWarnTextDisplay,
                new XYConstraints(374, 87, 50, 50));
        jPanel2.add(jButtonWarnTextRed, new XYConstraints(323, 119, 17, 17));
        jPanel2.add(jButtonWarnTextGreen, new XYConstraints(323, 103, 17, 17));
        jPanel2.add(jButtonWarnTextWhite, new XYConstraints(323, 87, 17, 17));
        jPanel2.add(jButtonWarnTextBlue, new XYConstraints(339, 87, 17, 17));
        jPanel2.add(jButtonWarnTextYellow, new XYConstraints(339, 119, 17, 17));
        jPanel2.add(jButtonWarnTextBlack, new XYConstraints(355, 119, 17, 17));
        jPanel2.add(jButtonWarnTextOrange, new XYConstraints(355, 103, 17, 17));
        jPanel2.add(jButtonWarnTextMagenta,
                new XYConstraints(339, 103, 17, 17));
        jPanel2.add(jLabelWarnText, new XYConstraints(223, 64, 200, 22));
        jPanel2.add(jLabelWarnTextR, new XYConstraints(225, 87, -1, -1));
        jPanel2.add(jLabelWarnTextG, new XYConstraints(225, 104, -1, -1));
        jPanel2.add(jLabelWarnTextB, new XYConstraints(225, 121, -1, -1));
        jPanel2.add(jScrollBarWarnTextB,
                new XYConstraints(235, 121, 55, -1));
        jPanel2.add(jScrollBarWarnTextG,
                new XYConstraints(235, 104, 55, -1));
        jPanel2.add(jScrollBarWarnTextR, new XYConstraints(235, 87, 55, -1));
        jPanel2.add(jTextFieldWarnTextR, new XYConstraints(291, 87, 30, 16));
        jPanel2.add(jTextFieldWarnTextG, new XYConstraints(291, 104, 30, 16));
        jPanel2.add(jTextFieldWarnTextB, new XYConstraints(291, 121, 30, 16));
        jPanel2.add(jLabelWarnTextSpace,
                new XYConstraints(220, 82, 210, 60));
        // Font group: name list, a size field with a 12 pixel spinner bar beside it, and the
        // sample preview.
        jPanel2.add(jLabelFont, new XYConstraints(8, 141, 200, 22));
        jPanel2.add(jButtonFontDisplay, new XYConstraints(159, 164, 50, 50));
        jPanel2.add(jComboBoxFontName, new XYConstraints(11, 164, 144, 24));
        jPanel2.add(jTextFieldFontSize, new XYConstraints(11, 190, 36, 24));
        jPanel2.add(jScrollBarFontSize, new XYConstraints(47, 190, 12, 24));
        jPanel2.add(jLabelFontSpace, new XYConstraints(5, 159, 210, 60));
        // Bottom Image tab: one 60 pixel high framed row per type, starting at y 28, 90, 152, 214
        // and 276, with the None button above them.
        jTabbedPane1.add(jPanel6, "Bottom Image");
        jPanel6.add(jRadioButtonText, new XYConstraints(5, 171, 108, 22));
        jPanel6.add(jRadioButtonGrid, new XYConstraints(5, 233, 108, 22));
        jPanel6.add(jRadioButtonPicture, new XYConstraints(5, 295, 108, 22));
        jPanel6.add(jRadioButtonNone, new XYConstraints(5, 6, 108, 18));
        jPanel6.add(jRadioButtonGradient, new XYConstraints(5, 122, 108, 22));
        jPanel6.add(jRadioButtonColor, new XYConstraints(5, 47, 108, 22));
        jPanel6.add(jButtonColorCyan, new XYConstraints(252, 33, 17, 17));
        jPanel6.add(jButtonColorDisplay, new XYConstraints(271, 33, 50, 50));
        jPanel6.add(jLabelColorR, new XYConstraints(117, 33, -1, -1));
        jPanel6.add(jLabelColorG, new XYConstraints(117, 50, -1, -1));
        jPanel6.add(jLabelColorB, new XYConstraints(117, 67, -1, -1));
        jPanel6.add(jScrollBarColorB, new XYConstraints(128, 67, 60, -1));
        jPanel6.add(jScrollBarColorG, new XYConstraints(128, 50, 60, -1));
        jPanel6.add(jScrollBarColorR, new XYConstraints(128, 33, 60, -1));
        jPanel6.add(jTextFieldColorR, new XYConstraints(188, 33, 30, 16));
        jPanel6.add(jTextFieldColorG, new XYConstraints(188, 50, 30, 16));
        jPanel6.add(jTextFieldColorB, new XYConstraints(188, 67, 30, 16));
        jPanel6.add(jButtonColorRed, new XYConstraints(220, 65, 17, 17));
        jPanel6.add(jButtonColorGreen, new XYConstraints(220, 49, 17, 17));
        jPanel6.add(jButtonColorWhite, new XYConstraints(220, 33, 17, 17));
        jPanel6.add(jButtonColorBlue, new XYConstraints(236, 33, 17, 17));
        jPanel6.add(jButtonColorMagenta, new XYConstraints(236, 49, 17, 17));
        jPanel6.add(jButtonColorYellow, new XYConstraints(236, 65, 17, 17));
        jPanel6.add(jButtonColorBlack, new XYConstraints(252, 65, 17, 17));
        jPanel6.add(jButtonColorOrange, new XYConstraints(252, 49, 17, 17));
        jPanel6.add(jButtonGradientCyan, new XYConstraints(252, 95, 17, 17));
        jPanel6.add(jButtonGradientDisplay, new XYConstraints(271, 95, 50, 50));
        jPanel6.add(jLabelGradientR, new XYConstraints(117, 95, -1, -1));
        jPanel6.add(jLabelGradientG, new XYConstraints(117, 112, -1, -1));
        jPanel6.add(jLabelGradientB, new XYConstraints(117, 129, -1, -1));
        jPanel6.add(jScrollBarGradientB,
                new XYConstraints(128, 129, 60, -1));
        jPanel6.add(jScrollBarGradientG, new XYConstraints(128, 112, 60, -1));
        jPanel6.add(jScrollBarGradientR, new XYConstraints(128, 95, 60, -1));
        jPanel6.add(jTextFieldGradientR, new XYConstraints(188, 95, 30, 16));
        jPanel6.add(jTextFieldGradientG, new XYConstraints(188, 112, 30, 16));
        jPanel6.add(jTextFieldGradientB,
                new XYConstraints(188, 129, 30, 16));
        jPanel6.add(jButtonGradientRed,
                new XYConstraints(220, 127, 17, 17));
        jPanel6.add(jButtonGradientGreen,
                new XYConstraints(220, 111, 17, 17));
        jPanel6.add(jButtonGradientWhite,
                new XYConstraints(220, 95, 17, 17));
        jPanel6.add(jButtonGradientBlue,
                new XYConstraints(236, 95, 17, 17));
        jPanel6.add(jButtonGradientMagenta,
                new XYConstraints(236, 111, 17, 17));
        jPanel6.add(jButtonGradientYellow,
                new XYConstraints(236, 127, 17, 17));
        jPanel6.add(jButtonGradientBlack,
                new XYConstraints(252, 127, 17, 17));
        jPanel6.add(jButtonGradientOrange,
                new XYConstraints(252, 111, 17, 17));
        // The direction buttons sit in three columns at x 324, 362 and 400, each with its icon 16
        // pixels to the right.
        jPanel6.add(jLabelRT_LB, new XYConstraints(416, 112, -1, -1));
        jPanel6.add(jLabelLB_RT, new XYConstraints(416, 95, -1, -1));
        jPanel6.add(jRadioButtonL_R, new XYConstraints(324, 95, 16, 16));
        jPanel6.add(jRadioButtonR_L, new XYConstraints(324, 112, 16, 16));
        jPanel6.add(jRadioButtonT_B, new XYConstraints(324, 129, 16, 16));
        jPanel6.add(jLabelT_B, new XYConstraints(340, 129, -1, -1));
        jPanel6.add(jLabelR_L, new XYConstraints(340, 112, -1, -1));
        jPanel6.add(jLabelL_R, new XYConstraints(340, 95, -1, -1));
        jPanel6.add(jRadioButtonB_T, new XYConstraints(362, 95, 16, 16));
        jPanel6.add(jRadioButtonLT_RB, new XYConstraints(362, 112, 16, 16));
        jPanel6.add(jRadioButtonRB_LT, new XYConstraints(362, 129, 16, 16));
        jPanel6.add(jLabelRB_LT, new XYConstraints(378, 129, -1, -1));
        jPanel6.add(jLabelLT_RB, new XYConstraints(378, 112, -1, -1));
        jPanel6.add(jLabelB_T, new XYConstraints(378, 95, -1, -1));
        jPanel6.add(jRadioButtonLB_RT, new XYConstraints(400, 95, 16, 16));
        jPanel6.add(jRadioButtonRT_LB, new XYConstraints(400, 112, 16, 16));
        jPanel6.add(jButtonTextYellow, new XYConstraints(236, 189, 17, 17));
        jPanel6.add(jButtonTextBlack, new XYConstraints(252, 189, 17, 17));
        jPanel6.add(jButtonTextOrange, new XYConstraints(252, 173, 17, 17));
        jPanel6.add(jButtonTextCyan, new XYConstraints(252, 157, 17, 17));
        jPanel6.add(jButtonTextDisplay, new XYConstraints(271, 157, 50, 50));
        jPanel6.add(jLabelTextR, new XYConstraints(117, 157, -1, -1));
        jPanel6.add(jLabelTextG, new XYConstraints(117, 174, -1, -1));
        jPanel6.add(jLabelTextB, new XYConstraints(118, 191, -1, -1));
        jPanel6.add(jScrollBarTextB, new XYConstraints(128, 191, 60, -1));
        jPanel6.add(jScrollBarTextG, new XYConstraints(128, 174, 60, -1));
        jPanel6.add(jScrollBarTextR, new XYConstraints(128, 157, 60, -1));
        jPanel6.add(jTextFieldTextR, new XYConstraints(188, 157, 30, 16));
        jPanel6.add(jTextFieldTextG, new XYConstraints(188, 174, 30, 16));
        jPanel6.add(jTextFieldTextB, new XYConstraints(188, 191, 30, 16));
        jPanel6.add(jButtonTextRed, new XYConstraints(220, 189, 17, 17));
        jPanel6.add(jButtonTextGreen, new XYConstraints(220, 173, 17, 17));
        jPanel6.add(jButtonTextWhite, new XYConstraints(220, 157, 17, 17));
        jPanel6.add(jButtonTextBlue, new XYConstraints(236, 157, 17, 17));
        jPanel6.add(jButtonTextMagenta,
                new XYConstraints(236, 173, 17, 17));
        jPanel6.add(jLabelGradientSpace,
                new XYConstraints(2, 90, 431, 60));
        // Text row extras: size and alpha fields with spinner bars, the background box, and the
        // string field above them.
        jPanel6.add(jTextFieldTextSize, new XYConstraints(324, 174, 30, 16));
        jPanel6.add(jScrollBarTextSize, new XYConstraints(354, 173, 12, 18));
        jPanel6.add(jTextFieldTextGlassy,
                new XYConstraints(390, 174, 30, 16));
        jPanel6.add(jScrollBarTextGlassy,
                new XYConstraints(420, 173, 12, 18));
        jPanel6.add(jCheckBoxTextBackground,
                new XYConstraints(324, 191, 109, 16));
        jPanel6.add(jTextFieldTextString, new XYConstraints(324, 157, 108, 16));
        jPanel6.add(jButtonGridYellow, new XYConstraints(236, 251, 17, 17));
        jPanel6.add(jButtonGridBlack, new XYConstraints(252, 251, 17, 17));
        jPanel6.add(jButtonGridOrange, new XYConstraints(252, 235, 17, 17));
        jPanel6.add(jButtonGridCyan, new XYConstraints(252, 219, 17, 17));
        jPanel6.add(jButtonGridDisplay, new XYConstraints(271, 219, 50, 50));
        jPanel6.add(jLabelGridR, new XYConstraints(117, 219, -1, -1));
        jPanel6.add(jLabelGridG, new XYConstraints(117, 236, -1, -1));
        jPanel6.add(jLabelGridB, new XYConstraints(117, 253, -1, -1));
        jPanel6.add(jScrollBarGridB, new XYConstraints(128, 253, 60, -1));
        jPanel6.add(jScrollBarGridG, new XYConstraints(128, 236, 60, -1));
        jPanel6.add(jScrollBarGridR, new XYConstraints(128, 219, 60, -1));
        jPanel6.add(jTextFieldGridR, new XYConstraints(188, 219, 30, 16));
        jPanel6.add(jTextFieldGridG, new XYConstraints(188, 236, 30, 16));
        jPanel6.add(jTextFieldGridB, new XYConstraints(188, 253, 30, 16));
        jPanel6.add(jButtonGridRed, new XYConstraints(220, 251, 17, 17));
        jPanel6.add(jButtonGridGreen, new XYConstraints(220, 235, 17, 17));
        jPanel6.add(jButtonGridWhite, new XYConstraints(220, 219, 17, 17));
        jPanel6.add(jButtonGridBlue, new XYConstraints(236, 219, 17, 17));
        jPanel6.add(jButtonGridMagenta, new XYConstraints(173, 235, 17, 17));
        // Grid row extras: size, alpha and offset spinners, the offset label and the background
        // box.
        jPanel6.add(jScrollBarGridSize, new XYConstraints(354, 235, 12, 18));
        jPanel6.add(jTextFieldGridGlassy,
                new XYConstraints(390, 236, 30, 16));
        jPanel6.add(jScrollBarGridGlassy,
                new XYConstraints(420, 235, 12, 18));
        jPanel6.add(jTextFieldGridOffset,
                new XYConstraints(390, 219, 30, 16));
        jPanel6.add(jScrollBarGridOffset,
                new XYConstraints(420, 218, 12, 18));
        jPanel6.add(jLabelGridOffset, new XYConstraints(324, 219, 65, 16));
        jPanel6.add(jTextFieldGridSize, new XYConstraints(324, 236, 30, 16));
        jPanel6.add(jCheckBoxGridBackground,
                new XYConstraints(324, 253, 109, 16));
        // The Default button is centred under the rows at its preferred width plus 20.
        jPanel6.add(jButtonBottomImageDefault,
                new XYConstraints(196, 347,
                        jButtonBottomImageDefault.getPreferredSize().width
                        + 20,
                        24));
        jPanel6.add(jLabelGridSpace, new XYConstraints(2, 214, 431, 60));
        jPanel6.add(jLabelTextSpace, new XYConstraints(2, 152, 431, 60));
        // Picture row: file list, preview button and the label that shows the picture's size.
        jPanel6.add(jButtonPictureDisplay,
                new XYConstraints(271, 281, 50, 50));
        jPanel6.add(jComboBoxPictureSelect,
                new XYConstraints(118, 281, 149, 22));
        jPanel6.add(jLabelPictureShow, new XYConstraints(324, 298, 110, 16));
        jPanel6.add(jLabelPictureSpace, new XYConstraints(2, 276, 431, 60));
        jPanel6.add(jLabelColorSpace, new XYConstraints(2, 28, 431, 60));
        // Apply sits at x 295 at its preferred width, without the 75 pixel minimum that OK and
        // Cancel get.
        jPanel1.add(jButtonApply, new XYConstraints(295, 430, jButtonApply.getPreferredSize().width, 24));

    }


	/**
	 * Closing from the window frame runs cancel() first, so nothing is applied. The superclass
	 * call then does the normal close handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Requests a garbage collection and disposes the dialog. Pending field edits are lost because
	 * nothing is written here.
	 */
	void cancel() {
		System.gc();
		dispose();
	}

	/**
	 * Acts only on events whose source is the Cancel button.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == jButtonCancel) {
			cancel();
		}
	}

	/**
	 * Cancel path used by the button's adapter.
	 */
	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Writes the settings and keeps the dialog open, so the result can be checked and edited
	 * further.
	 */
	void jButtonApply_actionPerformed(ActionEvent e) {
		Apply_action();
	}

	/**
	 * Applies first, then closes. If Apply_action throws, cancel() is not reached and the dialog
	 * stays open.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		Apply_action();
		cancel();
	}

	/**
	 * Reads each control, normalises it and writes it with mautil.masetData to the viewBuffer
	 * copy. Number fields are parsed from their current text rather than from the bars. Unparsable
	 * text falls back to a per-setting default and is then clamped. Integer settings are written
	 * only when they differ from the stored value; the check boxes, type and direction are written
	 * every time.
	 */
	void Apply_action() {
		int tmpInt;

		// -- 404 -- //
		if (jRadioButtonNone.isSelected()) {
			Manager2.BottomImage = 0;
		} else if (jRadioButtonColor.isSelected()) {
			Manager2.BottomImage = 1;
		} else if (jRadioButtonGradient.isSelected()) {
			Manager2.BottomImage = 2;
		} else if (jRadioButtonText.isSelected()) {
			Manager2.BottomImage = 3;
		} else if (jRadioButtonGrid.isSelected()) {
			Manager2.BottomImage = 4;
		} else if (jRadioButtonPicture.isSelected()) {
			Manager2.BottomImage = 5;
		}
		mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1, viewBuffer);
		// Called after BottomImage changes so the menu sees the new value.
		Manager2.updateMenuBottomImage();

		// -- 417 -- //
		String string = jTextFieldColorR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		// Writes only when the value differs from the one stored in the same buffer.
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 417, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 417, tmpInt, "", -1, viewBuffer);
		}

		// -- 418 -- //
		string = jTextFieldColorG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 418, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 418, tmpInt, "", -1, viewBuffer);
		}

		// -- 419 -- //
		string = jTextFieldColorB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 419, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 419, tmpInt, "", -1, viewBuffer);
		}

		// -- 420 -- //
		string = jTextFieldGradientR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 420, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 420, tmpInt, "", -1, viewBuffer);
		}

		// -- 421 -- //
		string = jTextFieldGradientG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 421, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 421, tmpInt, "", -1, viewBuffer);
		}

		// -- 422 -- //
		string = jTextFieldGradientB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 422, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 422, tmpInt, "", -1, viewBuffer);
		}

		// -- 423 -- //
		if (jRadioButtonL_R.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 1, "", -1, viewBuffer);
		} else if (jRadioButtonR_L.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 0, "", -1, viewBuffer);
		} else if (jRadioButtonT_B.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 2, "", -1, viewBuffer);
		} else if (jRadioButtonB_T.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 3, "", -1, viewBuffer);
		} else if (jRadioButtonLT_RB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 4, "", -1, viewBuffer);
		} else if (jRadioButtonRB_LT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 5, "", -1, viewBuffer);
		} else if (jRadioButtonLB_RT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 6, "", -1, viewBuffer);
		} else if (jRadioButtonRT_LB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 7, "", -1, viewBuffer);
		}

		// -- 424 -- //
		string = jTextFieldTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 424, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 424, tmpInt, "", -1, viewBuffer);
		}

		// -- 425 -- //
		string = jTextFieldTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 425, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 425, tmpInt, "", -1, viewBuffer);
		}

		// -- 426 -- //
		string = jTextFieldTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 426, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 426, tmpInt, "", -1, viewBuffer);
		}

		// -- 427 -- //
		string = jTextFieldTextString.getText();
		if (string != mautil.magetDataString(Manager2.osName, 427, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 427, -1, string, -1, viewBuffer);
		}

		// -- 428 -- //
		string = jTextFieldTextSize.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 16;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 8) {
			tmpInt = 8;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 428, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 428, tmpInt, "", -1, viewBuffer);
		}

		// -- 429 -- //
		if (jCheckBoxTextBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 429, 1, "", -1, viewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 429, 0, "", -1, viewBuffer);
		}

		// -- 436 -- //
		string = jTextFieldTextGlassy.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 100;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 436, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 436, tmpInt, "", -1, viewBuffer);
		}

		// -- 430 -- //
		string = jTextFieldGridR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 430, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 430, tmpInt, "", -1, viewBuffer);
		}

		// -- 431 -- //
		string = jTextFieldGridG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 431, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 431, tmpInt, "", -1, viewBuffer);
		}

		// -- 432 -- //
		string = jTextFieldGridB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 432, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 432, tmpInt, "", -1, viewBuffer);
		}

		// -- 434 -- //
		string = jTextFieldGridSize.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 20;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 5) {
			tmpInt = 5;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 434, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 434, tmpInt, "", -1, viewBuffer);
		}

		// -- 433 -- //
		int GridSize;
		// Example: size text 300 is stored as 200, and an offset of 250 is then stored as 200.
		GridSize = tmpInt;
		string = jTextFieldGridOffset.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			// An unparsable offset counts as 0, which is within any grid size.
			tmpInt = 0;
		}
		if (tmpInt > GridSize) {
			tmpInt = GridSize;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 433, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 433, tmpInt, "", -1, viewBuffer);
		}

		// -- 435 -- //
		if (jCheckBoxGridBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 435, 1, "", -1, viewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 435, 0, "", -1, viewBuffer);
		}

		// -- 437 -- //
		string = jTextFieldGridGlassy.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 50;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 437, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 437, tmpInt, "", -1, viewBuffer);
		}

		// -- 438 -- //
		if (viewBuffer == 0) {
			string = (String)jComboBoxPictureSelect.getSelectedItem();
			if (string != mautil.magetDataString(Manager2.osName, 438, -1, viewBuffer)) {
				mautil.masetData(Manager2.osName, 438, -1, string, -1, viewBuffer);
			}
		}

		// -- 439 -- //
		string = jTextFieldGeneralTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 439, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 439, tmpInt, "", -1, viewBuffer);
			GeneralTextR = tmpInt;
		}

		// -- 440 -- //
		string = jTextFieldGeneralTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 440, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 440, tmpInt, "", -1, viewBuffer);
			GeneralTextG = tmpInt;
		}

		// -- 441 -- //
		string = jTextFieldGeneralTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 441, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 441, tmpInt, "", -1, viewBuffer);
			GeneralTextB = tmpInt;
		}

		// The shared colour is rebuilt from the int fields on every Apply, even when no channel
		// changed.
		Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

		// -- 445 -- //
		string = jTextFieldWarnTextR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 445, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 445, tmpInt, "", -1, viewBuffer);
			WarnTextR = tmpInt;
		}

		// -- 446 -- //
		string = jTextFieldWarnTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 446, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 446, tmpInt, "", -1, viewBuffer);
			WarnTextG = tmpInt;
		}

		// -- 447 -- //
		string = jTextFieldWarnTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 447, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 447, tmpInt, "", -1, viewBuffer);
			WarnTextB = tmpInt;
		}

		// The shared warning colour is rebuilt from the three int fields.
		Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);

		// -- 256 -- //
		string = (String)jComboBoxFontName.getSelectedItem();
		if (!string.equals(mautil.magetDataString(Manager2.osName, 256, -1, viewBuffer))) {
			mautil.masetData(Manager2.osName, 256, -1, string, -1, viewBuffer);
		}

		// -- 257 -- //
		string = jTextFieldFontSize.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 12;
		}
		if (tmpInt > 128) {
			tmpInt = 128;
		} else if (tmpInt < 6) {
			tmpInt = 6;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 257, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 257, tmpInt, "", -1, viewBuffer);
		}

		// -- 258 -- //
		if (jCheckBoxFontUse.isSelected()) {
			tmpInt = 1;
		} else {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 258, -1, viewBuffer)) {
			mautil.masetData(Manager2.osName, 258, tmpInt, "", -1, viewBuffer);
		}
		// Sets DemoSurface.Layout_Low to 1 and calls mautil.updateFont after all settings are
		// written.
		DemoSurface.Layout_Low = 1;
		mautil.updateFont();

		// Only buffer 0 is written out with maWriteCFG, through a new mautil instance.
		if (viewBuffer == 0) {
			mautil m = new mautil();
			m.maWriteCFG(Manager2.osName);
		}
	}


	/**
	 * Resets the General tab: black general text, red warning text, font size 12, Use cleared, and
	 * the default font family. Nothing is stored until Apply except in the fallback branch below.
	 * Each bar setValue fires its handler, which repaints only when the value actually changes.
	 */
	void jButtonGeneralDefault_actionPerformed(ActionEvent e){
		int tmpInt;
		String tmpString;

		//一般テキストのデフォルトセット
		tmpInt = Color.black.getRed();
		jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextR.setValue(tmpInt);
		GeneralTextR = tmpInt;
		tmpInt = Color.black.getGreen();
		jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextG.setValue(tmpInt);
		GeneralTextG = tmpInt;
		tmpInt = Color.black.getBlue();
		jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
		jScrollBarGeneralTextB.setValue(tmpInt);
		GeneralTextB = tmpInt;

		//警告テキストのデフォルトセット
		tmpInt = Color.red.getRed();
		jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextR.setValue(tmpInt);
		WarnTextR = tmpInt;
		tmpInt = Color.red.getGreen();
		jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextG.setValue(tmpInt);
		WarnTextG = tmpInt;
		tmpInt = Color.red.getBlue();
		jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
		jScrollBarWarnTextB.setValue(tmpInt);
		WarnTextB = tmpInt;

		// フォントデフォルトセット
		tmpInt = 12;
		jTextFieldFontSize.setText(String.valueOf(tmpInt));
		jScrollBarFontSize.setValue(tmpInt);
		jCheckBoxFontUse.setSelected(false);


		// フォントネームの選択をデフォルトのフォントになるようにする。
		tmpString = SSettingsClass.DEF_FONT_NAME;

		// fontsの中で選択するタイプ
		tmpInt = -1;
		// addFont put DEF_FONT_NAME into fonts in the constructor, so this search finds it. If it
		// did not, the first family would be selected and written to setting 256 at once.
		for(int i=0;i<fonts.length;i++){
			if(fonts[i].equals(tmpString)){
				tmpInt = i;
			}
		}
		if(tmpInt == -1){
			jComboBoxFontName.setSelectedIndex(0);
			mautil.masetData(Manager2.osName,256,-1,fonts[0],-1L,viewBuffer);
		}else{
			jComboBoxFontName.setSelectedIndex(tmpInt);
		}

	}

	/**
	 * Resets the Bottom Image controls: background 255, 220, 255; a green left-to-right gradient;
	 * light grey product-name text at size 16 with alpha 100; a light grey grid of size 20, offset
	 * 0 and alpha 50; and clouds.jpg. The selected type and the stored settings stay as they are
	 * until Apply.
	 */
	void jButtonBottomImageDefault_actionPerformed(ActionEvent e){
		int tmpInt;

		//全体背景のデフォルトセット
		tmpInt = 0xff;
		jTextFieldColorR.setText(String.valueOf(tmpInt));
		jScrollBarColorR.setValue(tmpInt);
		ColorR = tmpInt;
		tmpInt = 0xdc;
		jTextFieldColorG.setText(String.valueOf(tmpInt));
		jScrollBarColorG.setValue(tmpInt);
		ColorG = tmpInt;
		tmpInt = 0xff;
		jTextFieldColorB.setText(String.valueOf(tmpInt));
		jScrollBarColorB.setValue(tmpInt);
		ColorB = tmpInt;
		// The swatch is painted directly because the bar handlers may not fire when a value is
		// unchanged.
		jButtonColorDisplay.setBackground(new Color(ColorR,ColorG,ColorB));

		//グラデーションのデフォルトセット
		tmpInt = Color.green.getRed();
		jTextFieldGradientR.setText(String.valueOf(tmpInt));
		jScrollBarGradientR.setValue(tmpInt);
		GradientR = tmpInt;
		tmpInt = Color.green.getGreen();
		jTextFieldGradientG.setText(String.valueOf(tmpInt));
		jScrollBarGradientG.setValue(tmpInt);
		GradientG = tmpInt;
		tmpInt = Color.green.getBlue();
		jTextFieldGradientB.setText(String.valueOf(tmpInt));
		jScrollBarGradientB.setValue(tmpInt);
		GradientB = tmpInt;
		// GradientArray and the L_R button are set together because updateGradient reads the field
		// while Apply_action reads the button.
		GradientArray = 1;
		jRadioButtonL_R.setSelected(true);
		updateGradient();

		//テキストのデフォルトセット
		tmpInt = Color.lightGray.getRed();
		jTextFieldTextR.setText(String.valueOf(tmpInt));
		jScrollBarTextR.setValue(tmpInt);
		TextR = tmpInt;
		tmpInt = Color.lightGray.getGreen();
		jTextFieldTextG.setText(String.valueOf(tmpInt));
		jScrollBarTextG.setValue(tmpInt);
		TextG = tmpInt;
		tmpInt = Color.lightGray.getBlue();
		jTextFieldTextB.setText(String.valueOf(tmpInt));
		jScrollBarTextB.setValue(tmpInt);
		TextB = tmpInt;
		// An empty field would also fall back to the product name in updateText; here it is
		// written into the field, so Apply stores it.
		jTextFieldTextString.setText(SVersionClass.getProductName());
		tmpInt = 16;
		jTextFieldTextSize.setText(String.valueOf(tmpInt));
		jScrollBarTextSize.setValue(tmpInt);
		jCheckBoxTextBackground.setSelected(false);
		tmpInt = 100;
		jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
		jScrollBarTextGlassy.setValue(tmpInt);
		updateText();

		//グリットのデフォルトセット
		tmpInt = Color.lightGray.getRed();
		jTextFieldGridR.setText(String.valueOf(tmpInt));
		jScrollBarGridR.setValue(tmpInt);
		GridR = tmpInt;
		tmpInt = Color.lightGray.getGreen();
		jTextFieldGridG.setText(String.valueOf(tmpInt));
		jScrollBarGridG.setValue(tmpInt);
		GridG = tmpInt;
		tmpInt = Color.lightGray.getBlue();
		jTextFieldGridB.setText(String.valueOf(tmpInt));
		jScrollBarGridB.setValue(tmpInt);
		GridB = tmpInt;
		// The offset is reset before the size so that the offset handler, which wraps offsets
		// above the current size, sees 0.
		tmpInt = 0;
		jTextFieldGridOffset.setText(String.valueOf(tmpInt));
		jScrollBarGridOffset.setValue(tmpInt);
		tmpInt = 20;
		jTextFieldGridSize.setText(String.valueOf(tmpInt));
		jScrollBarGridSize.setValue(tmpInt);
		jCheckBoxGridBackground.setSelected(false);
		tmpInt = 50;
		jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
		jScrollBarGridGlassy.setValue(tmpInt);
		updateGrid();

		//ファイルのセレクトをcloudsにする
		jComboBoxPictureSelect.setSelectedItem("clouds.jpg");
	}

	// 全体のデフォルト背景色
	void jTextFieldColorR_actionPerformed(ActionEvent e){
		// Enter handler for background red. Unparsable text becomes 0 and values are clamped to
		// 0..255, with the field rewritten when changed. Moving the bar fires its handler, which
		// updates ColorR and the swatch. Example: 300 shows as 255.
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorR.setText(String.valueOf(values));
		}
		jScrollBarColorR.setValue(values);
	}
	/**
	 * Enter handler for background green. It clamps to 0..255 and passes the value to the bar,
	 * whose handler updates ColorG and the swatch.
	 */
	void jTextFieldColorG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorG.setText(String.valueOf(values));
		}
		jScrollBarColorG.setValue(values);
	}
	/**
	 * Enter handler for background blue, with the same 0 fallback and 0..255 clamp.
	 */
	void jTextFieldColorB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldColorB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldColorB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldColorB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldColorB.setText(String.valueOf(values));
		}
		jScrollBarColorB.setValue(values);
	}

	// グラデーション
	void jTextFieldGradientR_actionPerformed(ActionEvent e){
		// Enter handler for gradient red. The bar's handler then sets GradientR and redraws the
		// gradient.
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientR.setText(String.valueOf(values));
		}
		jScrollBarGradientR.setValue(values);
	}
	/**
	 * Enter handler for gradient green, with the same clamp and fallback.
	 */
	void jTextFieldGradientG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientG.setText(String.valueOf(values));
		}
		jScrollBarGradientG.setValue(values);
	}
	/**
	 * Enter handler for gradient blue. An empty field becomes 0 here, while Apply_action would
	 * store 255.
	 */
	void jTextFieldGradientB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGradientB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGradientB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGradientB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGradientB.setText(String.valueOf(values));
		}
		jScrollBarGradientB.setValue(values);
	}

	// テキスト色
	void jTextFieldTextR_actionPerformed(ActionEvent e){
		// Enter handler for text red. The bar's handler updates TextR and redraws the text tile.
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextR.setText(String.valueOf(values));
		}
		jScrollBarTextR.setValue(values);
	}
	/**
	 * Enter handler for text green.
	 */
	void jTextFieldTextG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextG.setText(String.valueOf(values));
		}
		jScrollBarTextG.setValue(values);
	}
	/**
	 * Enter handler for text blue.
	 */
	void jTextFieldTextB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldTextB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextB.setText(String.valueOf(values));
		}
		jScrollBarTextB.setValue(values);
	}
	/**
	 * Size Enter handler: clamps to 8..200 with 16 as fallback, unlike the bar handler, which
	 * wraps. Example: 250 becomes 200 here, while stepping the bar to 201 gives 8.
	 */
	void jTextFieldTextSize_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextSize.getText());
		}catch (NumberFormatException nfe){
			values = 16;
			jTextFieldTextSize.setText(String.valueOf(values));
		}

		if(values>200){
			values = 200;
			jTextFieldTextSize.setText(String.valueOf(values));
		}else if(values<8){
			values = 8;
			jTextFieldTextSize.setText(String.valueOf(values));
		}
		jScrollBarTextSize.setValue(values);
	}
	/**
	 * Alpha Enter handler: clamps to 0..255 with 100 as fallback, the same as Apply_action.
	 */
	void jTextFieldTextGlassy_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldTextGlassy.getText());
		}catch (NumberFormatException nfe){
			values = 100;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldTextGlassy.setText(String.valueOf(values));
		}
		jScrollBarTextGlassy.setValue(values);
	}
	/**
	 * Enter handler for grid red. The bar's handler sets GridR and redraws the grid.
	 */
	void jTextFieldGridR_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridR.setText(String.valueOf(values));
		}
		jScrollBarGridR.setValue(values);
	}
	/**
	 * Enter handler for grid green.
	 */
	void jTextFieldGridG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridG.setText(String.valueOf(values));
		}
		jScrollBarGridG.setValue(values);
	}
	/**
	 * Enter handler for grid blue.
	 */
	void jTextFieldGridB_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridB.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridB.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridB.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridB.setText(String.valueOf(values));
		}
		jScrollBarGridB.setValue(values);
	}
	/**
	 * Offset Enter handler. An unparsable offset becomes 0.
	 */
	void jTextFieldGridOffset_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridOffset.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}
		// GridSizeより大きな場合はGridSizeにする
		int max_values;
		// The upper bound is the size field's current text (20 if unparsable), not the clamped
		// size. Example: size text 30 lets an offset of 25 through here.
		try {
			max_values = Integer.parseInt(jTextFieldGridSize.getText());
		}catch (NumberFormatException nfe){
			max_values = 20;
		}

		if(values>max_values){
			values = max_values;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridOffset.setText(String.valueOf(values));
		}
		jScrollBarGridOffset.setValue(values);
	}
	/**
	 * Grid size Enter handler: clamps to 5..200 with 20 as fallback.
	 */
	void jTextFieldGridSize_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridSize.getText());
		}catch (NumberFormatException nfe){
			values = 20;
			jTextFieldGridSize.setText(String.valueOf(values));
		}

		if(values>200){
			values = 200;
			jTextFieldGridSize.setText(String.valueOf(values));
		}else if(values<5){
			values = 5;
			jTextFieldGridSize.setText(String.valueOf(values));
		}
		jScrollBarGridSize.setValue(values);
	}
	/**
	 * Grid alpha Enter handler: clamps to 0..255 with 50 as fallback.
	 */
	void jTextFieldGridGlassy_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGridGlassy.getText());
		}catch (NumberFormatException nfe){
			values = 50;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGridGlassy.setText(String.valueOf(values));
		}
		jScrollBarGridGlassy.setValue(values);
	}

	// 全体の色
	void jTextFieldGeneralTextR_actionPerformed(ActionEvent e){
		// Enter handler for general red. The bar's handler updates GeneralTextR and the general
		// preview.
		int values;
		try {
			values = Integer.parseInt(jTextFieldGeneralTextR.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGeneralTextR.setText(String.valueOf(values));
		}
		jScrollBarGeneralTextR.setValue(values);
	}
	/**
	 * Enter handler for general green.
	 */
	void jTextFieldGeneralTextG_actionPerformed(ActionEvent e){
		int values;
		try {
			values = Integer.parseInt(jTextFieldGeneralTextG.getText());
		}catch (NumberFormatException nfe){
			values = 0;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}

		if(values>255){
			values = 255;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}else if(values<0){
			values = 0;
			jTextFieldGeneralTextG.setText(String.valueOf(values));
		}
		jScrollBarGeneralTextG.setValue(values);
	}


  /**
   * Enter handler for general blue.
   */
  void jTextFieldGeneralTextB_actionPerformed(ActionEvent e) {
		    int values;
		    try {
		      values = Integer.parseInt(jTextFieldGeneralTextB.getText());
		    } catch (NumberFormatException nfe) {
			    values = 0;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			}
			if (values > 255) {
				values = 255;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			} else if (values < 0) {
				values = 0;
				jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
			}
			jScrollBarGeneralTextB.setValue(values);
  }
  
  /**
   * Enter handler for warning red. The bar's handler updates WarnTextR and the warning preview.
   */
  void jTextFieldWarnTextR_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextR.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextR.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextR.setValue(values);
}	 
  /**
   * Enter handler for warning green.
   */
  void jTextFieldWarnTextG_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextG.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextG.setValue(values);
}
  /**
   * Enter handler for warning blue.
   */
  void jTextFieldWarnTextB_actionPerformed(ActionEvent e) {
	    int values;
	    try {
	      values = Integer.parseInt(jTextFieldWarnTextB.getText());
	    } catch (NumberFormatException nfe) {
		    values = 0;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		}
		if (values > 255) {
			values = 255;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		} else if (values < 0) {
			values = 0;
			jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		}
		jScrollBarWarnTextB.setValue(values);
}
  
 /**
  * Handler for the background red bar. A setValue inside it fires this handler again with the
  * in-range value, which completes the update before the outer call repeats the same writes. The
  * text and grid tiles use this colour only when their Background box is checked, so they are
  * redrawn only then.
  */
 void jScrollBarColorR_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorR.setValue(values);
		}
		 
		jTextFieldColorR.setText(String.valueOf(values)) ;
		ColorR = values; 
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 /**
  * Background green bar handler: clamps, mirrors the value into the field and ColorG, repaints the
  * swatch and, when a Background box is checked, that tile.
  */
 void jScrollBarColorG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorG.setValue(values);
		}
		
		jTextFieldColorG.setText(String.valueOf(values)) ;
		ColorG = values;
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 /**
  * Background blue bar handler, same steps as the other two channels.
  */
 void jScrollBarColorB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarColorB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarColorB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarColorB.setValue(values);
		}
		 
		jTextFieldColorB.setText(String.valueOf(values)) ;
		ColorB = values;
		jButtonColorDisplay.setBackground(new Color(ColorR,  ColorG,  ColorB));
		if ( jCheckBoxTextBackground.isSelected() == true)  updateText();
		if ( jCheckBoxGridBackground.isSelected() == true)  updateGrid();
	} 
 
  
 /**
  * Gradient red bar handler. It updates GradientR and redraws the gradient preview.
  */
 void jScrollBarGradientR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarGradientR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientR.setValue(values);
		}
		 
		jTextFieldGradientR.setText(String.valueOf(values)) ;
		GradientR = values; 
		updateGradient();
	} 
 /**
  * Gradient green bar handler.
  */
 void jScrollBarGradientG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGradientG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientG.setValue(values);
		}
		 
		jTextFieldGradientG.setText(String.valueOf(values)) ;
		GradientG = values; 
		updateGradient();
	} 
 /**
  * Gradient blue bar handler.
  */
 void jScrollBarGradientB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGradientB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGradientB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGradientB.setValue(values);
		}
		 
		jTextFieldGradientB.setText(String.valueOf(values)) ;
		GradientB = values; 
		updateGradient();
	} 
 
 /**
  * Text red bar handler. It updates TextR and redraws the text tile.
  */
 void jScrollBarTextR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarTextR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextR.setValue(values);
		}
		 
		jTextFieldTextR.setText(String.valueOf(values)) ;
		TextR = values; 
		updateText();
	} 
 /**
  * Text green bar handler.
  */
 void jScrollBarTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextG.setValue(values);
		}
		 
		jTextFieldTextG.setText(String.valueOf(values)) ;
		TextG = values; 
		updateText();
	} 
 /**
  * Text blue bar handler.
  */
 void jScrollBarTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextB.setValue(values);
		}
		 
		jTextFieldTextB.setText(String.valueOf(values)) ;
		TextB = values; 
		updateText();
	} 
 /**
  * Wraps instead of clamping: 201 becomes 8 and 7 becomes 200, so holding an arrow cycles through
  * the sizes. There is no int field for the size; updateText reads the field text.
  */
 void jScrollBarTextSize_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextSize.getValue();
		if (values > 200) {
			values = 8;
			jScrollBarTextSize.setValue(values);
		} else if (values < 8) {
			values = 200;
			jScrollBarTextSize.setValue(values);
		}
		 
		jTextFieldTextSize.setText(String.valueOf(values)) ;
	 
		 
		updateText();
	} 
 /**
  * Text alpha bar handler. It clamps to 0..255, writes the field and redraws, since updateText
  * reads the alpha from that field.
  */
 void jScrollBarTextGlassy_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarTextGlassy.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarTextGlassy.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarTextGlassy.setValue(values);
		}
		 
		jTextFieldTextGlassy.setText(String.valueOf(values)) ; 
		updateText();
	} 
 
 /**
  * Grid red bar handler. It updates GridR and redraws the grid.
  */
 void jScrollBarGridR_adjustmentValueChanged(AdjustmentEvent e) {
		 int values = jScrollBarGridR.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridR.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridR.setValue(values);
		}
		 
		jTextFieldGridR.setText(String.valueOf(values)) ;
		GridR = values; 
		updateGrid();
	} 
 /**
  * Grid green bar handler.
  */
 void jScrollBarGridG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridG.setValue(values);
		}
		 
		jTextFieldGridG.setText(String.valueOf(values)) ;
		GridG = values; 
		updateGrid();
	} 
 /**
  * Grid blue bar handler.
  */
 void jScrollBarGridB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridB.setValue(values);
		}
		 
		jTextFieldGridB.setText(String.valueOf(values)) ;
		GridB = values; 
		updateGrid();
	} 
 /**
  * The limit is the size bar's value. Above it the offset wraps to 0; below 0, reachable through
  * the bar's -1 minimum, it wraps to the size. Example with size 20: stepping from 20 to 21 shows
  * 0, and from 0 to -1 shows 20.
  */
 void jScrollBarGridOffset_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridOffset.getValue();
		int max_values = jScrollBarGridSize.getValue();
		if (values > max_values) {
			values = 0;
			jScrollBarGridOffset.setValue(values);
		} else if (values < 0) {
			values = max_values;
			jScrollBarGridOffset.setValue(values);
		}
		 
		jTextFieldGridOffset.setText(String.valueOf(values)) ; 
		updateGrid();
	} 

 /**
  * Wraps: above 200 becomes 5 and below 5 becomes 200. The offset is not rechecked here;
  * Apply_action clamps it to the size when storing.
  */
 void jScrollBarGridSize_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridSize.getValue();
		if (values > 200) {
			values = 5;
			jScrollBarGridSize.setValue(values);
		} else if (values < 5) {
			values = 200;
			jScrollBarGridSize.setValue(values);
		}
		jTextFieldGridSize.setText(String.valueOf(values)) ;
		updateGrid();
	} 
 /**
  * Grid alpha bar handler. It clamps to 0..255 and redraws with the new alpha read from the field.
  */
 void jScrollBarGridGlassy_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGridGlassy.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGridGlassy.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGridGlassy.setValue(values);
		}
	 
		jTextFieldGridGlassy.setText(String.valueOf(values)) ;
		updateGrid();
	} 
 /**
  * General red bar handler. It updates GeneralTextR and the general preview but not the font
  * sample, which picks up the colour on its next redraw.
  */
 void jScrollBarGeneralTextR_adjustmentValueChanged(AdjustmentEvent e) {
	 int values = jScrollBarGeneralTextR.getValue();
	if (values > 255) {
		values = 255;
		jScrollBarGeneralTextR.setValue(values);
	} else if (values < 0) {
		values = 0;
		jScrollBarGeneralTextR.setValue(values);
	}
	 
	jTextFieldGeneralTextR.setText(String.valueOf(values)) ;
	GeneralTextR = values; 
	updateGeneralText();
} 
 /**
  * General green bar handler.
  */
 void jScrollBarGeneralTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGeneralTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGeneralTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGeneralTextG.setValue(values);
		}
		 
		jTextFieldGeneralTextG.setText(String.valueOf(values)) ;
		GeneralTextG = values; 
		updateGeneralText();
	} 
 /**
  * General blue bar handler.
  */
 void jScrollBarGeneralTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarGeneralTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarGeneralTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarGeneralTextB.setValue(values);
		}
		 
		jTextFieldGeneralTextB.setText(String.valueOf(values)) ;
		GeneralTextB = values; 
		updateGeneralText();
	} 
 
 /**
  * Warning red bar handler. It updates WarnTextR and the warning preview.
  */
 void jScrollBarWarnTextR_adjustmentValueChanged(AdjustmentEvent e) {
	 int values = jScrollBarWarnTextR.getValue();
	if (values > 255) {
		values = 255;
		jScrollBarWarnTextR.setValue(values);
	} else if (values < 0) {
		values = 0;
		jScrollBarWarnTextR.setValue(values);
	}
	 
	jTextFieldWarnTextR.setText(String.valueOf(values)) ;
	WarnTextR = values; 
	updateWarnText();
} 
 /**
  * Warning green bar handler.
  */
 void jScrollBarWarnTextG_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarWarnTextG.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarWarnTextG.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarWarnTextG.setValue(values);
		}
		 
		jTextFieldWarnTextG.setText(String.valueOf(values)) ;
		WarnTextG = values; 
		updateWarnText();
	} 
 /**
  * Warning blue bar handler.
  */
 void jScrollBarWarnTextB_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarWarnTextB.getValue();
		if (values > 255) {
			values = 255;
			jScrollBarWarnTextB.setValue(values);
		} else if (values < 0) {
			values = 0;
			jScrollBarWarnTextB.setValue(values);
		}
		 
		jTextFieldWarnTextB.setText(String.valueOf(values)) ;
		WarnTextB = values; 
		updateWarnText();
	} 

 /**
  * Sets the bars first, which fires their handlers to update ColorR, ColorG, ColorB, the field
  * text and the swatch. The setText calls after each bar rewrite the same text, and also cover a
  * bar that already held 255 and fired no event.
  */
 void jButtonColorWhite_actionPerformed(ActionEvent e) {
	jScrollBarColorR.setValue(255);
	jTextFieldColorR.setText("255") ;
	jScrollBarColorG.setValue(255);
	jTextFieldColorG.setText("255") ;
	jScrollBarColorB.setValue(255);
	jTextFieldColorB.setText("255") ;
 }
 /**
  * Color.green is 0, 255, 0, so red and blue go to 0.
  */
 void jButtonColorGreen_actionPerformed(ActionEvent e) {
int values;
	values = Color.green.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.green.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.green.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.red is 255, 0, 0.
  */
 void jButtonColorRed_actionPerformed(ActionEvent e) {
int values;
	values = Color.red.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.red.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.red.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;

 }
 /**
  * Color.blue is 0, 0, 255.
  */
 void jButtonColorBlue_actionPerformed(ActionEvent e) {
int values;
	values = Color.blue.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.blue.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.blue.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.magenta is 255, 0, 255.
  */
 void jButtonColorMagenta_actionPerformed(ActionEvent e) {
int values;
	values = Color.magenta.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.magenta.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.magenta.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;

 }
 /**
  * Color.yellow is 255, 255, 0.
  */
 void jButtonColorYellow_actionPerformed(ActionEvent e) {
int values;
	values = Color.yellow.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.yellow.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.yellow.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.cyan is 0, 255, 255.
  */
 void jButtonColorCyan_actionPerformed(ActionEvent e) {
int values;
	values = Color.cyan.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.cyan.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.cyan.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.orange is 255, 200, 0, the only preset with a channel between 0 and 255.
  */
 void jButtonColorOrange_actionPerformed(ActionEvent e) {
int values;
	values = Color.orange.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.orange.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.orange.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }
 /**
  * Color.black is 0, 0, 0.
  */
 void jButtonColorBlack_actionPerformed(ActionEvent e) {
int values;
	values = Color.black.getRed();
	jScrollBarColorR.setValue(values);
	jTextFieldColorR.setText(String.valueOf(values)) ;
	values = Color.black.getGreen();
	jScrollBarColorG.setValue(values);
	jTextFieldColorG.setText(String.valueOf(values)) ;
	values = Color.black.getBlue();
	jScrollBarColorB.setValue(values);
	jTextFieldColorB.setText(String.valueOf(values)) ;
 }


	/**
	 * Puts all gradient bars at 255; each bar's handler redraws the gradient.
	 */
	void jButtonGradientWhite_actionPerformed(ActionEvent e) {
		jScrollBarGradientR.setValue(255);
		jTextFieldGradientR.setText(String.valueOf(255));
		jScrollBarGradientG.setValue(255);
		jTextFieldGradientG.setText(String.valueOf(255));
		jScrollBarGradientB.setValue(255);
		jTextFieldGradientB.setText(String.valueOf(255));
	}

	/**
	 * Gradient preset green, 0, 255, 0.
	 */
	void jButtonGradientGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	/**
	 * Gradient preset red, 255, 0, 0.
	 */
	void jButtonGradientRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	/**
	 * Gradient preset blue, 0, 0, 255.
	 */
	void jButtonGradientBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	/**
	 * Gradient preset magenta, 255, 0, 255.
	 */
	void jButtonGradientMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	/**
	 * Gradient preset yellow, 255, 255, 0.
	 */
	void jButtonGradientYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}

	/**
	 * Gradient preset cyan, 0, 255, 255.
	 */
	void jButtonGradientCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	/**
	 * Gradient preset orange, 255, 200, 0.
	 */
	void jButtonGradientOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	/**
	 * Gradient preset black. The gradient then runs from white to black.
	 */
	void jButtonGradientBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarGradientR.setValue(values);
		jTextFieldGradientR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGradientG.setValue(values);
		jTextFieldGradientG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGradientB.setValue(values);
		jTextFieldGradientB.setText(String.valueOf(values));
	}


	/**
	 * White text preset. On the default white tile background, white text is invisible unless the
	 * alpha field or Background box changes the tile.
	 */
	void jButtonTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarTextR.setValue(255);
		jTextFieldTextR.setText(String.valueOf(255));
		jScrollBarTextG.setValue(255);
		jTextFieldTextG.setText(String.valueOf(255));
		jScrollBarTextB.setValue(255);
		jTextFieldTextB.setText(String.valueOf(255));
	}


	/**
	 * Text preset green; each bar change redraws the text tile.
	 */
	void jButtonTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}

	/**
	 * Text preset red.
	 */
	void jButtonTextRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Text preset blue.
	 */
	void jButtonTextBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Text preset magenta.
	 */
	void jButtonTextMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Text preset yellow.
	 */
	void jButtonTextYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Text preset cyan.
	 */
	void jButtonTextCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Text preset orange.
	 */
	void jButtonTextOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}

	/**
	 * Text preset black.
	 */
	void jButtonTextBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarTextR.setValue(values);
		jTextFieldTextR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarTextG.setValue(values);
		jTextFieldTextG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarTextB.setValue(values);
		jTextFieldTextB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset white; each bar change redraws the grid preview.
	 */
	void jButtonGridWhite_actionPerformed(ActionEvent e) {
		jScrollBarGridR.setValue(255);
		jTextFieldGridR.setText(String.valueOf(255));
		jScrollBarGridG.setValue(255);
		jTextFieldGridG.setText(String.valueOf(255));
		jScrollBarGridB.setValue(255);
		jTextFieldGridB.setText(String.valueOf(255));
	}


	/**
	 * Grid preset green.
	 */
	void jButtonGridGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}

	/**
	 * Grid preset red.
	 */
	void jButtonGridRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset blue.
	 */
	void jButtonGridBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset magenta.
	 */
	void jButtonGridMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset yellow.
	 */
	void jButtonGridYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset cyan.
	 */
	void jButtonGridCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * Grid preset orange.
	 */
	void jButtonGridOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}

	/**
	 * Grid preset black.
	 */
	void jButtonGridBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarGridR.setValue(values);
		jTextFieldGridR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGridG.setValue(values);
		jTextFieldGridG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGridB.setValue(values);
		jTextFieldGridB.setText(String.valueOf(values));
	}


	/**
	 * General text preset white. The general preview draws on white, so the sample disappears from
	 * it.
	 */
	void jButtonGeneralTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarGeneralTextR.setValue(255);
		jTextFieldGeneralTextR.setText(String.valueOf(255));
		jScrollBarGeneralTextG.setValue(255);
		jTextFieldGeneralTextG.setText(String.valueOf(255));
		jScrollBarGeneralTextB.setValue(255);
		jTextFieldGeneralTextB.setText(String.valueOf(255));
	}


	/**
	 * General text preset green.
	 */
	void jButtonGeneralTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	/**
	 * General text preset red.
	 */
	void jButtonGeneralTextRed_actionPerformed(ActionEvent e) {
		int values = Color.red.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.red.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.red.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	/**
	 * General text preset blue.
	 */
	void jButtonGeneralTextBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * General text preset magenta.
	 */
	void jButtonGeneralTextMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	/**
	 * General text preset yellow.
	 */
	void jButtonGeneralTextYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * General text preset cyan.
	 */
	void jButtonGeneralTextCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * General text preset orange.
	 */
	void jButtonGeneralTextOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}

	/**
	 * General text preset black, the value the General Default button also uses.
	 */
	void jButtonGeneralTextBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarGeneralTextR.setValue(values);
		jTextFieldGeneralTextR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarGeneralTextG.setValue(values);
		jTextFieldGeneralTextG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarGeneralTextB.setValue(values);
		jTextFieldGeneralTextB.setText(String.valueOf(values));
	}


	/**
	 * Warning text preset white.
	 */
	void jButtonWarnTextWhite_actionPerformed(ActionEvent e) {
		jScrollBarWarnTextR.setValue(255);
		jTextFieldWarnTextR.setText(String.valueOf(255));
		jScrollBarWarnTextG.setValue(255);
		jTextFieldWarnTextG.setText(String.valueOf(255));
		jScrollBarWarnTextB.setValue(255);
		jTextFieldWarnTextB.setText(String.valueOf(255));
	}

	/**
	 * Warning text preset green.
	 */
	void jButtonWarnTextGreen_actionPerformed(ActionEvent e) {
		int values = Color.green.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.green.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.green.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}


/**
 * Warning text preset red, the value the General Default button also uses.
 */
void jButtonWarnTextRed_actionPerformed(ActionEvent e)
{
int values = Color.red.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.red.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.red.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset blue.
 */
void jButtonWarnTextBlue_actionPerformed(ActionEvent e)
{
int values = Color.blue.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.blue.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.blue.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset magenta.
 */
void jButtonWarnTextMagenta_actionPerformed(ActionEvent e)
{
int values = Color.magenta.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.magenta.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.magenta.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset yellow.
 */
void jButtonWarnTextYellow_actionPerformed(ActionEvent e)
{
int values = Color.yellow.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.yellow.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.yellow.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset cyan.
 */
void jButtonWarnTextCyan_actionPerformed(ActionEvent e)
{
int values = Color.cyan.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.cyan.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.cyan.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset orange.
 */
void jButtonWarnTextOrange_actionPerformed(ActionEvent e)
{
int values = Color.orange.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.orange.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.orange.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Warning text preset black.
 */
void jButtonWarnTextBlack_actionPerformed(ActionEvent e)
{
int values = Color.black.getRed();
jScrollBarWarnTextR.setValue(values);
jTextFieldWarnTextR.setText(String.valueOf(values));
values = Color.black.getGreen();
jScrollBarWarnTextG.setValue(values);
jTextFieldWarnTextG.setText(String.valueOf(values));
values = Color.black.getBlue();
jScrollBarWarnTextB.setValue(values);
jTextFieldWarnTextB.setText(String.valueOf(values));
}

/**
 * Code 1 draws white on the left, fading to the gradient colour on the right.
 */
void jRadioButtonL_R_actionPerformed(ActionEvent e)
{
GradientArray=1;
updateGradient();
}

/**
 * Code 0 draws white on the right, fading to the colour on the left.
 */
void jRadioButtonR_L_actionPerformed(ActionEvent e)
{
GradientArray=0;
updateGradient();
}

/**
 * Code 2 runs from white at the top to the colour at the bottom.
 */
void jRadioButtonT_B_actionPerformed(ActionEvent e)
{
GradientArray=2;
updateGradient();
}

/**
 * Code 3 runs from white at the bottom to the colour at the top.
 */
void jRadioButtonB_T_actionPerformed(ActionEvent e)
{
GradientArray=3;
updateGradient();
}


/**
 * Code 4 runs diagonally from white at the top left to the colour at the bottom right.
 */
void jRadioButtonLT_RB_actionPerformed(ActionEvent e)
{
GradientArray=4;
updateGradient();
}

/**
 * Code 5 runs from white at the bottom right to the colour at the top left.
 */
void jRadioButtonRB_LT_actionPerformed(ActionEvent e)
{
GradientArray=5;
updateGradient();
}

/**
 * Code 6 runs from white at the bottom left to the colour at the top right.
 */
void jRadioButtonLB_RT_actionPerformed(ActionEvent e)
{
GradientArray=6;
updateGradient();
}

/**
 * Code 7 runs from white at the top right to the colour at the bottom left.
 */
void jRadioButtonRT_LB_actionPerformed(ActionEvent e)
{
GradientArray=7;
updateGradient();
}

/**
 * Paints a 50 by 50 preview with a GradientPaint from white to GradientR, GradientG, GradientB
 * along the line that GradientArray selects. The result becomes the gradient display button's
 * icon.
 */
void updateGradient()
{
int width=50;
int height=50;
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
Paint texture;
switch (GradientArray)
	{
	// Code 0 runs from x 50 at mid height (white) to x 0, the reverse of the default line from 0
	// to 50.
	case 0:texture=new GradientPaint(width,height/2,Color.white,0,height/2,new Color(GradientR,GradientG,GradientB));break;
	case 2:texture=new GradientPaint(width/2,0,Color.white,width/2,height,new Color(GradientR,GradientG,GradientB));break;
	case 3:texture=new GradientPaint(width/2,height,Color.white,width/2,0,new Color(GradientR,GradientG,GradientB));break;
	// The diagonals join opposite corners; for example code 4 runs from 0,0 to 50,50.
	case 4:texture=new GradientPaint(0,0,Color.white,width,height,new Color(GradientR,GradientG,GradientB));break;
	case 5:texture=new GradientPaint(width,height,Color.white,0,0,new Color(GradientR,GradientG,GradientB));break;
	case 6:texture=new GradientPaint(0,height,Color.white,width,0,new Color(GradientR,GradientG,GradientB));break;
	case 7:texture=new GradientPaint(width,0,Color.white,0,height,new Color(GradientR,GradientG,GradientB));break;
	default:texture=new GradientPaint(0,height/2,Color.white,width,height/2,new Color(GradientR,GradientG,GradientB));break;
	}
// The end points lie on the image edges, so the whole ramp from white to the colour fits inside
// the preview.
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
// Replaces the previous icon; nothing else keeps the image.
jButtonGradientDisplay.setIcon(tmpIcon1);
}
}

/**
 * Builds the text preview. The string is measured with a TextLayout in Times New Roman at the size
 * field's value and drawn once into a tile as wide as its bounds and as high as ascent plus
 * descent. That tile repeats across 50 by 50 through a TexturePaint. The tile background is the
 * plain background colour when the box is checked, white otherwise.
 */
void updateText()
{
int width=50;
int height=50;
int TextSize;
// The size is taken as typed, without the 8..200 clamp, and falls back to 16.
try{TextSize=Integer.parseInt(jTextFieldTextSize.getText());}
catch(NumberFormatException nfe){TextSize=16;}
String TextString=jTextFieldTextString.getText();
if(TextString.length()==0)TextString=SVersionClass.getProductName();
int TextBackground;
if (jCheckBoxTextBackground.isSelected()==true)TextBackground=1;else TextBackground=0;
int TextGlassy;
// The alpha falls back to 100, the same default as Apply_action.
try{TextGlassy=Integer.parseInt(jTextFieldTextGlassy.getText());}
catch(NumberFormatException nfe){TextGlassy=100;}
// TextLayout rejects a zero-length string, so empty text falls back to the default text, the product
// name. The text must also render to a non-zero width, or the tile image below cannot be created.
Font f=new Font("Times New Roman",Font.PLAIN,TextSize );
TextLayout tl=new TextLayout(TextString,f,new FontRenderContext(null,false,false));
// Casting truncates, so a width of 87.6 becomes 87. The height covers the full line, descenders
// included.
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
// The check box decides between the current plain background colour and white for the tile.
if (TextBackground==1)tG2.setBackground(new Color(ColorR,ColorG,ColorB));else tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
// The colour carries TextGlassy as alpha. The tile has no alpha channel, so the text blends into
// its background. Example: black at alpha 100 over white gives 255 - 100 = 155 grey.
tG2.setColor(new Color(TextR,TextG,TextB,TextGlassy));
// Drawn at y equal to the ascent, so the baseline sits where descenders still fit inside the tile.
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
// The anchor rectangle at 0,0 with the tile's size repeats the pattern from the top left. A 30
// pixel wide tile shows one copy and two thirds of a second across the 50 pixel preview.
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonTextDisplay.setIcon(tmpIcon1);
}

}

/**
 * Builds the grid preview: a GridSize square tile holding a filled circle of diameter GridSize,
 * shifted by GridOffset both ways, repeated across 50 by 50.
 */
void updateGrid()
{
int width=50;
int height=50;
int GridOffset;
// The offset is taken as typed and falls back to 0.
try{GridOffset=Integer.parseInt(jTextFieldGridOffset.getText());}
catch(NumberFormatException nfe){GridOffset=0;}
int GridSize;
// The size falls back to 20. BufferedImage needs a positive size, which the field's 5..200 range
// provides.
try{GridSize=Integer.parseInt(jTextFieldGridSize.getText());}
catch(NumberFormatException nfe){GridSize=20;}
int GridBackground;
if (jCheckBoxGridBackground.isSelected()==true)GridBackground=1;else GridBackground=0;
int GridGlassy;
try{GridGlassy=Integer.parseInt(jTextFieldGridGlassy.getText());}
catch(NumberFormatException nfe){GridGlassy=50;}
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(GridSize,GridSize,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
// With the box checked, the tile uses the plain background colour, so the background bar handlers
// redraw the grid when they change.
if (GridBackground==1)tG2.setBackground(new Color(ColorR,ColorG,ColorB));else tG2.setBackground(Color.white);
tG2.clearRect(0,0,GridSize,GridSize);
// Example: light grey 192 at alpha 50 over white gives 192*50/255 + 255*205/255, about 243.
tG2.setColor(new Color(GridR,GridG,GridB,GridGlassy));
// The circle starts at the offset, so with offset 5 and size 20 its right and lower edges fall
// outside the tile and are cut off. Offset 0 fits it exactly.
tG2.fill(new Ellipse2D.Float(GridOffset,GridOffset,GridSize,GridSize));
Rectangle r=new Rectangle(0,0,GridSize,GridSize);
// With size 20, the 50 pixel preview shows two and a half tiles in each direction.
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonGridDisplay.setIcon(tmpIcon1);
}

}

/**
 * Loads the selected file from the images folder, waits until it has loaded, and scales it into a
 * 50 by 50 icon. The label shows its natural size as width * height.
 */
void updatePicture()
{
int width=50;
int height=50;
// Folder path as in the constructor, always from buffer 0; a separator chosen by osName is
// appended next.
String pathString=mautil.magetDataString(Manager2.osName,124,-1,0)+"images";
// these platforms take a backslash as path separator
switch (Manager2.osName)
	{
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
	case 10:
	case 11:
	case 12:
	case 23:
	case 29:pathString=pathString+"\\";break;
	// Every other osName value gets a forward slash.
	default:pathString=pathString+"/";break;
	}
pathString=pathString+(String)jComboBoxPictureSelect.getSelectedItem();
Toolkit toolkit = Toolkit.getDefaultToolkit();
// Toolkit.getImage loads lazily, so the MediaTracker below must finish before the size can be
// read.
Image img   = toolkit.getImage(pathString);
if(img==null)return;
// waitForID blocks the calling thread, which is the event thread when the combo box triggers this,
// until loading ends. An interrupt or other exception is ignored, and drawing goes on with
// whatever has loaded.
try{MediaTracker tracker = new MediaTracker(this);
tracker.addImage(img,0);
tracker.waitForID(0);
}catch(Exception e){}
// getWidth and getHeight return -1 while the size is unknown, for example when the file failed to
// load; the label then reads -1 * -1.
int iw =img.getWidth(this);
int ih =img.getHeight(this);
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(50,50,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
// drawImage scales the whole picture into 50 by 50 whatever its aspect ratio. The tile then equals
// the preview, so no repeat is visible.
tG2.drawImage(img, 0 , 0 ,50 , 50 , this);
Rectangle r=new Rectangle(0,0,50,50);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
// Example label: 640 * 480.
String tmpString=iw+" * ";
tmpString=tmpString+ih;
jLabelPictureShow.setText(tmpString);
jButtonPictureDisplay.setIcon(tmpIcon1);
}

}


/**
 * Draws the fixed sample Test in 16 point Times New Roman, fully opaque in the general text colour
 * on white, tiled over the 50 by 50 general preview.
 */
void updateGeneralText()
{
int width=50;
int height=50;
Font f=new Font("Times New Roman",Font.PLAIN,16 );
TextLayout tl=new TextLayout("Test ",f,new FontRenderContext(null,false,false));
// The fixed sample always has a positive size, so, unlike updateFont, no size check is needed
// before creating the tile.
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonGeneralTextDisplay.setIcon(tmpIcon1);
}
}

/**
 * Same drawing as updateGeneralText but with WarnTextR, WarnTextG, WarnTextB, for the warning
 * preview.
 */
void updateWarnText()
{
int width=50;
int height=50;
Font f=new Font("Times New Roman",Font.PLAIN,16 );
TextLayout tl=new TextLayout("Test ",f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
if(tmpImg1!=null)
{
Graphics2D tmpImgG =tmpImg1.createGraphics();
BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
Graphics2D tG2=biTmp.createGraphics();
tG2.setBackground(Color.white);
tG2.clearRect(0,0,sw,sh);
tG2.setColor(new Color(WarnTextR,WarnTextG,WarnTextB));
tl.draw(tG2,0,tl.getAscent());
Rectangle r=new Rectangle(0,0,sw,sh);
Paint texture=new TexturePaint(biTmp,r);
tmpImgG.setPaint(texture);
tmpImgG.fillRect(0,0,width,height);
ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
jButtonWarnTextDisplay.setIcon(tmpIcon1);
}
}

/**
 * Draws the sample 3aA,.* in the chosen family at the clamped size, coloured with the general text
 * colour on white, and tiles it into the font preview.
 */
void updateFont()
{
String fontName =(String)jComboBoxFontName.getSelectedItem();
String string=jTextFieldFontSize.getText();
int fontSize;
try{fontSize=Integer.parseInt(string);}
catch(NumberFormatException nfe){fontSize=12;}
// Uses the same 6..128 range and 12 fallback as Apply_action, so the preview matches what is
// stored.
if(fontSize>128) fontSize=128; else if(fontSize<6)fontSize=6;
int width=50;
int height=50;
Font f=new Font(fontName,Font.PLAIN,fontSize);
// If the family name is not installed, java.awt.Font falls back to a default face, so the sample
// still renders.
TextLayout tl=new TextLayout("3aA,.* ",f,new FontRenderContext(null,false,false));
int sw=(int)(tl.getBounds().getWidth());
int sh=(int)(tl.getAscent()+tl.getDescent());
// A sample with no width or height leaves the previous icon in place, since a zero-sized tile
// cannot be created.
if (sw>0&&sh>0)
	{
	BufferedImage tmpImg1 =new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
	if(tmpImg1!=null)
		{
		Graphics2D tmpImgG =tmpImg1.createGraphics();
		BufferedImage biTmp=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_RGB);
		Graphics2D tG2=biTmp.createGraphics();
		tG2.setBackground(Color.white);
		tG2.clearRect(0,0,sw,sh);
		tG2.setColor(new Color(GeneralTextR,GeneralTextG,GeneralTextB));
		tl.draw(tG2,0,tl.getAscent());
		Rectangle r=new Rectangle(0,0,sw,sh);
		Paint texture=new TexturePaint(biTmp,r);
		tmpImgG.setPaint(texture);
		tmpImgG.fillRect(0,0,width,height);
		ImageIcon tmpIcon1=new ImageIcon(tmpImg1);
		jButtonFontDisplay.setIcon(tmpIcon1);
		}
	}
}

/**
 * Toggling the text background box redraws the text tile.
 */
void jCheckBoxTextBackground_actionPerformed(ActionEvent e)
{
updateText();
}

/**
 * Enter in the string field redraws the tile with the new text.
 */
void jTextFieldTextString_actionPerformed(ActionEvent e)
{
updateText();
}

/**
 * Toggling the grid background box redraws the grid.
 */
void jCheckBoxGridBackground_actionPerformed(ActionEvent e)
{
updateGrid();
}

/**
 * Each selection change reloads and rescales the chosen picture.
 */
void jComboBoxPictureSelect_actionPerformed(ActionEvent e)
{
updatePicture();
}

// wraps around past the size limits
void jScrollBarFontSize_adjustmentValueChanged(AdjustmentEvent e)
{
// Example: stepping from 128 to 129 gives 6, and from 6 down to 5 gives 128. The bar's -1 minimum
// makes the lower step reachable.
int values = jScrollBarFontSize.getValue();
if(values>128){values=6;jScrollBarFontSize.setValue(values);}
else
if(values<6){values=128;jScrollBarFontSize.setValue(values);}
jTextFieldFontSize.setText(String.valueOf(values));
updateFont();
}

/**
 * Enter handler that clamps rather than wraps; for example 200 becomes 128. Moving the bar also
 * redraws through its handler, so updateFont can run twice for one Enter.
 */
void jTextFieldFontSize_actionPerformed(ActionEvent e)
{
int values;
try{values=Integer.parseInt(jTextFieldFontSize.getText());
}catch(NumberFormatException nfe){values=12;jTextFieldFontSize.setText(String.valueOf(values));}
if(values>128){values=128;jTextFieldFontSize.setText(String.valueOf(values));}
else
if(values<6){values=6;jTextFieldFontSize.setText(String.valueOf(values));}
jScrollBarFontSize.setValue(values);
updateFont();
}

/**
 * Any selection of a font family redraws the sample in that family.
 */
void jComboBoxFontName_actionPerformed(ActionEvent e)
{
updateFont();
}
}
