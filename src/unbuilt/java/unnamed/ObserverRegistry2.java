/*
 * Holds a map from observer methods to dispatch requests and builds the reverse index from it
 * once, in the constructor. The passed map is kept as given, so later changes to it never reach
 * listenersByHandler. The static notifyObservers calls a list of observer methods reflectively on
 * a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry2
{
    public final HashMap handlersByListener;
    public final HashMap listenersByHandler;
    
    public ObserverRegistry2(final HashMap handlersByListener) {
        this.handlersByListener = handlersByListener;
        this.listenersByHandler = new HashMap();
        // For example, {m1→r, m2→r, m3→s} gives r→[m1, m2] (in the map's iteration order) and
        // s→[m3].
        for (final Map.Entry entry : (Set<Map.Entry>) handlersByListener.entrySet()) {
            final DispatchRequest key = (DispatchRequest) entry.getValue();
            List list;
            if ((list = (List) this.listenersByHandler.get(key)) == null) {
                list = new ArrayList();
                this.listenersByHandler.put(key, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }
    
    /**
     * A null list returns without doing anything.
     */
    public static void notifyObservers(final List<ObserverMethod> list, final HasLifecycle lifecycleEvent, final DispatchRequest dispatchRequest, final Object o) {
        if (list != null) {
            // Walks from the last element to the first, so methods later in the list run before
            // earlier ones.
            for (int i = list.size() - 1; i >= 0; --i) {
                final ObserverMethod observerMethod = list.get(i);
                final Method method = observerMethod.method;
                try {
                    // 0 passes no arguments, 1 passes the lifecycle object, and 2 passes it along
                    // with the dispatch request; any other callType skips the method without an
                    // error.
                    final int callType = observerMethod.callType;
                    if (callType != 0) {
                        if (callType != 1) {
                            if (callType == 2) {
                                method.invoke(o, lifecycleEvent, dispatchRequest);
                            }
                        }
                        else {
                            method.invoke(o, lifecycleEvent);
                        }
                    }
                    else {
                        method.invoke(o, new Object[0]);
                    }
                }
                catch (final InvocationTargetException ex) {
                    // The first failure ends the loop through the return below, so methods at
                    // lower indices are not called. The cause of an InvocationTargetException goes
                    // to DispatchAdapter.throwRuntime, and an IllegalAccessException goes to
                    // ErrorUtils.propagate.
                    DispatchAdapter.throwRuntime("Failed to call observer method", ex.getCause());
                    return;
                }
                catch (final IllegalAccessException cause) {
                    ErrorUtils.propagate(cause);
                    return;
                }
            }
        }
    }
}
