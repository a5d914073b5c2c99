/*
 * Holds one device's descriptive text fields, a link flag, a status color code and a serial port
 * name, all filled through setters. Table code reads it generically through the CompositeData
 * methods: getFieldNames takes its names from FieldsFactory, getFieldCount counts them, and
 * getFieldValue maps each name to the matching field. The link flag, color and port are read only
 * through their own getters.
 */
package manager2.table.model;

import gui.common.types.CompositeData;

public class DeviceData implements CompositeData, Cloneable{
    // 颜色常量
    public static final int COLOR_RED = 1;
    public static final int COLOR_YELLOW = 2;
    /**
     * Zero is also the default of the int color field, so a device whose setStatusColor was never
     * called reports the normal color.
     */
    public static final int COLOR_NORMAL = 0;

    /**
     * 设备位置
     */
    private String locus;

    /**
     * 设备ip地址
     */
    private String ip;

    /**
     * 设备别名
     */
    private String alias;

    /**
     * 设备型号
     */
    private String model;

    /**
     * 设备状态
     */
    private String status;

    /**
     * 设备负载
     */
    private String load;

    /**
     * 设备链接: true或者false
     */
    private boolean link;

    /**
     * 设备厂商
     */
    private String vendor;

    /**
     * 设备版本
     */
    private String version;

    /**
     * 设备类型
     */
    private String type;

    /**
     * 设备序列号
     */
    private String serialNo;

    /**
     * UPS购买日期
     */
    private String upsBuyDate;

    /**
     * 电池购买日期
     */
    private String batBuyDate;

    /**
     * 状态颜色: 取COLOR_常量之一
     */
    private int color;

    /**
     * 串口名: 如果设备是COM口,比如"COM1"
     */
    private String comPort = "";


    /**返回该设备的信息字段的名字
     * @return String[]
     */
    public String[] getFieldNames() {
        // The names are fetched from FieldsFactory on every call. Each element is cast to String,
        // so any non-String entry would throw ClassCastException here.
        Object [] objArray = FieldsFactory.getFields();
        String[] strArray = new String[objArray.length];
        for(int i=0; i<objArray.length; i++){
            strArray[i] = (String)objArray[i];
        }
        return strArray;
    }


    /**返回该设备的信息字段数目
     * @return int
     */
    public int getFieldCount() {
        // Builds a new name array just to count it, so the result always equals the current length
        // of FieldsFactory's list.
        return getFieldNames().length;
    }


    /**通过fieldName来确定值
     * @param fieldName String
     * @return Object
     */
    public Object getFieldValue(String fieldName) {
        // Matching is exact and case-sensitive. Putting the literal first means a null fieldName
        // falls through to the final null instead of throwing. A name such as "locus" in lower
        // case also returns null.
        if ("Locus".equals(fieldName)) {
            return this.locus;
        }else if ("IPAddress".equals(fieldName)) {
            return this.ip;
        }else if ("Alias".equals(fieldName)) {
            return this.alias;
        }else if ("Model".equals(fieldName)) {
            return this.model;
        }else if ("Status".equals(fieldName)) {
            return this.status;
        }else if ("Load".equals(fieldName)) {
            return this.load;
        }else if ("Link".equals(fieldName)) {
            // "Link" maps to an empty string rather than the boolean, so table cells show nothing
            // for it; the flag itself is read through getLink.
            return "";
        }else if ("Vendor".equals(fieldName)) {
            return this.vendor;
        }else if ("Version".equals(fieldName)) {
            return this.version;
        }else if ("Type".equals(fieldName)) {
            return this.type;
        }else if ("SerialNo".equals(fieldName)) {
            return this.serialNo;
        }else if ("UpsBuyTime".equals(fieldName)) {
            return this.upsBuyDate;
        }else if ("BatBuyTime".equals(fieldName)) {
            return this.batBuyDate;
        }else
            return null;
    }

    public void setLocus(String locus) {
        this.locus = locus;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setLoad(String load){
        this.load = load;
    }

    public void setLink(boolean link){
        this.link = link;
    }

    public void setVendor(String vendor){
        this.vendor = vendor;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setSerialNo(String serialNo){
        this.serialNo = serialNo;
    }

    public void setUpsBuyDate(String upsBuyDate){
        this.upsBuyDate = upsBuyDate;
    }

    public void setBatBuyDate(String batBuyDate){
        this.batBuyDate = batBuyDate;
    }

    /**
     * The value is stored without any check, so callers must pass one of the COLOR_ constants
     * themselves.
     */
    public void setStatusColor(int color){
        this.color = color;
    }

    public int getStatusColor(){
        return color;
    }

    public boolean getLink() {
        return link;
    }

    /**
     * @return the comPort
     */
    public String getComPort() {
        // Starts as an empty string rather than null, but setComPort can still store null.
        return comPort;
    }

    /**
     * @param comPort the comPort to set
     */
    public void setComPort(String comPort) {
        this.comPort = comPort;
    }

    /**
     * @return the locus
     */
    public String getLocus() {
        return locus;
    }

    /**
     * @return the ip
     */
    public String getIp() {
        return ip;
    }
}
