/*
 * Holds a shared instance and one static ValueSpec built around EmptyValue.INSTANCE.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
    public static final ValueSpec defaultSpec = new ValueSpec(EmptyValue.INSTANCE);
}
