/*
 * Mutable holder for three short values, with no behaviour of its own.
 */
package unnamed;

public final class ShortTriplet {
    public short width;
    public short height;
    public short depth;
}
