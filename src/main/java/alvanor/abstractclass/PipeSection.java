/*
 * Base for a pipeline stage that loops on its own thread: WorkStart records that thread so resume
 * can unpark it, WorkFinish parks it after a FAIL result, and an interrupt ends the run.
 */
package alvanor.abstractclass;

import alvanor.abstractclass.worker.Worker;
import java.util.concurrent.locks.LockSupport;

public abstract class PipeSection {

    public interface Analyser { void BlockStart(); }

    public Analyser analyser;

    private Worker worker;

    private long laziness;

    /**
     * Volatile so that resume, called from another thread, sees the thread that WorkStart stored.
     */
    private volatile Thread runner;

    public Worker getWorker() {
        return worker;
    }

    public void setWorker(Worker worker) {
        this.worker = worker;
    }

    protected boolean isRunning() {
        return !Thread.currentThread().isInterrupted();
    }

    public void setLaziness(long laziness) {
        this.laziness = laziness;
    }

    protected void WorkStart() {
        runner = Thread.currentThread();
    }

    protected void WorkFinish(int result) {
        // laziness is in milliseconds, so 50 gives a 50,000,000 ns park; resume or an interrupt
        // can end the wait early.
        if (result == Worker.FAIL)
            LockSupport.parkNanos(laziness * 1000000L);
    }

    public void resume() {
        LockSupport.unpark(runner);
    }

    public abstract void getNotifiedByOther();
}
