/*
 * The static initializer builds two configurations by running a configure function on a fresh
 * ConfigBuilder made with ConfigOptions(1) and passing it to ComposeFunctions.build. Only the
 * first result is kept, wrapped in a FactoryAdapter as DEFAULT_CONFIG. The second build's result
 * is discarded.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final FactoryAdapter DEFAULT_CONFIG;

    static {
        UninitializedMarker uninitializedMarker = MarkerHolder.MARKER;
        ConfigFunctions configFunctions = ConfigFunctions.CONFIGURE_DEFAULT;
        // Fails with NullPointerException during class initialization if MARKER is null.
        uninitializedMarker.getClass();
        ConfigBuilder configBuilder = new ConfigBuilder(new ConfigOptions(1));
        configFunctions.invoke(configBuilder);
        DEFAULT_CONFIG = new FactoryAdapter(ComposeFunctions.build(configBuilder));
        ConfigFunctions configFunctions2 = ConfigFunctions.CONFIGURE_OTHER;
        ConfigBuilder configBuilder2 = new ConfigBuilder(new ConfigOptions(1));
        configFunctions2.invoke(configBuilder2);
        ComposeFunctions.build(configBuilder2);
    }
}
