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

/**
 * 画面描画色の詳細編集を行うダイアログ
 */
public class Dialog_Advance
        extends JDialog
        implements ActionListener {

    // ダイアログ共通
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JTabbedPane jTabbedPane1 = new JTabbedPane();


    // タブ画面
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JPanel jPanel3 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout4 = new XYLayout();
    JPanel jPanel5 = new JPanel();
    XYLayout xYLayout5 = new XYLayout();
    JPanel jPanel6 = new JPanel();
    XYLayout xYLayout6 = new XYLayout();

    // Defaultボタン
    JButton jButtonGeneralDefault = new SButton();
    /**
     * Both Default buttons are built as SButton but held as JButton, so code using these fields
     * sees only the JButton API. Anything SButton adds needs a cast.
     */
    JButton jButtonBottomImageDefault = new SButton();

    //============================================================
    // 背景画像タブ
    //============================================================
    // 背景色
    JLabel jLabelColorSpace = new JLabel();                           // スペース ラベル
    JRadioButton jRadioButtonColor = new JRadioButton();              // 選択 ラジオボタン
    /**
     * Every scroll bar in this class is built as JScrollBarExtend but typed as JScrollBar.
     * Swapping a constructor for a plain JScrollBar still compiles, so whatever the subclass adds
     * would be lost without any error.
     */
    JScrollBar jScrollBarColorR = new JScrollBarExtend();             // 赤色 スクロールバー
    JScrollBar jScrollBarColorG = new JScrollBarExtend();             // 緑色 スクロールバー
    JScrollBar jScrollBarColorB = new JScrollBarExtend();             // 青色 スクロールバー
    JTextField jTextFieldColorR = new JTextField();                   // 赤色 テキスト
    JTextField jTextFieldColorG = new JTextField();                   // 緑色 テキスト
    JTextField jTextFieldColorB = new JTextField();                   // 青色 テキスト

    // 背景の種類選択
    JLabel jLabelGradientSpace = new JLabel();                        // スペース ラベル
    JRadioButton jRadioButtonGradient = new JRadioButton();           // 選択 ラジオボタン
    JLabel jLabelTextSpace = new JLabel();                            // スペース ラベル
    JRadioButton jRadioButtonText = new JRadioButton();               // 選択 ラジオボタン
    JLabel jLabelGridSpace = new JLabel();                            // スペース ラベル
    JRadioButton jRadioButtonGrid = new JRadioButton();               // 選択 ラジオボタン
    JLabel jLabelPictureSpace = new JLabel();                         // スペース ラベル
    JRadioButton jRadioButtonPicture = new JRadioButton();            // 選択 ラジオボタン

    /**
     * A ButtonGroup keeps at most one member selected, so choosing one background kind drops the
     * previous one. Calling setSelected(false) on the selected member does not empty the group;
     * only selecting another member or calling clearSelection changes it.
     */
    ButtonGroup bottomImageGroup = new ButtonGroup();                 // 背景の種類のグループ
    JRadioButton jRadioButtonNone = new JRadioButton();               // 選択 ラジオボタン

    // 直接入力
    JLabel jLabelColorR = new JLabel();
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
    JButton jButtonColorDisplay = new JButton();

    // Gradient
    JLabel jLabelGradientR = new JLabel();
    JLabel jLabelGradientG = new JLabel();
    JLabel jLabelGradientB = new JLabel();
    JScrollBar jScrollBarGradientR = new JScrollBarExtend();
    JScrollBar jScrollBarGradientG = new JScrollBarExtend();
    JScrollBar jScrollBarGradientB = new JScrollBarExtend();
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
    JButton jButtonGradientDisplay = new JButton();

    // 配列
    JRadioButton jRadioButtonL_R = new JRadioButton();
    JRadioButton jRadioButtonR_L = new JRadioButton();
    JRadioButton jRadioButtonT_B = new JRadioButton();
    JRadioButton jRadioButtonB_T = new JRadioButton();
    JRadioButton jRadioButtonLT_RB = new JRadioButton();
    JRadioButton jRadioButtonRB_LT = new JRadioButton();
    JRadioButton jRadioButtonLB_RT = new JRadioButton();
    JRadioButton jRadioButtonRT_LB = new JRadioButton();

    JLabel jLabelL_R = new JLabel();
    JLabel jLabelR_L = new JLabel();
    JLabel jLabelT_B = new JLabel();
    JLabel jLabelB_T = new JLabel();
    JLabel jLabelLT_RB = new JLabel();
    JLabel jLabelRB_LT = new JLabel();
    JLabel jLabelLB_RT = new JLabel();
    JLabel jLabelRT_LB = new JLabel();

    /**
     * This group limits the eight direction radio buttons to a single choice, in the same way as
     * bottomImageGroup.
     */
    ButtonGroup arrayGroup = new ButtonGroup();

    // 作業・実行
    int ColorR;
    int ColorG;
    int ColorB;

    int GradientR;
    int GradientG;
    int GradientB;
    int GradientArray;

    int TextR;
    int TextG;
    int TextB;

    int GridR;
    int GridG;
    int GridB;

    // 作業用
    int GeneralTextR;
    int GeneralTextG;
    int GeneralTextB;

    int WarnTextR;
    int WarnTextG;
    int WarnTextB;

    //============================================================
    // テキストタブ
    //============================================================
 // テキスト
    JLabel jLabelTextR = new JLabel();
    JLabel jLabelTextG = new JLabel();
    JLabel jLabelTextB = new JLabel();
    JScrollBar jScrollBarTextR = new JScrollBarExtend();
    JScrollBar jScrollBarTextG = new JScrollBarExtend();
    JScrollBar jScrollBarTextB = new JScrollBarExtend();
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
    JButton jButtonTextDisplay = new JButton();

    // 文字列・サイズ
    JTextField jTextFieldTextString = new JTextField();
    JTextField jTextFieldTextSize = new JTextField();
    JScrollBar jScrollBarTextSize = new JScrollBarExtend();
    // 背景
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    JTextField jTextFieldTextGlassy = new JTextField();
    JScrollBar jScrollBarTextGlassy = new JScrollBarExtend();

    //============================================================
    // グリッドタブ
    //============================================================
    // グリッド線色

    // 直接入力
    JLabel jLabelGridR = new JLabel();
    JLabel jLabelGridG = new JLabel();
    JLabel jLabelGridB = new JLabel();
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
    JButton jButtonGridDisplay = new JButton();

    // グリッド
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    JTextField jTextFieldGridSize = new JTextField();
    JScrollBar jScrollBarGridSize = new JScrollBarExtend();
    JTextField jTextFieldGridGlassy = new JTextField();
    JScrollBar jScrollBarGridGlassy = new JScrollBarExtend();

    JLabel jLabelGridOffset = new JLabel();
    JTextField jTextFieldGridOffset = new JTextField();
    JScrollBar jScrollBarGridOffset = new JScrollBarExtend();

    //============================================================
    // イメージタブ
    //============================================================
    // 表示するイメージ
    JButton jButtonPictureDisplay = new JButton();
    /**
     * The raw declared type makes the diamond infer JComboBox<Object>. addItem therefore accepts
     * any object, and a wrong item type only surfaces where a read is cast.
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
    JLabel jLabelGeneralText = new JLabel();
    JLabel jLabelGeneralTextR = new JLabel();
    JLabel jLabelGeneralTextG = new JLabel();
    JLabel jLabelGeneralTextB = new JLabel();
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
    JButton jButtonGeneralTextDisplay = new JButton();

    // 警告テキスト色
    JButton jButtonWarnTextBlack = new JButton();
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
    JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
    JTextField jTextFieldWarnTextR = new JTextField();
    JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
    JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
    JButton jButtonWarnTextYellow = new JButton();
    JButton jButtonWarnTextBlue = new JButton();
    JLabel jLabelWarnText = new JLabel();
    JButton jButtonWarnTextCyan = new JButton();

    //============================================================
    // フォントタブ
    //============================================================
    JPanel jPanel7 = new JPanel();
    XYLayout xYLayout7 = new XYLayout();
    JLabel jLabelFont = new JLabel();
    JLabel jLabelFontSpace = new JLabel();
    JButton jButtonFontDisplay = new JButton();
    /**
     * This is raw like jComboBoxPictureSelect, so the same unchecked-item rule applies to the font
     * names put in here.
     */
    JComboBox jComboBoxFontName = new JComboBox<>();
    JTextField jTextFieldFontSize = new JTextField();
    JScrollBar jScrollBarFontSize = new JScrollBarExtend();
    /**
     * This array is null until assigned. Looping over it or indexing it before then throws
     * NullPointerException.
     */
    String[] fonts;
    JCheckBox jCheckBoxFontUse = new JCheckBox();
    JLabel jLabelBaudRate = new JLabel();

    int viewBuffer;

}
