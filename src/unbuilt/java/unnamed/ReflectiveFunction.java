/*
 * Calls a stored Method reflectively: call checks the argument array through CallerChecks, then
 * hands invokeMethod a null receiver with the same array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFunction extends MethodCallerBase implements ReflectCaller {
    public ReflectiveFunction(final Method method, final boolean b, final int n) {
        super(method, b, n);
    }

    @Override
    public final Object call(Object[] array) throws IllegalAccessException, InvocationTargetException {
        CallerChecks.checkArguments(this, array);
        return super.invokeMethod(null, array);
    }
}
