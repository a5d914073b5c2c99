package brasanex.serial;

/**
 * Keys of the further values of a device (IofileData.dataSet).
 * user.DescConst also reads this file as text: the line above each key is its description.
 */
public interface ConstData {

    // Rated values (RT): volts, amperes, frequency, battery volts
    public static final Integer RT = new Integer(1);

    // Reply to ENSD? (model data)
    public static final Integer ENSD = new Integer(2);

    // Reply to QP (model data)
    public static final Integer QP = new Integer(3);

    // Reply to EB? (model data)
    public static final Integer EB = new Integer(4);

    // Reply to TD? (model data)
    public static final Integer TD = new Integer(5);

    // Reply to CU? (model data)
    public static final Integer CU = new Integer(6);

    // Reply to LM? (model data)
    public static final Integer LM = new Integer(7);

    // Reply to SL? (model data)
    public static final Integer SL = new Integer(8);

    // Reply to BM? (model data)
    public static final Integer BM = new Integer(9);

    // Reply to BO? (model data)
    public static final Integer BO = new Integer(10);

    // Reply to SF? (model data)
    public static final Integer SF = new Integer(11);

    // Reply to BV? (model data)
    public static final Integer BV = new Integer(12);

    // Reply to XS (AC monitor)
    public static final Integer AC_XS = new Integer(101);

    // Reply to LR (AC monitor)
    public static final Integer AC_LR = new Integer(102);

    // Reply to QE (AC monitor)
    public static final Integer AC_QE = new Integer(103);

    // Reply to QJ (AC monitor)
    public static final Integer AC_QJ = new Integer(104);

    // Reply to QK (AC monitor)
    public static final Integer AC_QK = new Integer(105);

    // Reply to QL (AC monitor)
    public static final Integer AC_QL = new Integer(106);

    // Reply to OF (AC monitor)
    public static final Integer AC_OF = new Integer(107);

    // Reply to QG (AC monitor)
    public static final Integer AC_QG = new Integer(108);
}
