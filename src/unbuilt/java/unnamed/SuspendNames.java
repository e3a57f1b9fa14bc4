/*
 * Holds a shared class identifier for the name "kotlin.suspend", created once at class
 * initialization.
 */
package unnamed;

public abstract class SuspendNames {
    public static final ClassIdentifier suspendPackageName = new ClassIdentifier("kotlin.suspend");

    static {
        new ClassReference(TypeConstants.BASE_PACKAGE, Name.identifier("suspend"));
    }
}
