/*
 * Scales a fixed-size chart layout to the panel's actual size. calculatePosition sets two factors.
 * The horizontal one compares the width with CHART_WIDTH, and the vertical one compares the height
 * with the style's default chart height. It then stores rounded multiples of those factors in many
 * static int fields named by the unscaled amount, so xRate14 holds 14 scaled horizontally.
 * Subclasses draw with these fields, or call xRateValue and yRateValue for amounts that have no
 * field. All scale state is static, so every instance shares it, and the latest calculatePosition
 * call sets the geometry for all of them.
 */
package manager2;

import javax.swing.JPanel;

public class LayoutBase extends JPanel {

	/**
	 * Width, in unscaled units, that maps to a horizontal factor of 1. Every xRate field is a
	 * position within this width, which is why the largest, xRate624, sits just inside 629.
	 */
	final public static double CHART_WIDTH = 629;
	/** Horizontal scale factor relative to the default chart width. */
	protected static double xRate = 1;
	/** Vertical scale factor relative to the default chart height. */
	protected static double yRate = 1;


	/**
	 * 12 is only the value before the first calculatePosition call. That call replaces it with the
	 * cclFont size times the horizontal factor, rounded.
	 */
	protected static int fontSize = 12;

	/** Pre-scaled horizontal offsets. */
	protected static int xRate1;
	/**
	 * Each xRateN field holds xRateValue(N) after calculatePosition. Before that call every one of
	 * them is 0, not N, because int fields start at zero even though xRate starts at 1.
	 */
	protected static int xRate2;
	protected static int xRate3;
	protected static int xRate4;
	protected static int xRate5;
	protected static int xRate6;
	protected static int xRate7;
	protected static int xRate8;
	protected static int xRate9;
	protected static int xRate10;
	protected static int xRate11;
	protected static int xRate12;
	protected static int xRate13;
	protected static int xRate14;
	protected static int xRate15;
	protected static int xRate16;
	protected static int xRate17;
	protected static int xRate18;
	protected static int xRate19;
	protected static int xRate20;

	protected static int xRate22;
	protected static int xRate23;
	protected static int xRate24;
	protected static int xRate25;
	protected static int xRate30;
	protected static int xRate34;
	protected static int xRate40;

	protected static int xRate41;

	protected static int xRate48;

	protected static int xRate50;
	protected static int xRate55;
	protected static int xRate60;
	protected static int xRate63;
	protected static int xRate65;
	protected static int xRate70;
	protected static int xRate81;
	protected static int xRate85;
	protected static int xRate86;
	protected static int xRate87;
	protected static int xRate88;
	protected static int xRate90;
	protected static int xRate100;

	protected static int xRate102;
	protected static int xRate103;
	protected static int xRate120;
	protected static int xRate121;
	protected static int xRate140;
	protected static int xRate145;
	protected static int xRate152;
	protected static int xRate153;
	protected static int xRate156;
	protected static int xRate170;
	protected static int xRate180;
	protected static int xRate190;
	protected static int xRate195;
	protected static int xRate205;
	protected static int xRate225;
	protected static int xRate241;
	protected static int xRate270;
	protected static int xRate280;
	protected static int xRate285;
	protected static int xRate302;
	protected static int xRate320;
	protected static int xRate340;
	protected static int xRate345;
	protected static int xRate352;
	protected static int xRate361;
	protected static int xRate370;
	protected static int xRate375;
	protected static int xRate398;
	protected static int xRate400;
	protected static int xRate410;
	protected static int xRate415;
	protected static int xRate418;
	protected static int xRate460;
	protected static int xRate465;
	protected static int xRate473;

	protected static int xRate480;
	protected static int xRate481;
	protected static int xRate485;

	protected static int xRate510;
	protected static int xRate511;
	protected static int xRate517;
	protected static int xRate520;
	protected static int xRate540;
	protected static int xRate545;
	protected static int xRate550;
	protected static int xRate555;
	protected static int xRate560;
	protected static int xRate565;

	protected static int xRate618;
	protected static int xRate624;

	/** Pre-scaled vertical offsets. */
	protected static int yRate1;
	/**
	 * Each yRateN field holds yRateValue(N) and is filled in the same pass as the x fields. The
	 * numbering skips amounts that have no field, so use yRateValue directly for those.
	 */
	protected static int yRate2;
	protected static int yRate3;
	protected static int yRate4;
	protected static int yRate5;
	protected static int yRate6;
	protected static int yRate7;
	protected static int yRate8;
	protected static int yRate9;
	protected static int yRate10;
	protected static int yRate11;
	protected static int yRate12;
	protected static int yRate13;
	protected static int yRate14;
	protected static int yRate15;
	protected static int yRate16;
	protected static int yRate17;
	protected static int yRate18;
	protected static int yRate19;
	protected static int yRate20;
	protected static int yRate21;
	protected static int yRate22;
	protected static int yRate23;
	protected static int yRate24;
	protected static int yRate25;
	protected static int yRate26;
	protected static int yRate27;
	protected static int yRate28;
	protected static int yRate29;
	protected static int yRate30;
	protected static int yRate31;
	protected static int yRate32;

