package brasanex.shut.parser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The feature reports of a parsed descriptor, by report id.
 */
public class ReportMap {

	private Map reports = new HashMap();

	/**
	 * One report for each id that has feature fields, sized from the parser's offset table; call
	 * after the descriptor has been parsed.
	 */
	public void createReport(HIDParser parser) {
		// Reports from an earlier descriptor are dropped first.
		clear();
		int[] featureBits = parser.getOffsetTab()[0];
		// Id 0 is skipped, and only ids with a positive bit count get a report; getReport returns
		// null for the rest.
		for (int id = 1; id < featureBits.length; id++) {
			if (featureBits[id] > 0) {
				reports.put(Integer.valueOf(id), new Report(id, featureBits[id]));
			}
		}
	}

	public Report getReport(int reportId) {
		return (Report) reports.get(Integer.valueOf(reportId));
	}

	/**
	 * The next read of each report goes to the device.
	 */
	public void invalidAll() {
		Iterator it = reports.values().iterator();
		while (it.hasNext()) {
			((Report) it.next()).setValid(false);
		}
	}

	public void clear() {
		reports.clear();
	}
}
