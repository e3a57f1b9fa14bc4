/*
 * Keeps one shared lifecycle owner that counts resumed activities and serves its event registry as
 * its lifecycle; activityResumed acts only when the count goes from zero to one.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements HasLifecycle {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean stopPending = true;
    public final DispatchCallback registry = new DispatchCallback(this, true);
    public final ActionRunnable delayedPauseTask = new ActionRunnable(this, 6);
    public final Serializer2 activityCallbacks = new Serializer2(this, 26);

    public final void activityResumed() {
        this.resumedCount++;
        // On the first resume ever, ON_RESUME is dispatched. On each later 0-to-1 change,
        // delayedPauseTask is removed from handler instead, so handler must be non-null by then or
        // getClass throws NullPointerException.
        if (this.resumedCount == 1) {
            if (this.firstResume) {
                this.registry.handleEvent(DispatchRequest.ON_RESUME);
                this.firstResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(this.delayedPauseTask);
            }
        }
    }

    @Override // unnamed.HasLifecycle
    public final ObservableLifecycle getLifecycle() {
        return this.registry;
    }
}
