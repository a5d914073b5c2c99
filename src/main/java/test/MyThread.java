/*
 * Thread that calls f1 on the given Command when started.
 */
package test;

/**
 * 示例线程
 */
class MyThread extends Thread {
	private Command	c;

	public MyThread(Command c) {
		this.c = c;
	}

	/**
	 * @see Runnable#run()
	 */
	public void run() {
		c.f1();
	}
}
