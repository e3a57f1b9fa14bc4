/*
 * Packs several deferred jobs into one Runnable, chosen by an integer type. The jobs reset a
 * ViewDragHelper or a ViewPager to idle, run a Worker and complete its future, fail an expedited
 * request's future, or collect a worker wrapper's result. Each constructor fixes the type, and run
 * casts target to the matching class, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable{
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type){
        this.type = type;
        this.target = target;
    }
    /**
     * Uses type 4, which the default branch handles.
     */
    public TaskRunnable(lu4 workerWrapper, String unused){
        this.type = 4;
        this.target = workerWrapper;
    }

    /**
     * Uses type 3, whose branch needs only the future.
     */
    public TaskRunnable(Worker worker, DeferredFuture settableFuture){
        this.type = 3;
        this.target = settableFuture;
    }

    // The type selects which action runs on the target.
    @Override
    public final void run() {
        switch (this.type){
            case 0:
                ((androidx.customview.widget.ViewDragHelper)(this.target)).setDragState(0);
                break;
            case 1:{
                ViewPager viewPager = (ViewPager)(this.target);
                viewPager.setScrollState(0);
                viewPager.populate();
                break;
            }
            case 2:{
                Worker worker = (Worker)(this.target);
                try{
                    // Any throwable from doWork, errors included, fails the future instead of
                    // escaping run.
                    WorkResult workInfo = worker.doWork();
                    worker.mFuture.set(workInfo);
                    break;
                } catch (final Throwable t){
                    worker.mFuture.setFailure(t);
                }
                break;
            }
            case 3:{
                DeferredFuture settableFuture = (DeferredFuture)(this.target);
                try{
                    // Type 3 always fails the future with this message and does nothing else.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (final Throwable t){
                    settableFuture.setFailure(t);
                }
                break;
            }
            default:{
                lu4 wrapper = (lu4)(this.target);
                WorkSpec workSpec = wrapper.c;
                try {
                    if (false) throw new ExecutionException((Throwable)null);
                    // A non-null result is stored in wrapper.f. A null result, cancellation,
                    // interruption or execution failure all leave wrapper.f untouched.
                    ResultValue workerResult = (ResultValue)wrapper.z.get();
                    if (workerResult == null) {
                        WorkType logger = WorkType.getInstance();
                        int tag = lu4.B;
                        String workerClassName = workSpec.workerClassName;
                        logger.getClass();
                    } else {
                        WorkType logger = WorkType.getInstance();
                        int tag = lu4.B;
                        String workerClassName = workSpec.workerClassName;
                        workerResult.toString();
                        logger.getClass();
                        wrapper.f = workerResult;
                    }
                } catch (CancellationException cancellation) {
                    WorkType logger = WorkType.getInstance();
                    int tag = lu4.B;
                    logger.getClass();
                } catch (InterruptedException | ExecutionException failure) {
                    WorkType logger = WorkType.getInstance();
                    int tag = lu4.B;
                    logger.getClass();
                } finally {
                    // wrapper.c() runs on every path, including each caught failure.
                    wrapper.c();
                }
                break;
            }
        }
    }
}
