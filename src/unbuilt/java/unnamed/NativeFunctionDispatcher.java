/*
 * Rhino Callable that passes each call, with its context, scope, this object and arguments
 * unchanged, to one static method chosen by the index fixed at construction. Indices 0 to 28 each
 * map to one method on NativeArrayBuffer, NativeDataView, NativeJSON, NativeJavaMap,
 * NativeJavaObject, NativePromise or NativeSymbol. Any other index goes to NativeSymbol.k.
 */
package unnamed;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.NativeJavaMap;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.NativePromise;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

public final class NativeFunctionDispatcher implements Callable {
    /**
     * Fixed at construction; selects which static method call forwards to.
     */
    public final int index;

    public NativeFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object call(final Context context, final Scriptable scope, final Scriptable thisObj, final Object[] args) {
        // Results and any exceptions come straight from the target; this class adds no argument
        // checks.
        switch (this.index) {
            // Index 0 is the only one routed to NativeArrayBuffer.
            case 0:
                return NativeArrayBuffer.g(context, scope, thisObj, args);
            // Indices 1 to 16 all target NativeDataView.
            case 1:
                return NativeDataView.n(context, scope, thisObj, args);
            case 2:
                return NativeDataView.x(context, scope, thisObj, args);
            case 3:
                return NativeDataView.i(context, scope, thisObj, args);
            case 4:
                return NativeDataView.o(context, scope, thisObj, args);
            case 5:
                return NativeDataView.v(context, scope, thisObj, args);
            case 6:
                return NativeDataView.t(context, scope, thisObj, args);
            case 7:
                return NativeDataView.y(context, scope, thisObj, args);
            case 8:
                return NativeDataView.u(context, scope, thisObj, args);
            case 9:
                return NativeDataView.w(context, scope, thisObj, args);
            case 10:
                return NativeDataView.q(context, scope, thisObj, args);
            case 11:
                return NativeDataView.h(context, scope, thisObj, args);
            case 12:
                return NativeDataView.r(context, scope, thisObj, args);
            case 13:
                return NativeDataView.g(context, scope, thisObj, args);
            case 14:
                return NativeDataView.p(context, scope, thisObj, args);
            case 15:
                return NativeDataView.m(context, scope, thisObj, args);
            case 16:
                return NativeDataView.A(context, scope, thisObj, args);
            // Indices 17 and 18 target NativeJSON.
            case 17:
                return NativeJSON.g(context, scope, thisObj, args);
            case 18:
                return NativeJSON.h(context, scope, thisObj, args);
            // Index 19 targets NativeJavaMap and index 20 targets NativeJavaObject.
            case 19:
                return NativeJavaMap.b(context, scope, thisObj, args);
            case 20:
                return NativeJavaObject.a(context, scope, thisObj, args);
            // Indices 21 to 27 target NativePromise.
            case 21:
                return NativePromise.l(context, scope, thisObj, args);
            case 22:
                return NativePromise.v(context, scope, thisObj, args);
            case 23:
                return NativePromise.s(context, scope, thisObj, args);
            case 24:
                return NativePromise.m(context, scope, thisObj, args);
            case 25:
                return NativePromise.u(context, scope, thisObj, args);
            case 26:
                return NativePromise.h(context, scope, thisObj, args);
            case 27:
                return NativePromise.o(context, scope, thisObj, args);
            // Index 28 is the one explicit NativeSymbol case.
            case 28:
                return NativeSymbol.h(context, scope, thisObj, args);
            // Every other index, whether negative or above 28, falls through to NativeSymbol.k
            // rather than failing.
            default: return NativeSymbol.k(context, scope, thisObj, args);
        }
    }
}
