package unnamed;

/**
 * Holds a zero default flag value.
 */
public abstract class Defaults5
{
    public static final int DEFAULT_FLAGS;
    
    static {
        // The constant is zero no matter what FeatureFlags holds.
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure FeatureFlags is initialized
        int flags = FeatureFlags.flags;
    }
}
