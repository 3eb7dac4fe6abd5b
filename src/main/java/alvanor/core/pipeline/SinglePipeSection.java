/*
 * Runs one worker repeatedly on its own thread until isRunning() turns false, giving the worker a
 * process id and registering this section as its wrapper. Each pass resets laziness and brackets
 * one work() call between WorkStart and WorkFinish.
 */
package alvanor.core.pipeline;

import alvanor.abstractclass.PipeSection;
import alvanor.abstractclass.worker.Worker;

public class SinglePipeSection
        extends PipeSection
        implements Runnable {

    private int pid = 0;

    public SinglePipeSection(Worker worker) {
        this.setWorker(worker);
        this.getWorker().setPID(pid);
    }

    public SinglePipeSection(Worker worker, int pid) {
        this.setWorker(worker);
        this.pid = pid;
        this.getWorker().setPID(pid);
    }

    @Override
    public void run() {

        getWorker().setPID(pid);

        getWorker().setWrapPipeSection(this);
        if (analyser != null)
            analyser.BlockStart();

        int result;
        while (isRunning()) {

            setLaziness(9000);

            WorkStart();

            try {
                result = getWorker().work();
            } catch (Exception ex) {
                ex.printStackTrace();
                result = Worker.FAIL;
            }

            WorkFinish(result);

        }

    }

    @Override
    public void getNotifiedByOther() {
        // The section is resumed before the worker is notified.
        this.resume();
        this.getWorker().getNotified();
    }
}
