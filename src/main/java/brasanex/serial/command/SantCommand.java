/*
 * Builds a text command from the command, an optional parameter and address fields, ends it with
 * "\r" and writes it to the serial port, then blocks on this object's monitor for getWaitTime.
 * Serial DATA_AVAILABLE events append incoming bytes to a buffer until a carriage return arrives.
 * The reply text is then passed to the subclass's processValue hook along with the addressed
 * device's CDataBuffer, and the waiting sender is woken early once isReceived reports true. Static
 * helpers turn reply fields into scaled numbers, with -1000 meaning an empty or negative field.
 */
package brasanex.serial.command;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;

import brasanex.log.Debug;
import brasanex.serial.CommMessage;
import brasanex.serial.CommPort;
import brasanex.serial.DeviceManager;
import brasanex.serial.imp.CDataBuffer;
import brasanex.serial.imp.CDevice;
import brasanex.serial.imp.LogComm;
import brasanex.tool.Strtool;
import brasanex.ups.CAddress;

public abstract class SantCommand extends ComCommand {
    public final static int VALUE_LEN_EXT = 1;
    /** Santak命令的回车符 */
    public final static String BRASANEX_RETURN = "\r";
    public final static int BUFFER_LENGTH = 1024;
    private CAddress address;
    private String command;
    private String param;
    private int repLength;
    /**
     * Allocated on the first read; clone sets it to null so a copy never shares bytes with the
     * original.
     */
    private byte[] buffer;
    /**
     * Number of reply bytes gathered so far across DATA_AVAILABLE events; the next read appends
     * here, and initBuffer resets it before each send.
     */
    private int endPos;
    private boolean syncProcess=true;
    /**
     * Recorded at send time only to report the round-trip time in the debug log.
     */
    private long sendTime;
    /**
     * Set once a complete reply has been parsed; initBuffer clears it for the next send.
     */
    private boolean reply;
    protected CommPort commPort;

    public SantCommand() {
        this("", 0);
    }

    public SantCommand(String command, int repLength) {
        this.command = command;
        this.repLength = repLength;
    }

    public void initBuffer() {
        endPos = 0;
        reply = false;
    }

    public Object clone() {
        // The address is cloned because getSendString and generalTrimCmc read it, so a copy may
        // change its address without affecting the original.
        SantCommand result = (SantCommand) super.clone();
        if (address != null) {
            result.address = (CAddress) address.clone();
        }
        result.buffer = null;
        return result;
    }

    public CAddress getAddress() {
        return address;
    }

    public void setAddress(CAddress address) {
        this.address = address;
    }

