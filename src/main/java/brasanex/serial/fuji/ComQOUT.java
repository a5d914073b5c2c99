package brasanex.serial.fuji;

import brasanex.serial.command.ComOldWinpower;

/**
 * Protocol 25 output query QOUT: "(volts hertz load% on", e.g. "(230.0 50.0 030 1"; volts and
 * hertz kept in tenths, on is 1 while the output is on.
 */
public class ComQOUT extends ComOldWinpower {

    public ComQOUT() {
        super("QOUT");
    }

    public void processValue(RmiPelreNex data, String value) {
        received = false;
        String[] w = words(value, 4);
        if (w == null) {
            return;
        }
        try {
            int volts = number(w[0], 10);
            int hertz = number(w[1], 10);
            // load is a plain integer: "030" is 30, and "30.5" fails the whole reply.
            int load = Integer.parseInt(w[2]);
            int on = Integer.parseInt(w[3]);
            data.setIntValue(Integer.valueOf(1003), volts);
            data.setIntValue(Integer.valueOf(1002), hertz);
            data.setIntValue(Integer.valueOf(1004), load);
            // 1020 is set to 1 on every good reply. setOutOn is true only for exactly 1.
            data.setIntValue(Integer.valueOf(1020), 1);
            data.setOutOn(on == 1);
            received = true;
        } catch (NumberFormatException e) {
        }
    }
}
