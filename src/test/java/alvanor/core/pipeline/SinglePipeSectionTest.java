/*
 * Runs a section on its own thread with a worker that logs its pid and then throws, notifies it
 * while holding the log's lock, then interrupts it and checks the log order.
 */
package alvanor.core.pipeline;

import alvanor.abstractclass.worker.Worker;

public class SinglePipeSectionTest {

    public void testRunAndWake() throws Exception {
        StringBuffer log = new StringBuffer();
        SinglePipeSection section = new SinglePipeSection(new Worker() {
            public int work() {
                log.append(pid);
                throw new RuntimeException();
            }

            public void getNotified() {
                log.append("notified");
            }
        }, 7);
        section.analyser = () -> log.append("start");
        Thread thread = new Thread(section);
        thread.start();
        Thread.sleep(500);
        synchronized (log) { section.getNotifiedByOther(); }
        Thread.sleep(500);
        thread.interrupt();
        thread.join(1000);
        // Expects the analyser's start, one failed work call, the notification, then another work
        // call.
        assert "start7notified7".contentEquals(log);
    }
}
