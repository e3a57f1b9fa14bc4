package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps a reflected Method and spreads call arguments differently depending on mode.
 */
public final class ReflectiveMethodCaller extends MethodCallerBase {
    public final int mode;

    public ReflectiveMethodCaller(Method method) {
        // The single-argument constructor always uses mode 0 with requiresInstance false and flags
        // 6.
        super(method, false, 6);
        method.getClass();
        this.mode = 0;
    }

    // mode 0: the first argument is the receiver; mode 1: the first argument is checked and the rest go to a
    // static call; otherwise all arguments go to a static call
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        int mode = this.mode;
        args.getClass();
        switch (mode) {
            case 0:
                ReflectionSupport.checkArgumentCount(this, args);
                // With one argument only the receiver is passed and the call gets an empty array;
                // with three, elements 1 and 2 become the call arguments.
                return invokeMethod(args[0], args.length <= 1 ? new Object[0] : ArrayUtil.copyRange(args, 1, args.length));
            case 1:
                ReflectionSupport.checkArgumentCount(this, args);
                checkReceiver(ArrayUtil.firstElement(args));
                // The first argument is checked as a receiver but then dropped, because the call
                // is static.
                return invokeMethod(null, args.length <= 1 ? new Object[0] : ArrayUtil.copyRange(args, 1, args.length));
            default:
                ReflectionSupport.checkArgumentCount(this, args);
                return invokeMethod(null, args);
        }
    }

    public ReflectiveMethodCaller(Method method, boolean requiresInstance, int flags, int mode) {
        super(method, requiresInstance, flags);
        this.mode = mode;
    }
}
