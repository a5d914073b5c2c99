package brasanex.serial.fuji;

import brasanex.serial.command.ComOldValue;

/**
 * Protocol 25 query of the auto-on delay of one outlet (1-4), "LSARD?01"; the seconds, "(n",
 * are submitted to 1031 of that outlet.
 */
public class ComLSARDq extends ComOldValue {

    public ComLSARDq(int outlet) {
        // Outlet 1 gives "LSARD?01". The outlet is also the subIndex.
        super("LSARD?" + (outlet < 10 ? "0" : "") + outlet, 1031, 1, outlet);
    }
}
