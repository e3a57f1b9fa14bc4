/*
 * Writes integer values as unsigned decimal text by masking each width to its unsigned range. The
 * unsigned flag only chooses the route: true goes through this writer's own writeString, while
 * false hands the same string straight to the wrapped target.
 */
package unnamed;

public final class UnsignedJsonWriter
extends DataWriterAdapter {
    public final boolean unsigned;

    public UnsignedJsonWriter(PrimitiveWriter primitiveWriter, boolean bl) {
        super(primitiveWriter);
        this.unsigned = bl;
    }

    @Override
    public final void writeByte(byte by) {
        if (this.unsigned) {
            // Masking with 0xFF turns byte -1 into 255; shorts use 0xFFFF, so a short -1 becomes
            // 65535.
            this.writeString(String.valueOf(by & 0xFF));
            return;
        }
        String string = String.valueOf(by & 0xFF);
        ((PrimitiveWriter)this.target).writeString(string);
    }

    @Override
    public final void writeInt(int n) {
        if (this.unsigned) {
            // Widening to long and masking with 0xFFFFFFFFL turns int -1 into 4294967295.
            this.writeString(Long.toString((long)n & 0xFFFFFFFFL, 10));
            return;
        }
        String string = Long.toString((long)n & 0xFFFFFFFFL, 10);
        ((PrimitiveWriter)this.target).writeString(string);
    }

    // Negative values are written as their unsigned decimal form.
    @Override
    public final void writeLong2(long l) {
        if (this.unsigned) {
            // For example, long -1 becomes 18446744073709551615.
            String string = l == 0L ? "0" : (l > 0L ? Long.toString(l, 10) : Long.toUnsignedString(l, 10));
            this.writeString(string);
            return;
        }
        String string = l == 0L ? "0" : (l > 0L ? Long.toString(l, 10) : Long.toUnsignedString(l, 10));
        ((PrimitiveWriter)this.target).writeString(string);
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            this.writeString(String.valueOf(s & 0xFFFF));
            return;
        }
        String string = String.valueOf(s & 0xFFFF);
        ((PrimitiveWriter)this.target).writeString(string);
    }
}
