/*
 * Starts an IPSearchTask on a new thread and returns from main without waiting for it.
 */
package test.ac;

import brasanex.serial.ac.IPSearchTask;

public class AcMonitor {
	public static void main(String[] args){
		Thread t = new Thread(new IPSearchTask());
		t.start();
		System.out.println("Ac Monirot main over");
	}
}
