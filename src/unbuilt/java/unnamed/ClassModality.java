/*
 * Enumerates four class modalities and exposes one shared static AttributeKey.
 */
package unnamed;

public enum ClassModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;
    public static final AttributeKey KEY = new AttributeKey(29);
}