	protected static int yRate34;

	protected static int yRate36;

	protected static int yRate66;

	protected static int yRate69;
	protected static int yRate77;
	protected static int yRate80;
	protected static int yRate81;
	protected static int yRate88;
	protected static int yRate90;
	protected static int yRate91;
	protected static int yRate92;
	protected static int yRate97;

	/**
	 * Horizontal despite its place among the vertical fields; calculatePosition sets it together
	 * with the other x offsets.
	 */
	protected static int xRate155;




	protected static int yRate101;

	/**
	 * Also a horizontal offset, set in the x block of calculatePosition.
	 */
	protected static int xRate105;
	protected static int yRate117;

	protected static int yRate121;

	protected static int yRate130;
	protected static int yRate140;
	protected static int yRate141;
	protected static int yRate150;
	protected static int yRate155;

	protected static int yRate170;
	protected static int yRate175;
	protected static int yRate195;
	protected static int yRate215;
	protected static int yRate231;
	protected static int yRate251;
	protected static int yRate256;
	protected static int yRate270;
	protected static int yRate271;
	protected static int yRate282;
	protected static int yRate291;

	protected static int yRate366;

	/**
	 * Sets no scale, so a new panel uses whatever factors the last calculatePosition call left in
	 * the static fields.
	 */
	public LayoutBase() {

	}


	/**
	 * Rounds x times the horizontal factor with Math.rint, which takes the even neighbour on an
	 * exact .5. With width 700 the factor is about 1.113, so xRateValue(100) gives 111. Each
	 * amount is rounded on its own, so sums of fields can drift. At that width xRate1 is 1, so a
	 * hundred steps of xRate1 add up to 100 while xRate100 is 111.
	 */
	protected int xRateValue(int x) {
		int val = (int) Math.rint(x * xRate);
		return val;
	}

	/**
	 * Same rounding as xRateValue, but using the vertical factor, so amounts are measured against
	 * the default chart height rather than CHART_WIDTH.
	 */
	protected int yRateValue(int y) {
		int val = (int) Math.rint(y * yRate);
		return val;
	}


