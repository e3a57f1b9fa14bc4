/*
 * Runnable that stops the work tied to one start-stop token on a WorkProcessor and passes a stop
 * reason to the interrupt. With reschedule set, the worker for the token's work spec id is always
 * removed. Otherwise it is removed only when the id is not in the foreground map and the token is
 * among that id's recorded runs. Removal happens under the processor's lock, while interrupt runs
 * after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final WorkProcessor processor;
    public final WorkStartStopToken token;
    public final boolean reschedule;
    public final int reason;

    public StopWorkRunnable(WorkProcessor processor, WorkStartStopToken token, boolean reschedule, int reason) {
        // Rejects a null processor or token at construction with a NullPointerException rather
        // than later in run.
        processor.getClass();
        token.getClass();
        this.processor = processor;
        this.token = token;
        this.reschedule = reschedule;
        this.reason = reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.reschedule;
        WorkProcessor workProcessor = this.processor;
        WorkStartStopToken startStopToken = this.token;
        if (z) {
            int i = this.reason;
            workProcessor.getClass();
            String str = startStopToken.id.workSpecId;
            WorkerRun workerRun;
            synchronized (workProcessor.lock) {
                workerRun = workProcessor.removeWorker(str);
            }
            WorkProcessor.interrupt(workerRun, i);
        } else {
            int i2 = this.reason;
            workProcessor.getClass();
            String str2 = startStopToken.id.workSpecId;
            WorkerRun removedRun = null;
            boolean stop = false;
            synchronized (workProcessor.lock) {
                if (workProcessor.foregroundWorkMap.get(str2) != null) {
                    Log2.get().getClass();
                } else {
                    Set set = (Set) workProcessor.workRuns.get(str2);
                    // A token missing from the set leaves the worker running and skips interrupt.
                    if (set != null && set.contains(startStopToken)) {
                        removedRun = workProcessor.removeWorker(str2);
                        stop = true;
                    }
                }
            }
            if (stop) {
                WorkProcessor.interrupt(removedRun, i2);
            }
        }
        Log2 log2 = Log2.get();
        Log2.tag("StopWorkRunnable");
        WorkSpec2 workSpec2 = this.token.id;
        log2.getClass();
    }
}
