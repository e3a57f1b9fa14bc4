/*
 * Calls a reflected Method on a fixed target object. ArgChecker validates the arguments first,
 * then a copy of the argument array is passed to the method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvoker extends MethodBase implements Invocable {
    public final Object target;

    public MethodInvoker(Method method, Object obj) {
        super(method, EmptyList2.EMPTY);
        this.target = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException before any check or call.
        objArr.getClass();
        ArgChecker.checkArgs(this, objArr);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Exceptions thrown by the method come back wrapped in InvocationTargetException, and
        // access failures raise IllegalAccessException.
        return this.method.invoke(this.target, copyOf);
    }
}
