package unnamed;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * An ordered list of key/value header pairs. Keys ending in "-bin" hold binary values.
 */
public final class RequestOptions {
    public static final Logger logger = Logger.getLogger(RequestOptions.class.getName());

    public static final IndexedPool pool = new IndexedPool(1);

    /**
     * Pair i keeps its key at entries[2i] and its value at entries[2i + 1].
     */
    public final byte[] keyAt(int index) {
        return (byte[]) this.entries[index * 2];
    }

    /**
     * Counts pairs, not slots: 2 * size slots of entries are in use.
     */
    public int size;

    public Object[] entries; /* key, value, key, value, ... */

    // Drops every entry whose key matches and moves the remaining pairs to the front.
    public final void remove(MetadataKey key) {
        if (this.size != 0) {
            int kept = 0;
            int index = 0;

            // Compacts in place. For keys [a, b, a], removing a leaves [b] with size 1.
            while (index < this.size) {
                if (!Arrays.equals(key.nameBytes, this.keyAt(index))) {
                    byte[] entryKey = this.keyAt(index);
                    Object entryValue = this.entries[index * 2 + 1];
                    // A byte[][] backing array cannot hold non-byte[] values, so it is replaced first.
                    if (this.entries instanceof byte[][]) {
                        this.grow(this.entries.length);
                    }

                    this.entries[kept * 2] = entryKey;
                    this.entries[kept * 2 + 1] = entryValue;
                    ++kept;
                }

                ++index;
            }
            // Nulls the slots after the kept pairs so removed values are not retained.
            Arrays.fill(this.entries, kept * 2, this.size * 2, null);
            this.size = kept;
        }
    }

    /**
     * capacity is in slots, two per pair, and must be at least 2 * size for the copy to fit.
     */
    public final void grow(int capacity) {
        Object[] grown = new Object[capacity];
        int count = this.size;
        if (count != 0) {
            System.arraycopy(this.entries, 0, grown, 0, count * 2);
        }

        this.entries = grown;
    }

    public final Object get(MetadataKey key) {
        Object result = null;

        // Searches from the end, so the most recently added value for a repeated key wins. Returns
        // null when the key is absent.
        for(int index = this.size - 1; index >= 0; --index) {
            if (Arrays.equals(key.nameBytes, this.keyAt(index))) {
                Object value = this.entries[index * 2 + 1];
                if (!(value instanceof byte[])) {
                    ((LazyMetadataValue) value).getClass();
                    throw null;
                }

                return key.parseBytes((byte[]) value);
            }
        }

        return result;
    }

    /**
     * Appends all entries of the given instance after the entries of this one.
     */
    public final void putAll(RequestOptions source) {
        int target_size = source.size;
        // An empty source leaves this instance unchanged.
        if (target_size != 0) {

            int my_src_size = this.entries != null ? this.entries.length : 0;
            int my_size = this.size;
            // Grows to the exact sum of both sizes. For example, 3 pairs plus 2 pairs gives 10
            // slots.
            if (my_size == 0 || my_src_size - my_size * 2 < source.size * 2) {
                this.grow(my_size * 2 + source.size * 2);
            }

            /**
             * System.arraycopy(Object var0, int var1, Object var2, int var3, int var4);
             * Copies an array from the specified source array, beginning at the specified position, to the specified position of the destination array.
             *   1: the name of source array.
             *   2: the starting position in the source array.
             *   3: the name of the destination array.
             *   4: the starting position in the destination data.
             *   5: the number of array elements to be copied.
             */
            System.arraycopy(source.entries, 0, this.entries, this.size * 2, source.size * 2);
            this.size += source.size;
        }
    }

    // Appends a key and its serialized value, growing the storage when it is full or empty.
    public final void put(MetadataKey key, Object value) {
        Preconditions.checkNotNull(key, "key");
        Preconditions.checkNotNull(value, "value");
        // The first put allocates 8 slots (4 pairs). After that, capacity doubles when full: 8,
        // then 16, then 32.
        if (this.size * 2 != 0) {
            if (this.size * 2 == (this.entries != null ? this.entries.length : 0)) {
                this.grow(Math.max(this.size * 4, 8));
            }
        } else {
            this.grow(Math.max(this.size * 4, 8));
        }

        this.entries[this.size * 2] = key.nameBytes;
        this.entries[this.size * 2 + 1] = key.toBytes(value);
        ++this.size;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Metadata(");

        for(int index = 0; index < this.size; ++index) {
            if (index != 0) {
                builder.append(',');
            }

            Charset charset = Charsets.US_ASCII;
            String name = new String(this.keyAt(index), charset);
            builder.append(name).append('=');
            // Values under "-bin" keys print as base64. All other values are decoded as US-ASCII.
            if (name.endsWith("-bin")) {
                Object value = this.entries[index * 2 + 1];
                if (!(value instanceof byte[])) {
                    ((LazyMetadataValue) value).getClass();
                    throw null;
                }

                byte[] bytes = (byte[])value;
                builder.append(base64Encoder.encode(bytes));
            } else {
                Object value = this.entries[index * 2 + 1];
                if (!(value instanceof byte[])) {
                    ((LazyMetadataValue) value).getClass();
                    throw null;
                }

                byte[] bytes = (byte[])value;
                builder.append(new String(bytes, charset));
            }
        }

        return builder.append(')').toString();
    }

    /**
     * Padding is omitted, so a single byte prints as 2 characters instead of 4.
     */
    public static final BaseEncoding base64Encoder = BaseEncoding.base64().omitPadding();
}
