package brasanex.serial.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import brasanex.serial.ConstEvent;
import brasanex.serial.command.get.ComQ6;
import brasanex.serial.command.search.ComSearchWH;
import brasanex.serial.imp.CDataBuffer;
import brasanex.ups.CAddress;

/**
 * Replies of RS485 units start with their CMC address: it is cut off for the unit asked, and a
 * reply with another address is not taken.
 */
public class AddressTrimTest {

	private static final String Q6 = " 230.0 50.0 230.0 50.0 001.2 030 026.0 100 25.0 10000000";

	@Test
	public void ownAddressIsTrimmedAndOtherAddressIgnored() {
		ComSearchWH wh = new ComSearchWH();
		wh.setAddress(new CAddress("COM2", "05"));
		assertEquals("96", wh.generalTrimCmc("(05 96", 1));
		assertEquals("", wh.generalTrimCmc("(07 96", 1));

		ComQ6 q6 = new ComQ6();
		q6.setAddress(new CAddress("COM2", "05"));
		CDataBuffer data = new CDataBuffer();
		q6.processValue(data, "(07" + Q6);
		assertFalse(q6.isReceived());
		assertEquals(-1000, data.getInVoltR());
		q6.processValue(data, "(05" + Q6);
		assertTrue(q6.isReceived());
		assertEquals(2300, data.getInVoltR());
		assertTrue(data.eventSet().contains(ConstEvent.UTILITY_FAIL));
	}
}
