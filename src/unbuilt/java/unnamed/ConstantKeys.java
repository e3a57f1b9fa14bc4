/*
 * Holds two shared key sets built once by MultiKindHolder.quoteAll: six attribute keys and one
 * shape key.
 */
package unnamed;

public abstract class ConstantKeys {
    public static final MultiKindHolder ATTRIBUTE_KEYS = MultiKindHolder.quoteAll("ch", "size", "w", "style", "fFamily", "data");
    public static final MultiKindHolder SHAPE_KEYS = MultiKindHolder.quoteAll("shapes");
}
