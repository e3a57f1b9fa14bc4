/*
 * A mutable pair of a float size and its unit string.
 */
package unnamed;

public final class Measurement {
    public float size;
    public String unit;
}
