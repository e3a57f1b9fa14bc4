/*
 * Adapts three kinds of lifecycle observer to a single state-change callback, chosen by which
 * constructor ran. Variant 0 maps each event onto the matching method of a full observer, then
 * forwards the event to an optional wrapped listener. Variant 1 waits for ON_START, unregisters
 * itself and runs a cleanup action once. Variant 2 dispatches through a per-class registry of
 * event handlers.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements StateListener {
    public final int variant;
    public final Object mInfo;
    public final Object mWrapped;

    public LifecycleEventDispatcher(FullLifecycleObserver observer, StateListener stateListener) {
        this.variant = 0;
        // Throws NullPointerException right away if observer is null; the wrapped listener may be
        // null.
        observer.getClass();
        this.mInfo = observer;
        this.mWrapped = stateListener;
    }

    public LifecycleEventDispatcher(ObservableLifecycle observableLifecycle, CleanupAction cleanupAction) {
        this.variant = 1;
        this.mInfo = observableLifecycle;
        this.mWrapped = cleanupAction;
    }

    public LifecycleEventDispatcher(ObserverTarget observer) {
        this.variant = 2;
        this.mInfo = observer;
        ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
        Class observerClass = observer.getClass();
        // Reuses the registry cached for the observer's class, and builds one through createInfo
        // only when none is cached yet.
        ObserverRegistry2 registry = (ObserverRegistry2)classInfoCache.callbacks.get(observerClass);
        this.mWrapped = registry == null ? classInfoCache.createInfo(observerClass, null) : registry;
    }

    @Override
    public final void onStateChanged(HasLifecycle hasLifecycle, DispatchRequest event) {
        switch (this.variant) {
            case 0: {
                FullLifecycleObserver observer = (FullLifecycleObserver)this.mInfo;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(hasLifecycle);
                        break;
                    case ON_START:
                        observer.onStart(hasLifecycle);
                        break;
                    case ON_RESUME:
                        observer.onResume(hasLifecycle);
                        break;
                    case ON_PAUSE:
                        observer.onPause(hasLifecycle);
                        break;
                    case ON_STOP:
                        observer.onStop(hasLifecycle);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(hasLifecycle);
                        break;
                    // Receiving ON_ANY is reported through Preconditions2.fail, and the early
                    // return means the wrapped listener is not told.
                    case ON_ANY:
                        Preconditions2.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ComposeRuntime.throwUnexpectedEvent();
                        return;
                }
                // The wrapped listener runs only after the full observer has handled the event.
                StateListener stateListener = (StateListener)this.mWrapped;
                if (stateListener != null) {
                    stateListener.onStateChanged(hasLifecycle, event);
                }
                return;
            }
            case 1: {
                if (event == DispatchRequest.ON_START) {
                    ((ObservableLifecycle)this.mInfo).removeObserver(this);
                    ((CleanupAction)this.mWrapped).execute();
                }
                return;
            }
            default: {
                HashMap listeners = ((ObserverRegistry2)this.mWrapped).listenersByHandler;
                List eventListeners = (List)listeners.get(event);
                Object target = this.mInfo;
                // Handlers registered for this exact event run first, then those registered for
                // ON_ANY, and both receive the real event.
                ObserverRegistry2.notifyObservers(eventListeners, hasLifecycle, event, target);
                ObserverRegistry2.notifyObservers((List)listeners.get(DispatchRequest.ON_ANY), hasLifecycle, event, target);
                return;
            }
        }
    }
}
