/*
 * Declares no members of its own; all behavior comes from MutablePropertyBase.
 */
package unnamed;

public final class PlaceholderBase extends MutablePropertyBase {
}
