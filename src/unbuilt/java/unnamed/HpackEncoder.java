/*
 * Writes header data into a Buffer and keeps a dynamic table of HeaderEntry objects capped at 4096
 * bytes. The array fills from the back: head is the next free slot, live entries occupy head+1 to
 * head+size, and the oldest sit at the end, where eviction starts.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer writer;
    public HeaderEntry[] table;
    // total byte size of the entries in the dynamic table
    public int tableSize;
    // number of entries in the dynamic table
    public int size;
    public int head;

    public HpackEncoder(final Buffer writer) {
        this.table = new HeaderEntry[8];
        this.head = 7;
        this.writer = writer;
    }

    public final void insert(final HeaderEntry headerEntry) {
        final int size = headerEntry.size;
        // An entry larger than the cap empties the whole table and is not stored.
        if (size > 4096) {
            Arrays.fill(this.table, null);
            this.head = this.table.length - 1;
            this.size = 0;
            this.tableSize = 0;
            return;
        }
        // Bytes over the cap. For example, a tableSize of 4000 plus a 200-byte entry gives 104, so
        // entries are evicted from the end until at least 104 bytes are freed; the survivors then
        // shift toward the end.
        int n = this.tableSize + size - 4096;
        if (n > 0) {
            int n2 = this.table.length - 1;
            int n3 = 0;
            int head;
            while (true) {
                head = this.head;
                if (n2 < head || n <= 0) {
                    break;
                }
                final int size2 = this.table[n2].size;
                n -= size2;
                this.tableSize -= size2;
                --this.size;
                ++n3;
                --n2;
            }
            final HeaderEntry[] table = this.table;
            final int n4 = head + 1;
            System.arraycopy(table, n4, table, n3 + n4, this.size);
            this.head += n3;
        }
        if (this.size + 1 > this.table.length) {
            final HeaderEntry[] table2 = new HeaderEntry[this.table.length * 2];
            System.arraycopy(this.table, 0, table2, this.table.length, this.table.length);
            this.head = this.table.length - 1;
            this.table = table2;
        }
        this.table[this.head--] = headerEntry;
        ++this.size;
        this.tableSize += size;
    }

    /**
     * The length uses a 7-bit prefix, with the top bit of the first byte left clear.
     */
    public final void writeString(final ByteString byteString) {
        this.writeInteger(byteString.size(), 127, 0);
        this.writer.write(byteString);
    }

    /**
     * n2 is the prefix's all-ones value and n3 holds flag bits that share the first byte. Values
     * below n2 fit in that byte; larger ones write n2, then the remainder seven bits at a time,
     * low bits first, with 0x80 marking that more bytes follow. Example: 1337 with n2 31 writes
     * 31, 154, 10.
     */
    public final void writeInteger(int n, final int n2, final int n3) {
        final Buffer writer = this.writer;
        if (n < n2) {
            writer.writeByte(n | n3);
            return;
        }
        writer.writeByte(n3 | n2);
        for (n -= n2; n >= 128; n >>>= 7) {
            writer.writeByte((n & 0x7F) | 0x80);
        }
        writer.writeByte(n);
    }
}
