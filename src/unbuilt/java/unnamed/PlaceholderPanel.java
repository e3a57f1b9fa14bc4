/*
 * Final subclass of FloatMathHelper that adds no members of its own.
 */
package unnamed;

public final class PlaceholderPanel extends FloatMathHelper {
}
