package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query of the auto-off delay of one outlet (1-4), "LSASD?01"; the seconds, "(n",
 * are submitted to 1032 of that outlet.
 */
public class ComLSASDq extends ComOldValue {

    public ComLSASDq(int outlet) {
        // Outlet 1 gives "LSASD?01". The outlet is also the subIndex.
        super("LSASD?" + (outlet < 10 ? "0" : "") + outlet, 1032, 1, outlet);
    }
}
