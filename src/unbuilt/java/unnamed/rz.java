/*
 * Calls a reflective Method with a fixed prefix of arguments captured at construction. Each call
 * first passes itself and its arguments to rx4.i. It then joins the stored prefix and those
 * arguments into one array and hands it to the inherited e, with null as the first argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class rz extends nz implements fv {
    public final Object[] g;

    public rz(Method method, Object[] boundArgs) {
        super(method, false, (Type[]) sh.m0(boundArgs.length, method.getGenericParameterTypes()).toArray(new Type[0]));
        this.g = boundArgs;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        rx4.i(this, args);
        // Bound arguments come first, followed by the arguments of this call.
        io3 spread = new io3(2);
        spread.b(this.g);
        spread.b(args);
        ArrayList list = (ArrayList) spread.a;
        return e(null, list.toArray(new Object[list.size()]));
    }
}
