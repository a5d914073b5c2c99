/*
 * main shows double division results, and print lists a map's size followed by each key and its
 * value.
 */
package test;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TestLan {

	public TestLan() {
	}

	public static void main(String[] args) {

		int one = 100;
		System.out.println(one / 10.0); // 10.0
		// 100 / 10.0 / 3.0 evaluates to 10.0 / 3.0, printed as 3.3333333333333335.
		System.out.println(one / 10.0 / 3.0);

	}

	public static void printA(A a) {
		a.setInt(5);
		a.println();
	}

	private static void print(Map map) {
		System.out.println(map.size());
		Set set = map.keySet();
		for (Iterator it = set.iterator(); it.hasNext();) {
			Object key = it.next();
			System.out.println(key + "," + map.get(key));
		}
	}
}
