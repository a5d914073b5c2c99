/*
 * Thread that calls f2 on a shared Command, then waits up to five seconds on that Command's
 * monitor before printing "f2 end". A notifyAll from Command.fun can end the wait early.
 */
package test;

/**
 * 示例线程
 */
class MyThread2 extends Thread {
    private Command c;

    public MyThread2(Command c) {
        this.c = c;
    }

    /**
     * @see Runnable#run()
     */
    public void run() {
        c.f2();
        try {
            synchronized (c) {
                c.wait(5000);
            }
        } catch (Exception e) {}
        System.out.println("f2 end");
    }
}
