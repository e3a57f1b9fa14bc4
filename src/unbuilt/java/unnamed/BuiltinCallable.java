/*
 * One Rhino Callable class serves two static call targets. The int passed to the constructor is
 * kept and tested on every call, all four call arguments are passed through unchanged, and the
 * target's result is returned as is.
 */
package unnamed;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeSymbol;
import org.mozilla.javascript.ScriptRuntimeES6;
import org.mozilla.javascript.Scriptable;

/** Dispatches to a built-in JavaScript function chosen by the variant. */
public final class BuiltinCallable implements Callable {
        /**
         * Zero selects NativeSymbol.j; any other value, negatives included, selects
         * ScriptRuntimeES6.a.
         */
        public final int variant;

        public BuiltinCallable(int variant) {
            this.variant = variant;
        }

        /**
         * <p>Forwards as per {@link Callable#call(Context, Scriptable, Scriptable, Object[])}.
         */
        @Override
        public final Object call(Context context, Scriptable scriptable, Scriptable scriptable2, Object[] objectArray) {
            switch (this.variant) {
                case 0: {
                    return NativeSymbol.j(context, scriptable, scriptable2, objectArray);
                }
                default: {
                    return ScriptRuntimeES6.a(context, scriptable, scriptable2, objectArray);
                }
            }
        }
}
