package brasanex.ups;

import java.io.Serializable;

/**
 * Address of one UPS: the port name and, where several units share a port, the CMC address
 * (RS485 unit), the module address and the parallel address. It is a map key for devices, so
 * equality covers all four parts; an empty part equals a missing one.
 */
public class CAddress implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;
    private String comm;
    private String cmcAddr;
    private String moduleAddr;
    private String parallelAddr;

    public CAddress(String comm) {
        this(comm, null);
    }

    public CAddress(String comm, String cmcAddr) {
        this.comm = comm;
        this.cmcAddr = cmcAddr;
    }

    public String getComm() {
        return comm;
    }

    public String getCmcAddr() {
        return cmcAddr;
    }

    public void setCmcAddr(String cmcAddr) {
        this.cmcAddr = cmcAddr;
    }

    public String getModuleAddr() {
        return moduleAddr;
    }

    public String getParallelAddr() {
        return parallelAddr;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    private static String part(String value) {
        return value == null ? "" : value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CAddress)) {
            return false;
        }
        CAddress other = (CAddress) obj;
        return part(comm).equals(part(other.comm)) && part(cmcAddr).equals(part(other.cmcAddr))
                && part(moduleAddr).equals(part(other.moduleAddr))
                && part(parallelAddr).equals(part(other.parallelAddr));
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * "comm,cmc,module,parallel" without the trailing empty parts, e.g. "COM1,05" or "COM1".
     */
    public String toString() {
        String[] parts = {part(cmcAddr), part(moduleAddr), part(parallelAddr)};
        int last = parts.length;
        while (last > 0 && parts[last - 1].length() == 0) {
            last--;
        }
        StringBuffer sb = new StringBuffer(part(comm));
        for (int i = 0; i < last; i++) {
            sb.append(',').append(parts[i]);
        }
        return sb.toString();
    }
}
