package brasanex.shut.parser;

import java.util.Iterator;

/**
 * Called by the parser for each report field; the field is copied into every table entry of
 * HIDPathData whose path is the parser's current path. The first field found for a path is kept.
 */
public class HIDParserListener {

	private HIDPathData pathData;

	public HIDParserListener(HIDPathData pathData) {
		this.pathData = pathData;
	}

	public void parsedHIDData(HIDParser parser) {
		HIDData current = parser.getData();
		// Walks the live value view. copyParsed changes entries in place, so the map itself is
		// never altered during the walk.
		Iterator it = pathData.getHIDDatas().iterator();
		while (it.hasNext()) {
			HIDData hdata = (HIDData) it.next();
			if (!hdata.getParsed() && hdata.getPath().equalsPath(current.getPath())) {
				hdata.copyParsed(current);
			}
		}
	}
}
