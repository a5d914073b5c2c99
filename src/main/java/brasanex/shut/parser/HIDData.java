/*
 * Holds one data field described by a HID report descriptor: its usage path, report id, bit offset
 * and bit size inside the report, report type, attributes, unit and logical and physical ranges,
 * plus a value. The parser fills these fields item by item. copyParsed moves the layout fields
 * from another instance and marks this one parsed. reset clears them so the same object can be
 * reused. winIndex stays -1 until setWinIndex is called.
 */
package brasanex.shut.parser;

//Data fields  sturct
public class HIDData {
    private int value;//: u32;                  //* variable/return value
    private HIDPath path;//:THIDUsagePath;                  //* usage path of this object
    private int reportId;//: Integer;                  //* ReportID
    private int offset;//: integer;                  //* Bitoffset to DATA in buffer
    private int size;//:   Integer;                  //* Size in BITS
    private int type;//:   integer;                  //* ReportType ( INPUT | OUTPUT | FEATURE)
    private int attribute;//: Integer;                  //* ReportAttribute (bitfield)
    private int unit;//: integer;                  //* Unit
    /**
     * Kept as a signed byte so that 4-bit exponents above 7 can be stored as negative numbers.
     */
    private byte unitExp;//: shortint;                //* Unit exponent
    private int logMin;//: integer;                  //* Logical minimum
    private int logMax;//: integer;                  //* Logical maximum
    private int phyMin;//: integer;                  //* Physical minimum
    private int phyMax;//: integer;                  //* Physical maximum

    //* Object is valid ?
    private boolean parsed;//成功解析情况下 = true
    
    /**
     * 成功解析的parser对应的真实窗口索引
     */
    private int winIndex = -1;
    
    
    /**
     * Stores the given path reference itself, so nodes pushed through getPath() also change the
     * caller's object.
     */
    public HIDData(HIDPath path) {
        this.path = path;
    }
    /**
     * Starts with an empty path of its own, ready for the parser to push nodes onto.
     */
    public HIDData()
    {
        path=new HIDPath();
    }

    public int getWinIndex() {
        return winIndex;
    }

    public void setWinIndex(int winIndex) {
        this.winIndex = winIndex;
    }

    public void setParsed(boolean parsed) {
        this.parsed = parsed;
    }
    public String toString()
    {
        // Calls path.toString(), so after setPath(null) this throws a NullPointerException.
        return new StringBuffer("reportId=").append(reportId)
            .append(",type=").append(type)
            .append(",dSize=").append(size)
            .append(",dOffset=").append(offset)
            .append(",path:").append(path.toString())
            .toString();
    }
    public boolean getParsed()
    {
        return parsed;
    }
    
    
    /**
     * Copies every layout field from temp, but not value, path or winIndex. It sets parsed to true
     * whatever temp's own flag says.
     */
    public void copyParsed(HIDData temp) {
        this.reportId = temp.reportId;
        this.offset = temp.offset;
        this.size = temp.size;
        this.type = temp.type;
        this.attribute = temp.attribute;
        this.unit = temp.unit;
        this.unitExp = temp.unitExp;
        this.logMin = temp.logMin;
        this.logMax=temp.logMax;
        this.phyMin = temp.phyMin;
        this.phyMax = temp.phyMax;
        this.parsed = true;
    }
    /**
     * Zeroes value and all layout fields and clears parsed. path and winIndex are left as they
     * are, so a reused instance keeps its usage path nodes.
     */
    public void reset() {
        this.value = 0;
        this.reportId = 0;
        this.offset = 0;
        this.size = 0;
        this.type = 0;
        this.attribute = 0;
        this.unit = 0;
        this.unitExp = 0;
        this.logMin = 0;
        this.logMax = 0;
        this.phyMin = 0;
        this.phyMax = 0;
        this.parsed = false;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public HIDPath getPath() {
        return path;
    }
    public void setPath(HIDPath path) {
        this.path = path;
    }
    public int getReportId() {
        return reportId;
    }
    public void setReportId(int reportId) {
        this.reportId = reportId;
    }
    /**
     * Bit position of this field inside its report, counted from the first field with the same
     * report id and type.
     */
    public int getOffset() {
        return offset;
    }
    public void setOffset(int offset) {
        this.offset = offset;
    }
    public int getSize() {
        return size;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getAttribute() {
        return attribute;
    }
    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }
    public int getUnit() {
        return unit;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }
    public byte getUnitExp() {
        return unitExp;
    }
    /**
     * The parser sign-extends 4-bit codes above 7 before calling this, e.g. 0x0E becomes
     * (byte)0xFE = -2.
     */
    public void setUnitExp(byte unitExp) {
        this.unitExp = unitExp;
    }
    public int getLogMin() {
        return logMin;
    }
    public void setLogMin(int logMin) {
        this.logMin = logMin;
    }
    public int getLogMax() {
        return logMax;
    }
    public void setLogMax(int logMax) {
        this.logMax = logMax;
    }
    public int getPhyMin() {
        return phyMin;
    }
    public void setPhyMin(int phyMin) {
        this.phyMin = phyMin;
    }
    public int getPhyMax() {
        return phyMax;
    }
    public void setPhyMax(int phyMax) {
        this.phyMax = phyMax;
    }
    
}
