package brasanex.snmpm.io;

import java.util.ArrayList;
import java.util.List;

/**
 * The area names a found device can be put in, in order (the index is the area id a search
 * carries), and the one preselected.
 */
public class AreaItems {

	private List<String> areas = new ArrayList<String>();
	private int selected = 0;

	public AreaItems() {
	}

	public void addArea(String area) {
		areas.add(area);
	}

	/**
	 * This is not checked against the list. SearchDlg applies it only when it is below size().
	 */
	public void setSelected(int selected) {
		this.selected = selected;
	}

	public int getSelected() {
		return selected;
	}

	public int size() {
		return areas.size();
	}

	public String getArea(int index) {
		return areas.get(index);
	}
}
