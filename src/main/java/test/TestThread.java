/*
 * testLock starts two TWait threads that both call myWait, which holds the private lock for six
 * seconds. Their "index" and "over" lines therefore come in pairs, and the second thread waits
 * about six seconds. main prints "main over" without waiting for them. test1 shares one Command
 * between a MyThread and a MyThread2, then calls fun on the current thread, whose notifyAll can
 * wake both waiting threads.
 */
package test;

/**
 * <p>Title: TestThread </p>
 *
 * <p>Description: 测试线程</p>
 *
 */
public class TestThread {
    private Object lock = new Object();

    public static void main(String[] args) {
        TestThread t = new TestThread();
        t.testLock();
        System.out.println("main over");
    }

    static class TWait extends Thread {
        final TestThread owner;

        TWait(TestThread thread) {
            owner = thread;
        }

        public void run() {
            try {
                // Passes the thread's id so the printed index tells the two threads apart.
                owner.myWait(Thread.currentThread().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void testLock() {
        new TWait(this).start();
        new TWait(this).start();
    }

    public void myWait(long index) {
        synchronized (lock) {
            try {
                System.out.println("index="+index);
                Thread.sleep(6000);
                System.out.println("over");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void test1() {
        Command c = new Command();
        MyThread t1 = new MyThread(c);
        t1.start();

        MyThread2 t2 = new MyThread2(c);
        t2.start();

        c.fun();
    }

}
