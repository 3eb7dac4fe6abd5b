/*
 * A unit of work for a pipe section: work returns a result, where FAIL makes the section back off,
 * and pid and the wrapping section are set before use.
 */
package alvanor.abstractclass.worker;

import alvanor.abstractclass.PipeSection;

public abstract class Worker {

    public static final int FAIL = -1;

    protected int pid;

    protected PipeSection wrapPipeSection;

    public void setPID(int pid) {
        this.pid = pid;
    }

    public void setWrapPipeSection(PipeSection wrapPipeSection) {
        this.wrapPipeSection = wrapPipeSection;
    }

    public abstract int work() throws Exception;

    public abstract void getNotified();
}
