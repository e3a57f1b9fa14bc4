/*
 * One shared ByteSlice over a zero-length byte array.
 */
package unnamed;

public abstract class EmptyBuffer {
    public static final ByteSlice empty = new ByteSlice(new byte[0], 0, 0);
}
