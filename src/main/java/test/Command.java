/*
 * f1 waits up to five seconds on this object's monitor, while fun sleeps one second and then calls
 * notifyAll to wake every thread waiting on the same instance; f2 only prints a line.
 */
package test;

class Command {

	public void f1() {
		System.out.println("f1 start");

		synchronized (this) {
			try {
				wait(5000);
			} catch (Exception e) {
				System.out.println("f1 timeout");
			}
		}
		System.out.println("f1 end");
	}

	public void f2() {
		System.out.println("f2 start");
	}

	public void fun() {
		System.out.println("fun running");
		try {
			Thread.sleep(1000);
			synchronized (this) {
				notifyAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("fun end");
	}
}