    public String getCommand() {
        return command;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getRepLength() {
        return repLength;
    }

    public boolean getReply() {
        return reply;
    }

    /**
     * Equality and hashCode use only the command text: parameter and address are ignored, and two
     * commands with null text are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof SantCommand) {
            SantCommand temp = (SantCommand) obj;
            if (command != null) {
                return command.equals(temp.command);
            } else if (temp.command == null) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        if (command == null) {
            return -1;
        }
        return command.hashCode();
    }

    public abstract void processValue(CDataBuffer dataBuffer, String value) throws
            NumberFormatException;

    /**
     * Finds the device by this command's address. With no manager the hook gets a null buffer.
     * With a manager but no matching device the hook is not called at all. If the device's data is
     * not a CDataBuffer, null is passed. Parse errors are logged, not rethrown.
     */
    public void processValue(CommPort commPort, String value) {
        this.commPort = commPort;
        CAddress address = getAddress();
        CDevice device = null;
        DeviceManager manager = commPort.getDeviceManager();
        if (manager == null) {
            try {
                processValue( (CDataBuffer) null, value);
            }
            catch (NumberFormatException e) {
                LogComm.comm().log(LogComm.message(e));
            }
        }
        else {
            device = (CDevice) manager.getDevice(address);
            if (device != null) {
                try {
                    Object o = device.getGenData();
                    if (o instanceof CDataBuffer) {
                        processValue( (CDataBuffer) o, value);
                    }
                    else {
                        processValue( (CDataBuffer) null, value);
                    }
                }
                catch (NumberFormatException e) {
                    LogComm.comm().log(LogComm.message(e));
                }
            }
        }
    }

    /**
     * 串口事件响应方法
     */
    public void serialEvent(SerialPortEvent event, CommPort commPort) {
        // Only DATA_AVAILABLE does work; line-status and output-empty events are ignored.
        switch (event.getEventType()) {
            case SerialPortEvent.BI: //Break interrupt,Communications interrupted
            case SerialPortEvent.OE: //Overrun error,Data loss
            case SerialPortEvent.FE: //Framing error
            case SerialPortEvent.PE: //Parity error
            case SerialPortEvent.CD: //Carrier detect;Transition between ON/OFF
            case SerialPortEvent.CTS: //Clear to send,Transition between ON/OFF
            case SerialPortEvent.DSR: //Data set ready,Transition between ON/OFF
            case SerialPortEvent.RI: //Ring indicator,Transition between ON/OFF
            case SerialPortEvent.OUTPUT_BUFFER_EMPTY: //Driver output buffer is empty
                break;

            case SerialPortEvent.DATA_AVAILABLE: //Driver input buffer has data;
                // event.getNewValue() is normally not useful here always false
                this.commPort = commPort;
                try {
                    read(event, commPort);
                }
                catch (IOException e) {
                    LogComm.comm().log(LogComm.message(e));
                }
                break;
        }
    }

    private void read(SerialPortEvent event, CommPort commPort) throws IOException {
        SerialPort sPort = commPort.getSerialPort();
        if (sPort == null) {
            String mes = "Read Null SerialPort.";
            LogComm.comm().log(LogComm.message(mes));
            return;
        }
        InputStream in = sPort.getInputStream();
        if (buffer == null) {
            buffer = new byte[BUFFER_LENGTH];
        }
        int numBytes = 0;
        // Reads only into the free space after endPos, so a reply split over several events is
        // joined in order.
        if ( (numBytes = in.read(buffer, endPos, BUFFER_LENGTH - endPos)) > 0) {
            endPos += numBytes;
            int length = -1;
            // A reply counts as complete when '\r' is the last byte or the second to last.
            // Example: bytes "(230 \r" give endPos 6 and buffer[5] '\r', so length is 5; the
            // trailing space is then dropped, leaving "(230".
            if (endPos > 1 && buffer[endPos - 2] == '\r') {
                length = endPos - 2;
            }
            else if (buffer[endPos - 1] == '\r') {
                length = endPos - 1;
            }
            // With no carriage return yet, the bytes stay in the buffer and nothing is processed
            // until a later event completes the line.
            if (length > 0) {
                if (buffer[length - 1] == ' ')--length;
                // A reply that is only " \r" trims to nothing and returns without processing or
                // waking the sender.
                if (length <= 0)return;
                String strValue = new String(buffer, 0, length);
                long receiveTime=System.currentTimeMillis();
                // Set before processValue runs, so getReply is already true while the subclass
                // handles the value.
                reply=true;
                processValue(commPort, strValue);
                if (Debug.isDebug()) {
                    LogComm.debug.println(commPort.getCommMes().getComm() + ";" +
                                          commPort.getCommMes().getBaudrate() +
                                          " send=" + toString() + ";time=" +
                                          (receiveTime - sendTime) +
                                          ":" + (System.currentTimeMillis() - receiveTime) +
                                          ";value=" + strValue);
                }
                // Wakes sendCommand, which is waiting on this same monitor, before its wait time
                // runs out.
                if (syncProcess && isReceived()){
                	synchronized(this){
                		notifyAll();
                	}
                }
            }
        }
    }

    public void sendCommand(CommPort commPort) {
        // Clears the buffer and reply flag so leftover bytes from the previous reply are not
        // joined to the new one.
        initBuffer();
        sendTime = System.currentTimeMillis();
        String sendStr = getSendString();
        // An empty command produces no send string, so nothing is written and there is no wait.
        if (sendStr == null)return;
        // getBytes uses the platform's default charset.
        byte[] buf = sendStr.getBytes();
        try {
            sendCommand(commPort, buf);

            // Runs after the wait ends, whether a reply woke it or the time ran out; it is empty
            // here so subclasses can hook in.
            timeOutOrProcessed();
        }
        catch (IOException e) {
            LogComm.comm().log(LogComm.message(e));
        }
    }

    public void timeOutOrProcessed() {
    }

    /**
     * Joins the command, the parameter and the non-empty address parts with commas, then adds
     * "\r". Example: command "Q4", no parameter, parallel "1", module "2", empty CMC gives
     * "Q4,1,2\r". The parallel address is added only for Q4 and QF.
     */
    public String getSendString() {
        String sendStr = command;
        if (Strtool.isEmpty(sendStr)) {
            return null;
        }
        if (!Strtool.isEmpty(param)) {
            sendStr += param;
        }
        if (address != null) {
            String paraAddr = address.getParallelAddr();
            if (!Strtool.isEmpty(paraAddr) && (command.equals("Q4") || command.equals("QF"))) {
                sendStr += "," + paraAddr;
            }
            String moduleAddr = address.getModuleAddr();
            if (!Strtool.isEmpty(moduleAddr)) {
                sendStr += "," + moduleAddr;
            }
            String cmcAddr = address.getCmcAddr();
            if (!Strtool.isEmpty(cmcAddr)) {
                sendStr += "," + cmcAddr;
            }
        }
        sendStr += (BRASANEX_RETURN);
        return sendStr;
    }

    /**
     * 格式化返回"命令+参数+端口地址"
     */
    public String toString() {
        String str = getSendString();
        if (str != null) {
            // Drops the trailing BRASANEX_RETURN so the text can be logged on one line.
            return str.substring(0, str.length() - 1);
        }
        return null;
    }

    private void sendCommand(CommPort commPort, byte[] buf) throws IOException {
        // Writes the bytes, then holds this monitor while waiting so the notifyAll in read can end
        // the wait early. An interrupt is logged and the method returns as if the time had run
        // out.
        SerialPort sPort = commPort.getSerialPort();
        if (sPort == null) {
            String mes = "SerialPort closed,command not send:" + command +
                         "," + address;
            LogComm.comm().log(LogComm.message(mes));
            Debug.printTrace(new Exception(mes));
            return;
        }
        OutputStream out = sPort.getOutputStream();
        out.write(buf);
        out.flush();

        synchronized(this) {
        	try{
	            CommMessage commMes = commPort.getCommMes();
	            // comm type 4: wait time does not depend on the baud rate
	            if (commMes.getCommtype() == 4) {
	                this.wait(getWaitTime());
	            }
	            else {
	                this.wait(getWaitTime(commMes.getBaudrate()));
	            }
        	}catch (InterruptedException e) {
        		LogComm.comm().log(LogComm.message(e));
        	}
        }
    }

    /**
     * 跳过回复的命令字符串中的CMC地址字符串
     */
    public String generalTrimCmc(String value) {
        return generalTrimCmc(value, 0);
    }

    /**
     * Removes a leading '(' and then looks for space-ended two-character words. The first such
     * word is taken as the CMC address, and exWordCount + 1 of these words must be present. If the
     * CMC address matches this command's address, only that word is removed; if not, "" is
     * returned. Example: "(01 AB 230" with exWordCount 1 and CMC "01" gives "AB 230". When a word
     * is found, address must not be null. Too few words returns the text with only the '('
     * removed.
     */
    public String generalTrimCmc(String value, int exWordCount) {
        int length = value.length();
        if (length == 0 || value.charAt(0) != '(') {
            return value;
        }
        value = value.substring(1);
        int firstPos = 0;
        int secondPos = value.indexOf(' ');
        String cmcAddr = null;
        int exCount = -1;
        while (secondPos == firstPos + 2) {
            exCount++;
            if (firstPos == 0) {
                cmcAddr = value.substring(firstPos, secondPos);
            }

            if (exCount >= exWordCount) {
                break;
            }
            firstPos = secondPos + 1;
            secondPos = value.indexOf(' ', firstPos);
            if (secondPos <= 0) {
                secondPos = value.length();
            }
        }

        if (cmcAddr != null && exCount == exWordCount) {
            if (cmcAddr.equals(address.getCmcAddr())) {
                return value.substring(3);
            }
            else {
                return "";
            }
        }
        return value;

    }

    /**
     * 将字符串转化为int类型
     * @throws NumberFormatException
     */
    public static int parseInt(String strValue) throws NumberFormatException {
        return parseInt(strValue,1);
    }

    /**
     * 将字符串转化为int类型并乘以rate
     * @throws NumberFormatException
     */
    public static int parseInt(String strValue, int rate) throws NumberFormatException {
        // Blank, null or any text with '-' returns -1000. A value with a decimal point is scaled
        // before rounding with Math.rint, which rounds halves to even: "12.5" at rate 10 gives
        // 125, and "2.5" at rate 1 gives 2. An integer is multiplied in int arithmetic, so "230"
        // at rate 10 gives 2300, and a large product wraps. Other text throws
        // NumberFormatException.
        strValue = validNumericStr(strValue);
        if (strValue == null) {
            return -1000;
        }
        if (strValue.indexOf('.') >= 0) {
            return (int) Math.rint(parseDoubleInner(strValue, rate));
        }
        Integer ri = Integer.valueOf(strValue);
        int value = ri.intValue();
        return value * rate;
    }

    /**
     * Same validation as parseInt, with -1000.0 returned for blank, null or negative text.
     */
    public static double parseDouble(String strValue, int rate) throws NumberFormatException {
        strValue = validNumericStr(strValue);
        if (strValue == null) {
            return -1000.0;
        }
        return parseDoubleInner(strValue, rate);
    }

    private static String validNumericStr(String strValue) {
        if (strValue == null) {
            return null;
        }
        strValue = strValue.trim();
        // Any '-' anywhere makes the text invalid, so negative readings come back as the -1000
        // value rather than a parse error.
        if (strValue.length() == 0 || strValue.indexOf('-') >= 0) {
            return null;
        }
        return strValue;
    }

    private static double parseDoubleInner(String strValue, int rate)throws
            NumberFormatException {
        Double rd = Double.valueOf(strValue);
        double value = rd.doubleValue();
        return value * rate;
    }

}
