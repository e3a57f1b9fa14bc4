/*
 * One class serves several roles, picked by kind. One role is a growable char buffer that writes
 * JSON text and quoted, escaped strings, and toString returns the written chars for kind 2. Kind 3
 * is a fixed-size object pool with push and pop. Kind 4 is a table of ten int slots whose size
 * field doubles as a bitmask of the slots that were set. Kinds 1 and 0 hold a config builder with
 * an int, or an ArrayList. Each method casts buffer to the type its own role needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class JsonStringBuffer implements PrimitiveWriter {
    public final int kind;
    public Object buffer;
    /**
     * Holds the count of chars written or the count of pooled items, or the bitmask of set slots
     * for kind 4, depending on kind.
     */
    public int size;

    public JsonStringBuffer(int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            case 4:
                this.buffer = new int[10];
                return;
            default:
                // In the default branch, size 1 goes with a one-element list whose single entry is
                // null.
                this.size = 1;
                this.buffer = Collections.singletonList(null);
                return;
        }
    }

    @Override
    public final void writeString(String string) {
        // Calling getClass throws NullPointerException on null input before anything is written.
        string.getClass();
        int length = string.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        char[] chars = (char[]) this.buffer;
        int start = this.size;
        string.getChars(0, string.length(), chars, start);
        this.size += length;
    }

    /**
     * Takes the most recently added item. The slot is nulled so the array stops referencing it,
     * and an empty pool gives null.
     */
    public final Object pop() {
        Object[] pool = (Object[]) this.buffer;
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object item = pool[last];
            item.getClass();
            pool[last] = null;
            this.size--;
            return item;
        }
        return null;
    }

    /**
     * Grows the array to the larger of position+extra and twice position, and only when the length
     * is not above the required size. Example: position 10, extra 3, length 12 gives required 13
     * and doubled 20, so the array grows to 20.
     */
    public final void ensureCapacity(int position, int extra) {
        int required = extra + position;
        char[] chars = (char[]) this.buffer;
        if (chars.length <= required) {
            int doubled = position * 2;
            if (required < doubled) {
                required = doubled;
            }
            this.buffer = Arrays.copyOf(chars, required);
        }
    }

    /**
     * For kind 4 this reports whether setIntAt stored the slot. Example: after setIntAt(3, v),
     * size has bit value 8 set and hasBit(3) is true.
     */
    public final boolean hasBit(int bit) {
        return ((1 << bit) & this.size) != 0;
    }

    /**
     * Duplicates are checked by identity. A duplicate is reported and not added, and once the pool
     * is full a new item is dropped without notice.
     */
    public final void addToPool(Object item) {
        Object[] pool = (Object[]) this.buffer;
        item.getClass();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (pool[i] == item) {
                Logger2.reportIllegalState("Already in the pool!");
                return;
            }
        }
        int next = this.size;
        if (next < pool.length) {
            int newSize = next + 1;
            pool[next] = item;
            this.size = newSize;
        }
    }

    /**
     * An index past the array length is ignored. Otherwise its bit is ORed into size, so with the
     * 10-slot array only indices 0 to 9 are recorded.
     */
    public final void setIntAt(int index, int value) {
        int[] values = (int[]) this.buffer;
        if (index >= values.length) {
            return;
        }
        this.size = (1 << index) | this.size;
        values[index] = value;
    }

    @Override
    public final void writeChar(char c) {
        ensureCapacity(this.size, 1);
        char[] chars = (char[]) this.buffer;
        int position = this.size;
        this.size = position + 1;
        chars[position] = c;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                char[] chars = (char[]) this.buffer;
                int length = this.size;
                return new String(chars, 0, length);
            default:
                return super.toString();
        }
    }

    @Override
    public final void writeLong(long j) {
        // Writes the number in decimal form through writeString, with no quotes.
        writeString(String.valueOf(j));
    }

    @Override
    public final void writeText(String value) {
        value.getClass();
        // The two extra chars reserve room for the opening and closing quotes.
        ensureCapacity(this.size, value.length() + 2);
        char[] chars = (char[]) this.buffer;
        int start = this.size;
        int first = start + 1;
        chars[start] = '\"';
        int length = value.length();
        value.getChars(0, length, chars, first);
        int end = first + length;
        // This fast path copies the text raw and then scans it. If no char has a nonzero marker,
        // the closing quote goes right after the text. Example: "ab" at size 0 fills positions 0
        // to 3 with quote, a, b, quote, and size becomes 4.
        for (int pos = first; pos < end; pos++) {
            char c = chars[pos];
            byte[] markers = JsonEscapes.MARKERS;
            if (c < markers.length && markers[c] != 0) {
                // Rewrite the rest of the text from the first character that needs escaping
                int out = pos;
                int textLength = value.length();
                // Subtracting first turns the buffer position back into an index into value, so
                // copying resumes at the first char that needs escaping.
                for (int index = pos - first; index < textLength; index++) {
                    // Reserving two chars per input char covers both plain chars and two-char
                    // backslash escapes.
                    ensureCapacity(out, 2);
                    char ch = value.charAt(index);
                    byte[] escapeMarkers = JsonEscapes.MARKERS;
                    if (ch < escapeMarkers.length) {
                        byte marker = escapeMarkers[ch];
                        if (marker == 0) {
                            ((char[]) this.buffer)[out++] = ch;
                        } else if (marker == 1) {
                            // Marker 1 means the char is replaced by its string from the
                            // replacement table, which may be longer than two chars, so more
                            // capacity is reserved first.
                            String escaped = JsonEscapes.REPLACEMENTS[ch];
                            escaped.getClass();
                            ensureCapacity(out, escaped.length());
                            escaped.getChars(0, escaped.length(), (char[]) this.buffer, out);
                            out += escaped.length();
                            this.size = out;
                        } else {
                            // Any other nonzero marker is written as a backslash followed by the
                            // marker value used as a char.
                            char[] target = (char[]) this.buffer;
                            target[out] = '\\';
                            target[out + 1] = (char) marker;
                            out += 2;
                            this.size = out;
                        }
                    } else {
                        ((char[]) this.buffer)[out++] = ch;
                    }
                }
                // After the escaped text, one more slot is ensured for the closing quote.
                ensureCapacity(out, 1);
                ((char[]) this.buffer)[out] = '\"';
                this.size = out + 1;
                return;
            }
        }
        chars[end] = '\"';
        this.size = end + 1;
    }

    /**
     * Builds a kind 3 pool. A size of zero or less is reported and then thrown, so no pool is
     * created.
     */
    public JsonStringBuffer(int maxPoolSize) {
        this.kind = 3;
        if (maxPoolSize <= 0) {
            Logger2.reportIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.buffer = new Object[maxPoolSize];
    }

    /**
     * Kind 1 stores the config builder in buffer and the int in size.
     */
    public JsonStringBuffer(ConfigBuilder configBuilder, int value) {
        this.kind = 1;
        this.buffer = configBuilder;
        this.size = value;
    }

    /**
     * Kind 0 stores the list in buffer with size 0.
     */
    public JsonStringBuffer(ArrayList arrayList) {
        this.kind = 0;
        this.size = 0;
        this.buffer = arrayList;
    }
}
