/*
 * Counts events in a java.util.concurrent.atomic.LongAdder that is reached only through
 * reflection. The static block looks up the class, its add(long) method and a public no-argument
 * constructor once, and each instance then builds its own adder and adds one to it per increment
 * call. When the lookup fails, every constructor call throws the same stored RuntimeException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongAdderCounter implements ResourceHolder {

    public static final Logger LOGGER;

    public static Constructor ADDER_CONSTRUCTOR;
    public static Method ADD_METHOD;
    public static RuntimeException INIT_ERROR;

    public final Object adder;
    public static final Object[] ONE_ARGS;

    static {
        LOGGER = Logger.getLogger(LongAdderCounter.class.getName());

        Method m = null;
        Constructor ctor = null;
        Throwable error = null;
        try {
            Class cls = Class.forName("java.util.concurrent.atomic.LongAdder");
            m = cls.getMethod("add", long.class);
            // only checks that sum() exists
            cls.getMethod("sum");

            for (Constructor c : cls.getConstructors()) {
                if (c.getParameterTypes().length == 0) {
                    ctor = c;
                    break;
                }
            }
        } catch (Throwable t) {
            error = t;
            LOGGER.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", error);
        }

        // A missing no-argument constructor also counts as failure; in that case error is null, so
        // INIT_ERROR wraps a null cause.
        if (error != null || ctor == null) {
            ADDER_CONSTRUCTOR = null;
            ADD_METHOD = null;
            INIT_ERROR = new RuntimeException(error);
        } else {
            ADDER_CONSTRUCTOR = ctor;
            ADD_METHOD = m;
            INIT_ERROR = null;
        }

        // One shared array holding 1L is reused as the argument list for every add call.
        ONE_ARGS = new Object[] {1L};
    }

    public LongAdderCounter() {
        if (INIT_ERROR != null) {
            throw INIT_ERROR;
        }
        try {
            // Passing null as the varargs array calls the constructor with no arguments.
            adder = ADDER_CONSTRUCTOR.newInstance(null);
        } catch (InstantiationException e) {
            ErrorUtils.rethrow(e);
            // throw null ends each catch, satisfying Java's definite-assignment rule for the final
            // adder field.
            throw null;
        } catch (IllegalAccessException e) {
            ErrorUtils.rethrow(e);
            throw null;
        } catch (InvocationTargetException e) {
            ErrorUtils.rethrow(e);
            throw null;
        }
    }

    @Override
    public final void increment() {
        try {
            ADD_METHOD.invoke(adder, ONE_ARGS);
        } catch (IllegalAccessException e) {
            ErrorUtils.rethrow(e);
        } catch (InvocationTargetException e) {
            ErrorUtils.rethrow(e);
        }
    }
}
