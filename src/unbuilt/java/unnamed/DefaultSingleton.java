/*
 * Single shared OptionMarker with no state, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton implements OptionMarker {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
