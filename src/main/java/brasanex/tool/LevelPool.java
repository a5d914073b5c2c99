package brasanex.tool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs submitted tasks on a fixed number of background threads, in the order submitted.
 */
public class LevelPool {

    private ExecutorService pool;

    /**
     * level is the number of threads; 1 runs the tasks one after another.
     */
    public LevelPool(int level) {
        pool = Executors.newFixedThreadPool(level, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "LevelPool");
                // The pool must not keep a program alive that has finished.
                t.setDaemon(true);
                return t;
            }
        });
    }

    public void submit(Runnable task) {
        pool.execute(task);
    }
}
