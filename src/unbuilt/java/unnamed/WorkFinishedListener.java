/*
 * Responds to a finished work execution by handing a WorkTask of type 4 to the executor, carrying
 * the spec, schedulers, processor and database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedListener implements DownloadListener{
    public final Executor executor;
    public final List schedulers;
    public final ExecutionConfig processor;
    public final WorkDatabase database;

    public WorkFinishedListener(Executor executor, List schedulers, ExecutionConfig processor, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.database = database;
    }

    @Override
    public final void onExecuted(WorkSpec2 spec, boolean needsReschedule) {
        // Each call builds and queues a fresh WorkTask with the same shared dependencies.
        this.executor.execute(new WorkTask(this.schedulers, spec, this.processor, this.database, 4));
    }
}
