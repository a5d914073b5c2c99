/*
 * Holds one spur's volt, current and status under a name fixed at construction; AcGenData keys the
 * item by that name.
 */
package brasanex.serial.ac.rmi;

import java.io.Serializable;

/**
 * One branch circuit (spur) of an AC monitor: its voltage, current and status.
 */
public class SpurItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String spur;
    private int volt;
    private int current;
    private int status;

    public SpurItem(String spur) {
        this.spur = spur;
    }

    public String getSpur() {
        return spur;
    }

    public void setVolt(int volt) {
        this.volt = volt;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A spur "3" with volt 220, current 5 and status 0 prints as 3:volt=220,current=5,status=0.
     */
    public String toString() {
        return spur + ":volt=" + volt + ",current=" + current + ",status=" + status;
    }
}
