/*
 * Wraps a byte and treats it as unsigned, 0 to 255, for printing and ordering. Equality and
 * hashing use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable
{
    public final byte value;
    
    public UnsignedByte(final byte value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        // Masking with 0xFF makes (byte) -1 print as 255.
        return String.valueOf(this.value & 0xFF);
    }
    
    @Override
    public int hashCode() {
        return Byte.hashCode((byte)((byte)this.value));
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof UnsignedByte && (byte)this.value == (byte)((UnsignedByte)o).value;
    }
    
    @Override
    public int compareTo(final Object o) {
        // Compares the masked values, so 0x80 (128) sorts after 0x7F (127), unlike a signed byte
        // comparison.
        return BinaryEncoder.compare(this.value & 0xFF, ((UnsignedByte)o).value & 0xFF);
    }
}
