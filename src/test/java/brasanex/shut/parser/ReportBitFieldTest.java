package brasanex.shut.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The bit fields of a feature report as XcpShutDevice reads and writes them: fields across byte
 * borders, signed fields, and a write on a copy that leaves the cached report as it was.
 */
public class ReportBitFieldTest {

	private static HIDData field(int offset, int size, int logMin) {
		HIDData data = new HIDData();
		data.setOffset(offset);
		data.setSize(size);
		data.setLogMin(logMin);
		return data;
	}

	@Test
	public void fieldsAreReadAndWrittenInPlace() {
		Report report = new Report(7, 3 + 10 + 16 + 16);
		HIDData low = field(0, 3, 0);
		HIDData across = field(3, 10, 0);
		HIDData signed = field(13, 16, -1);
		HIDData unsigned = field(29, 16, 0);

		report.setValue(low, 5);
		report.setValue(across, 0x2A5);
		report.setValue(signed, -1);
		report.setValue(unsigned, 0xFFFF);
		assertEquals(7, report.getBuffer()[0]);
		assertEquals(5, report.getValue(low));
		assertEquals(0x2A5, report.getValue(across));
		assertEquals(-1, report.getValue(signed));
		assertEquals(0xFFFF, report.getValue(unsigned));

		report.setValue(across, 0);
		assertEquals(5, report.getValue(low));
		assertEquals(-1, report.getValue(signed));

		Report put = (Report) report.clone();
		put.setValue(low, 2);
		assertEquals(2, put.getValue(low));
		assertEquals(5, report.getValue(low));
	}
}
