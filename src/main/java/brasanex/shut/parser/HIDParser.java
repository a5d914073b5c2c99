/*
 * Walks a HID report descriptor held in a 4096-byte buffer and emits its Input, Output and Feature
 * fields one at a time into the shared HIDData object. readReportDesc loads the bytes from a
 * per-port file under config, and writeReportDesc saves them back. HIDParseNode moves pos through
 * the items and tracks the usage page, a queue of pending usages, the report count and the
 * collection path. It stops after each data field and calls the listener while data describes that
 * field. reset rewinds pos and clears the per-report offsets, so it comes before each new pass
 * over the buffer.
 */
package brasanex.shut.parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import brasanex.serial.imp.LogComm;
import brasanex.shut.imp.ShutTool;
import brasanex.tool.Tool;

//usb hid parser

public class HIDParser implements ConstParser {
    public static final int REPORT_DSC_SIZE = 4096;
    public static final int USAGE_TAB_SIZE = 50;
    /**
     * Report ids 0 to 255 have offset slots; other ids get offset 0 and are not tracked.
     */
    public static final int MAX_REPORT = 256;//MAX_ID
    /**
     * Maps the 2-bit size code of a short item prefix to its operand length in bytes; code 3 means
     * 4 bytes.
     */
    public static final char[] itemSize = new char[] { 0, 1, 2, 4 };
    
    
    

    private byte[] reportDesc = new byte[REPORT_DSC_SIZE];//reportDescriptor buffer pointer (in):
    private int reportDescSize;//reportDescriptor size (max 4096) (in)
    private int pos;//(in)
    /**
     * Last prefix byte read, kept between calls so a main item with several fields can be
     * replayed.
     */
    private byte item;
    private int value;
    private HIDData data = new HIDData();
    /**
     * Running bit offsets per report id: row 0 for Feature fields, row 1 for Input fields.
     */
    private int[][] offsetTab = new int[2][MAX_REPORT];
    private int reportCount;//count of data fields pro report
    /**
     * Fields still to emit for the current main item. While this is above zero, no new item is
     * read.
     */
    private int count;//count rest of data fields
    private int upage;//current Usage page
    private HIDNode[] usageTab = new HIDNode[USAGE_TAB_SIZE];//元素 = usage page + usage
    private int usageSize;//usage_tab size
    private int nObject;//count of found objects
    private int nReport; //count of valid report IDs
    private HIDParserListener listener;
    /**
     * Fills the usage table with node objects so later setters never meet a null slot.
     */
    public HIDParser() {
        for (int i = 0; i < USAGE_TAB_SIZE; i++) {
            usageTab[i] = new HIDNode(0, 0);
        }
    }
    public int[][] getOffsetTab()
    {
        return offsetTab;
    }
    public byte[] getReportDesc() {
        return reportDesc;
    }
    public int getReportDescSize() {
        return reportDescSize;
    }
    public void setReportDescSize(int reportDescSize) {
        this.reportDescSize = reportDescSize;
    }
    
