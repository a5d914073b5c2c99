/*
 * Holds everything parsed for one UPS so the viewers can read it. There are fixed int readings
 * that stay at a marker value until set, an open-ended map of extra values, a set of active event
 * keys and a map of per-module buffers. The map, set and module methods lock the buffer and return
 * sorted copies, so a viewer can walk the result while the port's threads keep writing. The scalar
 * getters and setters take no lock.
 */
package brasanex.serial.imp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import brasanex.serial.DataReader;
import brasanex.serial.IofileData;

/**
 * The data of one UPS as the commands parse it: the readings, further values by ConstData key,
 * the events that are on, and the data of its modules. The commands write it on the port's
 * threads while the viewers read it.
 */
public class CDataBuffer implements IofileData, DataReader, Serializable {

    private static final long serialVersionUID = 1L;
    /** Value not read yet. */
    private static final int NONE = -1000;

    /**
     * Stays false until setConnected(true) is called.
     */
    private boolean connected;
    private String moduleAddr;
    /**
     * Each reading starts at NONE and goes back to looking unread if NONE is passed to its setter.
     */
    private int inVoltR = NONE;
    private int inVoltS = NONE;
    private int inVoltT = NONE;
    private int inFreq = NONE;
    private int outVoltR = NONE;
    private int outVoltS = NONE;
    private int outVoltT = NONE;
    private int outFreq = NONE;
    private int outCurPer = NONE;
    private int outCurR = NONE;
    private int outCurS = NONE;
    private int outCurT = NONE;
    private int outLoadR = NONE;
    private int outLoadS = NONE;
    private int outLoadT = NONE;
    private int batVolt = NONE;
    private int batCapa = NONE;
    private int pBusVolt = NONE;
    private int nBusVolt = NONE;
    private int innerTemp = NONE;
    /**
     * Unlike the readings, this starts at 0 rather than NONE.
     */
    private int upsFail;
    /**
     * Stays null until setFaultCode is called.
     */
    private String faultCode;
    /**
     * Maps an Integer key to any value; putting an existing key replaces its value.
     */
    private Map data = new HashMap();
    /**
     * Keys of the events that are currently on; a key appears at most once.
     */
    private Set events = new HashSet();
    /** module address -> CDataBuffer */
    private Map modules = new TreeMap();

    /**
     * Returns a new TreeSet, so the keys come in ascending Integer order and later setData calls
     * do not change a set already handed out.
     */
    public synchronized Set dataSet() {
        return new TreeSet(data.keySet());
    }

    /**
     * Returns null both for a key never set and for a key stored with a null value.
     */
    public synchronized Object getData(Integer key) {
        return data.get(key);
    }

    public synchronized void setData(Integer key, Object value) {
        data.put(key, value);
    }

    /**
     * Returns a sorted copy, so later setEvent calls do not change it.
     */
    public synchronized Set eventSet() {
        return new TreeSet(events);
    }

    /**
     * Turning on an event that is already on, or off one that is already off, changes nothing.
     */
    public synchronized void setEvent(Integer key, boolean on) {
        if (on) {
            events.add(key);
        } else {
            events.remove(key);
        }
    }

    /**
     * The module buffers in address order; empty for a UPS without modules.
     */
    public synchronized Collection moduleInfoCollection() {
        // Returns a new list each time, so adding a module later does not change a list already
        // handed out; the buffers inside it are the same objects.
        return new ArrayList(modules.values());
    }

    public String getModuleAddr() {
        return moduleAddr;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getInVoltR() {
        return inVoltR;
    }

    public void setInVoltR(int inVoltR) {
        this.inVoltR = inVoltR;
    }

    public int getInVoltS() {
        return inVoltS;
    }

    public void setInVoltS(int inVoltS) {
        this.inVoltS = inVoltS;
    }

    public int getInVoltT() {
        return inVoltT;
    }

    public void setInVoltT(int inVoltT) {
        this.inVoltT = inVoltT;
    }

    public int getInFreq() {
        return inFreq;
    }

    public void setInFreq(int inFreq) {
        this.inFreq = inFreq;
    }

    public int getOutVoltR() {
        return outVoltR;
    }

    public void setOutVoltR(int outVoltR) {
        this.outVoltR = outVoltR;
    }

    public int getOutVoltS() {
        return outVoltS;
    }

    public void setOutVoltS(int outVoltS) {
        this.outVoltS = outVoltS;
    }

    public int getOutVoltT() {
        return outVoltT;
    }

    public void setOutVoltT(int outVoltT) {
        this.outVoltT = outVoltT;
    }

    public int getOutFreq() {
        return outFreq;
    }

    public void setOutFreq(int outFreq) {
        this.outFreq = outFreq;
    }

    public int getOutCurPer() {
        return outCurPer;
    }

    public void setOutCurPer(int outCurPer) {
        this.outCurPer = outCurPer;
    }

    public int getOutCurR() {
        return outCurR;
    }

    public void setOutCurR(int outCurR) {
        this.outCurR = outCurR;
    }

    public int getOutCurS() {
        return outCurS;
    }

    public void setOutCurS(int outCurS) {
        this.outCurS = outCurS;
    }

    public int getOutCurT() {
        return outCurT;
    }

    public void setOutCurT(int outCurT) {
        this.outCurT = outCurT;
    }

    public int getOutLoadR() {
        return outLoadR;
    }

    public void setOutLoadR(int outLoadR) {
        this.outLoadR = outLoadR;
    }

    public int getOutLoadS() {
        return outLoadS;
    }

    public void setOutLoadS(int outLoadS) {
        this.outLoadS = outLoadS;
    }

    public int getOutLoadT() {
        return outLoadT;
    }

    public void setOutLoadT(int outLoadT) {
        this.outLoadT = outLoadT;
    }

    public int getBatVolt() {
        return batVolt;
    }

    public void setBatVolt(int batVolt) {
        this.batVolt = batVolt;
    }

    public int getBatCapa() {
        return batCapa;
    }

    public void setBatCapa(int batCapa) {
        this.batCapa = batCapa;
    }

    public int getPBusVolt() {
        return pBusVolt;
    }

    public void setPBusVolt(int pBusVolt) {
        this.pBusVolt = pBusVolt;
    }

    public int getNBusVolt() {
        return nBusVolt;
    }

    public void setNBusVolt(int nBusVolt) {
        this.nBusVolt = nBusVolt;
    }

    public int getInnerTemp() {
        return innerTemp;
    }

    public void setInnerTemp(int innerTemp) {
        this.innerTemp = innerTemp;
    }

    /**
     * Returns 0 until setUpsFail is called.
     */
    public int getUpsFail() {
        return upsFail;
    }

    public void setUpsFail(int upsFail) {
        this.upsFail = upsFail;
    }

    /**
     * Returns null until setFaultCode is called.
     */
    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }
}
