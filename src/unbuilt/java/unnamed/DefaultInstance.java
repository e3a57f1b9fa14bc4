/*
 * Singleton marker holding one shared instance, created during class initialization.
 */
package unnamed;

public final class DefaultInstance implements MarkerType
{

    public static final DefaultInstance INSTANCE;

    static
    {
        INSTANCE = new DefaultInstance();
    }
}