    public void setListener(HIDParserListener listener) {
        this.listener = listener;
    }
    public HIDData getData()
    {
        return data;
    }
    private String getReportDescFile(String commName)
    {
        // Replaces slashes so a port name that contains them maps to one file in config, not to
        // subdirectories.
        commName=commName.replaceAll("/", "_");
        return new StringBuffer("config").append(Tool.separator())
            .append(commName).append("_REPORT.des").toString();
    }
    /**
     * Returns false when the file is missing or reading fails. After an IOException, the bytes
     * read so far stay counted in reportDescSize.
     */
    public boolean readReportDesc(String commName) {
        InputStream in = null;
        reportDescSize=0;
        try {
            String fileName=getReportDescFile(commName);
            File file=new File(fileName);
            if(!file.exists())
            {
                return false;
            }
            in = new FileInputStream(fileName);
            int len;
            // Stops at end of stream or at 4096 bytes, so a longer file is cut off.
            while (reportDescSize < REPORT_DSC_SIZE && 
                    (len=in.read(reportDesc, reportDescSize, REPORT_DSC_SIZE - reportDescSize))>0 ) {
                reportDescSize +=len;
            }
            return true;
        } catch (IOException e) {
            LogComm.comm().log(LogComm.message(e));
        } finally {
            Tool.closeStream(in);
            in = null;
        }
        return false;
    }
    /**
     * Writes exactly reportDescSize bytes; failures are only logged.
     */
    public void writeReportDesc(String commName)
    {
        FileOutputStream out=null;
        try{
            out=new FileOutputStream(getReportDescFile(commName));
            out.write(reportDesc, 0, reportDescSize);
            out.flush();
        }catch (IOException e) {
            LogComm.comm().log(LogComm.message(e));
        } finally {
            Tool.closeStream(out);
            out=null;
        }
    }
    //AllNode = continue ; found = break
    public boolean HIDParseNode(boolean AllNodes) {
        boolean found = false;
        while (!found && pos < reportDescSize) {
            // When count > 0, the previous item and value are reused to emit the next field of the
            // same main item.
            if (count == 0)// read next item
            {
                item = reportDesc[pos++];
                //short item prefix
                //  0~1:bSize   2~3:bType   4~7:bTag
                
                value = 0;
                // The low two bits give the operand length, e.g. prefix 0x27 has code 3 and reads
                // 4 bytes.
                int bLen = itemSize[item & 0x3];
                
                for (int i = 0; i < bLen && pos < reportDescSize; i++) {
                    // Little-endian assembly, e.g. bytes 0x34 0x12 give 0x1234. The bound means a
                    // cut-off item gives a partial value.
                    value += (reportDesc[pos++] & 0xff) << (i * 8);
                }
            }
            // Masking drops the size bits, so 0x25 and 0x26 both become 0x24 and reach the same
            // case.
            switch (item & 0xFC)// mask out sizebits
            {
                case ITEM_USAGE_PAGE:
                    upage = value;
                    break;
                case ITEM_LOG_MAX:
                    data.setLogMax(ShutTool.formatValue(value, itemSize[item & 0x3]));
                    break;
                case ITEM_LOG_MIN:
                    data.setLogMin(ShutTool.formatValue(value, itemSize[item & 0x3]));
                    break;
                case ITEM_PHY_MAX:
                    data.setPhyMax(ShutTool.formatValue(value, itemSize[item & 0x3]));
                    break;
                case ITEM_PHY_MIN:
                    data.setPhyMin(ShutTool.formatValue(value, itemSize[item & 0x3]));
                    break;
                case ITEM_UNIT_EX:
                    data. setUnitExp((byte)value);
                    byte eu = data.getUnitExp();
                    // The exponent is a signed 4-bit value, e.g. 0x0D becomes (byte)0xFD = -3.
                    if (eu > 7) {
                        data. setUnitExp((byte)(eu | 0xF0));
                    }
                    break;
                case ITEM_UNIT:
                    data. setUnit(value);
                    break;
                case ITEM_REPORT_SIZE:
                    data.setSize(value);
                    break;
                case ITEM_REPORT_ID:
                    data.setReportId(value);
                    break;
                case ITEM_COUNT:
                    reportCount = value;
                    break;
                case ITEM_USAGE:
                    // Keeps the last slot free, because the shifting loops read usageTab[ii + 1].
                    if (usageSize >= USAGE_TAB_SIZE - 1) {
                        break;
                    }
                    // A 4-byte usage carries its own page in the high 16 bits, e.g. 0x00840030
                    // gives page 0x84 and usage 0x30.
                    if ((item & 0x3) > 2) {
                        usageTab[usageSize].setUpage((value >> 16) & 0xFFFF);
                    } else {
                        usageTab[usageSize].setUpage(upage);
                    }
                    usageTab[usageSize].setUsage(value & 0xFFFF);
                    usageSize++;
                    break;
                case ITEM_COLLECTION:
                    found = AllNodes;
                    // The collection takes the first pending usage as its path node, and the queue
                    // shifts left by one.
                    data.getPath().pushNode(usageTab[0].getUpage(), usageTab[0].getUsage());
                    if (usageSize > 0) {
                        for (int ii = 0; ii < usageSize; ii++) {
                            usageTab[ii].setUpage(usageTab[ii + 1].getUpage());
                            usageTab[ii].setUsage(usageTab[ii + 1].getUsage());
                        }

                        usageSize--;
                    }
                    // Collection types from 0x80 up push an extra node with page 0xff, which End
                    // Collection then removes.
                    if (value >= 0x80) {
                        data.getPath().pushNode(0xff, value & 0x7f);
                    }
                    resetLocalState();

                    break;
                case ITEM_END_COLLECTION:
                    // If the top node is such an 0xff marker, it is popped first so that both
                    // nodes pushed at the start are undone.
                    if ((data.getPath().peekNode().getUpage() & 0xffff) == 0xff) {

                        data.getPath().popNode();

                    }
                    data.getPath().popNode();
                    resetLocalState();
                    break;
                case ITEM_FEATURE:
                case ITEM_OUTPUT:
                case ITEM_INPUT:
                    found = true;
                    nObject++;
                    // On the first field of a main item, count takes the Report Count. With count
                    // 3 and usages X, Y, Z, three calls emit X, Y, then Z.
                    if (count == 0) {
                        count = reportCount;
                    }
                    data.getPath().pushNode(usageTab[0].getUpage(), usageTab[0].getUsage());
                    // If usage path is larger then 1 shift down
                    if (usageSize > 0) {
                        for (int ii = 0; ii < usageSize; ii++) {
                            usageTab[ii].setUpage(usageTab[ii + 1].getUpage());
                             usageTab[ii].setUsage(usageTab[ii + 1].getUsage());
                        }
                        usageSize--;
                    }
                    // Set type of current object
                    data.setType(item & 0xFC);
                    data. setAttribute(value);
                    // The offset is taken before this field's size is added. With sizes 8 and 16
                    // in one report, the offsets are 0 and 8, and the next is 24.
                    data. setOffset (getReportOffset( data.getReportId(), item & 0xFC));
                    if (listener != null) {
                        // The listener sees data with this field's usage pushed and its offset
                        // set. It must read them during the call, because the usage is popped
                        // right after.
                        listener.parsedHIDData(this);
                    }
                addReportOffset(data.getReportId(), item & 0xfc, data.getSize());
                    data.getPath().popNode();
                    count--;// object parsed
                    if (count <= 0) {
                        count = 0;
                        resetLocalState();
                    }
                    break;
                case ITEM_LONG:
                    // For a long item the first operand byte is the data length, so these data
                    // bytes are skipped.
                    pos += (value & 0xFF);
                    break;
                default:
                    break;
            }// end switch ()
        }// end while
        return found;
    }// end Parse_Node

