/*
 * Adapts a Rhino Callable so that each call forwards the captured scope, function and receiver to
 * a NativePromise static helper. The call's own context, scope, this value and arguments go along
 * with them. Index 0 selects NativePromise.g and every other index selects NativePromise.x.
 */
package unnamed;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.Scriptable;

public final class NativePromiseCallable implements Callable {
    public final int index;
    public final Scriptable scope;
    public final Callable function;
    /**
     * Receiver captured at construction and passed unchanged on every call, separately from the
     * callerThis value of each call.
     */
    public final Object thisArg;

    public NativePromiseCallable(Scriptable scope, Callable function, Object thisArg, int index) {
        this.index = index;
        this.scope = scope;
        this.function = function;
        this.thisArg = thisArg;
    }

    @Override
    public final Object call(Context context, Scriptable callerScope, Scriptable callerThis, Object[] args) {
        switch (index) {
            case 0:
                Callable function = this.function;
                Object thisArg = this.thisArg;
                return NativePromise.g(scope, function, thisArg, context, callerScope, callerThis, args);
            default:
                Callable function2 = this.function;
                Object thisArg2 = this.thisArg;
                return NativePromise.x(scope, function2, thisArg2, context, callerScope, callerThis, args);
        }
    }
}