	/**
	 * Recomputes the scale factors for the given chart size and refreshes
	 * all pre-scaled offsets.
	 */
	protected void calculatePosition(int width, int height) {

		// Writes the static field through this, so every instance sees the change. Example: width
		// 1258 gives 2.0, and xRate6 then becomes 12.
		this.xRate = (double) width / CHART_WIDTH;
		// Height is cast to double first so the division keeps its fraction instead of becoming an
		// integer quotient.
		this.yRate = (double) height / Manager2.style.getDefaultChartHeight();

		// Uses the horizontal factor, not the vertical one, so text size follows the width alone.
		// A tall, narrow chart keeps a small font.
		this.fontSize = (int) Math
				.rint(Manager2.cclFont.getSize() * xRate);

		// The fields are refreshed only after both factors are assigned, because xRateValue and
		// yRateValue read the factors at call time. Computing a field before the assignments above
		// would keep the previous scale.
		xRate1 = xRateValue(1);
		xRate2 = xRateValue(2);
		xRate3 = xRateValue(3);
		xRate4 = xRateValue(4);
		xRate5 = xRateValue(5);
		xRate6 = xRateValue(6);
		xRate7 = xRateValue(7);
		xRate8 = xRateValue(8);
		xRate9 = xRateValue(9);
		xRate10 = xRateValue(10);
		xRate11 = xRateValue(11);
		xRate12 = xRateValue(12);
		xRate13 = xRateValue(13);
		xRate14 = xRateValue(14);
		xRate15 = xRateValue(15);
		xRate16 = xRateValue(16);
		xRate17 = xRateValue(17);
		xRate18 = xRateValue(18);
		xRate19 = xRateValue(19);
		xRate20 = xRateValue(20);

		xRate22 = xRateValue(22);
		xRate23 = xRateValue(23);
		xRate24 = xRateValue(24);
		xRate25 = xRateValue(25);
		xRate30 = xRateValue(30);
		xRate34 = xRateValue(34);
		xRate40 = xRateValue(40);
		xRate41 = xRateValue(41);
		xRate48 = xRateValue(48);
		xRate50 = xRateValue(50);
		xRate55 = xRateValue(55);
		xRate60 = xRateValue(60);
		xRate63 = xRateValue(63);
		xRate65 = xRateValue(65);
		xRate70 = xRateValue(70);
		xRate81 = xRateValue(81);
		xRate85 = xRateValue(85);
		xRate86 = xRateValue(86);
		xRate87 = xRateValue(87);
		xRate88 = xRateValue(88);
		xRate90 = xRateValue(90);
		xRate100 = xRateValue(100);

		xRate102 = xRateValue(102);
		xRate103 = xRateValue(103);
		xRate105 = xRateValue(105);
		xRate120 = xRateValue(120);
		xRate121 = xRateValue(121);
		xRate140 = xRateValue(140);
		xRate145 = xRateValue(145);
		xRate152 = xRateValue(152);
		xRate153 = xRateValue(153);
		xRate155 = xRateValue(155);
		xRate156 = xRateValue(156);
		xRate170 = xRateValue(170);
		xRate180 = xRateValue(180);
		xRate190 = xRateValue(190);
		xRate195 = xRateValue(195);
		xRate205 = xRateValue(205);
		xRate225 = xRateValue(225);
		xRate241 = xRateValue(241);
		xRate270 = xRateValue(270);
		xRate280 = xRateValue(280);
		xRate285 = xRateValue(285);
		xRate302 = xRateValue(302);
		xRate320 = xRateValue(320);
		xRate340 = xRateValue(340);
		xRate345 = xRateValue(345);
		xRate352 = xRateValue(352);
		xRate361 = xRateValue(361);
		xRate370 = xRateValue(370);
		xRate375 = xRateValue(375);
		xRate398 = xRateValue(398);
		xRate400 = xRateValue(400);
		xRate410 = xRateValue(410);
		xRate415 = xRateValue(415);
		xRate418 = xRateValue(418);
		xRate460 = xRateValue(460);
		xRate465 = xRateValue(465);
		xRate473 = xRateValue(473);

		xRate480 = xRateValue(480);
		xRate481 = xRateValue(481);
		xRate485 = xRateValue(485);

		xRate510 = xRateValue(510);
		xRate511 = xRateValue(511);
		xRate517 = xRateValue(517);

		xRate520 = xRateValue(520);
		xRate540 = xRateValue(540);
		xRate550 = xRateValue(550);
		xRate555 = xRateValue(555);
		xRate560 = xRateValue(560);
		xRate565 = xRateValue(565);

		xRate545 = xRateValue(545);

		xRate618 = xRateValue(618);
		xRate624 = xRateValue(624);

		// The vertical offsets use yRate, so they follow the height independently of the x offsets
		// set above.
		yRate1 = yRateValue(1);
		yRate2 = yRateValue(2);
		yRate3 = yRateValue(3);
		yRate4 = yRateValue(4);
		yRate5 = yRateValue(5);
		yRate6 = yRateValue(6);
		yRate7 = yRateValue(7);
		yRate8 = yRateValue(8);
		yRate9 = yRateValue(9);
		yRate10 = yRateValue(10);
		yRate11 = yRateValue(11);
		yRate12 = yRateValue(12);
		yRate13 = yRateValue(13);
		yRate14 = yRateValue(14);
		yRate15 = yRateValue(15);
		yRate16 = yRateValue(16);
		yRate17 = yRateValue(17);
		yRate18 = yRateValue(18);
		yRate19 = yRateValue(19);
		yRate20 = yRateValue(20);
		yRate21 = yRateValue(21);
		yRate22 = yRateValue(22);
		yRate23 = yRateValue(23);
		yRate24 = yRateValue(24);
		yRate25 = yRateValue(25);
		yRate26 = yRateValue(26);
		yRate27 = yRateValue(27);
		yRate28 = yRateValue(28);
		yRate29 = yRateValue(29);
		yRate30 = yRateValue(30);
		yRate31 = yRateValue(31);
		yRate32 = yRateValue(32);

		yRate34 = yRateValue(34);

		yRate36 = yRateValue(36);

		yRate66 = yRateValue(66);

		yRate69 = yRateValue(69);
		yRate77 = yRateValue(77);
		yRate80 = yRateValue(80);
		yRate81 = yRateValue(81);
		yRate88 = yRateValue(88);
		yRate90 = yRateValue(90);
		yRate91 = yRateValue(91);
		yRate92 = yRateValue(92);
		yRate97 = yRateValue(97);

		yRate101 = yRateValue(101);
		yRate117 = yRateValue(117);

		yRate121 = yRateValue(121);

		yRate130 = yRateValue(130);
		yRate140 = yRateValue(140);
		yRate141 = yRateValue(141);
		yRate150 = yRateValue(150);
		yRate155 = yRateValue(155);
		yRate170 = yRateValue(170);
		yRate175 = yRateValue(175);
		yRate195 = yRateValue(195);
		yRate215 = yRateValue(215);
		yRate231 = yRateValue(231);
		yRate251 = yRateValue(251);
		yRate256 = yRateValue(256);
		yRate270 = yRateValue(270);
		yRate271 = yRateValue(271);
		yRate282 = yRateValue(282);
		yRate291 = yRateValue(291);

		yRate366 = yRateValue(366);
	}
}
