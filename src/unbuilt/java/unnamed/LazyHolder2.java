/*
 * Holds a singleton and a lazy value created in PUBLICATION mode from StaticInitializers.DEFAULT.
 */
package unnamed;

public final class LazyHolder2 {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();
    public static final Object lazyValue = ClientExtensions.createLazy(LazyMode.PUBLICATION, StaticInitializers.DEFAULT);
}