    /**
     * Output items and ids outside 0 to 255 always get offset 0.
     */
    private int getReportOffset(int reportId, int tag) {
        if (reportId < 0 || reportId >= MAX_REPORT) {
            return 0;
        }
        if (tag == ITEM_FEATURE) {
            return offsetTab[0][reportId];
        }
        else if (tag == ITEM_INPUT) {
            return offsetTab[1][reportId];
        }
        return 0;
    }
    private void addReportOffset(int reportId, int tag, int size)
    {
        if (reportId < 0 || reportId >= MAX_REPORT) {
            return;
        }
        if (tag == ITEM_FEATURE) {
            offsetTab[0][reportId]  += size;
        }
        else if (tag == ITEM_INPUT) {
            offsetTab[1][reportId]  += size;
        }
    }
    /**
     * data.reset leaves the path untouched, so any nodes still pushed from an unfinished pass
     * remain.
     */
    public void reset()
    {
        pos = 0;
        count = 0;
        reportCount = 0;
        nObject = 0;
        nReport = 0;
        usageSize = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < MAX_REPORT; j++) {
                offsetTab[i][j] = 0;
            }
        }
        data.reset();
    }

    /**
     * Clears only the pending usages. The usage page, report size, report id and ranges carry over
     * as global state.
     */
    private void resetLocalState() {
        usageSize = 0;
        for (int i = 0; i < USAGE_TAB_SIZE; i++) {
            usageTab[i].reset();
        }
    }
}
