/*
 * Runnable whose kind selects one of eight jobs, with receiver and argument typed differently per
 * kind and cast at run time. The jobs cover polling a pending dispatcher, forwarding a request or
 * serializer to a service handler, running a task in a serial queue, removing an operation from
 * two controller lists, registering constraint tracking for work, and starting foreground or
 * regular work once a prerequisite future completes.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.UUID;

import kotlinx.coroutines.CompletableJob;

public final class MultiTaskRunnable implements Runnable {
   public final int kind;
   public final Object argument;
   public final Object receiver;

   /**
    * Fixes kind 3: the task runs, then the queue is told to run its next task.
    */
   public MultiTaskRunnable(SerialTaskQueue queue, Runnable task) {
      this.kind = 3;
      this.argument = queue;
      this.receiver = task;
   }

   /**
    * Receiver comes first here, though fields are assigned in the other order; callers must match
    * the object types to the casts of the chosen kind.
    */
   public MultiTaskRunnable(Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      // Polls with the dispatcher's current state; only a non-null item is posted, wrapped with
      // this runnable, to the dispatcher's executor, so an empty poll does nothing.
      case 0: {
         PendingDispatcher dispatcher = (PendingDispatcher)this.receiver;
         PendingItem item = dispatcher.poll(dispatcher.state.current, false);
         if (item != null) {
            ((PendingDispatcher)this.receiver).executor.execute(new DispatchRunnable(this, item, 29));
         }
         return;
      }
      case 1:
         ((ServiceHolder)this.receiver).service.handler.onRequest((RequestOptions)this.argument);
         return;
      case 2:
         ((ServiceHolder)this.receiver).service.handler.onSerializer((Serializer2)this.argument);
         return;
      case 3:
         // The queue lock is taken only for the handoff, not while the task itself runs.
         try {
            ((Runnable)this.receiver).run();
         } finally {
            // Always hand over to the next queued task, even if this one failed.
            synchronized(((SerialTaskQueue)this.argument).lock) {
               ((SerialTaskQueue)this.argument).runNext();
            }
         }
         return;
      case 4: {
         androidx.fragment.app.f controller = (androidx.fragment.app.f)this.receiver;
         ArrayList pending = controller.b_2;
         androidx.fragment.app.r operation = (androidx.fragment.app.r)this.argument;
         pending.remove(operation);
         controller.c.remove(operation);
         return;
      }
      // The runner's spec is read under the processor lock; an unknown work id or a spec without
      // constraints leaves everything unchanged.
      case 5: {
         WorkProcessor processor = ((ConstraintScheduler)this.receiver).workManager.processor;
         String workId = (String)this.argument;
         Object processorLock = processor.lock;
         WorkSpec spec;
         synchronized(processorLock) {
            WorkerRunner runner = processor.findRunner(workId);
            if (runner != null) {
               spec = runner.workSpec;
            } else {
               spec = null;
            }
         }

         if (spec != null && spec.hasConstraints()) {
            Object schedulerLock = ((ConstraintScheduler)this.receiver).lock;
            // Spec and tracking job go into their maps under the same scheduler lock and the same
            // generational id, so the two maps stay keyed alike.
            synchronized(schedulerLock) {
               ((ConstraintScheduler)this.receiver).specs.put(WorkSpecIds.generationalId(spec), spec);
               ConstraintScheduler scheduler = (ConstraintScheduler)this.receiver;
               CompletableJob job = WorkConstraints.listen(scheduler.tracker, spec, scheduler.taskExecutor.dispatcher, scheduler);
               ((ConstraintScheduler)this.receiver).jobs.put(WorkSpecIds.generationalId(spec), job);
            }
         }
         return;
      }
      // Work whose future already holds a CancellationMarker is skipped. get blocks until the
      // argument future completes; a null ForegroundInfo becomes an IllegalStateException, which
      // the catch turns into a failure of the task's future.
      case 6:
         if (!(((ForegroundTask)this.receiver).future.value instanceof CancellationMarker)) {
            try {
               ForegroundInfo info = (ForegroundInfo)((DeferredFuture)this.argument).get();
               if (info == null) {
                  StringBuilder message = new StringBuilder("Worker was marked important (");
                  message.append(((ForegroundTask)this.receiver).workSpec.workerClassName);
                  message.append(") but did not provide ForegroundInfo");
                  throw new IllegalStateException(message.toString());
               }

               Log2 logger = Log2.get();
               int tagId = ForegroundTask.TAG_ID;
               String workerClassName = ((ForegroundTask)this.receiver).workSpec.workerClassName;
               ForegroundTask task = (ForegroundTask)this.receiver;
               DeferredFuture future = task.future;
               ForegroundStarter updater = task.updater;
               Context context = task.context;
               UUID id = task.worker.params.id;
               // The task's future is chained to this fresh future, which the updater completes on
               // its own executor.
               DeferredFuture started = new DeferredFuture();
               updater.taskExecutor.execute(new ForegroundStartRunnable(updater, started, id, info, context, 1));
               future.setFuture(started);
            } catch (Throwable e) {
               ((ForegroundTask)this.receiver).future.setFailure(e);
            }
         }
         return;
      // Waits for the argument future, then chains the runner's future to startWork; an exception
      // from get or startWork, including a failed prerequisite, fails the runner's future instead
      // of escaping run.
      default:
         if (!(((WorkerRunner)this.receiver).future.value instanceof CancellationMarker)) {
            try {
               ((ListenableFuture)this.argument).get();
               Log2 logger = Log2.get();
               int tagId = WorkerRunner.TAG_ID;
               String workerClassName = ((WorkerRunner)this.receiver).workSpec.workerClassName;
               WorkerRunner runner = (WorkerRunner)this.receiver;
               runner.future.setFuture(runner.worker.startWork());
            } catch (Throwable e) {
               ((WorkerRunner)this.receiver).future.setFailure(e);
            }
         }
         return;
      }
   }
}
