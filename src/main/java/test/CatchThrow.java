/*
 * Loads the native library when the class is first initialized, then main calls the native method
 * and prints the stack trace of any exception it throws.
 */
package test;

/**
 * 这个类的本地实现说明本地代码如何
 * catch Java代码抛出来的异常。
 */
class CatchThrow {
	static {
		System.loadLibrary("CatchThrow");
	}

	/**
	 * 本地方法，调用后会调用Java方法调用抛出异常
	 */
	private native void catchThrow() throws MyException;

	public static void main(String[] args) {
		CatchThrow c = new CatchThrow();
		try {
			c.catchThrow();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
