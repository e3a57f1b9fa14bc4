/*
 * Checks once, at class load, whether java.lang.ClassValue exists; any Throwable from the lookup
 * counts as absent.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean v;
        try {
            Class.forName("java.lang.ClassValue");
            v = true;
        }
        catch(Throwable ignored) {
            v = false;
        }
        hasClassValue = v;
    }
}
