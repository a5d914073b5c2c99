/*
 * Holds three shared static instances, created once when the class first loads.
 */
package pelrenex;

public class UB
{
	public static PelreNex Local = new PelreNex();

	public static PelreNex UpsRemote = new PelreNex();

	public static SNMPClass SNMP = new SNMPClass();
}
