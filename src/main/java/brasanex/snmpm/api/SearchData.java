/*
 * Holds one device search's request and its progress in a serializable bean, where clear() and
 * copy() overwrite every field in place so the instance keeps its identity. The search loop reads
 * into one such instance and starts a search when running is true and complete is false. It then
 * resets the counters and both messages, and updates upsnum, upsadd, status and the messages as
 * answers arrive.
 */
package brasanex.snmpm.api;

import java.io.Serializable;

import brasanex.tool.Tool;

/**
 * One SNMP device search: the request (address range, port, community, area) and its progress and
 * result (running, cancel, complete, messages, devices found and added). It is shared through the
 * search RMI object between the client asking for the search and the monitor running it.
 */
public class SearchData implements Serializable {

    private static final long serialVersionUID = 1L;

    private int upsareaid;
    private boolean version6;
    private String authpassword = "";
    private String privpassword = "";
    /**
     * The default is the standard SNMP agent port, and the search also falls back to 161 when this
     * is zero or negative.
     */
    private int snmpport = 161;
    private String startip = "";
    private String endip = "";
    private String disableIp = "";
    private boolean cancel;
    private boolean complete;
    private boolean running;
    /** 0 normal, 1 the device limit was reached. */
    private int status;
    /**
     * Within a search, upsnum counts distinct addresses that answered with a value and upsadd
     * counts only those actually added, so upsadd never exceeds upsnum.
     */
    private int upsnum;
    private int upsadd;
    private String sendMes = "";
    private String receiveMes = "";

    public void clear() {
        // Copying a fresh instance returns every field to its default: port 161, empty strings,
        // false flags and zero counters.
        copy(new SearchData());
    }

    /**
     * Every field must appear here, because a field left out would survive clear() and be dropped
     * by copy(); String references are shared, not duplicated.
     */
    public void copy(SearchData d) {
        upsareaid = d.upsareaid;
        version6 = d.version6;
        authpassword = d.authpassword;
        privpassword = d.privpassword;
        snmpport = d.snmpport;
        startip = d.startip;
        endip = d.endip;
        disableIp = d.disableIp;
        cancel = d.cancel;
        complete = d.complete;
        running = d.running;
        status = d.status;
        upsnum = d.upsnum;
        upsadd = d.upsadd;
        sendMes = d.sendMes;
        receiveMes = d.receiveMes;
    }

    /**
     * Both ends must be IPv6 literals for an IPv6 search, dotted IPv4 addresses otherwise.
     */
    public boolean validIP() {
        // For IPv6 the search only asks the start address, yet both ends are still checked here.
        if (version6) {
            return Tool.validIPv6(startip) && Tool.validIPv6(endip);
        }
        return Tool.validIP(startip) && Tool.validIP(endip);
    }

    public int getUpsareaid() {
        return upsareaid;
    }

    public void setUpsareaid(int upsareaid) {
        this.upsareaid = upsareaid;
    }

    public boolean getVersion6() {
        return version6;
    }

    public void setVersion6(boolean version6) {
        this.version6 = version6;
    }

    public String getAuthpassword() {
        return authpassword;
    }

    public void setAuthpassword(String authpassword) {
        this.authpassword = authpassword;
    }

    public String getPrivpassword() {
        return privpassword;
    }

    public void setPrivpassword(String privpassword) {
        this.privpassword = privpassword;
    }

    public int getSnmpport() {
        return snmpport;
    }

    public void setSnmpport(int snmpport) {
        this.snmpport = snmpport;
    }

    public String getStartip() {
        return startip;
    }

    public void setStartip(String startip) {
        this.startip = startip;
    }

    public String getEndip() {
        return endip;
    }

    public void setEndip(String endip) {
        this.endip = endip;
    }

    public String getDisableIp() {
        return disableIp;
    }

    public void setDisableIp(String disableIp) {
        this.disableIp = disableIp;
    }

    public boolean getCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean getComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean getRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpsnum() {
        return upsnum;
    }

    public void setUpsnum(int upsnum) {
        this.upsnum = upsnum;
    }

    public int getUpsadd() {
        return upsadd;
    }

    public void setUpsadd(int upsadd) {
        this.upsadd = upsadd;
    }

    public String getSendMes() {
        return sendMes;
    }

    public void setSendMes(String sendMes) {
        this.sendMes = sendMes;
    }

    public String getReceiveMes() {
        return receiveMes;
    }

    public void setReceiveMes(String receiveMes) {
        this.receiveMes = receiveMes;
    }
}
