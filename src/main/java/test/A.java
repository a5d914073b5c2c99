package test;

/**
 * Holds one number and prints it.
 */
public class A {
	/**
	 * Starts at 0, so println shows "A=0" until setInt is called.
	 */
	private int i;

	public void setInt(int i) {
		this.i = i;
	}

	public void println() {
		System.out.println("A=" + i);
	}
}
