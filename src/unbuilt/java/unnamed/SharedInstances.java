/*
 * Holds two shared static instances, each built once at class load.
 */
package unnamed;

public final class SharedInstances {
    public static final DragConfig ZERO_SIZE = new DragConfig(0);
    public static final AttributeKey DEFAULT_CACHE = new AttributeKey(20);
}
